/*
 * Forwards a view's window attach and detach events to two plain callbacks, ignoring which view
 * fired them.
 */
package app.toast

import android.view.View

class AttachListener(
    private val onAttach: () -> Unit,
    private val onDetach: () -> Unit
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        onAttach()
    }

    override fun onViewDetachedFromWindow(v: View) {
        onDetach()
    }
}
