/*
 * Extends the user session model with an empty callback interface for subclasses.
 */
package com.torremex.library.base.mvvm

import android.app.Application

open class ActionModel(application: Application): UserSession(application) {
    interface ActionCallback {

    }
}
