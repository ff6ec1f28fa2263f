/*
 * Runs the firmware check screen. The view model checks firmware on start. The download button
 * compares the connected device type with the model's device type before handing the firmware
 * record, MAC, type, image URL and wash flag to the download screen. An OK result for request
 * 11004 reruns the check. An OK result for request 11005 ends loading and refreshes the version
 * and update text from the stored firmware record.
 */
package com.torremex.module.device.activity.ota.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.torremex.library.base.dialog.OneButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.UserDatabase;
import com.torremex.module.device.R$layout;
import com.torremex.module.device.R$string;
import com.torremex.module.device.activity.ota.download.OtaDownloadActivity;
import com.torremex.module.device.databinding.OtaCheckPage;

import otacheck.OtaCheckDialogListener;
import otacheck.OtaCheckViewModel;

public class OtaCheckActivity extends BaseMvvmAc<OtaCheckPage, OtaCheckViewModel> {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.device_page_ota_check;
    }

    @Override
    public final void initView() {
        viewModel.setTitleText(R$string.device_dfu_text_title);
        viewModel.checkFirmware(); // 检查固件
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11004) {
            if (resultCode == RESULT_OK) {
                viewModel.checkFirmware(); // 检查固件
            }
        } else if (requestCode == 11005) {
            if (resultCode == RESULT_OK) {
                if (viewModel.firmwareVersion != null) {
                    viewModel.isLoading.set(false);
                    // Null or empty fields are stored as "", so the observable values never hold
                    // null.
                    viewModel.version.set(TextUtils.isEmpty(viewModel.firmwareVersion.hardVer) ? "" : viewModel.firmwareVersion.hardVer);
                    viewModel.updateInfo.set(TextUtils.isEmpty(viewModel.firmwareVersion.upInfo) ? "" : viewModel.firmwareVersion.upInfo);
                }
            }
        }
    }

    public void toDownloadPage(View view) {
        // On a type mismatch the dialog appears only while the screen is in the foreground, but
        // the method returns either way, so no download starts.
        if (!TextUtils.equals(((OtaCheckModel) viewModel.model).getConnectedType(), ((OtaCheckModel) viewModel.model).getDeviceType())) {
            String msg = getString(R$string.device_dfu_text_data_not_compatible);
            String option = getString(R$string.device_dfu_text_finish);
            if (isForeground) {
                OtaCheckDialogListener dialogListener = new OtaCheckDialogListener(this);
                OneButtonTipDialog dialog = new OneButtonTipDialog(this);
                dialog.message = msg;
                dialog.buttonText = option;
                dialog.listener = dialogListener;
                dialog.show();
            }
            return;
        }

        // A missing firmware record counts as an empty path, so both cases show the file-error
        // toast instead of opening the download screen.
        if (TextUtils.isEmpty(viewModel.firmwareVersion == null ? "" : viewModel.firmwareVersion.path)) {
            showToast(R$string.device_dfu_text_data_file_error); //固件错误
            return;
        }
        Intent intent = new Intent(this, OtaDownloadActivity.class);
        intent.putExtra("firmwareData", viewModel.firmwareVersion);
        intent.putExtra("mac", ((OtaCheckModel) viewModel.model).getMac());
        intent.putExtra("type", ((OtaCheckModel) viewModel.model).getDeviceType());
        OtaCheckModel model = (OtaCheckModel) viewModel.model;
        // The image URL is read from the current user's database by device key, on the calling
        // thread, when the intent is built.
        intent.putExtra("imageUrl", UserDatabase.getInstance(model.application, model.userId).deviceDao().queryImageUrl(model.deviceKey));
        intent.putExtra("isWash", ((OtaCheckModel) viewModel.model).isWash());

        // Request code 11005 must match the branch in onActivityResult that refreshes the version
        // text when this screen reports OK.
        startActivityForResult(intent, 11005);
    }

    @Override
    public final int initVariableId() {
        return 32;
    }
}
