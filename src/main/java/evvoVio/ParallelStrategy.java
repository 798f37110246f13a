/*
 * Opens a socket connection to every candidate URL at once and keeps the first one whose onOpen
 * callback arrives. Each matched open records a finishing order. Once the race settles,
 * updateState turns those orders into weights on the router's history items, cancels every
 * connection except the selected one and saves the router. Close and failure callbacks only re-run
 * updateState and the shared all-failed check in RequestStrategy. start must run before any
 * callback, because the listener reads the candidates array that it builds.
 */
package evvoVio;

import androidx.annotation.Nullable;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

public class ParallelStrategy extends RequestStrategy {
    /**
     * Set once the race has settled; after that updateState does nothing, so weights are written
     * and cancellations issued a single time.
     */
    private boolean stopped;
    /**
     * Counts onOpen callbacks matched to a candidate; it feeds the weight formula in updateState.
     */
    private int finishedCount;
    private int orderCounter = 0;
    WebSocketListener listener = new WebSocketListener() {
        public void onOpen(WebSocket request, Response response) {
            Candidate candidate;
            for(int i = 0; i < ParallelStrategy.this.candidates.length; ++i) {
                candidate = ParallelStrategy.this.candidates[i];
                // Finds the candidate that owns this connection by comparing identity; an open
                // from an unmatched connection still re-runs updateState below.
                if (candidate != null && candidate.request != null && candidate.request == request) {
                    ++ParallelStrategy.this.finishedCount;
                    // Orders start at 1, so an order of 0 later marks a candidate that never
                    // opened.
                    candidate.order = ++ParallelStrategy.this.orderCounter;
                    // The first successful request wins
                    if (!ParallelStrategy.this.finished) {
                        ParallelStrategy.this.finished = true;
                        ParallelStrategy.this.selected = candidate;

                        // A failure in markChosen is swallowed so the success callback to the
                        // router still runs.
                        try {
                            ((SocketConnection)request).markChosen();
                        } catch (Exception e) {
                        }

                        ParallelStrategy.this.router.onStrategySuccess(ParallelStrategy.this, (SocketConnection)request, response);
                    }

                    ParallelStrategy.this.updateState();
                    return;
                }
            }

            ParallelStrategy.this.updateState();
        }

        public void onClosed(WebSocket request, int code, String message) {
            ParallelStrategy.this.updateState();
            ParallelStrategy.this.checkDone();
        }

        public void onFailure(WebSocket request, Throwable error, @Nullable Response response) {
            ParallelStrategy.this.updateState();
            ParallelStrategy.this.checkDone();
        }
    };

    String getName() {
        return AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    }

    ParallelStrategy(Router router) {
        super(router);
    }

    private void updateState() {
        if (!this.stopped) {
            int pendingCount = 0;
            Candidate[] all = this.candidates;
            int length = all.length;

            for(int i = 0; i < length; ++i) {
                Candidate candidate = all[i];
                // Counts candidates whose connection is still in state Fhex4OM_retree; every
                // candidate must already hold a request, which start provides.
                if (candidate.request.getState() == SocketConnection.State.Fhex4OM_retree) {
                    ++pendingCount;
                }
            }

            // Once settled, update weights by finishing order and cancel the rest
            if (this.finished && pendingCount <= 1 || pendingCount == 0) {
                // The test reads as (finished and at most one in that state) or none in that
                // state. The weight is length*2 - order - finishedCount - 1, skipped for order 0
                // and for the last possible order; e.g. with 3 candidates and one open, the winner
                // at order 1 gets 6-1-1-1 = 3.
                this.stopped = true;
                Candidate[] items = this.candidates;
                length = items.length;

                for(int j = 0; j < length; ++j) {
                    Candidate candidate = items[j];
                    if (candidate.order != 0 && candidate.order != this.candidates.length) {
                        candidate.item.setWeight(this.candidates.length * 2 - candidate.order - this.finishedCount - 1);
                    }

                    // Only the selected candidate's connection survives; if none opened, selected
                    // is null and all are cancelled.
                    if (candidate != this.selected) {
                        candidate.request.cancel();
                    }
                }

                this.router.save();
            }

        }
    }

    public void start() {
        super.start();
        Candidate[] all = this.candidates;
        int length = all.length;

        for(int i = 0; i < length; ++i) {
            Candidate candidate = all[i];
            // All connections share one listener, which tells them apart by the WebSocket it
            // receives.
            candidate.request = new SocketConnection(candidate.url, this.listener);
        }

    }
}
