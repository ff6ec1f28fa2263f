package watcher

import android.widget.EditText
import com.torremex.library.base.utils.LengthLimitTextWatcher

/**
 * Keeps a text field within maxLength, counted as LengthLimitTextWatcher counts (a letter, digit or
 * space 1, any other character 2): what is typed past the limit is dropped.
 */
class TextViewFilterListener(editText: EditText, maxLength: Int) : LengthLimitTextWatcher(editText, maxLength) {
    override fun onLengthExceeded(maxLength: Int) {}

    override fun onLimitedTextChanged(s: String) {}
}
