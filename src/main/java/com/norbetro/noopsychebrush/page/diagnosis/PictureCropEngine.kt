/*
 * Configures and launches the UCrop cropping screen, with a Glide-backed loader for the images
 * UCrop displays. The single instance comes from InstanceHolder. createCropEngine(activity) must
 * run before any crop starts, because colours are read through ContextHolder from the stored
 * DiagnosisStartActivity, and reading the lateinit field before it is assigned throws. onStartCrop
 * builds the options, picks the bar colours, attaches the image engine and starts UCrop from the
 * fragment's activity, so the result returns under requestCode.
 */
package com.norbetro.noopsychebrush.page.diagnosis

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.StyleUtils
import com.torremex.library.resource.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

class PictureCropEngine private constructor() : CropFileEngine {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: DiagnosisStartActivity
        private val instance: PictureCropEngine = InstanceHolder.INSTANCE

        fun createCropEngine(activity_: DiagnosisStartActivity): PictureCropEngine {
            mContext = activity_
            return instance
        }

        /**
         * Returns the same instance without touching mContext, so it depends on an earlier call to
         * the other overload.
         */
        fun createCropEngine(): PictureCropEngine {
            return instance
        }
    }

    /**
     * Holds the single PictureCropEngine, built when the companion first reads INSTANCE.
     */
    private object InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        val INSTANCE = PictureCropEngine()
    }

    private object ContextHolder {
        fun getContext(): Context {
            return mContext
        }

    }

    override fun onStartCrop(
        fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?,
        dataSource: ArrayList<String>?, requestCode: Int
    ) {
        // Cropping uses a 4:3 aspect ratio with free-style resizing, a visible frame and no grid
        // or bottom controls. GIF and WebP sources cannot be cropped, multiple crops cannot be
        // skipped, and output is compressed as PNG.
        val options: UCrop.Options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(false)
        options.withAspectRatio(4f, 3f)
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.isDarkStatusBarBlack(true)
        options.setCircleDimmedLayer(false)
        options.setMaxScaleMultiplier(100f)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        // The style read here is newly constructed, so the branch depends on its default status
        // bar colour. Zero selects the resource colours in the else branch.
        val selectorStyle = PictureSelectorStyle()
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val mainStyle = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(getColor(ContextHolder.getContext(), R.color.textColor_999999))
                options.setToolbarColor(
                    getColor(
                        ContextHolder.getContext(),
                        R.color.textColor_999999
                    )
                )
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            // The toolbar widget colour follows the style's title text colour and falls back to
            // bgColor_FFFFFF.
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(
                    getColor(
                        ContextHolder.getContext(),
                        R.color.bgColor_FFFFFF
                    )
                )
            }
        } else {
            options.setStatusBarColor(getColor(ContextHolder.getContext(), R.color.textColor_999999))
            options.setToolbarColor(getColor(ContextHolder.getContext(), R.color.textColor_999999))
            options.setToolbarWidgetColor(
                getColor(
                    ContextHolder.getContext(),
                    R.color.bgColor_FFFFFF
                )
            )
        }
        // Both URIs must be non-null, because !! throws otherwise. dataSource is passed to UCrop
        // unchanged.
        val dialog = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        dialog.withOptions(options)
        dialog.setImageEngine(object : UCropImageEngine {
            // Images inside UCrop load at a fixed 180x180. If starting the load throws, the view
            // is left as it was.
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                try {
                    Glide.with(context).load(url).override(180, 180).into(imageView)
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun loadImage(
                context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>
            ) {
                // The callback receives the bitmap when it is ready and null when the load fails or
                // the target is cleared. If starting the request throws, the exception is swallowed
                // and call is not invoked.
                try {
                    // The bitmap is decoded no larger than maxWidth by maxHeight and delivered to
                    // UCrop through the callback instead of into a view.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                call.onCall(null)
                            }

                            override fun onResourceReady(
                                resource: Bitmap, transition: Transition<in Bitmap>?
                            ) {
                                call.onCall(resource)
                            }
                        })
                } catch (e: Exception) {
                    e.message
                }
            }
        })
        // A null fragment starts nothing. Otherwise the crop result is delivered back to the
        // fragment under requestCode.
        fragment?.requireActivity()?.let { dialog.start(it, fragment, requestCode) }
    }


}
