/*
 * A scan screen registered with the router at /module_zxing/QRCode. It gives its base camera-scan
 * activity a layout, view ids and a camera config, and it switches the beep on once the capture
 * handler is ready.
 */
package com.torremex.library.zxing;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.torremex.library.zxing.scan.BaseCameraScanActivity;
import com.torremex.library.zxing.scan.manager.BeepManager;
import capture.CaptureHandler;
import config.CameraConfig;
import options.ScanOptions;
import options.ScanType;

@Route(path = "/module_zxing/QRCode")
public class QRCodeScanActivity extends BaseCameraScanActivity<Result> {

    @Override
    public final int getPreviewViewId() {
        return R$id.previewView;
    }

    @Override
    public final int getViewfinderViewId() {
        return R$id.viewfinderView;
    }

    @Override
    public final int getFlashlightId() {
        return R$id.ivFlashlight;
    }

    @Override
    public final int getBackButtonId() {
        return R$id.btn_back;
    }

    /**
     * scanType and ratio are each assigned twice, and the later values (ScanType.ALL and 0.8) win.
     * CameraConfig copies both from scanOptions, so they must be set before the copy.
     * MultiFormatReader is the ZXing reader that tries several barcode formats.
     */
    @Override
    public final CameraConfig createCameraConfig() {
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.scanType = ScanType.QR_CODE;
        scanOptions.playBeep = true;
        scanOptions.ratio = 0.8f;
        scanOptions.scanType = ScanType.ALL;
        scanOptions.ratio = 0.8f;
        CameraConfig cameraConfig = new CameraConfig();
        cameraConfig.scanOptions = scanOptions;
        cameraConfig.scanType = scanOptions.scanType;
        cameraConfig.autoFocus = true;
        cameraConfig.ratio = scanOptions.ratio;
        cameraConfig.decoder = new MultiFormatReader();
        return cameraConfig;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.camera_scan;
    }

    @Override
    public final void onScanCaptureReady(CaptureHandler handler) {
        // The base setup runs first, and the handler may have no beep manager, so the flag is set
        // only when one exists.
        super.onScanCaptureReady(handler);
        BeepManager beepManager = handler.beepManager;
        if (beepManager != null) {
            beepManager.playBeep = true;
        }
    }
}
