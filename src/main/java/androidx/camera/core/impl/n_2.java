package androidx.camera.core.impl;

/** A callback that a camera session calls as its captures progress. */
public abstract class n_2 {
}
