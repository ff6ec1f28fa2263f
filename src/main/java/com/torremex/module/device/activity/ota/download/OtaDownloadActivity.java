package com.torremex.module.device.activity.ota.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R$layout;
import com.torremex.module.device.R$string;
import com.torremex.module.device.databinding.OtaDownloadPage;
import com.torremex.module.device.entry.FirmwareVersion;

import image.ImageLoader;
import otadownload.DownloadCallback;
import otadownload.OtaDownloadListener;
import otadownload.OtaDownloadViewModel;
import router.Navigator;
import storage.FileStore;

/**
 * Shows the firmware details and downloads the image while the device is connected.
 */
public class OtaDownloadActivity extends BaseMvvmAc<OtaDownloadPage, OtaDownloadViewModel> {
    public String firmwarePath;
    public FirmwareVersion firmwareVersion;
    public String mac;
    public String deviceType;
    public String imageUrl;
    public boolean isWash;

    @Override
    public final int getLayoutId() {
        return R$layout.device_page_ota_download;
    }

    /**
     * The saved state uses the same keys that onSaveInstanceState writes, so a recreated screen
     * restores from the bundle instead of the intent. firmwarePath stays null when no firmwareData
     * is present.
     */
    @Override
    public final void initParam(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            firmwareVersion = getIntent().getParcelableExtra("firmwareData");
            if (firmwareVersion != null) {
                firmwarePath = firmwareVersion.path;
            }
            mac = getIntent().getStringExtra("mac");
            deviceType = getIntent().getStringExtra("type");
            imageUrl = getIntent().getStringExtra("imageUrl");
            isWash = getIntent().getBooleanExtra("isWash", false);
        } else {
            firmwareVersion = savedInstanceState.getParcelable("firmwareData");
            if (firmwareVersion != null) {
                firmwarePath = firmwareVersion.path;
            }
            mac = savedInstanceState.getString("mac");
            deviceType = savedInstanceState.getString("type");
            imageUrl = savedInstanceState.getString("imageUrl");
            isWash = savedInstanceState.getBoolean("isWash", false);
        }
    }

    @Override
    public final void initView() {
        viewModel.setTitleText(R$string.device_dfu_text_title);

        // Assumes firmwareData was supplied. OtaCheckActivity only opens this screen once
        // firmwareVersion is non-null and has a non-empty path.
        binding.tvVersion.setText(String.format("%s%s", "版本号：", firmwareVersion.hardVer));
        binding.tvFileSize.setText(String.format("%s%s", "大小：", firmwareVersion.size));
        binding.tvUpdateMsg.setText(firmwareVersion.upInfo);

        if (isWash) {
            ImageLoader.loadWashImage(binding.imageDevice, imageUrl);
        } else {
            ImageLoader.loadImage(binding.imageDevice, imageUrl);
        }
    }

    public void onDownloadFile(View view) {
        if (viewModel.bleManager.isConnected(mac)) {
            String hardVer = firmwareVersion.hardVer;
            viewModel.showLoading("正在下载");
            OtaDownloadModel model = (OtaDownloadModel) viewModel.model;
            OtaDownloadListener listener = new OtaDownloadListener(viewModel, this, hardVer);
            String firmwarePath = this.firmwarePath;
            String fileHost = BaseApplication.getInstance().fileHost;
            String dirPath = FileStore.getDir(model.application, "ota").getPath();
            // The local name is "ota_" plus the text after the last "/". For example, "/fw/v2.bin"
            // becomes "ota_v2.bin". A path with no "/" is used whole.
            String fileName = "ota_" + firmwarePath.substring(firmwarePath.lastIndexOf("/") + 1);
            // relative paths are resolved against the file host
            String url = !firmwarePath.startsWith("http") ? fileHost + firmwarePath : firmwarePath;
            // Saves to the app's "ota" directory. Progress and results reach OtaDownloadListener
            // through DownloadCallback.
            model.downloader.download(url, dirPath + "/" + fileName, new DownloadCallback(listener));
        } else {
            // Without a connection, opens the connect screen with request code 73 instead of
            // downloading.
            Navigator.getInstance();
            Navigator.build("/module_ble/Connect")
                    .withString("mac", mac)
                    .withString("deviceType", deviceType)
                    .navigation(this, 73);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("firmwareData", firmwareVersion);
        outState.putString("mac", mac);
        outState.putBoolean("isWash", isWash);
        outState.putString("type", deviceType);
        outState.putString("imageUrl", imageUrl);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful request 18 returns RESULT_OK to the caller and closes this screen.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public final int initVariableId() {
        return 32;
    }
}
