/*
 * Finishes an app sign-in: the encrypted answer is decrypted with the request's own key and read
 * as JSON, and its code chooses between storing a granted flag with the device list and reporting
 * a refusal or an error. A grant and a refusal both overwrite the stored flag, encrypted under one
 * fixed key, so a later check sees the last such answer.
 */
package auth

import android.content.ContentValues
import android.content.Context
import app.auth.AppAuthorizer
import com.jalrito.lib.callback.AuthenticationCallback
import authstore.AuthStore
import com.jalrito.lib.log.TorremexLog
import crypto.DesCipher
import devicedb.DeviceListRepository
import org.json.JSONObject

/**
 * Takes the answer of JalriToManager's sign-in request for [authorizer]. The answer is decrypted
 * with the request's one-time key; code 0 stores the authorization and the device names the
 * answer lists, 200/300/400 refuse, and anything else falls back to the stored authorization.
 */
class AuthTask(@JvmField val authorizer: AppAuthorizer, @JvmField val kind: Int) {

    fun success(json: String) {
        val context = authorizer.context as Context
        val callback = authorizer.callback as AuthenticationCallback
        try {
            val jsonObject = JSONObject(DesCipher(authorizer.code as String).decrypt(json))
            TorremexLog.d(jsonObject.toString())
            val authStore = AuthStore(context)
            val defDes = DesCipher("CHANGE_ME")
            // A missing or non-numeric code reads as 0 and so counts as granted.
            when (jsonObject.optInt("code")) {
                0 -> {}
                200 -> return denied(authStore, defDes, callback, "This application is not authorized.")
                300 -> return denied(authStore, defDes, callback, "The application license has expired.")
                400 -> return denied(authStore, defDes, callback, "SecretKey error.")
                // A 500 or an unknown code leaves the stored flag as it was and hands the message
                // to the authorizer with false; only a failure while decrypting, parsing or
                // storing passes true.
                500 -> return authorizer.authorize("Server interface exception.", false)
                else -> return authorizer.authorize("Unknown exception.", false)
            }
            authStore.saveAuthorization(defDes.encrypt("true"))
            if (DeviceListRepository.instance == null) {
                DeviceListRepository.instance = DeviceListRepository(context.applicationContext)
            }
            val db = DeviceListRepository.instance!!.helper.writableDatabase
            // The table is emptied first, so it holds only this answer's list; each entry adds one
            // row per listed device type, all carrying that entry's device_fact value.
            db.delete("deviceList", null, null)
            val data = jsonObject.optJSONArray("data")
            for (i in 0 until (data?.length() ?: 0)) {
                val item = data!!.optJSONObject(i)
                val types = item.optJSONArray("device_type") ?: continue
                for (j in 0 until types.length()) {
                    val values = ContentValues()
                    values.put("device_face", item.optString("device_fact"))
                    values.put("device_type", types.optString(j))
                    db.insert("deviceList", null, values)
                }
            }
            db.close()
            callback.onSuccess()
        } catch (e: Exception) {
            authorizer.authorize("Server data exception.", true)
        }
    }

    /**
     * A failed request goes to the authorizer with false, as a 500 answer does.
     */
    fun error(message: String) {
        authorizer.authorize(message, false)
    }

    private fun denied(store: AuthStore, des: DesCipher, callback: AuthenticationCallback, reason: String) {
        store.saveAuthorization(des.encrypt("false"))
        callback.onFailure(reason)
    }
}
