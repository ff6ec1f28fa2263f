/*
 * Builds the sign-in result pop-up: onCreate inflates its binding, sets a fixed title and the
 * entity's points and text, and gives confirm a click object holding this dialog.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.medal.ClickDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.SignInDialogPage
import com.torremex.library.entrys.dialog.SignEntity

/**
 * The result of a sign-in: the points it earned and the server's text; confirm dismisses it.
 */
class SignInDialog(val activity: Activity, val entity: SignEntity) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SignInDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        // The title is a string resource read through the dialog's context, not a field of the
        // entity.
        binding.title = context.getString(R.string.base_dialog_signin_title)
        binding.point = entity.getPoints
        binding.signInfo = entity.copywriting
        binding.btnConfirm.setOnClickListener(ClickDispatcher(12, this))
    }
}
