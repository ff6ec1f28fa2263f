/*
 * A function object whose mode picks one action on its argument. Mode 0 only casts it to String, 1
 * logs a shop download error, 2 opens the main route with two flags, 3 saves a server name and 4
 * clears a widget flag. Any other mode returns the value held by an IndexedValue. Only that last
 * branch returns something other than Unit.
 */
package com.torremex.library.network.utils

import com.torremex.library.entrys.device.ServerNameEntity
import app.common.LogUtil
import router.Router
import app.store.AppStatusCache
import app.store.WidgetStore

class SettingsCallback(val mode: Int) : (Any?) -> Any? {

    override operator fun invoke(p1: Any?): Any? {
        when (mode) {
            // The cast result is thrown away, but a non-String argument still raises
            // ClassCastException.
            0 -> p1 as String
            1 -> LogUtil.log("downloadShopJson[onError]:${p1 as String}")
            2 -> {
                Router.getInstance()
                Router.build("/module_main/Main")
                        .withBoolean("isLogin", true)
                        .withBoolean("openDeadGuidance", true)
                        .navigation()
            }
            3 -> {
                if (AppStatusCache.instance == null) {
                    synchronized(AppStatusCache::class.java) {
                        if (AppStatusCache.instance == null) {
                            AppStatusCache.instance = AppStatusCache()
                        }
                    }
                }
                // A null entity stores a null server name, because of the safe call.
                AppStatusCache.instance!!.kv.putString("v1_wifi_server_name", (p1 as ServerNameEntity?)?.serverName)
            }
            4 -> {
                if (WidgetStore.instance == null) {
                    synchronized(WidgetStore::class.java) {
                        if (WidgetStore.instance == null) {
                            WidgetStore.instance = WidgetStore()
                        }
                    }
                }
                WidgetStore.instance!!.kv.putBoolean("Change22Status", false)
            }
            else -> return (p1 as IndexedValue<*>).value
        }
        return Unit
    }
}
