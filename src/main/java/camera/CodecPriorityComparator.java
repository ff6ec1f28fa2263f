/*
 * Comparator for c2_2.e_2 entries that ranks each one by the class returned from e().j, so that
 * sorting puts them in container priority order.
 */
package camera;

import android.media.MediaCodec;

import androidx.camera.core.impl.c2_2;

import java.util.Comparator;

import container.MediaCodecMarker;

public final class CodecPriorityComparator implements Comparator {
    public final CameraCapabilityCheck codecSelector;

    public CodecPriorityComparator(CameraCapabilityCheck codecSelector) {
        this.codecSelector = codecSelector;
    }

    // Orders by container class: MediaCodecMarker first, MediaCodec last, anything else in between.
    @Override
    public final int compare(Object obj, Object obj2) {
        c2_2.e_2 first = (c2_2.e_2) obj;
        c2_2.e_2 second = (c2_2.e_2) obj2;
        Class cls = first.e().j;
        // Example: first is MediaCodecMarker (rank 0) and second is MediaCodec (rank 2), giving 0
        // - 2 = -2, so first sorts ahead. Ranks stay within 0..2, so the difference is within
        // -2..2 and cannot overflow.
        int codecPriorityLevel = cls == MediaCodec.class ? 2 : cls == MediaCodecMarker.class ? 0 : 1;
        Class cls2 = second.e().j;
        return codecPriorityLevel - (cls2 == MediaCodec.class ? 2 : cls2 == MediaCodecMarker.class ? 0 : 1);
    }
}
