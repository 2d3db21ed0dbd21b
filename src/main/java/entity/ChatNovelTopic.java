package entity;

/**
 * A chat novel topic as the topic list returns it: the id and the name shown for choosing.
 */
public class ChatNovelTopic {
    private final int topicId;
    private final String topicName;

    public ChatNovelTopic(int topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }
}
