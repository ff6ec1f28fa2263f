/*
 * Applies a themed color chosen by mode. Mode 0 sets a CardView's background, mode 1 sets an
 * EditText's hint color, and any other value sets an IndicatorView's normal color. Each path first
 * checks the view type, and the first two also require a color resource, so a mismatch does
 * nothing. The ColorHelper instance is created on first use, with a second null check inside a
 * lock on its class, before every lookup.
 */
package viewcolor

import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.torremex.library.widget.indicator.IndicatorView
import theme.ColorHelper as SkinManager

class MultiViewColorBinder(val mode: Int) : ColorBindingBase() {

    override fun apply(view: View) {
        when (mode) {
            0 -> this.applyCardBackground(view)
            1 -> this.applyHintColor(view)
            else -> if (view is IndicatorView) {
                // The indicator path does not check isColorRes, so resId goes to getColor whatever
                // its resource type.
                if (SkinManager.instance == null) {
                    synchronized(SkinManager::class.java) {
                        if (SkinManager.instance == null) {
                            SkinManager.instance = SkinManager()
                        }
                    }
                }
                val manager = SkinManager.instance!!
                view.setNormalColor(manager.getColor(resId))
            }
        }
    }

    private fun applyCardBackground(view: View) {
        if (view is CardView && isColorRes()) {
            if (SkinManager.instance == null) {
                synchronized(SkinManager::class.java) {
                    if (SkinManager.instance == null) {
                        SkinManager.instance = SkinManager()
                    }
                }
            }
            val manager = SkinManager.instance!!
            // The card background takes a single color from getColor, while the hint path below
            // uses a full ColorStateList.
            val cardColor = manager.getColor(resId)
            view.setCardBackgroundColor(cardColor)
        }
    }

    private fun applyHintColor(view: View) {
        if (view is EditText && isColorRes()) {
            if (SkinManager.instance == null) {
                synchronized(SkinManager::class.java) {
                    if (SkinManager.instance == null) {
                        SkinManager.instance = SkinManager()
                    }
                }
            }
            val manager = SkinManager.instance!!
            view.setHintTextColor(manager.getColorStateList(resId))
        }
    }
}
