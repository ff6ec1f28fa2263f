/*
 * Shows the first privacy consent dialog. Its body text gets two colored, clickable ranges, and it
 * has an accept button and a decline button. onCreate builds the layout and attaches spans that
 * each receive this dialog; toAgreement and toPrivacy open HtmlActivity with a title and a URL.
 * onClick always dismisses first, then acts through listener, which it casts to
 * PrivacyAgreeListener. Accepting calls StartActivity.agreePrivacy and posts message 1003 to the
 * activity's handler one second later. Declining opens PrivacyNextDialog on the same activity.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import spans.PrivacyPolicySpan;
import spans.UserAgreementSpan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import colors.ColorResolver;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.login.StartActivity;
import com.norbetro.noopsychebrush.activity.mine.HtmlActivity;
import com.norbetro.noopsychebrush.utils.ShoppingUrlUtils;

import startup.PrivacyAgreeListener;
import startup.StartActivityPrivacyNextListener;

public class PrivacyDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Kept so the dialog can resolve strings and colors and start activities. It is the same
     * Context given to the themed super constructor.
     */
    public Context context;
    /**
     * Public and set by the caller. onClick casts it to PrivacyAgreeListener, so any other
     * implementation throws ClassCastException. While it is null, both buttons only dismiss the
     * dialog.
     */
    public OnPrivacyActionListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.no_bg_dialog);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window span the full screen width and wrap its content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_privacy);
        // Taps outside the dialog do not close it, so the user has to choose a button.
        setCanceledOnTouchOutside(false);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        Button btnUse = (Button) findViewById(R.id.btn_use);
        TextView btnUnuse = (TextView) findViewById(R.id.btn_unuse);
        btnUse.setOnClickListener(this);
        btnUnuse.setOnClickListener(this);
        //设置TextView可点击
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod is what lets the clickable spans added below respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from being painted with a selection
        // background.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // One resolved color is shared by both colored ranges.
        int color = ColorResolver.getColor(context, R.color.colorPage);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color);
        //设置字体颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color);
        // Copies the layout's text into a mutable spannable so spans can be attached. The offsets
        // below index into this copy.
        SpannableString spannableString = new SpannableString(tvContent.getText());
        //设置超链接
        spannableString.setSpan(new UserAgreementSpan(this), 13, 22,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Ranges are end-exclusive: characters 13–21 and 23–31, with character 22 left bare
        // between the links. The layout text must be at least 32 characters long, or setSpan
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(new PrivacyPolicySpan(this), 23, 32,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The color spans reuse the link ranges, so the colored text matches the tappable text
        // exactly.
        spannableString.setSpan(foregroundColorSpan1, 13, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 23, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableString);
    }

    /**
     * Opens HtmlActivity with the agreement title and URL, passed as the "title" and "url" extras.
     */
    public void toAgreement(View view) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", context.getString(R.string.text_policy_authorization_agreement));
        intent.putExtra("url", new ShoppingUrlUtils(context).getAuthorizationAgreementUrl());
        context.startActivity(intent);
    }

    /**
     * Does the same as toAgreement, but with the privacy policy title and URL.
     */
    public void toPrivacy(View view) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", context.getString(R.string.text_policy));
        intent.putExtra("url", new ShoppingUrlUtils(context).getPrivacyPolicyUrl());
        context.startActivity(intent);
    }


    /**
     * Has no methods. onClick reaches the activity through the concrete PrivacyAgreeListener type
     * instead.
     */
    public interface OnPrivacyActionListener {

    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_unuse) {
            dismiss();
            if (listener != null) {
                // Declined: ask once more with the follow-up dialog
                StartActivity activity = ((PrivacyAgreeListener) listener).activity;
                // The follow-up dialog is built on the activity rather than on this dialog's
                // context. It is given a StartActivityPrivacyNextListener so that its own casts
                // succeed.
                PrivacyNextDialog dialog = new PrivacyNextDialog(activity);
                dialog.listener = new StartActivityPrivacyNextListener(activity);
                dialog.show();
            }
        } else if (i == R.id.btn_use) {
            dismiss();
            if (listener != null) {
                PrivacyAgreeListener agreeListener = (PrivacyAgreeListener) listener;
                StartActivity.agreePrivacy(agreeListener.activity);
                // The accept path runs agreePrivacy first, then delays handler message 1003 by
                // 1000 ms.
                agreeListener.activity.handler.sendEmptyMessageDelayed(1003, 1000L);
            }
        }
    }
}
