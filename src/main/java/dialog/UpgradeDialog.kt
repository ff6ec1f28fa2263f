package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.UpgradeDialogPage
import com.torremex.library.entrys.dialog.UpgradeInfo
import com.torremex.star.SwitchClickListener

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
