/*
 * Looks up the CameraCapabilityHost entry on the given config object once, at construction, and
 * keeps the result for later reads.
 */
package camera;

import androidx.camera.core.impl.y1_2;

import capability.CameraCapabilityHost;

public final class CameraConfigHolder {
    public final CameraCapabilityHost config;

    public CameraConfigHolder(y1_2 x) {
        this.config = (CameraCapabilityHost) x.n(CameraCapabilityHost.class);
    }

}
