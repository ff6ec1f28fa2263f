/*
 * Glide-backed implementation of the picture library's ImageEngine. Each method first drops the
 * request when ActivityCompatHelper.assertValidRequest rejects the context. Album covers load as
 * bitmaps center-cropped with 8-pixel rounded corners. Grid images are 200x200 center-cropped, and
 * the other loads use either the caller's size or Glide's default sizing. pauseRequests and
 * resumeRequests pause and resume Glide's requests for the given context. The companion keeps one
 * shared engine, created on first use.
 */
package app.picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class GlideImageEngine : ImageEngine {
    override fun loadAlbumCover(context: Context?, url: String?, view: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (context != null && view != null) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(view)
        }
    }

    /**
     * 加载图片
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // No size, crop or placeholder is set here, so Glide sizes the image to the ImageView.
        Glide.with(context).load(url).into(imageView)
    }

    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).resumeRequests()
    }

    override fun loadImage(context: Context?, view: ImageView?, url: String?, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Width and height go straight to override, and a null view throws NullPointerException at
        // the !! before loading starts.
        Glide.with(context!!)
            .load(url)
            .override(width, height)
            .into(view!!)
    }

    companion object {
        private var instance: GlideImageEngine? = null

        /** The shared engine, made on first use. */
        @JvmStatic
        fun getInstance(): GlideImageEngine = instance ?: GlideImageEngine().also { instance = it }
    }
}
