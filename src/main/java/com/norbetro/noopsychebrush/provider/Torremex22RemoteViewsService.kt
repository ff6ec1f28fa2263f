/*
 * Gives each widget adapter request a new factory bound to the application context.
 */
package com.norbetro.noopsychebrush.provider

import android.content.Intent
import android.widget.RemoteViewsService

class Torremex22RemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return Torremex22RemoteViewsFactory(this.applicationContext)
    }
}
