package repository;

/**
 * Told by the detail page's danmaku item when the novel's barrages have loaded and there are none.
 */
public interface DanmakuResultListener {
    void onNoDataResult();
}
