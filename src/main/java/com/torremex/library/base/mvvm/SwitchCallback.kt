package com.torremex.library.base.mvvm

/**
 * Shared failure callback whose work is chosen by [type].
 * 4: the mine page's data could not be had, so its refresh stops.
 */
class SwitchCallback(private val type: Int) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (type) {
            4 -> UserSession.postEvent(true, "loading_finish")
        }
    }
}
