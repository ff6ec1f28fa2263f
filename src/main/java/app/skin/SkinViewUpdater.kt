/*
 * Lets a view register a color attribute for skin updates.
 */
package app.skin

import android.view.View

interface SkinViewUpdater {

    fun applyAttr(view: View, skinAttrName: String, targetColorId: Int)
}
