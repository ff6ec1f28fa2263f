package recording;

import media.MediaHandle;

import java.util.concurrent.Future;

/** Tracks the media handle of a recording, the request that is pending for it, and its state. */
public class RecordingController {
    public Future pendingFuture;
    public MediaHandle activeHandle;
    public RecordingState state = RecordingState.IDLE;

    public static void release(MediaHandle handle) {
        handle.close();
    }

    /** Makes handle the active one; null when there is none. */
    public void update(MediaHandle handle) {
        activeHandle = handle;
    }

    /** Forgets the pending request once the state has been settled. */
    public void refresh() {
        pendingFuture = null;
    }
}
