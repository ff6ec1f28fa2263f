/*
 * Glide listener for drawable loads that reports each outcome to SelectionCallbacks. A failed load
 * passes a transparent ColorDrawable to t, and a ready resource calls u.
 */
package preview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.common.SelectionCallbacks
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import s5.DataSource
import u5.GlideException

/**
 * @description: 加载失败时交给回调一张透明占位图，加载成功时通知回调
 */
internal class PlaceholderRequestListener(private val callback: SelectionCallbacks) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val placeholder: Drawable = ColorDrawable(Color.TRANSPARENT)
        callback.t(placeholder)
        // Returning false from either method keeps Glide's normal handling, so the target still
        // gets the failure or the resource.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback.u()
        return false
    }

}
