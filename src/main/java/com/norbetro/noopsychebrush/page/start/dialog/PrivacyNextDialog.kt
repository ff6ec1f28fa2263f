/*
 * Second consent dialog with the same flow as PrivacyDialog but a different layout and three
 * linked ranges. It reuses PrivacyDialog.OnNextListener, so StartActivity handles both dialogs
 * through the same callback shape. Agree and disagree each dismiss first and then call the
 * listener if it is set. toAgreement and toPrivacy open the web route with URLs built from
 * policyUrl, which exists only after onCreate has run.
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
import com.torremex.star.MedalOrPrivacyNextSpan
import com.norbetro.noopsychebrush.R
import androidx.core.content.ContextCompat
import common.AppContext
import db.scheme.StringSplitter
import app.ui.privacy.AgreementLinkSpan
import app.ui.privacy.PrivacyLinkSpan

class PrivacyNextDialog(private val context: Context) :
    AlertDialog(context, R.style.base_ShopDialog), View.OnClickListener {
    /**
     * Typed as PrivacyDialog's listener. When null, both buttons only close the dialog.
     */
    var nextListener: PrivacyDialog.OnNextListener? =
        null
    /**
     * lateinit and set only in onCreate, so the navigation methods must not run before the dialog
     * is created.
     */
    lateinit var policyUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.dialog_next_privacy)
        // Throws if baseUrl is null. This base builds both link URLs.
        policyUrl = AppContext.getConfig().baseUrl!!
        setCanceledOnTouchOutside(false)
        // The !! calls throw if dialog_next_privacy lacks any of these ids.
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
        // Three separate color span instances are needed because one span object can be attached
        // to only one range of a Spannable.
        val colorGray = ForegroundColorSpan(grayColor)
        val s3Gray = ForegroundColorSpan(grayColor)
        val s4Gray = ForegroundColorSpan(grayColor)
        // Spans are placed at the fixed ranges 4–14, 57–66 and 67–76. The text must be at least 76
        // characters or setSpan throws, and editing the layout string shifts every range.
        val s_2 = SpannableString(tvPrivacy.getText())
        // Each click span receives this dialog. What a click does is defined in
        // MedalOrPrivacyNextSpan, PrivacyLinkSpan and AgreementLinkSpan.
        s_2.setSpan(
            MedalOrPrivacyNextSpan(this, 1),
            4,
            14,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        s_2.setSpan(
            PrivacyLinkSpan(this),
            57,
            66,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        s_2.setSpan(
            AgreementLinkSpan(this),
            67,
            76,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The gray color spans cover exactly the same three ranges as the click spans.
        s_2.setSpan(colorGray, 4, 14, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s_2.setSpan(s3Gray, 57, 66, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        s_2.setSpan(s4Gray, 67, 76, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvPrivacy.text = s_2
    }

    override fun onClick(v: View) {
        val id = v.id
        // Dismisses before notifying, matching PrivacyDialog, so StartActivity's callbacks run
        // with this dialog closed.
        if (id == R.id.btn_agree) {
            this.dismiss()
            if (nextListener != null) {
                nextListener!!.doSomething()
            }
        } else if (id == R.id.btn_disagree) {
            this.dismiss()
            if (nextListener != null) {
                nextListener!!.doNotAgree()
            }
        }
    }

    /**
     * Same route, title and URL builder as PrivacyDialog.toAgreement, built from this dialog's
     * policyUrl.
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
     * Same as toAgreement, but with the privacy title and AppContext.getPrivacyUrl.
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
}
