/*
 * Gives static access to colour and drawable lookups by handing them to a ColorHelper singleton.
 * Each method creates that singleton on first need with double-checked locking on the ColorHelper
 * class, so whichever method runs first builds it and later calls reuse it.
 */
package resources

import android.graphics.drawable.Drawable
import theme.ColorHelper

object ThemeResources {


    fun getColor(color: Int): Int {
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        return ColorHelper.instance!!.getColor(color)
    }


    fun getDrawable(drawable: Int): Drawable? {
        if (ColorHelper.instance == null) {
            synchronized(ColorHelper::class.java) {
                if (ColorHelper.instance == null) {
                    ColorHelper.instance = ColorHelper()
                }
            }
        }
        return ColorHelper.instance!!.getDrawable(drawable)
    }
}
