/*
 * Shows the permission and privacy tip screen and turns two ranges of its text into coloured links
 * to the agreement and privacy pages, which open in HtmlActivity. Tapping next (onNext) stores the
 * user's consent and runs the post-consent application setup. If camera, fine location and storage
 * are already granted, the screen closes after a short delay; otherwise it asks for them with
 * request code 35. onRequestPermissionsResult closes the screen for code 35 whatever the user
 * chose, so consent is always stored before any permission prompt.
 */
package com.norbetro.noopsychebrush.activity.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import common.base.core.storage.SharedPrefs;
import common.brush.app.ui.login.AgreementSpan;
import common.brush.app.ui.login.PrivacySpan;
import common.util.helper.AppUtils;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.mine.HtmlActivity;
import com.norbetro.noopsychebrush.utils.cache.AppStatusCatch;
import com.norbetro.noopsychebrush.utils.cache.DataConfigCatch;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

public class PermissionsTipActivity extends BaseActivity {

    /**
     * Checked together by AppUtils.hasPermissions; if any one is missing, all three are passed to
     * the request.
     */
    public String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492928);
        TextView textView = (TextView) findViewById(R.id.tv_tips);
        // LinkMovementMethod routes taps inside the text to clickable spans; without it the link
        // ranges would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Fully transparent, so a tapped link shows no highlight box.
        textView.setHighlightColor(Color.parseColor("#00000000"));
        int color = ContextCompat.getColor(this, 2131100289);
        ForegroundColorSpan associStyle = new ForegroundColorSpan(color);
        // A second span object is needed because one span instance can sit at only one range;
        // setting it again would move it off the first range.
        ForegroundColorSpan ForegroundColorSpan = new ForegroundColorSpan(color);
        // Copies the layout's text so spans can be attached; the fixed ranges below need that text
        // to be at least 23 characters long.
        SpannableString spannableString= new SpannableString(textView.getText());

        // Clickable links for the agreement and the privacy policy inside the tip text
        spannableString.setSpan(new AgreementSpan(this),4,13,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Ranges are end-exclusive: 4..13 covers characters 4 to 12 and 14..23 covers 14 to 22, so
        // character 13 between them is not linked.
        spannableString.setSpan(new PrivacySpan(this),14,23,Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(associStyle,4,13,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(ForegroundColorSpan,14,23,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);

    }

    @f.a.a.a_2(35)
    public void onNext(View view){
        new LoginInfoConfig(this).setUserPermission(true);
        new AppStatusCatch(this).putAPP_AGREE_PRIVACY_AGREEMENT_STATUS(true);
        TorremexApplication.initAfterPrivacyAgreed();
        // Consent is saved before this check, so it stays recorded even if the user later denies
        // the permissions.
        if (AppUtils.hasPermissions(this,permissions)){
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            },500);
        }else {
            // Request code 35 must match the case in onRequestPermissionsResult, which is what
            // closes this screen afterwards.
            AppUtils.requestPermissions(this, getString(2131886802), 35, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        switch (requestCode){
            case 35:
                // Closes on any result, granted or denied; grantResults is not inspected.
                finish();
                break;

        }
    }

    public void toAgreement(View view){
        Intent intent =new Intent(this,HtmlActivity.class);
        intent.putExtra("title",getString(2131886957));
        new SharedPrefs("LoginInfo");
        // Web way 2 keeps plain http, every other setting uses https
        String HOST=new DataConfigCatch(this).getIsWebWays()==2?"http://api3.brush.example":"http://api3.brush.example".replace("http", "https");
        new SharedPrefs("LoginInfo");
        intent.putExtra("url",HOST+"/shopping/xieyi/ocxy_sqxk_cn.html");
        startActivity(intent);
    }

    public void toPrivacy(View view){
        Intent intent =new Intent(this,HtmlActivity.class);
        intent.putExtra("title",getString(2131886968));
        new SharedPrefs("LoginInfo");
        // Same host choice as toAgreement; only the title and page path differ.
        String HOST=new DataConfigCatch(this).getIsWebWays()==2?"http://api3.brush.example":"http://api3.brush.example".replace("http", "https");
        new SharedPrefs("LoginInfo");
        intent.putExtra("url",HOST+"/shopping/xieyi/ocxy_yszc_cn.html");
        startActivity(intent);
    }

}
