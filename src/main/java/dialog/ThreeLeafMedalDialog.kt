/*
 * Builds the brushing-medal pop-up from one BrushMedalEntity: onCreate inflates the binding, sets
 * the title, the remark and the medalIconYes picture address, then gives share, check and close
 * three different click classes, each holding this dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.medal.ClickDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.ThreeLeafMedalDialogPage
import com.torremex.library.db.entity.publicc.BrushMedalEntity
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher

/**
 * A brushing medal won: share opens its share page, check opens the won medal, close dismisses it.
 */
class ThreeLeafMedalDialog(val activity: Activity, val medal: BrushMedalEntity) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ThreeLeafMedalDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.title = medal.title
        binding.info = medal.remark
        binding.imageUrl = medal.medalIconYes
        // Share passes this dialog first and its number second, unlike the other two click
        // classes.
        binding.btnShare.setOnClickListener(ViewClickDispatcher(this, 13))
        binding.btnCheck.setOnClickListener(MultiClickListener(10, this))
        binding.btnClose.setOnClickListener(ClickDispatcher(13, this))
    }
}
