/*
 * Builds the home sign-in pop-up in the base dialog style: onCreate inflates its binding, hands
 * the points to the layout and gives the confirm button a click object holding this dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.BaseHomeSignInDialog
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.module.web.activity.MultiClickListener

/**
 * The daily sign-in of the home screen: the points earned today; confirm dismisses it.
 */
class HomeSignInDialog(val activity: Activity, val entity: SignEntity) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BaseHomeSignInDialog.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the points come from the entity here.
        binding.point = entity.getPoints
        binding.btnConfirm.setOnClickListener(MultiClickListener(8, this))
    }
}
