/*
 * Tints an ImageView with the color state list for resId, taken from the lazily created
 * ColorHelper instance. Views that are not ImageViews, and resources that are not colors, are left
 * unchanged.
 */
package viewcolor

import android.view.View
import android.widget.ImageView
import theme.ColorHelper as SkinManager

class ImageTintBinder : ColorBindingBase() {

    override fun apply(view: View) {
        if (view is ImageView && isColorRes()) {
            if (SkinManager.instance == null) {
                synchronized(SkinManager::class.java) {
                    if (SkinManager.instance == null) {
                        SkinManager.instance = SkinManager()
                    }
                }
            }
            val manager = SkinManager.instance!!
            view.imageTintList = manager.getColorStateList(resId)
        }
    }
}
