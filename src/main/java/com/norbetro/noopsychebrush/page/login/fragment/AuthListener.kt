package com.norbetro.noopsychebrush.page.login.fragment

/**
 * What the auth-code login pages hand to the screen that hosts them: the code was typed (go on
 * with the login) or a new code is asked for.
 */
interface AuthListener {
    fun beforeSwitchNext()

    fun authListener()
}
