package androidx.camera.core.impl

import android.hardware.camera2.CameraCharacteristics
import android.os.SystemClock
import androidx.camera.camera2.internal.compat.w_2
import androidx.camera.camera2.internal.compat.z_2
import callbacks.ResultCallback
import capture.ResultCheck
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.dialog.ChoosePhotoDialog
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.widget.voice.TorremexVoiceSeekbar
import com.torremex.module.plan.page.recommend.ToRecommendActivity
import com.torremex.module.web.activity.WebAc
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.aftesale.PhotoPermissionListener
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.DeviceVoiceCallback
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceActivity
import okhttp3.Call
import okhttp3.EventListener
import tasks.TaskUtils

/**
 * Adapter that implements several callback interfaces; [a] selects the behaviour
 * and [b] is the object it acts on.
 */
class p0_2(@JvmField val a: Int, @JvmField val b: Any?) :
    z1.b_2.c_2<Void>, com.google.gson.internal.l_2<Any?>, OneButtonTipDialog.OnConfirmListener,
    ChoosePhotoDialog.OnChooseListener, t0.c_2<Void?, Any?>, d1.a_2, i1_2.a_2,
    TorremexVoiceSeekbar.OnSeekChangeListener, EventListener.Factory {

    // The pipeline argument is not kept.
    constructor(pipeline: q0.t_2.c_2?, target: l0_2.a_2?) : this(8, target)

    /**
     * The completer is stored under surface.a's lock; the returned string is only a label.
     */
    private fun g(completer: z1.b_2.a_2<Void>): Any {
        val surface = b as r0_2
        synchronized(surface.a) {
            surface.d = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * a == 4 treats b as WebAc, and any other value treats it as AddAfterSaleActivity; false marks
     * the album path and true the camera path.
     */
    override fun onChoose(type: ChoosePhotoDialog.ChooseType) {
        val b1 = b
        when (a) {
            4 -> {
                val ac = b1 as WebAc
                if (type == ChoosePhotoDialog.ChooseType.PHOTO_ALBUM) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), ac)) {
                        ac.requestPhotoPermission(false)
                    } else {
                        ac.openAlbum()
                    }
                } else if (type == ChoosePhotoDialog.ChooseType.TAKE_PHOTO) {
                    if (!PermissionChecker.isCheckCamera(ac)) {
                        ac.requestPhotoPermission(true)
                    } else {
                        ac.openCamera()
                    }
                }
            }
            else -> {
                // Unlike WebAc, a missing permission here shows a confirmation dialog before
                // anything is requested.
                val activity = b1 as AddAfterSaleActivity
                if (type == ChoosePhotoDialog.ChooseType.PHOTO_ALBUM) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity)) {
                        val dialog = TwoButtonTipDialog(activity)
                        dialog.setTexts("选择照片需要访问相机权限和文件存储权限，是否同意", "取消", "同意")
                        dialog.listener = PhotoPermissionListener(false, activity)
                        dialog.show()
                    } else {
                        activity.openAlbum()
                    }
                } else if (type == ChoosePhotoDialog.ChooseType.TAKE_PHOTO) {
                    if (!PermissionChecker.isCheckCamera(activity)) {
                        val dialog = TwoButtonTipDialog(activity)
                        dialog.setTexts("选择照片需要访问相机权限和文件存储权限，是否同意", "取消", "同意")
                        dialog.listener = PhotoPermissionListener(true, activity)
                        dialog.show()
                    } else {
                        activity.openCamera()
                    }
                }
            }
        }
    }

    override fun apply(o: Void?): w7.a_2<Any?> {
        val check = ResultCheck(18)
        val timeout = q0.t_2.f.e
        val control = (b as q0.t_2.f).a
        val task = q0.t_2.e_2(timeout, check)
        control.k(task)
        @Suppress("UNCHECKED_CAST")
        return task.b as w7.a_2<Any?>
    }

    /**
     * A null device callback is skipped, and an IllegalStateException from proxy.b() is passed to
     * w0.t0_2.b and does not propagate.
     */
    override fun b(proxy: i1_2) {
        val control = b as q0.c2_2
        try {
            val deviceCallback = proxy.b()
            if (deviceCallback != null) {
                control.b.c(deviceCallback)
            }
        } catch (e: IllegalStateException) {
            e.message
            w0.t0_2.b("ZslControlImpl")
        }
    }

    /**
     * The value returned is a label for the completer; case 0 defers to g.
     */
    override fun c(n: z1.b_2.a_2<Void>): Any? {
        return when (a) {
            0 -> g(n)
            1 -> {
                val observable = b as m1_2
                // The fetch runs on the TaskUtils executor; the label records the uptime when it
                // was queued.
                TaskUtils.executor().execute(z_2(observable, 1, n))
                "$observable [fetch@${SystemClock.uptimeMillis()}]"
            }
            8 -> {
                val capture = q0.w_2(n)
                (b as l0_2.a_2).b(capture)
                "submitStillCapture"
            }
            else -> {
                val session = b as q0.n0_2
                synchronized(session.a) {
                    // Only one release completer may be held; the check expects n to be null
                    // before it is set.
                    kotlinx.coroutines.f0_2.t("Release completer expected to be null", session.n == null)
                    session.n = n
                    "Release[session=$session]"
                }
            }
        }
    }

    /**
     * Every call receives the same listener instance b.
     */
    override fun create(call: Call): EventListener {
        return b as EventListener
    }

    override fun onConfirmed(dialog: OneButtonTipDialog) {
        val b1 = b
        when (a) {
            // a == 3 finishes the activity; any other value reports "1" and then dismisses the
            // dialog.
            3 -> (b1 as ToRecommendActivity).finish()
            else -> {
                (b1 as ResultCallback).onResult("1")
                dialog.dismiss()
            }
        }
    }

    override fun e(key: CameraCharacteristics.Key<*>): Any? {
        return (b as w_2).a(key)
    }

    override fun f(): Any? {
        val type = b as Class<*>
        try {
            return com.google.gson.internal.r_2.a.a(type)
        } catch (e: Exception) {
            // Any construction failure is rethrown as RuntimeException with the original exception
            // kept as cause.
            throw RuntimeException(
                "Unable to create instance of $type" +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun onSeekChanged(i: Int) {
        val activity = b as OneVoiceActivity
        val viewModel = activity.viewModel()
        val address = viewModel.deviceAddress
        // The volume is sent only when an address exists and is connected; otherwise the activity
        // handles disconnection and i is dropped.
        if (address != null && viewModel.manager.isConnected(address)) {
            val model = activity.viewModel()
            val callback = DeviceVoiceCallback(model, i, 1)
            model.manager.setDeviceVoice(model.deviceAddress, true, i, callback)
        } else {
            activity.onDeviceDisconnected()
        }
    }
}
