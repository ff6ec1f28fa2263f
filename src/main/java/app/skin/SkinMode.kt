package app.skin

/**
 * The app's skins. [type] is the value stored under "skin_custom_path" in the app_torremex_skin
 * preferences, and the suffix of a skinned resource's name (color_x_black); RED is the default
 * skin, whose resources carry no suffix. SYSTEM follows the day/night setting.
 */
enum class SkinMode(val type: String) {
    RED("_red"),
    BLACK("_black"),
    WHITE("_white"),
    SYSTEM("_system");

    fun get(): String = type
}
