/*
 * Toast that shows an inflated custom layout and writes its text into textView. It runs onHidden
 * once that layout detaches from its window, and ToastUtil uses this to forget a toast once it is
 * gone.
 */
package app.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.norbetro.noopsychebrush.R

class CustomToast(context: Context, onHidden: () -> Unit = {}) : Toast(context) {
    val textView: TextView

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.base_toast, null)
        textView = contentView.findViewById<TextView>(R.id.textView1)!!
        view = contentView

        val onDetachState: () -> Unit = {}

        contentView.addOnAttachStateChangeListener(AttachListener(onDetachState, onHidden))
    }

    // setText goes to the custom TextView, since the toast uses its own layout.
    override fun setText(s: CharSequence) {
        textView.text = s
    }
}
