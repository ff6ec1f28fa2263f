/*
 * Sets an ImageView's image from the resource. Drawable and mipmap types are loaded through the
 * lazily created ColorHelper instance. Color resources become a ColorDrawable filled with the
 * ThemeResources color. Other views and resource types are ignored.
 */
package viewcolor

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import resources.ThemeResources
import theme.ColorHelper as SkinManager

class ImageBackgroundBinder : ColorBindingBase() {

    override fun apply(view: View) {
        if (view is ImageView) {
            if ("drawable" == resType || "mipmap" == resType) {
                if (SkinManager.instance == null) {
                    synchronized(SkinManager::class.java) {
                        if (SkinManager.instance == null) {
                            SkinManager.instance = SkinManager()
                        }
                    }
                }
                val manager = SkinManager.instance!!
                view.setImageDrawable(manager.getDrawable(resId))
            } else if (isColorRes()) {
                view.setImageDrawable(ColorDrawable(ThemeResources.getColor(resId)))
            }
        }
    }
}
