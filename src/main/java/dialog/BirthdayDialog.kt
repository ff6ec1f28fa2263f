/*
 * Shows one birthday record in the base dialog style: onCreate inflates the binding after the
 * parent's setup, fills the greeting and the jump flag, and hands this dialog to each button's
 * click object.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.medal.ClickDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.BirthdayDialogPage
import com.torremex.library.entrys.user.BirthdayInfo
import com.torremex.module.web.activity.ViewClickDispatcher

/**
 * The birthday greeting: confirm opens the greeting's page when it has one, cancel dismisses it.
 */
class BirthdayDialog(val activity: Activity, val birthdayInfo: BirthdayInfo) : Dialog(activity, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BirthdayDialogPage.inflate(layoutInflater)
        setContentView(binding.root)
        binding.info = birthdayInfo.remind
        binding.isJump = birthdayInfo.isJump
        // The two buttons use different click classes, each given this dialog and its own number.
        binding.btnCancel.setOnClickListener(ClickDispatcher(11, this))
        binding.btnConfirm.setOnClickListener(ViewClickDispatcher(this, 11))
    }
}
