package theme

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import app.skin.SkinMode
import app.skin.SkinRefreshable

/**
 * The app's skin manager. It holds the chosen skin ([mode]) and resolves the app's colours,
 * colour lists and drawables under it: a skinned resource is the one whose name carries the
 * skin's suffix (color_x_black under BLACK); a resource without such a twin, and every resource
 * under the default RED skin, is used as it is. BaseApplication sets it up from the saved skin;
 * every skinned activity stays in [activities] while it is alive, and [applyTheme] restyles them.
 */
class ColorHelper {
    lateinit var mContext: Context
    lateinit var mResources: Resources
    lateinit var mPackageName: String
    val packageName: String get() = mPackageName

    /** The chosen skin; SYSTEM follows the day/night setting. */
    var mCurrentMode: SkinMode = SkinMode.RED
    var mode: SkinMode
        get() = mCurrentMode
        set(value) { mCurrentMode = value }
    var currentSkin: SkinMode
        get() = mCurrentMode
        set(value) { mCurrentMode = value }

    /** The skin in effect, as a SkinMode type: SYSTEM resolved to BLACK or WHITE. */
    var skinConfig: String = SkinMode.RED.get()
    var colorValue: String
        get() = skinConfig
        set(value) { skinConfig = value }

    /** Resolved ids under the skin in effect: resource id to its skinned twin's id. */
    var mColorMap = HashMap<Int, Int>()
    val activities = ArrayList<Activity>()
    private var loaded = false

    val suffix: String get() = if (isDefaultSkin()) "" else skinConfig
    val skinSuffix: String get() = suffix

    fun isDefaultSkin() = skinConfig == SkinMode.RED.get()

    fun isDarkMode() =
        mResources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The skin type that [mode] puts in effect now. */
    fun createSkinConfig(mode: SkinMode): String =
        if (mode == SkinMode.SYSTEM) (if (isDarkMode()) SkinMode.BLACK else SkinMode.WHITE).get() else mode.get()

    /** Puts [mode] in effect and returns an empty id map for it. */
    fun loadColorMap(mode: SkinMode): HashMap<Int, Int> {
        skinConfig = createSkinConfig(mode)
        return HashMap()
    }

    fun isLoaded() = loaded

    fun load() {
        loaded = true
    }

    fun getDrawableId(resId: Int): Int {
        if (isDefaultSkin()) return resId
        return mColorMap.getOrPut(resId) {
            val id = mResources.getIdentifier(
                mResources.getResourceEntryName(resId) + suffix, mResources.getResourceTypeName(resId), mPackageName
            )
            if (id == 0) resId else id
        }
    }

    fun getResId(resId: Int) = getDrawableId(resId)

    fun getColor(resId: Int): Int = mResources.getColor(getDrawableId(resId), mContext.theme)

    fun getColorStateList(resId: Int): ColorStateList = mResources.getColorStateList(getDrawableId(resId), mContext.theme)

    fun getDrawable(resId: Int): Drawable? = mResources.getDrawable(getDrawableId(resId), mContext.theme)

    fun getBitmap(resId: Int): Bitmap? = BitmapFactory.decodeResource(mResources, getDrawableId(resId))

    /**
     * Status and navigation bar icons: [style] first under a light skin, second under a dark one;
     * true asks for dark icons.
     */
    fun shouldUseDarkIcons(style: Pair<Boolean, Boolean>): Boolean =
        if (skinConfig == SkinMode.BLACK.get()) style.second else style.first

    /** Drops the ids resolved under the former skin and restyles every live skinned activity. */
    fun applyTheme() {
        mColorMap = HashMap()
        for (activity in ArrayList(activities)) {
            (activity as? SkinRefreshable)?.updateSkin()
        }
    }

    fun notifySkinChanged() = applyTheme()

    companion object {
        @get:JvmName("instanceOrNull")
        @JvmStatic
        var instance: ColorHelper? = null

        /** The shared helper, made on first use. */
        @JvmStatic
        fun getInstance(): ColorHelper {
            if (instance == null) {
                synchronized(ColorHelper::class.java) {
                    if (instance == null) {
                        instance = ColorHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
