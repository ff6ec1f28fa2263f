/*
 * Consent dialog with three tappable link ranges in its message, opened when the first privacy
 * dialog is declined. Its agree button takes the same path as that dialog: through a
 * StartPrivacyNextListener it starts the permission flow and queues message 1003 on the activity's
 * handler one second later. Its decline button runs ExitHandler.onExit, kills the app package's
 * background processes and ends the process with System.exit. With no listener set, either button
 * only dismisses the dialog.
 */
package com.norbetro.noopsychebrush.dialog;

import android.app.ActivityManager;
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

import appcontext.AppContextProvider;
import compat.ColorResolver;
import exit.ExitHandler;
import span.NextAgreementLinkSpan;
import span.NextPrivacyLinkSpan;
import start.StartPrivacyNextListener;

public class PrivacyNextDialog extends AlertDialog implements View.OnClickListener {
    public PrivacyNextDialogListener listener;
    public Context context;
    public String channel;

    public PrivacyNextDialog(Context context) {
        super(context, R.style.base_ShopDialog);
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(-1, -2);
        setContentView(R.layout.layout_dialog_privacy_next);
        // Unlike PrivacyDialog, channel comes from AppContextProvider's BASE_CONTEXT, which must
        // be a BaseApplication or the cast throws.
        channel = ((BaseApplication) AppContextProvider.getInstance().BASE_CONTEXT).channel;
        this.setCanceledOnTouchOutside(false);
        TextView privacyMessage = (TextView) this.findViewById(R.id.tv_privacy_message);
        Button bt_reconsideration = (Button) this.findViewById(R.id.bt_agree);
        bt_reconsideration.setOnClickListener(this);
        ((TextView) this.findViewById(R.id.tv_disagree)).setOnClickListener(this);
        privacyMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Overrides the scrolling method set above; only the link method stays active, so the
        // spans react to taps.
        privacyMessage.setMovementMethod(LinkMovementMethod.getInstance());
        privacyMessage.setHighlightColor(Color.TRANSPARENT);
        int colorBlue = ColorResolver.getColor(this.context, R.color.blue);
        ForegroundColorSpan introSpan = new ForegroundColorSpan(colorBlue);
        ForegroundColorSpan agreementSpan = new ForegroundColorSpan(colorBlue);
        // Three color span instances, one per range, since a single span object can be attached at
        // only one place.
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(colorBlue);
        SpannableString spanString = new SpannableString(privacyMessage.getText());
        // The fixed offsets 4-14, 57-66 and 67-76 tie this code to the layout's message text; a
        // text shorter than 76 characters makes setSpan throw.
        spanString.setSpan(new IntroLinkSpan(this), 4, 14,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new NextAgreementLinkSpan(this), 57, 66,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new NextPrivacyLinkSpan(this), 67, 76,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(introSpan, 4, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(agreementSpan, 57, 66, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(privacySpan, 67, 76, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        privacyMessage.setText(spanString);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_agree:
                this.dismiss();
                if (this.listener != null) {
                    // Requires the listener to be a StartPrivacyNextListener, otherwise
                    // ClassCastException.
                    StartPrivacyNextListener nextListener = (StartPrivacyNextListener) this.listener;
                    StartActivity.grantPermissionsAndStart(nextListener.activity);
                    nextListener.activity.handler.sendEmptyMessageDelayed(1003, 1000L);
                }
                break;
            case R.id.tv_disagree:
                this.dismiss();
                if (this.listener != null) {
                    StartPrivacyNextListener exitListener = (StartPrivacyNextListener)this.listener;
                    Context activityContext = exitListener.activity;
                    // Leave the app entirely
                    try {
                        ExitHandler.onExit();
                        // The context comes from the listener's activity, so the package passed is
                        // this app's own.
                        ActivityManager activityManager = (ActivityManager) activityContext.getSystemService(Context.ACTIVITY_SERVICE);
                        activityManager.killBackgroundProcesses(activityContext.getPackageName());
                        // Terminates the VM with status 0; nothing after this runs.
                        System.exit(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            // Reached from the decline case only if System.exit was not called; it does nothing.
            default:
        }
    }

    public void toAgreement(View view) {
        c_2.v(this.context.getString(R.string.home_user_agreement), c_2.m(this.channel));
    }

    public void toPrivacy(View view) {
        c_2.v(this.context.getString(R.string.home_privacy), c_2.n(this.channel));
    }

    public interface PrivacyNextDialogListener {
    }
}
