package androidx.camera.core.impl

import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesK3Activity

/**
 * Own runnable merged under this name: [a] is the value it shows, [b] the kind and [c] the target.
 * Kind 4: the brushing guide plays the animation of the area being brushed (positions 1 to 4:
 * left up, left down, right up, right down); another position changes nothing.
 */
class s0_2(@JvmField val a: Int?, @JvmField val b: Int, @JvmField val c: Any?) : Runnable {

    override fun run() {
        val activity = c as BrushingGuidelinesK3Activity
        val position = a ?: return
        if (position !in 1..4) return
        val animation = activity.binding.lottieAnimView
        if (animation.isAnimating && animation.imageAssetsFolder == activity.imageFolders[position - 1]) return
        animation.setImageAssetsFolder(activity.imageFolders[position - 1])
        animation.setAnimation(activity.dataFiles[position - 1])
        // The same area again keeps its running animation.
        if (!animation.isAnimating) animation.playAnimation()
    }
}
