/*
 * Glide listener for drawable loads that tells SelectionCallbacks how each load ended. A failed
 * load hands it a transparent ColorDrawable through showPlaceholder, and a finished load triggers
 * fadeInThumbnail.
 */
package preview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.common.SelectionCallbacks
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

/**
 * @description: 加载失败时交给回调一张透明占位图，加载成功时通知回调
 */
internal class FallbackRequestListener(private val callback: SelectionCallbacks) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val placeholder = ColorDrawable(Color.TRANSPARENT)
        callback.showPlaceholder(placeholder)
        // Returning false lets Glide go on with its normal handling of the target after the
        // callback runs.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback.fadeInThumbnail()
        // Returning false still lets the target receive the loaded drawable.
        return false
    }
}
