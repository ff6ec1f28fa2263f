package app.common

import callbacks.ResultCallback
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.dialog.ChoosePhotoDialog
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.widget.voice.TorremexVoiceSeekbar
import com.torremex.module.plan.page.recommend.ToRecommendActivity
import com.torremex.module.web.activity.WebAc
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.aftesale.TipDialogConfirmListener
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.SyncCommandCallback
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceActivity
import okhttp3.Call
import okhttp3.EventListener

/**
 * Adapter that implements several callback interfaces; [kind] selects the behaviour
 * and [payload] is the object it acts on.
 */
class DialogCallbacks(@JvmField val kind: Int, @JvmField val payload: Any?) :
    com.google.gson.internal.ObjectConstructor<Any?>, OneButtonTipDialog.OnConfirmListener,
    ChoosePhotoDialog.OnChooseClickListener,
    TorremexVoiceSeekbar.OnSeekChangeListener, EventListener.Factory {

    /**
     * kind 4 treats payload as WebAc, and any other value treats it as AddAfterSaleActivity; false marks
     * the album path and true the camera path.
     */
    override fun onChoose(type: ChoosePhotoDialog.ChoosePhotoType) {
        when (kind) {
            4 -> {
                val ac = payload as WebAc
                if (type == ChoosePhotoDialog.ChoosePhotoType.PHOTO_ALBUM) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), ac)) {
                        ac.showPhotoPermissionDialog(false)
                    } else {
                        ac.openGalleryPicker()
                    }
                } else if (type == ChoosePhotoDialog.ChoosePhotoType.TAKE_PHOTO) {
                    if (!PermissionChecker.isCheckCamera(ac)) {
                        ac.showPhotoPermissionDialog(true)
                    } else {
                        ac.openCameraPicker()
                    }
                }
            }
            else -> {
                // A missing permission shows a confirmation dialog before anything is requested.
                val activity = payload as AddAfterSaleActivity
                if (type == ChoosePhotoDialog.ChoosePhotoType.PHOTO_ALBUM) {
                    if (!PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity)) {
                        val dialog = TwoButtonTipDialog(activity)
                        dialog.setTexts("选择照片需要访问相机权限和文件存储权限，是否同意", "取消", "同意")
                        dialog.listener = TipDialogConfirmListener(false, activity)
                        dialog.show()
                    } else {
                        activity.openGalleryPicker()
                    }
                } else if (type == ChoosePhotoDialog.ChoosePhotoType.TAKE_PHOTO) {
                    if (!PermissionChecker.isCheckCamera(activity)) {
                        val dialog = TwoButtonTipDialog(activity)
                        dialog.setTexts("选择照片需要访问相机权限和文件存储权限，是否同意", "取消", "同意")
                        dialog.listener = TipDialogConfirmListener(true, activity)
                        dialog.show()
                    } else {
                        activity.openCameraPicker()
                    }
                }
            }
        }
    }

    /**
     * Every call receives the same listener instance payload.
     */
    override fun create(call: Call): EventListener {
        return payload as EventListener
    }

    override fun onConfirmed(dialog: OneButtonTipDialog) {
        when (kind) {
            // kind 3 finishes the activity; any other value reports "1" and then dismisses the
            // dialog.
            3 -> (payload as ToRecommendActivity).finish()
            else -> {
                (payload as ResultCallback).onResult("1")
                dialog.dismiss()
            }
        }
    }

    override fun construct(): Any? {
        val type = payload as Class<*>
        try {
            return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type)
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

    override fun onSeekChanged(volume: Int) {
        val activity = payload as OneVoiceActivity
        val viewModel = activity.viewModel
        val address = viewModel.deviceMac
        // The volume is sent only when an address exists and is connected; otherwise the activity
        // opens the connect page and volume is dropped.
        if (address != null && viewModel.bleManager.isConnected(address)) {
            val model = activity.viewModel
            val callback = SyncCommandCallback(model, volume, 1)
            model.bleManager.setDeviceVoice(address, true, volume, callback)
        } else {
            activity.navigateToConnect()
        }
    }
}
