/*
 * Persists the access and refresh tokens in private SharedPreferences through a process-wide
 * TokenHelper held in the companion's instance field. Every TokenStore member reads that field on
 * each call and throws ProtocolException while it is null, so it must be assigned before any save
 * or read. The preferences file itself is opened lazily, on first use.
 */
package com.torremex.library.network.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.torremex.library.network.bean.TokenBean
import com.torremex.library.network.bean.UserLogin
import exception.ProtocolException

/**
 * Keeps the access and refresh tokens in the "TokenInfo" preferences.
 */
class TokenHelper(val context: Context) {
    companion object {
        /**
         * Suppressed because a Context-holding object is kept in a static field.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: TokenHelper? = null

        /** The "TokenInfo" preferences of [helper]. */
        fun getPrefs(helper: TokenHelper): SharedPreferences = helper.prefs
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("TokenInfo", Context.MODE_PRIVATE)
    }

    object TokenStore {
        fun saveTokens(bean: TokenBean?) {
            val t = instance  ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
            bean?.let {
                // Both keys go into one editor batch, and apply() writes them asynchronously. A
                // null bean leaves storage untouched.
                t.prefs.edit().apply {
                    putString("accessToken", it.accessToken)
                    putString("refreshToken", it.refreshToken)
                }.apply()
            }
        }

        fun saveLogin(bean: UserLogin?) {
            val t = instance  ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
            bean?.let {
                t.prefs.edit().apply {
                    putString("accessToken", it.jwt.accessToken)
                    putString("refreshToken", it.jwt.refreshToken)
                    val current = instance  ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
                    // Writes back whatever user_type is already stored (false if absent), so this
                    // save leaves that flag as it was.
                    putBoolean("user_type", current.prefs.getBoolean("user_type", false))
                }.apply()
            }
        }

        val refreshToken: String
            get() {
                val t = instance  ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
                // Yields an empty string when no refresh token is stored.
                return t.prefs.getString("refreshToken", "") ?: ""
            }
    }
}
