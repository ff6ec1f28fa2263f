/*
 * First privacy consent dialog. onCreate inflates the layout, reads the base URL, wires the agree
 * and disagree buttons, and turns two fixed ranges of the layout text into clickable gray spans.
 * Either button dismisses the dialog and then calls the matching OnNextListener method if one is
 * set. toAgreement and toPrivacy open the web route with a title and a URL built from policyUrl.
 */
package com.norbetro.noopsychebrush.page.start.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.torremex.star.MedalOrPrivacySpan
import com.torremex.star.PointsOrAgreementSpan
import com.norbetro.noopsychebrush.R
import androidx.core.content.ContextCompat
import common.AppContext
import db.scheme.StringSplitter

class PrivacyDialog(private val context: Context) : AlertDialog(context, R.style.base_ShopDialog),
    View.OnClickListener {
    /**
     * Set before show(). When null, both buttons only dismiss the dialog.
     */
    var nextListener: OnNextListener? = null
    /**
     * Assigned only in onCreate. Calling toAgreement or toPrivacy earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var policyUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_privacy)
        // Throws if baseUrl is null. This base builds both the agreement and the privacy URLs.
        policyUrl = AppContext.getConfig().baseUrl!!
        setCanceledOnTouchOutside(false)
        // The !! calls throw if the layout lacks any of these ids.
        val tvPrivacy = findViewById<TextView>(R.id.tv_privacy)!!
        val btn_agree = findViewById<Button>(R.id.btn_agree)!!
        val btn_disagree = findViewById<TextView>(R.id.btn_disagree)!!
        btn_agree.setOnClickListener(this)
        btn_disagree.setOnClickListener(this)
        //让TextView能够滚动
        tvPrivacy.movementMethod = ScrollingMovementMethod.getInstance()
        //让TextView支持超文本操作
        tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        //去掉点击后文本的背景颜色
        tvPrivacy.highlightColor = Color.TRANSPARENT


        val grayColor = ContextCompat.getColor(context, R.color.textColor_999999);
        val spanWatch999 = ForegroundColorSpan(grayColor)
        val spanUnique999 = ForegroundColorSpan(grayColor)
        // Copies the layout text so spans can be attached. The ranges 13–22 and 23–32 are fixed
        // offsets, so setSpan throws if the text is shorter than 32 characters, and changing the
        // layout string moves the links.
        val s_3 = SpannableString(tvPrivacy.text)
        s_3.setSpan(PointsOrAgreementSpan(this, 1), 13, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s_3.setSpan(MedalOrPrivacySpan(this, 1), 23, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Each range gets its own ForegroundColorSpan because setting one span object again moves
        // it instead of adding a second copy.
        s_3.setSpan(spanWatch999, 13, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s_3.setSpan(spanUnique999, 23, 32, Spannable.SPAN_INCLUSIVE_INCLUSIVE)


        tvPrivacy.text = s_3
    }

    override fun onClick(v: View) {
        val id = v.id
        // The dialog is dismissed before the callback, so a follow-up dialog or a process exit
        // happens with this one already closed.
        if (id == R.id.btn_agree) {
            this.dismiss()
            nextListener?.doSomething()
        } else if (id == R.id.btn_disagree) {
            this.dismiss()
            if (nextListener != null) {
                nextListener!!.doNotAgree()
            }
        }
    }

    /**
     * The title comes from start_setting_agreement, and the URL from AppContext.getAgreementUrl
     * applied to policyUrl.
     */
    fun toAgreement(view: View?) {
        StringSplitter.navigate(
            "/module_web/Web",
            "title",
            context.getString(R.string.start_setting_agreement),
            "webUrl",
            AppContext.getAgreementUrl(policyUrl)
        )
    }
    /**
     * Same route as toAgreement, but with the privacy title and AppContext.getPrivacyUrl.
     */
    fun toPrivacy(view: View?) {
        StringSplitter.navigate(
            "/module_web/Web",
            "title",
            context.getString(R.string.start_setting_privacy),
            "webUrl",
            AppContext.getPrivacyUrl(policyUrl)
        )
    }

    /** 隐私协议弹窗的同意/不同意回调 */
    interface OnNextListener {
        /**
         * Called after the agree tap has dismissed the dialog.
         */
        fun doSomething()
        /**
         * Called after the disagree tap has dismissed the dialog.
         */
        fun doNotAgree()
    }

}
