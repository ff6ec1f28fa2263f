package androidx.camera.core.impl;

/** The camera's own information, where session capture callbacks are registered. */
public interface e0_2 {
    /** Unregisters callback from the camera's capture session. */
    void q(n_2 callback);
}
