/*
 * Builds the medal pop-up from one MedalBean: onCreate inflates the binding, gives it the medal's
 * name, info text and picture address, and wires share and close to click objects holding this
 * dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.MedalDialogPage
import com.torremex.library.db.entity.record.MedalBean
import com.torremex.module.web.activity.ActionClickListener
import com.torremex.star.SwitchClickListener

/**
 * A medal won by a care scheme: share opens the medal's share page, close dismisses it.
 */
class MedalDialog(val activity: Activity, val medal: MedalBean) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MedalDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title = medal.medalName
        // The info line shows the medal's pelsaNiaName.
        binding.info = medal.pelsaNiaName
        binding.imageUrl = medal.url
        // Share and close use two different click classes.
        binding.btnShare.setOnClickListener(ActionClickListener(9, this))
        binding.btnClose.setOnClickListener(SwitchClickListener(10, this))
    }
}
