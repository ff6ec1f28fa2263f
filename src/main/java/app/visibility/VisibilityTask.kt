/*
 * Runnable that applies a flag to one of two kinds of target, chosen by mFunctionId: 0 casts mThis
 * to c_2, and any other id casts it to ShoppingImagesDialog. The cast happens inside run, so a
 * target that does not match its id fails only when the task runs.
 */
package app.visibility

import app.util.e_2
import android.view.View
import com.torremex.module.web.dialog.ShoppingImagesDialog
import app.visibility.c_2
import w0.l_2

class VisibilityTask(private val mThis: Any, private val mVisible: Boolean, private val mFunctionId: Int) :
    Runnable {
    override fun run() {
        when (mFunctionId) {
            // Camera control: apply the new active state
            0 -> with(mThis as c_2) {
                // Acts only when the flag changes. Becoming true submits e_2 to the executor once
                // if b is set, then clears b. Becoming false hands the message to g once, then
                // drops g.
                if (a != mVisible) {
                    a = mVisible
                    if (mVisible) {
                        if (b) {
                            val session = c
                            session.c.execute(e_2(12, session))
                            b = false
                        }
                    } else {
                        val completer = g
                        if (completer != null) {
                            completer.d(l_2.a_2("The camera control has became inactive."))
                            g = null
                        }
                    }
                }
            }
            // Shopping images dialog: toggle between loading and content views
            else -> {
                // With mVisible true the loading layout shows while content and background hide,
                // and false reverses all three; each layout must be set before this runs, or the
                // !! throws.
                val dialog = mThis as ShoppingImagesDialog

                dialog.loadingLayout!!.visibility = if (mVisible) View.VISIBLE else View.GONE
                dialog.contentLayout!!.visibility = if (mVisible) View.GONE else View.VISIBLE
                dialog.backgroundImage!!.visibility = if (mVisible) View.GONE else View.VISIBLE
            }
        }

    }
}
