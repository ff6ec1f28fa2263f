package com.norbetro.noopsychebrush.page.device.ui.guidance

/**
 * Own runnable merged under this name, chosen by [kind] on [target]. Kind 3: the brushing
 * guide shows the time brushed so far as minutes and seconds (BrushGuideTimerTask posts it each
 * second).
 */
class ShowBrushTimeRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        val activity = target as BrushingGuidelinesK3Activity
        val seconds = activity.elapsedSeconds
        activity.binding.tvTimeLong.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
