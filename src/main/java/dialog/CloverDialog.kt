/*
 * Fills the clover pop-up from one CloverPop record: onCreate inflates the binding, sets the
 * title, reach text and three counts, and gives each of the three buttons its own click object
 * holding this dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.torremex.library.base.databinding.ThreeLeafDialogPage
import com.torremex.library.db.entity.model.CloverPop
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.SwitchClickListener

/**
 * A perfect clover brushing: the brushing's time, score and count; share sends the report
 * statistic of the main screen in [confirmListener], check opens the report, close dismisses it.
 */
class CloverDialog(val activity: Activity, val cloverPop: CloverPop) : Dialog(activity, R.style.base_DialogStyle) {

    /**
     * Null until the caller assigns it; onCreate does not set it.
     */
    var confirmListener: MainActivity.ActivityHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ThreeLeafDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = cloverPop.cloverContext
        binding.tvReachContext.text = cloverPop.reachContext
        // The counts are shown as plain numbers: a score of 95 becomes the text 95, with no unit
        // added.
        binding.tvTimeLong.text = cloverPop.timeLong.toString()
        binding.tvScore.text = cloverPop.clean.toString()
        binding.tvTimes.text = cloverPop.num.toString()
        // Share, check and close each get a different click class.
        binding.btnShare.setOnClickListener(MultiClickListener(9, this))
        binding.btnCheck.setOnClickListener(ViewClickDispatcher(this, 12))
        binding.btnClose.setOnClickListener(SwitchClickListener(11, this))
    }
}
