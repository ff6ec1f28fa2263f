/*
 * Implements PictureSelector's image-loading hooks with Glide, giving each screen its own size and
 * placeholder. Full images load as they are or within caller limits, album covers load as small
 * rounded squares, and grid cells load as 200-pixel center crops. Every method first passes the
 * context to ActivityCompatHelper.assertValidRequest and does nothing when it is rejected.
 * pauseRequests and resumeRequests let the picker stop and restart loading for a context.
 * createGlideEngine hands out one lazily built shared instance.
 */
package image.engine

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * @Description: Glide加载引擎
 */
class GlideImageEngine private constructor() : ImageEngine {
    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url     资源url
     * @param imageView 图片承载控件
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // When the context is rejected, no Glide request is started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载相册目录封面
     *
     * @param context 上下文
     * @param url     图片路径
     * @param imageView 图片承载控件
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // A null context or view skips the load without error.
        if (context != null && imageView != null) {
            // Decodes at 180x180 scaled by 0.5, so about 90x90. It center-crops before rounding
            // 8-pixel corners, so the corners sit on the cropped square.
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView)
        }
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 图片承载控件
     */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Grid thumbnails are bounded to 200x200 and center-cropped so they fill the cell.
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }


    /**
     * 暂停加载
     *
     * @param context 上下文
     */
    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Pauses the in-flight requests Glide tracks for this context; resumeRequests below
        // restarts them.
        Glide.with(context!!).pauseRequests()
    }

    /**
     * 恢复加载
     *
     * @param context 上下文
     */
    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context!!).resumeRequests()
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       图片路径
     * @param maxWidth   最大宽
     * @param maxHeight  最大高
     */
    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Caps the decoded image size at maxWidth by maxHeight.
        Glide.with(context!!).load(url).override(maxWidth, maxHeight).into(imageView!!)
    }

    companion object {
        private var instance: GlideImageEngine? = null

        /**
         * 创建对象
         *
         * @return [instance]
         */
        fun createGlideEngine(): GlideImageEngine? {
            // Builds the engine once on the first call; the inner check keeps a thread that waited
            // on the lock from creating another.
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }
}
