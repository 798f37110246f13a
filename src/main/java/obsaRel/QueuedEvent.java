package obsaRel;

/**
 * 待上报队列中的一条事件
 */
class QueuedEvent {
    private final String type;
    private final pelroFen.JsonItem item;
    private final long createTime;
    private long sequence = 0;
    private int attempts = 0;

    QueuedEvent(String type, pelroFen.JsonItem item) {
        this.type = type;
        this.item = item;
        this.createTime = System.currentTimeMillis() / 1000;
    }

    long getSequence() {
        return sequence;
    }

    void setSequence(long sequence) {
        this.sequence = sequence;
    }

    String getType() {
        return type;
    }

    long getCreateTime() {
        return createTime;
    }

    pelroFen.JsonItem getItem() {
        return item;
    }

    int getAttempts() {
        return attempts;
    }

    void setAttempts(int attempts) {
        this.attempts = attempts;
    }
}
