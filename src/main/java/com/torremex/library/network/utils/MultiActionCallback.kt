/*
 * A single function object whose mode picks one of three callback jobs. In mode 0, which the
 * second constructor sets, a message string goes either to a lambda or out as an explicit
 * broadcast. Mode 1 stores a downloaded file's path plus key and value in MallTempStore
 * preferences, then has the MallViewModel read the file. Any other mode updates a label in the
 * user habit table, posts two refresh events and appends value to the stored role history. In
 * invoke, target is cast by mode, so a mode paired with the wrong target type throws.
 */
package com.torremex.library.network.utils

import android.content.ComponentName
import android.content.Intent
import com.google.gson.Gson
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.mall.page.MallViewModel
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel
import common.AppContext
import app.mall.MallTempStore
import app.network.RetrofitManager
import app.store.HistoryRoleCache
import java.io.File

class MultiActionCallback : (Any?) -> Any {
    val mode: Int
    val target: Any
    val key: String?
    val value: String?

    constructor(target: BaseViewModel<*>, key: String?, value: String?, mode: Int) {
        this.mode = mode
        this.target = target
        this.key = key
        this.value = value
    }

    /**
     * This constructor always sets mode 0, and the target is later called with -1 as its Int
     * argument.
     */
    constructor(key: String?, value: String?, target: (Int, String) -> Any) {
        mode = 0
        this.key = key
        this.value = value
        this.target = target
    }

    override operator fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val msg = p1 as String
                // A broadcast needs both: key is the intent action and value is the receiver class
                // name inside this app's package.
                if (key == null || value == null) {
                    // No broadcast action or receiver class: hand the message to the callback
                    (target as (Int, String) -> Unit).invoke(-1, msg)
                } else {
                    RetrofitManager.getInstance().application.run {
                        sendBroadcast(Intent(key).also { it.putExtra("msg", msg) }.also { it.component = ComponentName(packageName, value) })
                    }
                }
            }
            1 -> (target as MallViewModel).run {
                val absolutePath = (p1 as File).absolutePath
                if (MallTempStore.instance == null) {
                    // Creates the shared store on first use, checking again under the class lock
                    // before constructing it.
                    synchronized(MallTempStore::class.java) {
                        if (MallTempStore.instance == null) {
                            MallTempStore.instance = MallTempStore(AppContext.getContext())
                        }
                    }
                }
                val store = MallTempStore.instance!!
                // Remember where the downloaded shop file lives and which version it is
                store.preferences.edit().putString("ShopLocalPath", absolutePath ?: "").apply()
                // Here value is stored as the file path and key as the version, unlike mode 0,
                // where key is the action.
                store.preferences.edit().putString("ShopFilePath", value).apply()
                store.preferences.edit().putString("ShopFileVersion", key).apply()
                readJsonFileData(absolutePath)
            }
            else -> (target as EditRoleViewModel).run {
                // This mode needs key and value to be non-null, and !! throws if either is null.
                userDatabase.userHabitDao().updateLabel(key!!, value!!)
                UserSession.postEvent(true, "refresh_tags_list")
                UserSession.postEvent(true, "refresh_device_info")
                if (HistoryRoleCache.instance == null) {
                    synchronized(HistoryRoleCache::class.java) {
                        if (HistoryRoleCache.instance == null) {
                            HistoryRoleCache.instance = HistoryRoleCache()
                        }
                    }
                }
                val roleCache = HistoryRoleCache.instance!!
                // Copies the cached list, or starts empty when none exists, then appends value and
                // re-encodes the whole list. For example, ["a"] plus "b" becomes ["a","b"], and
                // duplicates are kept.
                val list = ArrayList<String?>(roleCache.getHistoryRoles() ?: emptyList())
                list.add(value)
                roleCache.kv.encode("history_role_list", Gson().toJson(list))
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
