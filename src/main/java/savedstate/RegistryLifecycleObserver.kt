/*
 * A lifecycle observer that sets the registry's f to true on ON_START and back to false on
 * ON_STOP. Every other event leaves f unchanged, so f follows whether the observed owner is
 * between start and stop.
 */
package savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class RegistryLifecycleObserver(val registry: SavedStateRegistry) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.f = false
        }
    }
}
