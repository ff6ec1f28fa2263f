package com.torremex.library.base.mvvm

/** Posts an app-wide event under its key, as the models' [UserSession.postEvent] does. */
object EventDispatcher {
    fun post(msg: Any?, eventKey: String) = UserSession.postEvent(msg, eventKey)
}
