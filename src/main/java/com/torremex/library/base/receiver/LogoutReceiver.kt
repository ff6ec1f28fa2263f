package com.torremex.library.base.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.store.LoginStateCache
import android.content.ComponentName

/**
 * Ends the session when the server says it is over. The "torremex_receiver_action_logout"
 * broadcast, sent while the user is logged in (login state 2), opens LogoutActivity with the
 * message of the broadcast; any other action or state is ignored.
 */
class LogoutReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_LOGOUT || LoginStateCache.getInstance().loginState != 2) return
        val logout = Intent().setComponent(ComponentName(context, "com.torremex.library.base.logout.LogoutActivity"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            .putExtra("msg", intent.getStringExtra("msg"))
        context.startActivity(logout)
    }

    companion object {
        const val ACTION_LOGOUT = "torremex_receiver_action_logout"
    }
}
