/*
 * Routes share requests to dialogs or to image and web sharing helpers, and is registered under an
 * ARouter path. The share method branches on the category: CLASSIFY opens a dialog built from
 * positional arguments, and SHOPPING opens a poster dialog and then fills its views from a string
 * map. The shareView method turns a view into a bitmap, using the full scaled content height for a
 * WebView. It pairs the bitmap with a timestamped file name and passes both to ShareUtils.
 * Activity results go to UMShareAPI, and shareWeb hands off every type except download.
 */
package com.torremex.module.share.provider

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.webkit.WebView
import app.common.AppHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.router.provider.TorremexShareProvider
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ViewUtils
import com.torremex.module.share.dialog.ClassifyShareDialog
import com.torremex.module.share.dialog.ShopPosterDialog
import com.torremex.module.web.activity.WebAc
import com.umeng.socialize.UMShareAPI
import share.ItemClickListener
import share.ShareCategory
import share.ShareEntity
import share.ShareScene
import share.ShareType
import app.share.ShareUtils
import util.StringConcat

@Route(path = "/module_share/Share")
class TorremexShareProviderImp : TorremexShareProvider {
    override fun init(context: Context?) {
    }

    /**
     * The varargs are read by position with unchecked casts, so a caller that passes the wrong
     * order or too few items gets a ClassCastException or an index error.
     */
    override fun share(ac: BaseMvvmAc<*, *>?, type: ShareCategory, vararg data: Any?) {
        when (type) {
            ShareCategory.HOME -> {
            }
            ShareCategory.CLASSIFY -> {
                val shareScene = data[0] as ShareScene
                val dialogMvvm = ClassifyShareDialog(ac, shareScene)
                dialogMvvm.showSave = data[1] as Boolean
                dialogMvvm.setOnChooseClickListener(data[2] as ItemClickListener)
                dialogMvvm.show()
            }
            ShareCategory.SHOPPING -> {
                val dialogMvvm = ShopPosterDialog(ac)
                val shareParams = data[0] as HashMap<String, String>
                // The dialog is shown before its view fields are read with !!, so those fields
                // must exist once show() returns.
                dialogMvvm.show()
                dialogMvvm.shareParams = shareParams
                // With an empty map the dialog stays open and its views are left unfilled.
                if (shareParams.isEmpty()) {
                    return
                }
                val productName = dialogMvvm.shareParams!!["ProductName"]
                val ProductImage = dialogMvvm.shareParams!!["ProductImage"]
                val ProductPrice = dialogMvvm.shareParams!!["ProductPrice"]
                val ProductOldPrice = dialogMvvm.shareParams!!["ProductOldPrice"]
                val QRcode = dialogMvvm.shareParams!!["QRcode"]
                // The half-size span covers only index 0, which is the prefixed symbol, so a price
                // of "99" shows a small symbol before a full-size "99".
                val concatStrings = StringConcat.concatStrings("\uffe5", ProductPrice)
                val sp = SpannableString(concatStrings)
                sp.setSpan(
                    RelativeSizeSpan(0.5f), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                dialogMvvm.originalPrice!!.text = "原价:" + ProductOldPrice
                // The OR keeps the flags the paint already has and adds strike-through.
                dialogMvvm.originalPrice!!.paint.flags = dialogMvvm.originalPrice!!.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                dialogMvvm.productName!!.text = productName
                dialogMvvm.nowPrice!!.text = sp
                ImageLoader.load(dialogMvvm.backgroundImage!!, ProductImage, 0)
                ImageLoader.load(dialogMvvm.codeImage!!, QRcode, 0)
            }
            ShareCategory.REPORT -> {
            }
        }
    }

    override fun handleActivityResult(
        ac: BaseMvvmAc<*, *>?,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results are passed on so that the UMeng SDK can finish its share callbacks.
        UMShareAPI.get(ac).onActivityResult(requestCode, resultCode, data)
    }

    override fun shareView(ac: BaseMvvmAc<*, *>?, type: ShareType?, view: View) {
        val image: Bitmap?
        val fileName: String
        if (view is WebView) {
            fileName = AppHelpers.timestampedName(StringBuilder("Share_H5_"), ".jpg")
            val scale = view.scale //得到缩放倍数
            // contentHeight is unscaled, so it is multiplied by the zoom and rounded: 1000 × 2.5 +
            // 0.5 gives 2500.
            val realHeight = (view.contentHeight * scale + 0.5).toInt() //得到WebView的缩放后的实际高度
            val longImage =
                Bitmap.createBitmap(view.width, realHeight, Bitmap.Config.ARGB_8888) //创建对应大小的bitmap
            val canvas = Canvas(longImage)
            // The whole scaled content is drawn, not just the visible part.
            view.draw(canvas)
            image = longImage
        } else {
            fileName = AppHelpers.timestampedName(StringBuilder("threeLeaf_"), ".jpg")
            image = ViewUtils.captureView(view)
        }
        // If ac, image or type is null, the !! throws.
        ShareUtils.shareImageByType(ac!!, image!!, fileName, type!!)
    }

    override fun shareWeb(ac: WebAc?, type: ShareType?, shareEntity: ShareEntity?) {
        when (type) {
            // The download type is ignored here.
            ShareType.TYPE_DOWNLOAD -> {
            }
            else -> {
                ShareUtils.shareByType(ac!!, type!!, shareEntity!!)
            }
        }
    }
}
