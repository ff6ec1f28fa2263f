package ui.dialog

import android.app.Dialog
import android.view.View
import click.ClickListener

/** The left (cancel) button of a choice dialog: it only closes the dialog. */
class LeftClickListener(private val dialog: Dialog) : ClickListener() {
    override fun onViewClick(v: View) {
        dialog.dismiss()
    }
}
