/*
 * Implements the picture selector's ImageEngine with Glide. Each method first returns without
 * loading when ActivityCompatHelper.assertValidRequest rejects the context, and only then builds a
 * Glide request bound to that context. The load methods differ in decode size and transformations.
 * pauseRequests and resumeRequests act on the request manager for a given context.
 */
package picture.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * @desc：Glide 图片加载引擎
 */
class GlideImageEngine : ImageEngine {
    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails decode at 200 by 200 pixels, are center-cropped, and show the library
        // placeholder until the load finishes.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // A null context or view also ends the call, since Glide.with and into need non-null
        // values.
        if (context == null || imageView == null) {
            return
        }
        // Decodes as a bitmap at 180 by 180. The later transform call applies a center crop and
        // then 8-pixel rounded corners, and in Glide it replaces the earlier centerCrop
        // transformation.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180).centerCrop().transform(CenterCrop(), RoundedCorners(8)).placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // With no size override, Glide sizes the load from the target ImageView.
        Glide.with(context)
            .load(url)
            .into(imageView)
    }

    /**
     * 加载指定大小的图片
     *
     * @param context   上下文
     * @param imageView 承载图片ImageView
     * @param url       图片路径
     * @param maxWidth  图片最大宽度
     * @param maxHeight 图片最大高度
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The decoded size is capped at maxWidth by maxHeight. context and imageView are forced
        // non-null with !!, so a null that passes the check throws NullPointerException.
        val requestBuilder = Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
        requestBuilder.into(imageView!!)
    }

    /**
     * 暂停加载
     */
    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Requests for this context stay paused until resumeRequests is called with the same
        // context.
        Glide.with(context!!).pauseRequests()
    }

    /**
     * 恢复加载
     */
    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).resumeRequests()
    }

    companion object {
        var instance: GlideImageEngine? = null
    }
}
