/*
 * Shows the current and newest firmware for a device, lets the user ask the server for a newer
 * version, and hands off to DownloadActivity for the download. onCreate builds the view binding,
 * then creates a DfuPresenter that loads firmware and reports back through the DfuView methods.
 * showFirmwareInfo stores the newest version and shows or hides the new-version panel. Tip dialogs
 * either open ConnectDeviceActivity under request 11004, which reloads firmware on success, or
 * disconnect the device and close the screen. A successful download result under request 11005
 * moves the new version into the current-version display.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrivo.baselibrary.BaseApplication;
import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.OneButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.entity.version.FirmwareData;
import com.norbetro.noopsychebrush.entity.version.FirmwareVersion;
import com.norbetro.noopsychebrush.model.DfuModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import java.util.HashMap;

import presenter.DfuPresenter;
import presenter.DfuPresenterCallback;
import request.ApiRequest;
import base.BasePresenter;
import contract.DfuView;
import callback.ApiResponseCallback;
import listener.DfuBackClickListener;
import databinding.ActivityDfuBinding;

/**
 * 固件升级页面
 */
public class DfuActivity extends BaseActivity implements DfuView {

    /**
     * Created in onCreate; every click handler reads the model, device type and mac through it, so
     * the handlers rely on onCreate having finished.
     */
    public DfuPresenter presenter;
    //最新的固件信息
    public FirmwareVersion newFirmware;
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing; each showTipDialog call
     * replaces it with a new instance.
     */
    public OneButtonTipDialog tipDialog;
    /**
     * Holds the views found in onCreate and stays null until every lookup there succeeds.
     */
    public ActivityDfuBinding binding;

    /**
     * Hands the base class a new BasePresenter on each call.
     */
    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    //点击检查固件更新
    public void onCheckNewVersion(View view) {
        // The checking panel, spinner and status text are switched on before the hardware-version
        // test, so they stay visible even when the reconnect dialog appears instead of a request
        // being sent.
        binding.checkingLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.statusText.setText(getString(R.string.firmware_getting_info));
        //没有读到当前固件版本时提示重连
        if (TextUtils.isEmpty(presenter.model.getHardVersion())) {
            ((DfuActivity) presenter.view).showTipDialog("连接异常，请重新连接后再试", "退出重连");
        } else {
            // The request map starts with the Action and Platform pairs, then adds the user id,
            // device mac, device type, hardware version and app version.
            DfuModel model = presenter.model;
            DfuPresenterCallback callback = new DfuPresenterCallback(presenter);
            HashMap map = android.support.v4.media.a_2.g("Action", "get_new_hardware", "Platform", "android");
            map.put("UserId", model.userId);
            map.put("DeviceMac", model.getDeviceMac());
            // The device type is looked up in the per-user database by the device mac.
            map.put("DeviceType", UserDatabase.getInstance(model.context, model.userId).deviceDao()
                    .getDeviceType(model.deviceMac));
            map.put("HardVer", model.getHardVersion());
            map.put("AppVer", BaseApplication.getAppVersion());
            // The callback wraps the presenter, so the server reply is routed back to the
            // presenter rather than handled in this method.
            model.retrofitManager.postTorremexApi(new ApiRequest(), map,
                    new ApiResponseCallback(model, model.context, callback));
        }
    }

    //进入固件下载页面
    public void toDownloadPage(View view) {
        //当前绑定的设备类型与该设备不一致
        if (!TextUtils.equals(presenter.deviceType,
                BindDeviceStatus.getInstance().getBindDeviceType(presenter.model.getDeviceMac()))) {
            // The connect_now text matters: showTipDialog's button listener compares against it to
            // decide whether to open the connection page.
            showTipDialog(getString(R.string.connect_to_brush), getString(R.string.connect_now));
            return;
        }
        FirmwareVersion firmwareVersion = presenter.newFirmware;
        // A missing firmware and an empty Path both become an empty string, so one emptiness check
        // covers both cases and blocks the download page.
        String path = firmwareVersion == null ? "" : firmwareVersion.Path;
        if (TextUtils.isEmpty(path)) {
            showToast(getString(R.string.firmware_not_found), Toast.LENGTH_SHORT);
            return;
        }
        // DownloadActivity reads these exact extra keys, so a key renamed here must also be
        // renamed there.
        Intent intent = new Intent(DfuActivity.this, DownloadActivity.class);
        intent.putExtra("firmwareData", presenter.newFirmware);
        intent.putExtra("mac", presenter.model.getDeviceMac());
        intent.putExtra("type", BindDeviceStatus.getInstance().getBindDeviceType(presenter.model.getDeviceMac()));
        intent.putExtra("imageUrl", presenter.model.getImageUrl());
        intent.putExtra("isWash", presenter.isWash());
        // 11005 is matched in onActivityResult to refresh the version display after a successful
        // download.
        startActivityForResult(intent, 11005);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, and each required child is then looked up one
        // by one.
        View root = LayoutInflater.from(this).inflate(2131492916, null, false);
        //找不到的控件ID
        int id = 2131296536;
        // Any null lookup breaks out of this block to the throw; only a complete set of views
        // reaches the return.
        missingId:
        {
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, id);
            if (progressBar == null) {
                break missingId;
            }
            id = 2131296742;
            ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }
            id = 2131296759;
            // This view is checked for presence but is not passed to the binding.
            if ((ImageView) ViewFinder.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = 2131296913;
            LinearLayout checkingLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (checkingLayout == null) {
                break missingId;
            }
            id = 2131296986;
            RelativeLayout newVersionLayout = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (newVersionLayout == null) {
                break missingId;
            }
            id = 2131297053;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = 2131297638;
            TextView statusText = (TextView) ViewFinder.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }
            id = 2131297715;
            TextView upInfoText = (TextView) ViewFinder.findChildViewById(root, id);
            if (upInfoText == null) {
                break missingId;
            }
            id = 2131297903;
            TextView currentVersionText = (TextView) ViewFinder.findChildViewById(root, id);
            if (currentVersionText == null) {
                break missingId;
            }
            id = 2131297914;
            TextView newVersionText = (TextView) ViewFinder.findChildViewById(root, id);
            if (newVersionText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so the inflated layout's root element must be one.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ActivityDfuBinding(rootLayout, progressBar, image, checkingLayout, newVersionLayout,
                    contentLayout, toolbar, statusText, upInfoText, currentVersionText, newVersionText);
            setContentView(rootLayout);
            //初始化DFU的Presenter
            presenter = new DfuPresenter(this, this);
            presenter.loadFirmware();

            //设置标题等相关UI
            binding.toolbar.setMainTitle(getString(R.string.firmware_upgrade));
            binding.toolbar.setLeftButtonDrawable(R.drawable.svg_nav_back);
            binding.toolbar.setLeftButtonClickListener(new DfuBackClickListener(this));
            return;
        }
        // Reached only through a break; the message carries the resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The tip dialog is dismissed only when alive is set, while the loading dialog is
        // dismissed in either case.
        if (alive) {
            //释放tip弹窗
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        //释放加载弹窗
        dismissLoadingDialogDelayed();
    }

    @Override
    public final void onDfuDone() {
        // Finishing the work only clears the loading dialog and leaves the view content as it is.
        dismissLoadingDialogDelayed();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11004 comes from the connection page opened by the tip dialog, and 11005 from the
        // download page; other codes are ignored.
        switch (requestCode) {
            //连接设备后的返回状态
            case 11004:
                if (resultCode == RESULT_OK) {
                    //连接成功后重新获取固件信息
                    presenter.loadFirmware();
                }
                break;
            case 11005:
                // Uses the field set by showFirmwareInfo; when no newer version was stored,
                // nothing changes. On success the new-version panel hides, and that version and
                // its notes become the displayed current ones.
                if (resultCode == RESULT_OK && newFirmware != null) {
                    binding.newVersionLayout.setVisibility(View.GONE);
                    binding.currentVersionText.setText(TextUtils.isEmpty(newFirmware.HardVer) ? "" : newFirmware.HardVer);
                    binding.upInfoText.setText(TextUtils.isEmpty(newFirmware.UpInfo) ? "" : newFirmware.UpInfo);
                }
                break;
        }
    }

    //更新固件相关的UI
    public final void showFirmwareInfo(FirmwareData firmwareData) {
        // Null data hides the panel and leaves both newFirmware and the status text unchanged.
        if (firmwareData == null) {
            //不显示最新版本号信息
            binding.newVersionLayout.setVisibility(View.GONE);
            return;
        }
        // Stored so that onActivityResult can show it as the current version after a download.
        newFirmware = firmwareData.NewHardWare;
        //如果有最新固件
        if (newFirmware != null && !TextUtils.isEmpty(newFirmware.HardVer)) {
            //显示最新版本号信息
            binding.newVersionLayout.setVisibility(View.VISIBLE);
            //显示发现新版本
            binding.statusText.setText("发现新版本");
            //显示新版本号
            binding.newVersionText.setText(TextUtils.isEmpty(newFirmware.HardVer) ? "" : newFirmware.HardVer);
        } else {
            //不显示最新版本号信息
            binding.newVersionLayout.setVisibility(View.GONE);
            //显示当前为新版本
            binding.statusText.setText("当前已是最新版本");
        }
        //更新详情
        FirmwareVersion currentVersion = firmwareData.CurrentHardWare;
        // The details text shows the current firmware's notes, not the new one's; when
        // CurrentHardWare is null, the text keeps its previous value.
        if (currentVersion != null) {
            String upInfo = currentVersion.UpInfo;
            updateInfo(upInfo);
        }

    }

    private void updateInfo(String updateInfo) {
        // Null or empty notes clear the text instead of leaving old content.
        binding.upInfoText.setText(TextUtils.isEmpty(updateInfo) ? "" : updateInfo);
    }

    @Override
    public final void showError(String msg) {
        // Errors from the presenter appear only as a short toast; the view state is not reset.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public final void showTipDialog(String tip, String buttonText) {
        // No dialog is built when alive is false.
        if (!alive) {
            return;
        }
        // A new dialog replaces the field, so onDestroy only knows about the latest one.
        tipDialog = new OneButtonTipDialog(this);
        tipDialog.contentText = tip;
        tipDialog.buttonText = buttonText;
        // The action depends on the button text. connect_now opens the connection page, and any
        // other text, such as the 退出重连 prompt from onCheckNewVersion, disconnects the device and
        // finishes.
        tipDialog.buttonClickListener = new OneButtonTipDialog.ButtonClickListener() {
            @Override
            public final void onButtonClick() {
                //立即连接：打开连接页面，连接结果回到11004
                if (TextUtils.equals(buttonText, getString(R.string.connect_now))) {
                    Intent intent = new Intent(DfuActivity.this, ConnectDeviceActivity.class);
                    intent.putExtra("mac", presenter.mac);
                    intent.putExtra("deviceType", presenter.deviceType);
                    startActivityForResult(intent, 11004);
                    return;
                }
                //断开设备后退出页面
                presenter.bleManager.disConnectDevice(presenter.mac);
                finish();
            }
        };
        tipDialog.show();
    }

}
