/*
 * Keeps the authorization string in private shared preferences; commit writes synchronously, and a
 * null value removes the entry.
 */
package authstore

import android.content.Context
import android.content.SharedPreferences

class AuthStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("TorremexLibCache", Context.MODE_PRIVATE)
    
    fun saveAuthorization(authorization: String?) {
        prefs.edit().putString("authorization", authorization).commit()
    }
}
