package com.torremex.module.share.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.share.ShareUtils
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.utils.ViewUtils
import com.torremex.library.network.utils.ActionInvoker
import share.ShareType

/**
 * A product's poster to share: the share provider fills its views after show(); the save button
 * saves the poster as a picture, and the close button dismisses it.
 */
class ShopPosterDialog(private val activity: Activity?) : Dialog(activity!!, R.style.base_DialogStyle) {
    var shareParams: HashMap<String, String>? = null
    lateinit var productName: TextView
    lateinit var nowPrice: TextView
    lateinit var originalPrice: TextView
    lateinit var backgroundImage: ImageView
    lateinit var codeImage: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_dialog_shop_poster)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        productName = findViewById(R.id.tv_product_name)!!
        nowPrice = findViewById(R.id.tv_now_price)!!
        originalPrice = findViewById(R.id.tv_original_price)!!
        backgroundImage = findViewById(R.id.iv_background)!!
        codeImage = findViewById(R.id.iv_code)!!
        findViewById<View>(R.id.btn_close)?.setOnClickListener { ActionInvoker(2, this)() }
        findViewById<View>(R.id.layout_save)?.setOnClickListener { ShareDialogAction(0, this).invoke() }
    }

    /** Shares the poster, as shown now, as a picture the given way. */
    fun onShareClick(type: ShareType) {
        val poster = findViewById<View>(R.id.layout_root)?.let { ViewUtils.captureView(it) }
        ShareUtils.shareImageByType(activity!!, poster, "poster_" + System.currentTimeMillis() + ".jpg", type)
    }
}
