package db.scheme;

/** Watches the preview stream; pendingFlowStart holds the pending start of its state flow, or null. */
public class PreviewStreamWatcher {
    public Object pendingFlowStart;
}
