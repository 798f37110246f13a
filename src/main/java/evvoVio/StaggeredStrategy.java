/*
 * Opens connections to candidates one at a time in weight order, with a growing delay between
 * launches, and keeps the first that opens. A main-looper Handler drives mRunnable, which starts
 * one candidate and posts itself for the next. The first onOpen cancels the pending post and every
 * other connection, records a weight for the winner from its launch position and saves the router.
 * Close and failure callbacks go to the shared all-failed check.
 */
package evvoVio;

import android.os.Handler;
import android.os.Looper;

import okhttp3.WebSocketListener;
import okhttp3.WebSocket;
import okhttp3.Response;

public class StaggeredStrategy extends RequestStrategy {
    /**
     * Posts to the main thread's looper, so every launch after the first runs there.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Position of the next candidate to launch in the weight-sorted array.
     */
    private int nextIndex = 0;
    WebSocketListener listener = new WebSocketListener() {
        public void onOpen(WebSocket request, Response response) {
            if (!StaggeredStrategy.this.finished) {
                StaggeredStrategy.this.finished = true;
                StaggeredStrategy.this.mHandler.removeCallbacks(StaggeredStrategy.this.mRunnable);

                // Keep the winning request, cancel all others
                for (int i = 0; i < StaggeredStrategy.this.candidates.length; ++i) {
                    Candidate candidate = StaggeredStrategy.this.candidates[i];
                    if (candidate != null && candidate.request != null) {
                        if (candidate.request == request) {
                            StaggeredStrategy.this.selected = candidate;
                            // The winner's weight is index*3-1, e.g. 5 for the third launch; the
                            // first launch keeps the zero weight its item was created with.
                            if (candidate.index != 0) {
                                candidate.item.setWeight(candidate.index * 3 - 1);
                            }
                        } else {
                            candidate.request.cancel();
                            // Nulled slots are skipped by checkDone, so with more than one
                            // candidate it can no longer report failure after a win.
                            StaggeredStrategy.this.candidates[i] = null;
                        }
                    }
                }

                StaggeredStrategy.this.router.save();

                try {
                    if (request instanceof SocketConnection) {
                        ((SocketConnection) request).markChosen();
                    }
                } catch (Exception e) {
                }

                StaggeredStrategy.this.router.onStrategySuccess(StaggeredStrategy.this, (SocketConnection) request, response);
            }

        }

        public void onClosed(WebSocket request, int code, String message) {
            StaggeredStrategy.this.checkDone();
        }

        public void onFailure(WebSocket request, Throwable error, Response response) {
            StaggeredStrategy.this.checkDone();
        }
    };
    // Starts the next candidate, then schedules the one after with a growing delay
    Runnable mRunnable = new Runnable() {
        public void run() {
            // Does nothing when there are no candidates.
            if (StaggeredStrategy.this.nextIndex <= StaggeredStrategy.this.candidates.length - 1) {
                Candidate candidate = StaggeredStrategy.this.candidates[StaggeredStrategy.this.nextIndex];
                candidate.index = StaggeredStrategy.this.nextIndex;
                candidate.request = new SocketConnection(candidate.url, StaggeredStrategy.this.listener);
                if (StaggeredStrategy.this.nextIndex < StaggeredStrategy.this.candidates.length - 1) {
                    ++StaggeredStrategy.this.nextIndex;
                    // The delay grows with position: candidate 1 starts 2 s after candidate 0,
                    // candidate 2 another 3 s later, and so on.
                    StaggeredStrategy.this.mHandler.postDelayed(StaggeredStrategy.this.mRunnable, (long)(StaggeredStrategy.this.nextIndex + 1) * 1000L);
                }

            }
        }
    };

    StaggeredStrategy(Router router) {
        super(router);
    }

    String getName() {
        return AJBW46h_retree.StringDecoder.decode(new byte[0], "");
    }

    public void start() {
        super.start();
        // The first candidate launches synchronously; later ones follow through the handler.
        this.mRunnable.run();
    }
}
