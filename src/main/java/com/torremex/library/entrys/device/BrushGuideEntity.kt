/*
 * Holds six mutable integer fields describing a brush guide, with no logic.
 */
package com.torremex.library.entrys.device

class BrushGuideEntity(
    var liftUp: Int,
    var liftDown: Int,
    var rightUp: Int,
    var rightDown: Int,
    var currentPosition: Int,
    var workingState: Int
)
