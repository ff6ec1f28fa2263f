/*
 * Shows one device passed in the launching Intent under "deviceInfo", with its name in the toolbar
 * and its picture, and lets the user reconnect it or start unbinding it. onCreate builds the view
 * binding and a ToCheckDevicePresenter, whose bleManager and model the other methods reach into.
 * Reconnecting drops any live Bluetooth link to the device's MAC, then opens ConnectDeviceActivity
 * for a result. onActivityResult finishes only when that screen returns OK and the link is up. The
 * two dialog fields are kept so onDestroy can dismiss whichever is still showing.
 */
package com.norbetro.noopsychebrush.activity.device;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.OneButtonTipDialog;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.utils.cache.LoginDeviceCache;

import events.LoginStateEvent;

import devicepresenters.ToCheckDevicePresenter;

import devicelisteners.BackClickListener;
import devicelisteners.UnbindConfirmListener;

import deviceviews.ToCheckDeviceView;

import bindings.AllPlanBinding;

import strings.StringConcat;

import api.ApiRequest;

import imageloading.ImageLoader;

import mvp.BasePresenter;

public class ToCheckDeviceActivity extends BaseActivity implements ToCheckDeviceView {

    public AllPlanBinding binding;
    public ToCheckDevicePresenter presenter;
    /**
     * Null when the Intent carried no "deviceInfo" extra; both click handlers check this first and
     * show the data error dialog instead.
     */
    public DeviceInfoEntity deviceInfo;

    /**
     * Kept in fields so onDestroy can reach them; each method that shows a dialog replaces the
     * previous reference with a new one.
     */
    public OneButtonTipDialog oneButtonDialog;
    public TwoButtonTipDialog twoButtonDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up one at a time, and missingId is moved on before each lookup. The
        // first null result skips straight to the throw at the end, which then names that view.
        View root = LayoutInflater.from(this).inflate(2131492954, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296742;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, 2131296742);
        if (imageView != null) {
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
            if (toolbar != null) {
                binding = new AllPlanBinding((LinearLayout) root, imageView, toolbar, 2);
                setContentView(binding.getRoot());

                presenter = new ToCheckDevicePresenter(this, this);
                // The extra may be absent, leaving deviceInfo null; the toolbar then shows a
                // generic title and the picture falls back to the default image.
                deviceInfo = (DeviceInfoEntity) getIntent().getSerializableExtra("deviceInfo");

                ((TorremexToolbar) binding.toolbar).setMainTitle(deviceInfo == null ? getString(R.string.set_type_device) : deviceInfo.getDeviceName());
                ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.mipmap.icon_back);
                ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new BackClickListener(this));

                // A remote picture is loaded only when the device has both a name and an image
                // path; otherwise the bundled default image is shown.
                if (deviceInfo != null && deviceInfo.getDeviceName() != null && deviceInfo.getDeviceImgV3() != null) {
                    String url = deviceInfo.getDeviceImgV3();
                    String host;
                    if (!url.startsWith("http")) {
                        new ApiRequest();
                        host = "http://img.vendor.example";
                    } else {
                        host = "";
                    }
                    String fullUrl = StringConcat.concat(host, url);
                    if (deviceInfo.getDeviceUserType() == 3) {
                        ImageLoader.loadCircleImage((ImageView) binding.imageView, fullUrl);
                    } else {
                        ImageLoader.loadImage((ImageView) binding.imageView, fullUrl);
                    }
                } else {
                    ((ImageView) binding.imageView).setImageResource(R.mipmap.img_default_device);
                }
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs still on screen are dismissed so none stays attached to the destroyed activity's
        // window.
        if (oneButtonDialog != null && oneButtonDialog.isShowing()) {
            oneButtonDialog.dismiss();
        }
        if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
            twoButtonDialog.dismiss();
        }
    }

    /**
     * Its single button finishes the activity, so when device data is missing the only way out of
     * this screen is to exit.
     */
    public final void showDataErrorDialog() {
        oneButtonDialog = new OneButtonTipDialog(this);
        String buttonText = getString(R.string.yes);
        oneButtonDialog.content = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5";
        oneButtonDialog.buttonText = buttonText;
        oneButtonDialog.clickListener = new OneButtonTipDialog.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                finish();
            }
        };
        oneButtonDialog.show();
    }

    public void onConnectDevice(View view) {
        if (deviceInfo == null) {
            showDataErrorDialog();
            return;
        }

        // 若蓝牙连接，断开当前连接
        String deviceMac = deviceInfo.getDeviceMac();
        if (presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(deviceMac)) {
            presenter.bleManager.disConnectDevice(deviceMac);
        }

        // The MAC and type go to ConnectDeviceActivity; request code 11004 is matched again in
        // onActivityResult.
        startConnectActivity(deviceInfo.getDeviceMac(), deviceInfo.getDeviceType());
    }

    public void onUnBindDevice(View view) {
        if (deviceInfo == null) {
            showDataErrorDialog();
            return;
        }

        // A fresh dialog replaces any earlier one in the field; the confirm listener is handed
        // this activity.
        twoButtonDialog = new TwoButtonTipDialog(this);
        twoButtonDialog.setTexts(getString(R.string.account_getoff), getString(R.string.cancel),
                getString(R.string.yes));
        twoButtonDialog.clickListener = new UnbindConfirmListener(this);
        twoButtonDialog.show();
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onRefreshComplete() {
        dismissLoadingDialog();
    }

    public final void startConnectActivity(String deviceMac, String type) {
        Intent intent = new Intent(ToCheckDeviceActivity.this, ConnectDeviceActivity.class);
        intent.putExtra("mac", deviceMac);
        intent.putExtra("deviceType", type);
        startActivityForResult(intent, 11004);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11004:
                // A cancelled or failed connect leaves this screen open. An OK result still needs
                // a live Bluetooth link to the device's MAC before anything is saved.
                if (resultCode == RESULT_OK) {
                    String deviceMac = deviceInfo.getDeviceMac();
                    boolean isConnected = presenter.bleManager.isBluetoothOpened() && presenter.bleManager.isConnected(deviceMac);
                    if (isConnected) {
                        // 登陆信息持久化
                        LoginDeviceCache cache = LoginDeviceCache.getInstance(presenter.model.context);
                        if (deviceInfo == null) {
                            cache.clearLoginInfo();
                        } else {
                            // The cache records this device's cId as the logged-in device.
                            cache.setLoginDevice(deviceInfo.getCId());
                        }

                        // 发送登陆状态
                        ac.c_2.b().g(new LoginStateEvent(false));

                        // Finishing happens only after the device is stored and the event is
                        // posted.
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showErrorTip(String msg) {
        showLoadingDialog(msg);
    }
}
