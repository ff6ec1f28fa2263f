package db.scheme;

/** Watches the preview stream; e holds the pending start of its state flow, or null. */
public class PreviewStreamWatcher {
    public Object e;
}
