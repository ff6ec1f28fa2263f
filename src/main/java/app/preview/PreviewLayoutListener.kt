/*
 * Starts the enter transition for the current preview item once the pager has been laid out.
 */
package app.preview

import android.view.ViewTreeObserver
import com.torremex.library.imagepreview.GPreviewActivity
import photo.TransitionInCallback

class PreviewLayoutListener(@JvmField val activity: GPreviewActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first keeps later layout passes from starting the transition again.
        activity.viewPager.viewTreeObserver.removeGlobalOnLayoutListener(this)
        activity.previewItems[activity.currentPosition].transition.transformIn(TransitionInCallback(activity.previewItems[activity.currentPosition]))
    }

}
