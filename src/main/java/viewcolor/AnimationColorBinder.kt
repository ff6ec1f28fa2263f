/*
 * Applies a themed resource to a view, with mode choosing the target. Mode 0 loads a Lottie
 * animation file, which may be swapped for a skin-specific variant. Any other mode sets a
 * LinePagerIndicator's colors from the theme color for resId. Views of any other type are left
 * untouched. Before each lookup, the shared ColorHelper instance is created if it is still null,
 * checking again inside a lock on its class.
 */
package viewcolor

import android.text.TextUtils
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.torremex.library.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import theme.ColorHelper as SkinManager

class AnimationColorBinder(val mode: Int) : ColorBindingBase() {

    override fun apply(view: View) {
        when (mode) {
            0 -> this.applyAnimation(view)
            else -> if (view is LinePagerIndicator) {
                if (SkinManager.instance == null) {
                    synchronized(SkinManager::class.java) {
                        if (SkinManager.instance == null) {
                            SkinManager.instance = SkinManager()
                        }
                    }
                }
                val manager = SkinManager.instance!!
                view.setColors(manager.getColor(resId))
            }
        }
    }

    /**
     * Starts from resName. Unless the default skin is active, it inserts the skin suffix before
     * the first dot and uses that name only if it is listed in the asset root. For example,
     * anim.json with suffix _dark becomes anim_dark.json.
     */
    private fun applyAnimation(view: View) {
        if (view is LottieAnimationView) {
            var filepath = resName
            if (SkinManager.instance == null) {
                synchronized(SkinManager::class.java) {
                    if (SkinManager.instance == null) {
                        SkinManager.instance = SkinManager()
                    }
                }
            }
            val manager = SkinManager.instance!!

            // 检查文件是否存在
            if (!manager.isDefaultSkin()) {
                try {
                    // The split happens at the first dot, so a.b.json keeps .b.json as its
                    // extension. A name with no dot gives -1 here, and substring throws.
                    val endIndex = filepath.indexOf(".")
                    val prefix = filepath.substring(0, endIndex)
                    // 获取扩展名
                    val subfix = filepath.substring(endIndex)
                    val skinName = prefix + manager.skinSuffix + subfix
                    // Only the top level of the assets folder is listed, so a skinned file inside
                    // a subdirectory is never matched.
                    val files = manager.mContext.assets.list("")

                    if (files != null) {
                        for (fileName in files) {
                            if (TextUtils.equals(fileName, skinName)) {
                                // 文件存在
                                filepath = skinName
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception leaves filepath at resName, so the unskinned animation still
                    // loads.
                    e.printStackTrace()
                }
            }
            // setAnimation receives an asset file name: either resName or its skinned variant.
            view.setAnimation(filepath)
        }
    }
}
