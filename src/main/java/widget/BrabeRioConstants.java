package widget;

/**
 * 聊天小说通用常量
  */
public class BrabeRioConstants {
    /**
     * 聊天小说首次创建标记的键
     */
    public static final String CHAT_NOVEL_FIRST_CREATE = "brabeRioFirstCreate";
}
