/*
 * Builds the settings screen from a layout and fills it from cached config: the account-binding
 * status, the cache size, the version from manifest meta-data, and the states of two switches.
 * Click handlers open web pages in HtmlActivity, start other account screens, send a version
 * check, clear the cache, and log out. SettingPresenter is created once in onCreate. Its model
 * supplies the context, user id, device mac and network client that several handlers read
 * directly. Dialogs report back through listeners that call into the presenter's model.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.baselibrary.BaseApplication;
import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.kyleduo.switchbutton.SwitchButton;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.TorremexApplication;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.login.LoginActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.model.mine.SettingModel;
import com.norbetro.noopsychebrush.utils.ShoppingUrlUtils;
import com.norbetro.noopsychebrush.utils.cache.AppStatusCatch;
import com.norbetro.noopsychebrush.utils.cache.DataConfigCatch;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.cache.RequestStatusCatch;
import com.norbetro.noopsychebrush.widget.dialog.BindWXDialog;
import com.norbetro.noopsychebrush.widget.dialog.ChangePhoneDialog;

import cache.UpdateAddressCallback;

import java.util.HashMap;

import presenters.CheckVersionListener;
import presenters.SettingPresenter;

import listeners.ExperienceSwitchListener;
import listeners.PushSwitchListener;
import listeners.SettingBackListener;

import contracts.OnProgressListener;

import callbacks.ApiCallback;

import databinding.ActivityPayResultBinding;

import requests.RequestTag;

import session.SessionCleaner;

public class SettingActivity extends BaseActivity implements OnProgressListener {

    /**
     * Built in onCreate only after every required child view is found; the handlers below reach
     * the widgets through it.
     */
    public ActivityPayResultBinding binding;
    public SettingPresenter presenter;
    /**
     * Kept as a field so onDestroy can dismiss a dialog still on screen; each tap of the cache
     * entry replaces it with a new one.
     */
    public TwoButtonTipDialog cleanCacheDialog;
    /**
     * Sent with the stay time in onPause to label this page's statistics.
     */
    public String tag = getClass().getSimpleName();
    /**
     * Push status value for which the push switch starts checked.
     */
    public final static int DEFAULT_INDEX = 0;
    /**
     * Cached account-binding flag. A value of 1 selects the bind_weixin_d text and stops
     * showBindWXDialog from passing a tip.
     */
    public int loginIsOpenWxRelPage;

    @Override
    public loading.BasePresenter createLoadingDialogHelper() {
        return new loading.BasePresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492950, null, false);
        // Each required view is looked up in turn; the id of a missing one is reported below
        int id = 2131297419;
        SwitchButton firstSwitch = (SwitchButton) ViewFinder.findChildViewById(view, 2131297419);
        if (firstSwitch != null) {
            id = 2131297425;
            SwitchButton secondSwitch = (SwitchButton) ViewFinder.findChildViewById(view, 2131297425);
            if (secondSwitch != null) {
                id = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                if (toolbar != null) {
                    id = 2131297604;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131297604);
                    if (firstText != null) {
                        id = 2131297634;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131297634);
                        if (secondText != null) {
                            id = 2131297932;
                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131297932);
                            if (thirdText != null) {
                                // All six views exist at this point, so the inflated root is cast
                                // and wrapped in the binding before it becomes the content view.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                binding = new ActivityPayResultBinding(rootLayout, firstSwitch, secondSwitch, toolbar,
                                        firstText, secondText, thirdText, 0);
                                setContentView(rootLayout);
                                // Created after setContentView. onPause and most handlers
                                // dereference it, so no handler may run before this line.
                                presenter = new SettingPresenter(this, this);
                                DataConfigCatch dataConfigCatch = DataConfigCatch.getInstance();
                                AppStatusCatch appStatusCatch = AppStatusCatch.getInstance();

                                binding.toolbar.setMainTitle(getString(R.string.page_title_setting));
                                binding.toolbar.setLeftButtonDrawable(2131624060);
                                binding.toolbar.setLeftButtonClickListener(new SettingBackListener(this));

                                loginIsOpenWxRelPage = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
                                // For example, a stored flag of 1 shows bind_weixin_d; 0 or any
                                // other value shows bind_weixin_c.
                                binding.textWxStatus.setText(this.getString(loginIsOpenWxRelPage == 1 ? R.string.bind_weixin_d : R.string.bind_weixin_c));
                                binding.textCacheSize.setText(UpdateAddressCallback.getInstance().getCacheSize());
                                // The shown version is read from the manifest meta-data
                                String version;
                                try {
                                    version = getPackageManager().getApplicationInfo(getPackageName(), 128).metaData
                                            .getString("BUGLY_APP_VERSION");
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    // A missing package falls back to an empty version text
                                    // instead of aborting onCreate.
                                    version = "";
                                }
                                binding.textVersion.setText(version);
                                ((SwitchButton) binding.switchExperience).setChecked(dataConfigCatch.getUserExperience());
                                ((SwitchButton) binding.switchExperience).setOnCheckedChangeListener(new ExperienceSwitchListener(this, dataConfigCatch));
                                ((SwitchButton) binding.switchPush).setChecked(appStatusCatch.getAppU_PushStatus() == DEFAULT_INDEX);
                                ((SwitchButton) binding.switchPush).setOnCheckedChangeListener(new PushSwitchListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; id then holds the last id
        // tried, which is the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps it from outliving the activity's window.
        if (cleanCacheDialog != null && cleanCacheDialog.isShowing()) {
            cleanCacheDialog.dismiss();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Uses the stayTime kept by BaseActivity. Each pause uploads one record under this class's
        // simple name.
        presenter.pageStatistics.uploadStayTime(stayTime, tag);
    }

    public void toRemoveAccount(View view) {
        startActivity(new Intent(this, RemoveAccountActivity.class));
    }

    public void toUpdatePassword(View view) {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }
    public void toOpenU_Push(View view) {}

    /**
     * toPrivacy, toAgreement, toAboutus, toExperience and toHelp all hand HtmlActivity a "title"
     * and a "url" extra; they differ only in how the url is built.
     */
    public void toPrivacy(View view) {
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("title", getString(R.string.privacy_notice));
        intent.putExtra("url", new ShoppingUrlUtils(this).getPrivacyPolicyUrl());
        startActivity(intent);
    }

    public void toAgreement(View view) {
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("title", getString(R.string.agreement_root_title));
        intent.putExtra("url", new ShoppingUrlUtils(this).getAuthorizationAgreementUrl());
        startActivity(intent);
    }

    public void toAboutus(View view) {
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("title", getString(R.string.about_us));
        ShoppingUrlUtils urlUtils = new ShoppingUrlUtils(this);
        String loginRepeat = LoginInfoConfig.getInstance().getLoginRepeat();
        DataConfigCatch dataConfigCatch = DataConfigCatch.getInstance();
        dataConfigCatch.getHtmlVersion();
        // The base URL is chosen by whether the stored web-ways flag equals 2. Any other value
        // gives the other base.
        boolean isWebWays = dataConfigCatch.getIsWebWays() == 2;
        String baseUrl = urlUtils.urlProvider.getBaseUrl(isWebWays);
        // With base B, repeat id R and version name V the page is
        // B/shopping/xieyi/about.html?type=android&lan=4&repeatId=R&version=V.
        intent.putExtra("url",
                baseUrl + "/shopping/xieyi/about.html?type=android&lan=4&repeatId=" + loginRepeat + "&version="
                + BaseApplication.getVersionName());
        startActivity(intent);
    }

    public void toFeedback(View view) {
        startActivity(new Intent(this, FeedbackActivity.class));
    }
    public void toExperience(View view) {
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("title", getString(R.string.product_improvement_plan));
        ShoppingUrlUtils urlUtils = new ShoppingUrlUtils(this);
        boolean isWebWays = DataConfigCatch.getInstance().getIsWebWays() == 2;
        intent.putExtra("url", urlUtils.urlProvider.getBaseUrl(isWebWays) + "/shopping/xieyi/ocxy_gsjh_cn.html");
        startActivity(intent);
    }

    /**
     * Posts a four-field form (CurrentVer, PlatForm, Action, UserId) through the model's network
     * client. The result comes back through ApiCallback to a CheckVersionListener that holds the
     * presenter, so this method returns before any reply.
     */
    public void toCheckVersion(View view) {
        SettingModel settingModel = presenter.model;
        CheckVersionListener listener = new CheckVersionListener(presenter);
        HashMap<String, String> map = new HashMap<>();
        map.put("CurrentVer", ((TorremexApplication) settingModel.context.getApplicationContext()).getCurrentVersion());
        map.put("PlatForm", "android");
        map.put("Action", "chkappver");
        map.put("UserId", settingModel.userId);
        settingModel.retrofitManager.postTorremexApi(new RequestTag(), map, new ApiCallback(settingModel.context, listener));
    }

    public void toHelp(View view) {
        Intent intent = new Intent(this, HtmlActivity.class);
        intent.putExtra("title", getString(R.string.help_user_title));
        ShoppingUrlUtils urlUtils = new ShoppingUrlUtils(this);
        SettingModel settingModel = presenter.model;
        // The device type is looked up in the current user's database by the model's mac. It is
        // passed through encodeParam before it becomes the p query value.
        String deviceType = UserDatabase.getInstance(settingModel.context, settingModel.userId).deviceDao()
                .getDeviceType(settingModel.mac);
        String loginRepeat = LoginInfoConfig.getInstance().getLoginRepeat();
        DataConfigCatch dataConfigCatch = DataConfigCatch.getInstance();
        String htmlVersion = dataConfigCatch.getHtmlVersion();
        boolean isWebWays = dataConfigCatch.getIsWebWays() == 2;
        String baseUrl = urlUtils.urlProvider.getBaseUrl(isWebWays);
        intent.putExtra("url",
                baseUrl + "/shopping/" + htmlVersion + "/shuom.html?type=android&lan=4&repeatId=" + loginRepeat + "&p="
                + urlUtils.encodeParam(deviceType));
        startActivity(intent);
    }

    public void toCleanCache(View view) {
        // The dialog shows a question plus a cancel and a yes label; only the right button has an
        // action.
        cleanCacheDialog = new TwoButtonTipDialog(this);
        cleanCacheDialog.setTexts(
                getString(R.string.sure_clear_cache),
                getString(R.string.cancel),
                getString(R.string.yes));
        cleanCacheDialog.twoButtonClickListener = new TwoButtonTipDialog.TwoButtonClickListener() {
            @Override
            public void onRightButtonClick(Dialog dialog) {
                // Clears the image_catch folder under the cache directory, then the web session
                // through SessionCleaner. The size is read again so the text matches what remains.
                UpdateAddressCallback.getInstance().clearDirectory(BaseApplication.appContext.getCacheDir() + "/" + "image_catch");
                binding.textCacheSize.setText(UpdateAddressCallback.getInstance().getCacheSize());
                SessionCleaner.clear();
            }

            @Override
            public void onLeftButtonClick(Dialog dialog) {

            }
        };
        cleanCacheDialog.show();
    }

    /**
     * Logout order: close the other screens, clear app data and the web session, drop the user
     * database instance and disconnect devices, then start the login screen. After that the
     * request-status cache and login info are cleared, the login state is set to 1, and this
     * screen finishes.
     */
    public void toLoginOut(View view) {
        finishOtherActivities();
        AppDataCleaner.clean();
        SessionCleaner.clear();
        // Done after the data is cleared, so the database instance opened for the old user id is
        // not kept for the login screen.
        UserDatabase.destroyInstance();
        JalriToManager.getInstance().disConnectDevices();

        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);

        RequestStatusCatch.getInstance().cleanCatch();
        LoginInfoConfig.getInstance().clearLoginInfo();
        LoginInfoConfig.getInstance().setLoginState(1);
        finish();
    }

    /**
     * The dialog drives two model calls: requesting a verification code for the typed phone, then
     * submitting that phone with the received code.
     */
    public void toUpdatePhone(View view) {
        ChangePhoneDialog dialog = new ChangePhoneDialog(this);
        dialog.getCodeListener = new ChangePhoneDialog.GetCodeListener() {
            @Override
            public void onGetCode(String phone) {
                presenter.model.sendPhoneCode(phone);
            }
        };
        dialog.setOnSubmitClickListener(new ChangePhoneDialog.ChangePhoneSubmitListener() {
            @Override
            public void onSubmitClick(String phone, String code) {
                presenter.model.updatePhone(phone, code);
            }
        });
        dialog.show();
    }

    public void toWeiXinRenZheng(View view) {
        // Read again at click time, because the value cached in onCreate may be stale by now.
        loginIsOpenWxRelPage = LoginInfoConfig.getInstance().getLoginIsOpenWxRelPage();
        String dialog_wx_tip = LoginInfoConfig.getInstance().getLoginWxTip();
        showBindWXDialog(dialog_wx_tip);
    }

    /**
     * The dialog gets the flag as its state, and gets the tip only when the flag is not 1.
     * Submitting stores the tip through the model and opens WXLoginActivity.
     */
    public void showBindWXDialog(String dialog_wx_tip) {
        BindWXDialog dialog = new BindWXDialog(this);
        dialog.state = loginIsOpenWxRelPage;
        if (loginIsOpenWxRelPage != 1) {
            dialog.tip = dialog_wx_tip;
        }
        dialog.setOnSubmitClickListener(new BindWXDialog.WXSubmitListener() {
            @Override
            public void onSubmitClick() {
                presenter.model.setLoginWxTip(dialog_wx_tip);
                Intent intent1 = new Intent(SettingActivity.this, WXLoginActivity.class);
                startActivity(intent1);
            }
        });
        dialog.show();
    }


    @Override
    public void reloadData() {
        // A reload only closes the loading dialog here; nothing is fetched again.
        dismissLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }


    @Override
    public void showErrorMessage(String message) {
        // Errors appear as the same short toast as ordinary messages.
        showToast(message);
    }


}
