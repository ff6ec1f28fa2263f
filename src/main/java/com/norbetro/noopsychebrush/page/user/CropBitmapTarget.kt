/*
 * Adapts a Glide bitmap target to the uCrop image-loading callback. A successful load forwards the
 * Bitmap, while a failed or cleared load forwards null. A null listener turns every callback into
 * a no-op.
 */
package com.norbetro.noopsychebrush.page.user

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class CropBitmapTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        listener?.onCall(null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        listener?.onCall(null)
    }
}
