/*
 * Base for strategies that race connections to the router's URLs. start builds one Candidate per
 * URL, gives it the URL's summed history weight and a fresh history item from the router, and
 * orders the array by weight. Subclasses then open connections and set finished and selected.
 * checkDone reports failure to the router once every candidate's connection has ended in a failure
 * state.
 */
package evvoVio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class RequestStrategy {
    protected final Router router;
    protected Candidate[] candidates;
    protected boolean finished = false;
    Candidate selected;

    RequestStrategy(Router router) {
        this.router = router;
    }

    abstract String getName();

    public void start() {
        List candidateList = new ArrayList();
        String urls[] = router.urls;
        int count = urls.length;

        for (int i = 0; i < count; ++i) {
            String url = urls[i];
            Candidate candidate = new Candidate();
            candidate.url = url;
            candidate.weight = router.totalWeight(url);
            candidate.item = router.recordItem(url);
            candidateList.add(candidate);
        }

        // Highest weight first
        Collections.sort(candidateList, new Comparator() {
            public int compare(Object first, Object second) {
                return this.compareCandidates((Candidate) first, (Candidate) second);
            }

            public int compareCandidates(Candidate first, Candidate second) {
                // Ties keep their input order because Collections.sort is stable; e.g. weights 3,
                // 5, 3 become 5, 3, 3.
                int difference = first.weight - second.weight;
                if (difference > 0) {
                    return -1;
                } else if (difference < 0) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        this.candidates = new Candidate[urls.length];
        candidateList.toArray(this.candidates);
    }

    protected void checkDone() {
        int failedCount = 0;

        for (int i = 0; i < this.candidates.length; ++i) {
            Candidate candidate = this.candidates[i];
            // Candidates with no connection yet, or slots set to null, are not counted, so failure
            // is reported only when every slot holds a connection in state ssWBFRN_retree or
            // ajsOkqg_retree.
            if (candidate != null && candidate.request != null && (candidate.request.getState() == SocketConnection.State.ssWBFRN_retree || candidate.request.getState() == SocketConnection.State.ajsOkqg_retree)) {
                ++failedCount;
            }
        }

        if (failedCount == this.candidates.length) {
            this.router.onStrategyFailed(this);
        }

    }

    class Candidate {
        public int weight;
        /**
         * order is set from ParallelStrategy's finishing order and index from StaggeredStrategy's
         * launch position; each stays 0 when its strategy does not set it.
         */
        public int order;
        public int index;
        public Router.WeightedItem item;
        String url;
        SocketConnection request;

        Candidate() {
        }
    }
}
