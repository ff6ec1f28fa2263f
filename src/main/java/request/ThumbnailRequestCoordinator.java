/*
 * Pairs a thumbnail request with a full request, acting as one Request to its caller and as the
 * coordinator both children report back to. All state changes happen under the shared lock, and
 * both children must be assigned before begin, clear, pause or isAnyResourceSet, which use them
 * without null checks. Cleared, running and complete status reflect only the full request; once it
 * succeeds the thumbnail may no longer set resources or notify, and is cleared if unfinished. Only
 * the full request's success or failure is forwarded to the parent.
 */
package request;

import static request.RequestCoordinator.RequestState.CLEARED;
import static request.RequestCoordinator.RequestState.FAILED;
import static request.RequestCoordinator.RequestState.PAUSED;
import static request.RequestCoordinator.RequestState.RUNNING;
import static request.RequestCoordinator.RequestState.SUCCESS;

/**
 * 结合2个请求
 */
public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public final Object lock;
    public final RequestCoordinator parent;
    /**
     * Assigned after construction; volatile makes the assignment visible to threads that read it.
     */
    public volatile Request thumbRequest;
    public volatile SingleRequest fullRequest;
    /**
     * Both states start CLEARED, so isCleared reports true until begin runs.
     */
    public RequestState fullState = CLEARED;
    public RequestState thumbState = CLEARED;
    public boolean isUpdating;//是否正在执行 begin

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return thumbRequest.isAnyResourceSet() || fullRequest.isAnyResourceSet();
        }
    }

    @Override
    public boolean isEquivalentTo( Request other) {
        if (other instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator that = (ThumbnailRequestCoordinator) other;

            // Children are compared pairwise, and a null child on this side matches only a null
            // child on the other.
            return (fullRequest == null ? that.fullRequest == null : fullRequest.isEquivalentTo(that.fullRequest))
                    && (thumbRequest == null ? that.thumbRequest == null : thumbRequest.isEquivalentTo(that.thumbRequest));
        }
        return false;
    }


    @Override
    public void clear() {
        synchronized (lock) {
            isUpdating = false;
            fullState = CLEARED;
            thumbState = CLEARED;
            thumbRequest.clear();
            fullRequest.clear();
        }
    }


    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == CLEARED;
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isUpdating = true;
            try {
                // After the full request has succeeded, a repeat begin leaves the thumbnail alone
                // and starts only the full request.
                if (fullState != SUCCESS && thumbState != RUNNING) {
                    thumbState = RUNNING;
                    thumbRequest.begin();
                }
                // synchronized is reentrant, so if the thumbnail's begin calls clear on this
                // coordinator in the same thread, isUpdating is already false and the full request
                // is not started.
                if (isUpdating && fullState != RUNNING) {
                    fullState = RUNNING;
                    fullRequest.begin();
                }
            } finally {
                isUpdating = false;
            }
        }
    }


    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == SUCCESS;
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RUNNING;
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only unfinished children are paused; a child in SUCCESS or FAILED keeps its state.
            if (!thumbState.isComplete()) {
                thumbState = PAUSED;
                thumbRequest.pause();
            }

            if (!fullState.isComplete()) {
                fullState = PAUSED;
                fullRequest.pause();
            }
        }
    }


    @Override
    public boolean canSetImage( Request request) {
        synchronized (lock) {
            // The full request may always set a resource; the thumbnail only until the full
            // request has succeeded.
            return (parent == null || parent.canSetImage(this))
                    //是否相等
                    && (request.equals(fullRequest) || fullState != SUCCESS);
        }
    }

    @Override
    public void onRequestFailed( Request request) {
        synchronized (lock) {
            // Any request other than fullRequest is treated as the thumbnail, and its failure
            // stays local instead of reaching the parent.
            if (!request.equals(fullRequest)) {
                thumbState = FAILED;
                return;
            }

            fullState = FAILED;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }


    @Override
    public boolean canNotifyStatusChanged( Request request) {
        synchronized (lock) {
            return (parent == null || parent.canNotifyStatusChanged(this))
                    && (request.equals(fullRequest) || fullState != SUCCESS);
        }
    }


    @Override
    public boolean canNotifyCleared( Request request) {
        synchronized (lock) {
            // Only the full request may announce a clear, and not while it is paused.
            return (parent == null || parent.canNotifyCleared(this))
                    && request.equals(fullRequest) && fullState != PAUSED;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Climbs parent links to the topmost coordinator, or returns this one when there is no
            // parent.
            RequestCoordinator result = parent != null ? parent.getRoot() : this;
            return result;
        }
    }


    @Override
    public void onRequestSucceeded( Request request) {
        synchronized (lock) {
            // The parent hears about the full request's success before an unfinished thumbnail is
            // cleared; the thumbnail's own success is only recorded.
            if (request.equals(thumbRequest)) {
                thumbState = SUCCESS;
                return;
            }

            fullState = SUCCESS;
            if (parent != null) {
                parent.onRequestSucceeded(this);
            }
            if (!thumbState.isComplete()) {
                thumbRequest.clear();
            }
        }
    }
}
