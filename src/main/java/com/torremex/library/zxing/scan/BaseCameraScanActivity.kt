package com.torremex.library.zxing.scan

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher
import config.CameraConfig
import capture.CaptureHandler

/**
 * Base of a code-scanning screen that reads results of type T: its layout, the ids of the
 * preview, viewfinder, flashlight and back views in it, and the camera config come from the
 * screen. The scan ([cameraScan]) starts once the camera permission is granted, asking for it
 * first; the flashlight view toggles the torch and the back view closes the screen.
 */
abstract class BaseCameraScanActivity<T> : AppCompatActivity() {
    lateinit var cameraScan: CaptureHandler

    var flashlightView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun getPreviewViewId(): Int

    abstract fun getViewfinderViewId(): Int

    abstract fun getFlashlightId(): Int

    abstract fun getBackButtonId(): Int

    abstract fun createCameraConfig(): CameraConfig

    /** Called once the scan is made, before the camera starts. */
    open fun onScanCaptureReady(handler: CaptureHandler) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        flashlightView = findViewById(getFlashlightId())
        flashlightView?.setOnClickListener(ViewClickDispatcher(this, 14))
        findViewById<View>(getBackButtonId())?.setOnClickListener(MultiClickListener(12, this))
        cameraScan = CaptureHandler(this, createCameraConfig())
        onScanCaptureReady(cameraScan)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraScan.start(findViewById<PreviewView>(getPreviewViewId())!!)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            cameraScan.start(findViewById<PreviewView>(getPreviewViewId())!!)
        }
    }

    private companion object {
        const val CAMERA_REQUEST = 0x5C
    }
}
