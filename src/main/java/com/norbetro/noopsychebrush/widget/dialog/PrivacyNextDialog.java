/*
 * Shows the second privacy dialog, which the first dialog opens after a decline. Window setup
 * matches PrivacyDialog, but the text has three colored clickable ranges, and declining ends the
 * app instead of asking again. onCreate attaches a PrivacyNextLinkSpan, a NextUserAgreementSpan
 * and a NextPrivacyPolicySpan, each given this dialog; toAgreement and toPrivacy open HtmlActivity
 * with a title and a URL. onClick always dismisses first and, with a listener set, casts it to
 * StartActivityPrivacyNextListener in both branches. Accepting follows the same agreePrivacy and
 * message-1003 path as the first dialog.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import spans.NextPrivacyPolicySpan;
import spans.NextUserAgreementSpan;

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

import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.login.StartActivity;
import com.norbetro.noopsychebrush.activity.mine.HtmlActivity;
import com.norbetro.noopsychebrush.utils.ShoppingUrlUtils;

import startup.StartActivityPrivacyNextListener;

public class PrivacyNextDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Used to resolve strings and colors and to start HtmlActivity. It is also passed to the
     * themed super constructor.
     */
    public Context context;
    /**
     * PrivacyDialog sets this to a StartActivityPrivacyNextListener. While it is null, both
     * buttons only dismiss the dialog.
     */
    public OnPrivacyNextActionListener listener;

    public PrivacyNextDialog(Context context) {
        super(context, R.style.no_bg_dialog);
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_unuse) {
            dismiss();
            if (listener != null) {
                // The listener must be a StartActivityPrivacyNextListener, and its activity's
                // application must be an TorremexApplication, or the casts throw ClassCastException.
                TorremexApplication application = (TorremexApplication) ((StartActivityPrivacyNextListener) listener).activity.getApplication();
                // Declining here offers no further prompt. It calls the application's exitApp,
                // then setAgreement with an empty string.
                application.exitApp();
                application.setAgreement("");
            }
        } else if (i == R.id.btn_use) {
            dismiss();
            if (listener != null) {
                StartActivityPrivacyNextListener nextListener = (StartActivityPrivacyNextListener) listener;
                // Same accept sequence as PrivacyDialog: record the agreement, then send handler
                // message 1003 after 1000 ms. Both dialogs therefore end in the same handler step.
                StartActivity.agreePrivacy(nextListener.activity);
                nextListener.activity.handler.sendEmptyMessageDelayed(1003, 1000L);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window span the full width and wrap its content height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_privacy_next);
        // Outside taps cannot close the dialog, so a button must be chosen.
        setCanceledOnTouchOutside(false);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        Button btnUse = (Button) findViewById(R.id.btn_use);
        TextView btnUnuse = (TextView) findViewById(R.id.btn_unuse);
        btnUse.setOnClickListener(this);
        btnUnuse.setOnClickListener(this);
        //设置TextView可点击
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // LinkMovementMethod lets the three clickable spans receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops tapped links from showing a selection background.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        // One resolved color is shared by all three colored ranges.
        int color = ColorResolver.getColor(context, R.color.colorPage);
        ForegroundColorSpan foregroundColorSpan0 = new ForegroundColorSpan(color);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(color);
        //设置字体颜色
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color);
        // Copies the layout text so spans can be attached. The offsets below are end-exclusive
        // indices into it.
        SpannableString spannableString = new SpannableString(tvContent.getText());
        //设置超链接
        spannableString.setSpan(new PrivacyNextLinkSpan(this), 4, 14,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The link ranges are characters 4–13, 57–65 and 67–75, with character 66 left bare
        // between the last two. The text must be at least 76 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(new NextUserAgreementSpan(this), 57, 66,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new NextPrivacyPolicySpan(this), 67, 76,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Each color span repeats a link range, so only the tappable text is colored.
        spannableString.setSpan(foregroundColorSpan0, 4, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan1, 57, 66, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 67, 76, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableString);
    }

    /**
     * Opens HtmlActivity with the agreement title and URL in the "title" and "url" extras.
     */
    public void toAgreement(View view) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", context.getString(R.string.text_policy_authorization_agreement));
        intent.putExtra("url", new ShoppingUrlUtils(context).getAuthorizationAgreementUrl());
        context.startActivity(intent);
    }

    /**
     * Does the same as toAgreement, for the privacy policy title and URL.
     */
    public void toPrivacy(View view) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("title", context.getString(R.string.text_policy));
        intent.putExtra("url", new ShoppingUrlUtils(context).getPrivacyPolicyUrl());
        context.startActivity(intent);
    }


    /**
     * Has no methods. onClick depends on the concrete StartActivityPrivacyNextListener instead.
     */
    public interface OnPrivacyNextActionListener {

    }
}
