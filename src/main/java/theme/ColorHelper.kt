package theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import app.skin.SkinMode
import app.skin.SkinRefreshable

/**
 * The app's skin. A skinned resource is named like the default one followed by the skin's type
 * (textColor_red gives textColor_red_black for the black skin); the RED skin uses the default
 * resources, and a resource the skin lacks falls back to the default one. SYSTEM uses the black
 * skin at night and the white one by day.
 */
class ColorHelper {
    lateinit var mContext: Context
    lateinit var mResources: Resources
    lateinit var mPackageName: String

    /** The skin the user chose. */
    var mode: SkinMode = SkinMode.RED

    /** The type of the skin in effect: the chosen one's, or for SYSTEM the day or night skin's. */
    var colorValue: String = SkinMode.RED.get()

    /** Colours of the skin in effect, by default resource id. */
    var mColorMap = HashMap<Int, Int>()

    /** Screens shown since their first resume; each is refreshed when the skin changes. */
    val activities = ArrayList<Activity>()
    private var loaded = false

    val packageName: String
        get() = mPackageName

    /** What skinned resource names end with; empty for the default skin. */
    val suffix: String
        get() = if (colorValue == SkinMode.RED.get()) "" else colorValue

    fun isDarkMode(): Boolean =
        (mResources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** Puts the skin of the given mode in effect and returns its (still empty) colour cache. */
    fun loadColorMap(mode: SkinMode): HashMap<Int, Int> {
        colorValue = if (mode == SkinMode.SYSTEM) {
            if (isDarkMode()) SkinMode.BLACK.get() else SkinMode.WHITE.get()
        } else {
            mode.get()
        }
        return HashMap()
    }

    fun isLoaded() = loaded

    fun load() {
        loaded = true
    }

    /** The id of the current skin's version of a resource, or the resource itself. */
    fun getResId(resId: Int): Int {
        if (suffix.isEmpty()) return resId
        val id = mResources.getIdentifier(
            mResources.getResourceEntryName(resId) + suffix, mResources.getResourceTypeName(resId), mPackageName
        )
        return if (id == 0) resId else id
    }

    fun getColor(resId: Int): Int = mColorMap.getOrPut(resId) { mResources.getColor(getResId(resId), null) }

    fun getColorStateList(resId: Int): ColorStateList = mResources.getColorStateList(getResId(resId), null)

    /**
     * Whether the bars take dark icons: the first of the screen's pair on the light skins, the
     * second on the black one.
     */
    fun shouldUseDarkIcons(style: Pair<Boolean, Boolean>): Boolean =
        if (colorValue == SkinMode.BLACK.get()) style.second else style.first

    /** Applies colorValue: the cached colours are dropped and every shown screen is refreshed. */
    fun applyTheme() {
        mColorMap.clear()
        for (activity in ArrayList(activities)) {
            (activity as? SkinRefreshable)?.updateSkin()
        }
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: ColorHelper? = null
    }
}
