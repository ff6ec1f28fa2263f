/*
 * Forwards a long press on the photo preview to the controller's long-click listener. It does so
 * only when the image view exists and sits at x = 0, y = 0.
 */
package ui.photo

import android.view.GestureDetector
import android.view.MotionEvent

import com.torremex.library.imagepreview.photoview.PhotoViewController

class PhotoLongPressListener(val photoView: PhotoViewController) : GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(e: MotionEvent) {
        val imageView = photoView.getImageView()
        if (null != imageView && imageView.getX() == 0.0f && imageView.getY() == 0.0f) {
            // 仅在视图位于原点时转发长按事件
            val onLongClickListener = photoView.onLongClickListener
            onLongClickListener?.onLongClick(photoView.getImageView())
        }
    }
}
