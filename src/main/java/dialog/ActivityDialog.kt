package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.ActivityDialogPage
import com.torremex.library.entrys.user.PopUpEntity
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.star.SwitchClickListener

/**
 * The activity pop-up of the main screen: the pop-up's picture opens its link, the close button
 * dismisses it. Queued by UpgradeMedalManager.
 */
class ActivityDialog(val activity: Activity, val popUp: PopUpEntity) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageUrl = popUp.image
        binding.image.setOnClickListener(SwitchClickListener(9, this))
        binding.btnCancel.setOnClickListener(ActionClickListener(8, this))
    }
}
