package com.torremex.library.base.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Input helpers of the screens' edit texts. */
object EditTextUtils {

    /** Focuses the edit text with the cursor after its text and opens the soft keyboard on it. */
    @JvmStatic
    fun focusAndShow(editText: EditText) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
