/*
 * Opens the uCrop screen for PictureSelector. onStartCrop builds a UCrop.Options set with a 4:3
 * starting ratio, a free-style frame, no bottom controls and PNG output. It colours the status
 * bar, toolbar and toolbar widgets from a default PictureSelectorStyle or from resource fallbacks,
 * plugs in a Glide-backed image loader, and launches from the given fragment. Fallback colours are
 * resolved through AppContextHolder, which reads the companion's mContext, so mContext must be
 * assigned before any crop starts. getInstance returns one shared engine created on first access.
 */
package image.engine

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.StyleUtils
import com.torremex.library.resource.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yalantis.ucrop.UCropImageEngine.OnCallbackListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import compat.ColorResolver

/**
 * @Description: 自定义UCrop裁剪引擎
 */
class UCropFileEngine internal constructor() :
    CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment?,
        srcUri: Uri?,
        destinationUri: Uri?,
        dataSource: ArrayList<String?>?,
        requestCode: Int
    ) {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // Lets the user drag the crop frame freely; the frame is drawn, and SHOW_CROP_GRID
        // controls the grid.
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(SHOW_CROP_GRID)
        options.withAspectRatio(4F, 3F)
        options.isCropDragSmoothToCenter(false)
        // GIF and WebP sources are not cropped, and when there are several sources, none may be
        // skipped.
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)
        options.isDarkStatusBarBlack(true)

        options.setCircleDimmedLayer(false)
        // Allows zooming up to 100 times the scale at which the image first fits.
        options.setMaxScaleMultiplier(100f);
        // Crops are written as PNG, so the output is lossless and keeps transparency.
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        // The style is freshly constructed, so the branch below depends only on the library's
        // default colours.
        val mPictureParameterStyle = PictureSelectorStyle()
        // A zero status-bar colour counts as unset, so the else branch takes every bar colour from
        // resources.
        if (mPictureParameterStyle.selectMainStyle.statusBarColor != 0) {
            // 电量颜色风格设置
            val mainStyle: SelectMainStyle = mPictureParameterStyle.selectMainStyle
            val isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack
            val statusBarColor = mainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(
                    ColorResolver.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.textColor_999999
                    )
                )
                options.setToolbarColor(
                    ColorResolver.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.textColor_999999
                    )
                )
            }
            // 字体颜色风格
            val titleBarStyle: TitleBarStyle = mPictureParameterStyle.titleBarStyle
            // Toolbar icons and title follow the title text colour when it is valid, else
            // textColor_white.
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(
                    titleBarStyle.titleTextColor
                )
            } else {
                options.setToolbarWidgetColor(
                    ColorResolver.getColor(
                        AppContextHolder.getAppContext(),
                        R.color.textColor_white
                    )
                )
            }
        } else {
            options.setStatusBarColor(
                ColorResolver.getColor(
                    AppContextHolder.getAppContext(),
                    R.color.textColor_999999
                )
            )
            options.setToolbarColor(
                ColorResolver.getColor(
                    AppContextHolder.getAppContext(),
                    R.color.textColor_999999
                )
            )
            options.setToolbarWidgetColor(
                ColorResolver.getColor(
                    AppContextHolder.getAppContext(),
                    R.color.textColor_white
                )
            )
        }

        // Both URIs are required here; if either is null, this throws before the crop screen
        // opens.
        val uCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(options)
        // uCrop loads its previews through this Glide adapter instead of its own loader.
        uCrop.setImageEngine(object : UCropImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                try {
                    // Preview loads are capped at 180x180, and an exception from starting the
                    // request is caught so the crop screen keeps running.
                    Glide.with(context).load(url).override(180, 180).into(imageView)
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun loadImage(
                context: Context,
                url: Uri,
                maxWidth: Int,
                maxHeight: Int,
                call: OnCallbackListener<Bitmap>
            ) {
                try {
                    val builder = Glide.with(context)
                        .asBitmap()
                        .load(url)
                        .override(maxWidth, maxHeight)
                    // The bitmap reaches uCrop through call.onCall; a failed or cleared load sends
                    // null, so the caller is not left waiting.
                    builder.into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val bitmap = resource
                                call.onCall(bitmap)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                call.onCall(null)
                            }

                            // Clearing the target also ends the request without a bitmap, so null
                            // is reported here too.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                call.onCall(null)
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.message
                }
            }
        })

        // Starts only when a fragment is given; the result returns to that fragment under
        // requestCode. requireActivity throws if the fragment is not attached.
        fragment?.let {
            val activity: FragmentActivity? = it.requireActivity()
            activity?.let { fragmentActivity ->
                uCrop.start(fragmentActivity, it, requestCode)
            }
        }

    }

    /**
     * Gives colour lookups a Context from the companion's lateinit mContext; calling it before
     * mContext is set throws UninitializedPropertyAccessException.
     */
    object AppContextHolder {
        fun getAppContext(): Context {
            return mContext
        }
    }

    /**
     * The JVM initialises this holder on first access to engine, so the single engine is created
     * at the first getInstance call.
     */
    private object UCropEngineHolder {
        @SuppressLint("StaticFieldLeak")
        val engine = UCropFileEngine()
    }

    companion object {
        /**
         * Passed to setShowCropGrid; false hides the grid lines inside the crop frame.
         */
        private const val SHOW_CROP_GRID = false

        @SuppressLint("StaticFieldLeak")
        lateinit var mContext: Context

        @JvmStatic
        fun getInstance(): UCropFileEngine {
            return UCropEngineHolder.engine
        }
    }
}
