/*
 * Constant lookup tables for the nurse screens: rating labels, time-of-day icons and color
 * resource ids.
 */
package app.nurse

import com.norbetro.noopsychebrush.R

interface NurseResources {


    companion object NurseConstants {

        /**
         * Five labels ordered from lowest rating at index 0 to highest at index 4.
         */
        val levels = listOf<String>("极差", "差", "一般", "有用", "很有用")

        /**
         * Plain HashMap subclass with no added behavior.
         */
        class IconMap : HashMap<String,Int>()

        /** Time-of-day key ("a", "m", "p") to its icon. */
        val iconMap = IconMap().apply {
            put("a", R.drawable.nurse_ic_morning)
            put("m", R.drawable.nurse_ic_noon)
            put("p", R.drawable.nurse_ic_night)
        }

        /**
         * Eight entries, so valid indices are 0 to 7.
         */
        val cardColors = intArrayOf(
            R.color.nurse_color_card0,
            R.color.nurse_color_card1,
            R.color.nurse_color_card2,
            R.color.nurse_color_card3,
            R.color.nurse_color_card4,
            R.color.nurse_color_card5,
            R.color.nurse_color_card6,
            R.color.nurse_color_card7
        )

        /**
         * Five entries, valid indices 0 to 4, the same count as levels.
         */
        val flowColors = intArrayOf(
            R.color.nurse_color_flow0,
            R.color.nurse_color_flow1,
            R.color.nurse_color_flow2,
            R.color.nurse_color_flow3,
            R.color.nurse_color_flow4
        )
    }
}
