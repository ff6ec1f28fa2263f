/*
 * Gives uCrop Glide-based image loading. String URLs load straight into an ImageView, and Uris
 * load as bitmaps that are delivered through CropBitmapTarget.
 */
package com.norbetro.noopsychebrush.page.user

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideCropImageEngine : UCropImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(180, 180).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>
    ) {
        // Glide downsamples the image to the crop screen's maxWidth by maxHeight before the bitmap
        // reaches the callback.
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(CropBitmapTarget(call))
    }
}
