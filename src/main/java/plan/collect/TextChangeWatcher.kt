/*
 * Adapts TextWatcher to a single callback: on every text change the current text is passed as a
 * String, while the before and after hooks do nothing.
 */
package plan.collect

import android.text.Editable
import android.text.TextWatcher
import com.torremex.module.chat.ui.ResultConsumerLambda

class TextChangeWatcher(val callback: ResultConsumerLambda) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence, index: Int, length: Int, after: Int) = Unit
    override fun onTextChanged(text: CharSequence, index: Int, length: Int, before: Int) {
        callback(text.toString())
    }
    override fun afterTextChanged(text: Editable?) = Unit
}
