/*
 * Builds the stored advert's pop-up: onCreate inflates the binding, sets the picture address and
 * gives the picture and the close button their click objects, each holding this dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.ActivityDialogPage
import com.torremex.library.db.entity.publicc.PopAdvEntity
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher

/**
 * The stored pop-up advert: its picture opens the advert's link, the close button dismisses it.
 */
class PopAdvDialog(val activity: Activity, val entity: PopAdvEntity) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same layout binding as ActivityDialog, so both pop-ups differ only in their
        // data and click handlers.
        val binding = ActivityDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageUrl = entity.imgUrl
        binding.image.setOnClickListener(ViewClickDispatcher(this, 10))
        binding.btnCancel.setOnClickListener(MultiClickListener(7, this))
    }
}
