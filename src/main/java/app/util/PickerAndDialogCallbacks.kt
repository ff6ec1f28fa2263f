package app.util

import com.torremex.module.chat.ui.RobotPictureResultListener
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbetro.noopsychebrush.page.start.StartActivity
import com.norbetro.noopsychebrush.page.start.dialog.PrivacyDialog
import dorberen.DorbeRenDialog
import manager.ActivityStack
import wheel.WheelChangeListener
import kotlin.system.exitProcess

/**
 * Own callbacks merged in one class, chosen by kind on target. Kind 2: the robot chat's
 * camera picture, handled as its picked picture is. Kind 5: the privacy dialog shown again from
 * the second one; agreeing stores consent and restarts the launch screen, which then goes on to
 * the ad page, and a refusal leaves the app. Kind 6: the reminder dialog's morning wheel.
 */
class PickerAndDialogCallbacks(@JvmField val kind: Int, @JvmField val target: Any?) :
    OnResultCallbackListener<LocalMedia>, PrivacyDialog.OnNextListener, WheelChangeListener {

    override fun onResult(result: ArrayList<LocalMedia>) = RobotPictureResultListener(kind, target).onResult(result)

    /** Cancelling sends nothing. */
    override fun onCancel() {}

    override fun doSomething() {
        val activity = target as StartActivity
        StartActivity.agreePrivacy(activity)
        activity.recreate()
    }

    override fun doNotAgree() {
        ActivityStack.finishAll()
        exitProcess(0)
    }

    override fun onWheelSelected(view: WheelView, position: Int) {
        val dialog = target as DorbeRenDialog
        // position indexes the morning options directly; an out-of-range position throws.
        dialog.amTime = dialog.amOptions[position]
    }

    override fun onWheelScrolled(view: WheelView, position: Int) {}

    override fun onScrollStarted() {}

    override fun onScrollFinished() {}
}
