package androidx.camera.view;

/** Watches the preview stream; e holds the pending start of its state flow, or null. */
public class a_2 {
    public Object e;
}
