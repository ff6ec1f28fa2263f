/*
 * Maps integer codes to brushing areas, with 255 as the stop marker.
 */
package com.jalrito.lib.device

enum class BrushAreaType(val value: Int) {
    AREA_LIFT_UP_OUT(1),
    AREA_LIFT_UP_IN(2),
    AREA_LIFT_DOWN_OUT(3),
    AREA_LIFT_DOWN_IN(4),
    AREA_RIGHT_UP_OUT(5),
    AREA_RIGHT_UP_IN(6),
    AREA_RIGHT_DOWN_OUT(7),
    AREA_RIGHT_DOWN_IN(8),
    AREA_STOP(255);

    companion object {
        fun getBrushAreaType(value: Int): BrushAreaType {
            for (type in values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Any unlisted code, such as 0 or 9, also resolves to AREA_STOP.
            return AREA_STOP;
        }
    }
}
