/*
 * Declares the callbacks by which a child request asks whether it may set a resource or announce
 * status changes and reports success or failure, plus a state enum in which only SUCCESS and
 * FAILED count as complete.
 */
package request;

/**
 * 协调多个请求的状态
 */
public interface RequestCoordinator {
    enum RequestState {
        RUNNING(false), PAUSED(false), CLEARED(false), SUCCESS(true), FAILED(true);

        private final boolean isComplete;

        RequestState(boolean isComplete) {
            this.isComplete = isComplete;
        }

        /**
         * Returns {@code true} if the request is complete.
         */
        public boolean isComplete() {
            return isComplete;
        }
    }

    /**
     * 是否有任何请求已设置资源
     */
    boolean isAnyResourceSet();

    /**
     * 是否允许给定请求设置资源
     */
    boolean canSetImage(Request request);

    void onRequestFailed(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    void onRequestSucceeded(Request request);

    RequestCoordinator getRoot();

}
