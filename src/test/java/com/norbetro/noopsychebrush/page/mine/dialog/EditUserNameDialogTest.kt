/*
 * Types a sixteen-letter name into the nickname dialog inside a bare activity and submits it. Only
 * the first twelve letters may reach the listener, and the dialog must close.
 */
package com.norbetro.noopsychebrush.page.mine.dialog

import android.app.Activity
import android.widget.EditText
import com.norbetro.noopsychebrush.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The name dialog keeps the name within twelve and hands the typed name on when submitted. */
@RunWith(RobolectricTestRunner::class)
class EditUserNameDialogTest {
    @Test
    fun aTooLongNameIsCutAndTheSubmittedNameHandedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val names = mutableListOf<String>()
        val dialog = EditUserNameDialog(activity)
        dialog.setOnSubmitClickListener(object : EditUserNameDialog.NameSubmitListener {
            override fun onNameSubmitted(name: String) { names += name }
        })
        dialog.show()

        val field = dialog.findViewById<EditText>(R.id.edit_nickName)!!
        // typed at the cursor, as the keyboard does
        field.text.insert(field.selectionStart, "abcdefghijklmnop")
        dialog.findViewById<android.view.View>(R.id.btn_submit)!!.performClick()

        // Sixteen letters were typed and twelve kept: the listener received exactly one name, made
        // of the first twelve letters.
        assertEquals(listOf("abcdefghijkl"), names)
        assertFalse(dialog.isShowing)
    }
}
