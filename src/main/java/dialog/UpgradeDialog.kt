package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.UpgradeDialogPage
import com.torremex.library.entrys.dialog.UpgradeInfo
import com.torremex.star.SwitchClickListener
import java.util.LinkedList
import manager.ActivityStack
import manager.UpgradeMedalManager

/**
 * A level-up: the new level and the server's text; confirm opens its page when it has one.
 */
class UpgradeDialog(val activity: Activity, val upgradeInfo: UpgradeInfo) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UpgradeDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.level = upgradeInfo.gradeName ?: upgradeInfo.currentLeve
        binding.info = upgradeInfo.remind
        binding.isJump = upgradeInfo.isJump
        binding.btnConfirm.setOnClickListener(SwitchClickListener(12, this))
    }
}

/** Queues the level-up dialog on the screen in front, after the dialogs already waiting there. */
fun UpgradeMedalManager.showUpgradeDialog(upgradeInfo: UpgradeInfo) {
    val activity = ActivityStack.getTopActivity() ?: return
    val name = activity.javaClass.simpleName
    pendingQueues.getOrPut(name) { LinkedList() }.add(UpgradeDialog(activity, upgradeInfo))
    tryShowQueued(name)
}
