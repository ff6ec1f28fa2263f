package com.norbetro.noopsychebrush.page.login.activity

/** Reads the login screen's bar style for the one-tap sign-in page. */
object AuthUtils {
    /** Whether the status bar takes dark icons on a light background (the style's first flag). */
    fun isLightBar(barIconStyle: Pair<Boolean?, Boolean?>): Boolean = barIconStyle.first == true
}
