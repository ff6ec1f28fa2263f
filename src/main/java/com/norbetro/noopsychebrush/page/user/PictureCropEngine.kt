/*
 * Configures and launches the uCrop screen as PictureSelector's crop step for a picked avatar
 * image. Each onStartCrop call builds fresh UCrop.Options for a square, circle-dimmed crop with
 * hidden bottom controls. It then takes status-bar, toolbar and widget colors from a default
 * PictureSelectorStyle, or from resource fallbacks when the style gives none. Resource lookups go
 * through CropContextProvider, so mContext must be assigned before PictureSelector calls
 * onStartCrop, as both picker methods in UserInfoActivity do.
 */
package com.norbetro.noopsychebrush.page.user

import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.StyleUtils
import com.torremex.library.resource.R as ResR
import com.yalantis.ucrop.UCrop
import com.norbetro.noopsychebrush.page.user.CropContextProvider.getContext

class PictureCropEngine : CropFileEngine {

    /**
     * 当前引擎的裁剪效果
     *
     * @param fragment
     * @param srcUri        裁剪前的Uri
     * @param destinationUri 裁剪后的Uri
     * @param dataSource    相册对象集合
     * @param requestCode   To start forResult call requestCode
     *
     */
    override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String?>?, requestCode: Int) {
        val options = UCrop.Options()

        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(true)
        // This requests a square crop, and the circular dimmed layer set above shades the area
        // outside a circle.
        options.withAspectRatio(1f, 1f)
        options.isCropDragSmoothToCenter(false)
        options.isForbidCropGifWebp(true)
        options.isForbidSkipMultipleCrop(true)

        options.isDarkStatusBarBlack(true)
        options.setCircleDimmedLayer(true)

        // A freshly constructed style holds only its defaults, so which branch runs depends on
        // PictureSelectorStyle's default statusBarColor.
        val selectorStyle = PictureSelectorStyle()
        // 是否改变状态栏字色
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val isDarkStatusBarBlack: Boolean = selectorStyle.selectMainStyle.isDarkStatusBarBlack
            val statusBarColor: Int = selectorStyle.selectMainStyle.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(
                    ContextCompat.getColor(
                        getContext(),
                        ResR.color.textColor_999999
                    )
                )
                options.setToolbarColor(
                    ContextCompat.getColor(
                        getContext(),
                        ResR.color.textColor_999999
                    )
                )
            }
            val titleBarStyle: TitleBarStyle = selectorStyle.titleBarStyle
            // The toolbar title and icons take the title text color when it is valid, and
            // bgColor_FFFFFF otherwise.
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        getContext(),
                        ResR.color.bgColor_FFFFFF
                    )
                )
            }
        } else {
            options.setStatusBarColor(
                ContextCompat.getColor(
                    getContext(),
                    ResR.color.textColor_999999
                )
            )
            options.setToolbarColor(
                ContextCompat.getColor(
                    getContext(),
                    ResR.color.textColor_999999
                )
            )
            options.setToolbarWidgetColor(
                ContextCompat.getColor(
                    getContext(),
                    ResR.color.bgColor_FFFFFF
                )
            )
        }

        // srcUri, destinationUri and fragment must be non-null, because each !! throws
        // NullPointerException otherwise; dataSource is passed through as given.
        val uCrop: UCrop = UCrop.of(srcUri!!, destinationUri!!, dataSource)
        uCrop.withOptions(options)
        // The crop screen loads its preview through Glide by way of GlideCropImageEngine.
        uCrop.setImageEngine(GlideCropImageEngine())
        // Starting from the fragment delivers the crop result to that fragment's activity-result
        // handling under requestCode.
        uCrop.start(fragment!!.requireActivity(), fragment, requestCode)
    }

    companion object {
        /**
         * Process-wide reference that UserInfoActivity sets before each picker opens. Reading it
         * before any assignment throws UninitializedPropertyAccessException, and the last activity
         * to assign it supplies the context.
         */
        lateinit var mContext: UserInfoActivity
    }
}
