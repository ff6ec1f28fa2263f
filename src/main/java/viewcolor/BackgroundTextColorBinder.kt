/*
 * Applies a themed resource to a view depending on mode. Mode 0 sets the background: a plain color
 * for color resources, or a drawable for drawable and mipmap types. Any other mode sets a
 * TextView's text color from a color state list, and only for color resources. The shared
 * ColorHelper instance is created on first use under a lock on its class. Views and resource types
 * that fit no case are left unchanged.
 */
package viewcolor

import android.view.View
import android.widget.TextView
import resources.ThemeResources
import theme.ColorHelper as SkinManager

open class BackgroundTextColorBinder(val mode: Int) : ColorBindingBase() {

    override fun apply(view: View) {
        when (mode) {
            0 -> {
                if (isColorRes()) {
                    if (SkinManager.instance == null) {
                        synchronized(SkinManager::class.java) {
                            if (SkinManager.instance == null) {
                                SkinManager.instance = SkinManager()
                            }
                        }
                    }
                    val manager = SkinManager.instance!!
                    view.setBackgroundColor(manager.getColor(resId))
                } else if ("drawable" == resType || "mipmap" == resType) {
                    // Drawable backgrounds come from ThemeResources, while color backgrounds come
                    // from the ColorHelper instance.
                    view.background = ThemeResources.getDrawable(resId)
                }
            }
            else -> {
                if (view is TextView && isColorRes()) {
                    if (SkinManager.instance == null) {
                        synchronized(SkinManager::class.java) {
                            if (SkinManager.instance == null) {
                                SkinManager.instance = SkinManager()
                            }
                        }
                    }
                    val manager = SkinManager.instance!!
                    view.setTextColor(manager.getColorStateList(resId))
                }
            }
        }
    }
}
