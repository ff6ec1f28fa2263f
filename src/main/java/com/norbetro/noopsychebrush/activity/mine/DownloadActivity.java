/*
 * Shows the chosen firmware's version, size, notes and device image, and downloads the firmware
 * file once the target device is connected. onCreate binds the views, then reads the firmware,
 * mac, device type, image url and wash flag from the launching intent or, after recreation, from
 * the state saved in onSaveInstanceState. onDownloadFile either starts the download into an ota
 * directory through DownloadFileCallback or opens ConnectDeviceActivity first. A RESULT_OK for
 * request 18 is passed back to the caller, and the screen then closes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.lib.okhttp.RetrofitManager;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.entity.version.FirmwareVersion;

import java.io.File;

import util.StringUtils;
import request.ApiRequest;
import base.BasePresenter;
import file.FileHelper;
import image.ImageLoader;
import listener.DownloadBackClickListener;
import listener.DownloadFileCallback;
import databinding.ActivityDownloadBinding;

/**
 * 下载固件页面
 */
public class DownloadActivity extends BaseActivity {
    /**
     * Copied from the launching extras; onSaveInstanceState writes these back under the same keys.
     */
    public String mac;
    public String deviceType;
    public String imageUrl;
    public boolean isWash;
    /**
     * 升级固件最重要的信息是升级的下载路径&固件命名
     */
    public FirmwareVersion firmware;
    /**
     * Both managers are shared instances fetched in onCreate.
     */
    public RetrofitManager retrofitManager;
    public JalriToManager bleManager;
    /**
     * Starts as firmware.Path and gets a host prefix in onDownloadFile when it lacks one, so later
     * presses reuse the prefixed value.
     */
    public String downloadUrl;
    public String filePath;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
    /**
     * Null until every view lookup in onCreate succeeds.
     */
    public ActivityDownloadBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = LayoutInflater.from(this).inflate(2131492917, null, false);
        //找不到的控件ID
        int id = 2131296742;
        // A null lookup breaks out to the throw; only a full set of views reaches the return.
        missingId:
        {
            ImageView image = (ImageView) ViewFinder.findChildViewById(root, id);
            if (image == null) {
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
            id = 2131297711;
            TextView upInfoText = (TextView) ViewFinder.findChildViewById(root, id);
            if (upInfoText == null) {
                break missingId;
            }
            id = 2131297899;
            TextView sizeText = (TextView) ViewFinder.findChildViewById(root, id);
            if (sizeText == null) {
                break missingId;
            }
            id = 2131297914;
            TextView versionText = (TextView) ViewFinder.findChildViewById(root, id);
            if (versionText == null) {
                break missingId;
            }
            binding = new ActivityDownloadBinding((LinearLayout) root, image, contentLayout, toolbar, upInfoText,
                    sizeText, versionText);
            setContentView(binding.getRoot());
            bleManager = JalriToManager.getInstance();
            retrofitManager = RetrofitManager.getInstance();
            // A null bundle means a fresh launch, so values come from the intent; otherwise the
            // saved state holds the same keys.
            if (savedInstanceState == null) {
                firmware = (FirmwareVersion) getIntent().getSerializableExtra("firmwareData");
                if (firmware != null) {
                    downloadUrl = firmware.Path;
                }
                mac = getIntent().getStringExtra("mac");
                deviceType = getIntent().getStringExtra("type");
                imageUrl = getIntent().getStringExtra("imageUrl");
                isWash = getIntent().getBooleanExtra("isWash", false);
            } else {
                firmware = (FirmwareVersion) savedInstanceState.getSerializable("firmwareData");
                if (firmware != null) {
                    downloadUrl = firmware.Path;
                }
                mac = savedInstanceState.getString("mac");
                deviceType = savedInstanceState.getString("type");
                imageUrl = savedInstanceState.getString("imageUrl");
                isWash = savedInstanceState.getBoolean("isWash", false);
            }
            ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.firmware_upgrade));
            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.drawable.svg_nav_back);
            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new DownloadBackClickListener(this));
            ((TextView) binding.versionText).setText(StringUtils.createBuilder("版本号：").append(firmware.HardVer).toString());
            // Version, size and notes are read from firmware without a null check, so this screen
            // needs the firmwareData extra or its saved value.
            binding.sizeText.setText(StringUtils.createBuilder("大小：").append(firmware.Size).toString());
            ((TextView) binding.upInfoText).setText(firmware.UpInfo);
            // The wash flag picks which image loader draws the device picture.
            if (isWash) {
                ImageLoader.loadWashImage((ImageView) binding.image, imageUrl);
            } else {
                ImageLoader.loadImage((ImageView) binding.image, imageUrl);
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the loading dialog that onDownloadFile shows while downloading.
        dismissLoadingDialog();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 18 with RESULT_OK is forwarded; the resulting RESULT_OK is what
        // DfuActivity's 11005 branch uses to update its version display.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 下载固件文件，未连接设备时先进入连接页面
     */
    public void onDownloadFile(View view) {
        //当前已连接目标设备
        if (bleManager.isConnected(mac)) {
            // An empty url does nothing: no dialog, no request.
            if (!TextUtils.isEmpty(downloadUrl)) {
                showLoadingDialog("正在下载");
                FileHelper fileHep = new FileHelper();
                File directory = fileHep.getDirectory(this, "ota");
                String path = directory.getPath();
                // The file name is the last path segment with an ota_ prefix. For example,
                // "/fw/a.bin" gives "ota_a.bin", and a url with no slash gives lastIndexOf -1, so
                // the whole url is used.
                String name = "ota_" + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
                // The name is computed before this prefix is added, so only the last path segment
                // affects it.
                if (!downloadUrl.startsWith("http")) {
                    new ApiRequest();
                    downloadUrl = "http://img.firmware.example" + downloadUrl;
                }
                // The callback receives the target directory and file name.
                DownloadFileCallback callback = new DownloadFileCallback(DownloadActivity.this, path, name);
                retrofitManager.downloadRelativeFile(new ApiRequest(), downloadUrl, callback);
            }
        } else {//未连接设备
            //进入连接页面
            Intent intent = new Intent(DownloadActivity.this, ConnectDeviceActivity.class);
            intent.putExtra("mac", mac);
            intent.putExtra("deviceType", deviceType);
            // The connection page gets the mac and device type under the same keys DfuActivity
            // uses when it opens it.
            startActivityForResult(intent, 17);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saves the keys onCreate reads back; downloadUrl is not saved because it is rebuilt from
        // firmware.Path.
        super.onSaveInstanceState(outState);
        outState.putSerializable("firmwareData", firmware);
        outState.putString("mac", mac);
        outState.putBoolean("isWash", isWash);
        outState.putString("type", deviceType);
        outState.putString("imageUrl", imageUrl);
    }

}
