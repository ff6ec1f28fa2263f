package com.norbetro.noopsychebrush.page.device.ui.guidance

/**
 * Runnable: [areaPosition] is the area it shows, [kind] the kind and [payload] the target.
 * Kind 4: the brushing guide plays the animation of the area being brushed (positions 1 to 4:
 * left up, left down, right up, right down); another position changes nothing.
 */
class BrushAreaAnimationRunnable(@JvmField val areaPosition: Int?, @JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {

    override fun run() {
        val activity = payload as BrushingGuidelinesK3Activity
        val position = areaPosition ?: return
        if (position !in 1..4) return
        val animation = activity.binding.lottieAnimView
        if (animation.isAnimating && animation.imageAssetsFolder == activity.imageFolders[position - 1]) return
        animation.setImageAssetsFolder(activity.imageFolders[position - 1])
        animation.setAnimation(activity.dataFiles[position - 1])
        // The same area again keeps its running animation.
        if (!animation.isAnimating) animation.playAnimation()
    }
}
