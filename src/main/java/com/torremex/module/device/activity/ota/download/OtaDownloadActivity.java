/*
 * Shows a firmware download screen. It reads the firmware record, MAC, device type, image URL and
 * wash flag from the launching intent or, after recreation, from saved state, then shows version,
 * size and update notes. The download button saves the firmware into the app's "ota" folder when
 * the device is connected over BLE, and otherwise routes to the connect screen. An OK result for
 * request 18 is passed back as OK and this screen closes. That matches the check screen's 11005
 * branch, which then refreshes its text.
 */
package com.torremex.module.device.activity.ota.download;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonHelpers;
import androidx.lifecycle.ViewModelKt;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.databinding.OtaDownloadPage;
import com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.utils.ImageLoader;
import com.torremex.library.entrys.device.FirmwareVersion;
import com.torremex.library.network.utils.NetWorkeKt;
import com.torremex.module.chat.ui.ChatResultHandler;

import common.AppContext;
import kotlin.Unit;
import router.Router;

public class OtaDownloadActivity extends BaseMvvmAc<OtaDownloadPage, OtaDownloadViewModel> {
    public String firmwarePath;
    public FirmwareVersion firmwareVersion;
    public String mac;
    public String deviceType;
    public String imageUrl;
    public boolean isWash;

    @Override
    public final int getLayoutId() {
        return R.layout.device_page_ota_download;
    }

    @Override
    public final void onAfterCreate(Bundle savedInstanceState) {
        // A fresh launch reads the intent. A recreated screen reads the bundle written by
        // onSaveInstanceState under the same keys, so keys must be changed in both places
        // together.
        if (savedInstanceState == null) {
            firmwareVersion = getIntent().getParcelableExtra("firmwareData");
            if (firmwareVersion != null) {
                // firmwarePath is not saved on its own. It is derived again from the firmware
                // record in both branches and stays null when there is no record.
                firmwarePath = firmwareVersion.getPath();
            }
            mac = getIntent().getStringExtra("mac");
            deviceType = getIntent().getStringExtra("type");
            imageUrl = getIntent().getStringExtra("imageUrl");
            isWash = getIntent().getBooleanExtra("isWash", false);
        } else {
            firmwareVersion = savedInstanceState.getParcelable("firmwareData");
            if (firmwareVersion != null) {
                firmwarePath = firmwareVersion.getPath();
            }
            mac = savedInstanceState.getString("mac");
            deviceType = savedInstanceState.getString("type");
            imageUrl = savedInstanceState.getString("imageUrl");
            isWash = savedInstanceState.getBoolean("isWash", false);
        }
    }

    @Override
    public final void initView() {
        viewModel.setTitleRes(R.string.device_dfu_text_title);

        // Assumes a firmware record arrived, since these lines dereference firmwareVersion without
        // a check. The labels get fixed text prefixes before the values.
        binding.tvVersion.setText(String.format("%s%s", "版本号：", firmwareVersion.getHardVer()));
        binding.tvFileSize.setText(String.format("%s%s", "大小：", firmwareVersion.getSize()));
        binding.tvUpdateMsg.setText(firmwareVersion.getUpInfo());

        // Wash devices pass an extra drawable resource to the image loader. Other devices load the
        // URL alone.
        if (isWash) {
            ImageLoader.loadImage(binding.imageDevice, imageUrl, R.mipmap.device_info_wash);
        } else {
            ImageLoader.loadImage(binding.imageDevice, imageUrl);
        }
    }

    public void onDownloadFile(View view) {
        if (viewModel.getBleManager().isConnected(mac)) {
            String hardVer = firmwareVersion.getHardVer();
            viewModel.showLoadingDialog("正在下载");
            OtaDownloadModel model = (OtaDownloadModel) viewModel.model;
            // Opens the upgrade page with the downloaded file.
            ChatResultHandler listener = new ChatResultHandler(1, hardVer, viewModel, this);
            String firmwarePath = this.firmwarePath;
            String fileHost = AppContext.get().getFileUrl();
            String dirPath = CommonHelpers.filesFolder(model.getApplication(), "ota").getPath();
            // Keeps only the last path segment. For example "fw/v2/app.bin" gives "ota_app.bin",
            // and a path with no slash gives lastIndexOf -1, so the whole path follows "ota_".
            String fileName = "ota_" + firmwarePath.substring(firmwarePath.lastIndexOf("/") + 1);
            // relative paths are resolved against the file host
            String url = !firmwarePath.startsWith("http") ? fileHost + firmwarePath : firmwarePath;
            // Saves to the app's "ota" directory; the file reaches the listener, a failure ends
            // the loading with its message.
            NetWorkeKt.downloadFile(ViewModelKt.getViewModelScope(viewModel), url, dirPath + "/" + fileName,
                    start -> Unit.INSTANCE, listener, message -> {
                        // Loading is dismissed before the failure message is shown. The start and
                        // progress callbacks do nothing and just return Unit.
                        viewModel.dismissLoadingDialog();
                        viewModel.showToast(message);
                        return Unit.INSTANCE;
                    }, progress -> Unit.INSTANCE);
        } else {
            Router.getInstance();
            // Without a BLE connection, opens the connect route with request code 73. This class
            // has no branch for 73, so returning from it leaves this screen unchanged until the
            // button is tapped again.
            Router.build("/module_ble/Connect")
                    .withString("mac", mac)
                    .withString("deviceType", deviceType)
                    .navigation(this, 73);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys that onAfterCreate reads back after recreation.
        outState.putParcelable("firmwareData", firmwareVersion);
        outState.putString("mac", mac);
        outState.putBoolean("isWash", isWash);
        outState.putString("type", deviceType);
        outState.putString("imageUrl", imageUrl);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 18 ends this screen. Other codes and results are left to
        // the superclass.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public final int getBindingVariable() {
        return 48;
    }
}
