package capture

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.torremex.library.zxing.scan.BaseCameraScanActivity
import com.torremex.library.zxing.scan.manager.BeepManager
import com.torremex.module.chat.ui.ObserverDispatcher2
import config.CameraConfig
import scan.ScanResult2
import options.ScanType
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * The running scan of a [BaseCameraScanActivity]: CameraX's preview and frame analysis bound to
 * the screen's lifecycle, each frame's centred square (config.ratio of its shorter side) decoded
 * while [isAnalyze] is on and no code is being handled, and each code read handed to the screen
 * as a [ScanResult2] (ObserverDispatcher2's scan-result kind). Also the camera's torch state.
 */
class CaptureHandler(activity: BaseCameraScanActivity<*>, @JvmField val config: CameraConfig) {
    @JvmField
    var scanActivity: BaseCameraScanActivity<*>? = activity

    @JvmField
    var beepManager: BeepManager? = BeepManager(config.scanOptions?.playBeep ?: false)

    @JvmField
    var isAnalyze = true

    @JvmField
    var isProcessing = false

    /** The screen's name for [isAnalyze]. */
    var analyzeEnabled: Boolean
        get() = isAnalyze
        set(value) {
            isAnalyze = value
        }

    /** The bound camera; null until it has started, or when the device has none. */
    var camera: Camera? = null

    val results = MutableLiveData<ScanResult2>()

    private val reader = (config.decoder ?: MultiFormatReader()).apply {
        setHints(if (config.scanType == ScanType.QR_CODE) mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)) else null)
    }

    private val analysisExecutor = Executors.newSingleThreadExecutor()

    init {
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                analysisExecutor.shutdown()
            }
        })
        results.observe(activity, ObserverDispatcher2<ScanResult2>(23, this))
    }

    fun isTorchEnabled(): Boolean = camera?.cameraInfo?.torchState?.value == TorchState.ON

    /** Starts the back camera into [previewView]; a device without a usable camera shows nothing. */
    fun start(previewView: PreviewView) {
        val activity = scanActivity ?: return
        val future = ProcessCameraProvider.getInstance(activity)
        future.addListener({
            val provider = try {
                future.get()
            } catch (e: ExecutionException) {
                return@addListener
            }
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(analysisExecutor) { analyze(it) }
            val bound = try {
                provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (e: IllegalArgumentException) {
                return@addListener
            }
            camera = bound
            if (config.autoFocus) {
                val centre = previewView.meteringPointFactory.createPoint(previewView.width / 2f, previewView.height / 2f)
                bound.cameraControl.startFocusAndMetering(FocusMeteringAction.Builder(centre).build())
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /** Hands the frame to [decode] while analysis is on and no code is being handled; closes it. */
    fun analyze(image: ImageProxy) {
        image.use {
            if (isAnalyze && !isProcessing) {
                val plane = it.planes[0]
                val data = ByteArray(plane.buffer.remaining())
                plane.buffer.get(data)
                decode(data, plane.rowStride, it.width, it.height)?.let { code -> results.postValue(ScanResult2(code)) }
            }
        }
    }

    /**
     * Decodes the centred square of a frame's luminance plane ([rowStride] bytes a row); a frame
     * without a readable code gives null.
     */
    fun decode(data: ByteArray, rowStride: Int, width: Int, height: Int): Result? {
        val size = (min(width, height) * config.ratio).toInt()
        val source = PlanarYUVLuminanceSource(data, rowStride, height, (width - size) / 2, (height - size) / 2, size, size, false)
        return try {
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
    }
}
