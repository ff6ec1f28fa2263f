/*
 * Keeps listeners that want a ComponentActivity, and hands the activity straight away to any
 * listener added after the activity field has been set.
 */
package contextlistener;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAvailableRegistry {

    /**
     * A copy-on-write set stores a repeated listener once and can be iterated while other threads
     * add or remove.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile ComponentActivity activity;

    public void addOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener) {
        // A late listener is called at once and is still stored in the set.
        if (activity != null) {
            onContextAvailableListener.onContextAvailable(activity);
        }
        listeners.add(onContextAvailableListener);
    }

    public void removeOnContextAvailableListener(OnContextAvailableListener onContextAvailableListener) {
        listeners.remove(onContextAvailableListener);
    }
}
