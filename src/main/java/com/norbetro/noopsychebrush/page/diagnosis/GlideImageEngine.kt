/*
 * Adapts the picture selector's image-loading interface to Glide and hands out one shared instance
 * through createGlideEngine. Every load method first asks ActivityCompatHelper.assertValidRequest
 * whether the context can still take a request, and returns silently if it cannot. The load calls
 * differ only in the size, crop and placeholder they ask Glide for. pauseRequests and
 * resumeRequests pause and resume the Glide requests of the given context.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GlideImageEngine private constructor() : ImageEngine {
    companion object {
        /**
         * This getter creates the instance on first read, so it is never null once read and the !!
         * in createGlideEngine cannot fail.
         */
        private var instance: GlideImageEngine? = null
            get() {
                if (field == null) {
                    field = GlideImageEngine()
                }
                return field
            }
        fun createGlideEngine(): GlideImageEngine {
            return instance!!
        }
    }

    /**
     * Covers are decoded as bitmaps at 180x180. sizeMultiplier 0.5 then halves that to about
     * 90x90, which is centre-cropped and given 8-pixel rounded corners. A null context or view
     * skips the load.
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        if (context != null && imageView != null) {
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
     * Grid cells are loaded at 200x200 and centre-cropped, so each thumbnail fills its square.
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

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .into(imageView)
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

    /**
     * Unlike the three-argument overload, this caps the decoded size at maxWidth by maxHeight. The
     * view is taken as non-null once the context check passes.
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

        val requestOptions = Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
        requestOptions.into(imageView!!)
    }
}
