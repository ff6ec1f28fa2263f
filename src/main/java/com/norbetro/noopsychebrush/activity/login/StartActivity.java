/*
 * Runs the launch screen. It registers the app start with the push agent and posts a device and
 * version report to the server. If privacy consent is already stored, it schedules a move to
 * AdvertisingActivity after one second; otherwise it shows a PrivacyDialog whose submit listener
 * is a PrivacyAgreeListener. Navigation goes through SplashHandler on the main looper with message
 * code 1003, which onDestroy removes. agreePrivacy records consent in LoginInfoConfig and
 * AppStatusCatch, then runs the application's post-consent setup.
 */
package com.norbetro.noopsychebrush.activity.login;

import net.UrlUtils;

import util.ViewFinder;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.jalrito.lib.utils.DateUtils;
import com.umeng.message.PushAgent;
import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.model.RecordAppModel;
import com.norbetro.noopsychebrush.utils.cache.AppStatusCatch;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.widget.dialog.PrivacyDialog;

import compat.ColorResolver;

import java.util.HashMap;
import java.util.Objects;

import api.ApiRequest;

import presenter.BasePresenter;

import record.ReadDeviceCallback;

import loginactions.PrivacyAgreeListener;

public class StartActivity extends BaseActivity {
    /**
     * Created in onCreate, this supplies the UUID, the state value, the context and the request
     * manager used by the start report.
     */
    public RecordAppModel appModel;
    public final static int REQUEST_CODE_SPLASH = 0;
    /**
     * This is bound to the main looper, so delayed navigation runs on the UI thread wherever the
     * message is posted from.
     */
    public SplashHandler handler = new SplashHandler();
    /**
     * The shared element for the scene transition in SplashHandler is assigned in onCreate, before
     * the delayed message can arrive.
     */
    public ImageView splashImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushAgent.getInstance(this).onAppStart();
        setContentView(2131492964);
        splashImage = findViewById(R.id.splash_image);

        AppStatusCatch.getInstance().putGuidePublicRequestStatus(false);
        // The consent flag is read once here, and the branch at the end of onCreate uses this
        // snapshot.
        boolean privacy = LoginInfoConfig.getInstance().getUserPermission();

        appModel = new RecordAppModel(this);

        // report the app start
        HashMap map = UrlUtils.mapOf("Action", "appopentj");
        // Fields are sent as given: UserIp is left empty, and Platform, AppAgent and Lans are
        // fixed values.
        map.put("ClientTimeZone", DateUtils.getLocalTimeZone(null));
        map.put("ClientTime", ViewFinder.currentTimeString());
        map.put("AppUUID", appModel.getAppUuid());
        map.put("Platform", "android");
        map.put("AppVer", ((TorremexApplication) appModel.context.getApplicationContext()).getAppVersion());
        map.put("AppAgent", "gn");
        map.put("UserIp", "");
        map.put("Lans", "4");
        map.put("DeviceBrand", Build.BRAND);
        map.put("DeviceModel", Build.MODEL);
        map.put("DeviceOs", Build.DISPLAY);
        map.put("DeviceRelease", Build.VERSION.RELEASE);
        map.put("StateCall", appModel.getStateCall());
        // The report is posted whatever the consent state, and its result goes to
        // ReadDeviceCallback; onCreate does not wait for it.
        appModel.retrofitManager.postTorremexApi(new ApiRequest(), map, new ReadDeviceCallback(appModel.context));

        if (privacy) {
            // The delay is 1000 ms, and 1003 is the only code SplashHandler acts on and the one
            // onDestroy cancels.
            handler.sendEmptyMessageDelayed(1003, 1000);
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            // No message is posted on this branch, so moving on after consent depends on the
            // listener, which holds this activity.
            dialog.onSubmitClickListener = new PrivacyAgreeListener(this);

            dialog.show();
        }
    }

    /**
     * The null check fails before anything is written. Both flags are stored before
     * initAfterPrivacy, so a later launch takes the one-second path even if that setup throws.
     */
    public static void agreePrivacy(StartActivity activity) {
        Objects.requireNonNull(activity);
        LoginInfoConfig.getInstance().setUserPermission(true);
        AppStatusCatch.getInstance()
                .putAPP_AGREE_PRIVACY_AGREEMENT_STATUS(true);
        ((TorremexApplication) activity.getApplication()).initAfterPrivacy();
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * This is an inner class so that handleMessage can reach the enclosing activity and
     * splashImage.
     */
    class SplashHandler extends Handler {
        SplashHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1003:
                    // The options use splashImage under the shared name "startAnim", and the start
                    // goes through ColorResolver.ActivityStarter rather than startActivity
                    // directly.
                    Intent mainIntent = new Intent(StartActivity.this,
                            AdvertisingActivity.class);

                    Bundle options = ActivityOptions
                            .makeSceneTransitionAnimation(StartActivity.this,
                                    splashImage, "startAnim")
                            .toBundle();

                    Object lock = ColorResolver.lock;
                    ColorResolver.ActivityStarter.startActivity(
                            StartActivity.this, mainIntent, options);
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The message is removed before super.onDestroy, so a jump still queued from the
        // one-second delay cannot start AdvertisingActivity from a destroyed screen.
        handler.removeMessages(1003);
        super.onDestroy();
        Objects.requireNonNull(appModel);
    }
}
