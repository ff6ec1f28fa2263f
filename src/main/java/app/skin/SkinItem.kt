/*
 * Pairs a view with its color bindings. applyAttrs runs each binding on the view in list order.
 * Two items are equal when both the view and the binding list are equal.
 */
package app.skin

import android.view.View
import viewcolor.ColorBindingBase

class SkinItem(val view: View, val attrs: ArrayList<ColorBindingBase>) {

    fun applyAttrs() {
        attrs.forEach {
            it.apply(view)
        }
    }

    override fun toString(): String {
        return "SkinItem [view=${view::class.java.simpleName}, attrs=$attrs]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkinItem) return false

        if (view != other.view) return false
        if (attrs != other.attrs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + attrs.hashCode()
        return result
    }
}
