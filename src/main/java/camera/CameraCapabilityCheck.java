/*
 * Records once, at construction, whether the shared capability registry returns a non-null entry
 * for CameraFeatureMarker.
 */
package camera;

import capability.CameraCapabilityRegistry;
import capability.CameraFeatureMarker;

public final class CameraCapabilityCheck {
    public final boolean isPresent;
    public CameraCapabilityCheck() {
        isPresent = CameraCapabilityRegistry.capabilities.n(CameraFeatureMarker.class) != null;
    }
}
