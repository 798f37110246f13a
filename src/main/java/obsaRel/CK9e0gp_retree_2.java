package obsaRel;

/**
 * 待上报队列中的一条事件
 */
class CK9e0gp_retree_2 {
    private final String type;
    private final pelroFen.zalriNix_2 item;
    private final long createTime;
    private long sequence = 0;
    private int attempts = 0;

    CK9e0gp_retree_2(String type, pelroFen.zalriNix_2 item) {
        this.type = type;
        this.item = item;
        this.createTime = System.currentTimeMillis() / 1000;
    }

    long fi7CwCt_retree() {
        return sequence;
    }

    void AJBW46h_retree(long sequence) {
        this.sequence = sequence;
    }

    String fVZ2BAQ_retree() {
        return type;
    }

    long ldmXJ6M_retree() {
        return createTime;
    }

    pelroFen.zalriNix_2 GtJlNgg_retree() {
        return item;
    }

    int SfEQpww_retree() {
        return attempts;
    }

    void DorteTix(int attempts) {
        this.attempts = attempts;
    }
}
