/*
 * Consent dialog that shows a message with two tappable link ranges and routes the user by button.
 * Agreeing dismisses it and, through a StartPrivacyDialogListener, starts the permission flow on
 * the start activity and queues message 1003 on that activity's handler one second later.
 * Declining opens PrivacyNextDialog with a StartPrivacyNextListener for the same activity. The
 * listener field must be set before a click, and the channel read in onCreate is what toAgreement
 * and toPrivacy pass on.
 */
package com.norbetro.noopsychebrush.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.internal.c_2;
import com.torremex.library.base.BaseApplication;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.start.StartActivity;

import compat.ColorResolver;
import span.AgreementLinkSpan;
import span.PrivacyLinkSpan;
import start.StartPrivacyDialogListener;
import start.StartPrivacyNextListener;

public class PrivacyDialog extends AlertDialog implements View.OnClickListener {

    public Context context;
    /**
     * Read from the application in onCreate; null until the dialog has been created.
     */
    public String channel;
    public PrivacyDialog.PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context, R.style.base_ShopDialog);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans the screen
        // width.
        this.getWindow().setLayout(-1, -2);
        this.setContentView(R.layout.layout_dialog_privacy);
        // Requires the application context to be a BaseApplication, or the cast throws.
        channel = ((BaseApplication)this.context.getApplicationContext()).channel;
        this.setCanceledOnTouchOutside(false);
        TextView messageView = (TextView)this.findViewById(R.id.tv_privacy_message);
        Button agreeButton = (Button)this.findViewById(R.id.bt_agree);
        agreeButton.setOnClickListener(this);
        ((TextView)this.findViewById(R.id.tv_disagree)).setOnClickListener(this);
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Replaces the scrolling method set just before; LinkMovementMethod is the one in effect
        // and makes the clickable spans respond to taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setHighlightColor(Color.TRANSPARENT);
        int linkColor = ColorResolver.getColor(this.context, R.color.blue);
        ForegroundColorSpan agreementColorSpan = new ForegroundColorSpan(linkColor);
        // Two separate span objects are needed because attaching the same span instance to a
        // Spannable a second time only moves it.
        ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(linkColor);
        // Clickable, tinted links for the user agreement and the privacy policy
        SpannableString message = new SpannableString(messageView.getText());
        // The character offsets are fixed, so they must match the layout's message text; a text
        // shorter than 32 characters makes setSpan throw IndexOutOfBoundsException.
        message.setSpan(new AgreementLinkSpan(this), 13, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(new PrivacyLinkSpan(this), 23, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(agreementColorSpan, 13, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(privacyColorSpan, 23, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        messageView.setText(message);
    }

    @Override
    public final void onClick(View view) {
        switch(view.getId()) {
            case R.id.bt_agree:
                this.dismiss();
                if(this.listener != null) {
                    // Casting assumes the listener is a StartPrivacyDialogListener; any other
                    // implementation throws ClassCastException.
                    StartPrivacyDialogListener dialogListener = (StartPrivacyDialogListener)this.listener;
                    StartActivity.grantPermissionsAndStart(dialogListener.activity);
                    dialogListener.activity.handler.sendEmptyMessageDelayed(1003, 1000L);
                }
                break;
            case R.id.tv_disagree:
                this.dismiss();
                PrivacyDialog.PrivacyDialogListener currentListener;
                if((currentListener = this.listener) != null) {
                    StartActivity activity = ((StartPrivacyDialogListener)currentListener).activity;
                    // Ask once more before leaving the app
                    PrivacyNextDialog nextDialog = new PrivacyNextDialog(activity);
                    nextDialog.listener = new StartPrivacyNextListener(activity);
                    nextDialog.show();
                }
            default:
                return;
        }
    }

    public void toAgreement(View view) {
        c_2.v(this.context.getString(R.string.home_user_agreement), c_2.m(this.channel));
    }

    public void toPrivacy(View view) {
        c_2.v(this.context.getString(R.string.home_privacy), c_2.n(this.channel));
    }

    public interface PrivacyDialogListener {
    }
}
