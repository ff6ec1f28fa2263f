/*
 * Callback that receives the ComponentActivity once it is available.
 */
package contextlistener;

import androidx.activity.ComponentActivity;

public interface OnContextAvailableListener {
    void onContextAvailable(ComponentActivity componentActivity);
}
