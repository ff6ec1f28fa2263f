/*
 * Runs one of several unrelated deferred tasks chosen by an integer kind, casting the two stored
 * objects to the types that branch expects. Kind 4 decrypts a server authorization reply, stores
 * the outcome in AuthStore, rebuilds the deviceList table from the reply's data and reports to the
 * auth callback. Kind 5 replaces the shared loading dialog, 9 delivers a font, 10 stores widget
 * points and signals completion, and 13 opens the share module through the router. Any other kind
 * loads a URL held in a Ref into a web view.
 */
package app.util

import android.content.ContentValues
import share.ShareCategory
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import app.auth.AppAuthorizer
import app.store.WidgetStore
import app.web.bridge.WebViewController
import app.webview.ModelJsTask
import app.widget.WidgetPointsTask
import app.jalrito.codec.AuthCallbackAdapter
import auth.AuthTask
import authstore.AuthStore
import callback.CompletionCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.base.router.provider.TorremexShareProvider
import com.torremex.library.base.utils.ActivityHelper
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.entrys.home.Points
import com.torremex.library.entrys.home.ResponseWidgetTaskPointEntity
import com.torremex.library.resource.R
import com.jalrito.lib.log.TorremexLog
import crypto.DesCipher
import devicedb.DeviceListRepository
import java.util.HashMap
import kotlin.jvm.internal.Ref
import net.calnodor.TextFetchTask
import org.json.JSONArray
import org.json.JSONObject
import router.Router

class ArgumentTaskRunnable : Runnable {
   /**
    * Branch selector for run(); b and c must hold the types that branch casts them to, or a
    * ClassCastException is thrown.
    */
   @JvmField val kind: Int
   @JvmField val b: Any?
   @JvmField val c: Any?

   constructor(api: Any?, kind: Int, asset: Any?) {
      this.b = api
      this.kind = kind
      this.c = asset
   }

   override fun run() {
      when (kind) {
         4 -> {
            val action = b as TextFetchTask
            val item: AuthTask = action.callback
            val json = c as String
            val authorizer = item.authorizer

            // Checks that the authorizer's code is a String before it serves as the DES key; if
            // the cast fails, the authorizer gets "Server data exception." with true and nothing
            // else runs.
            try {
               authorizer.code as String
            } catch (e: Exception) {
               authorizer.authorize("Server data exception.", true)
               return
            }

            val serverSecurityKey = authorizer.code as String
            val context = authorizer.context as Context
            val callback = authorizer.callback as AuthCallbackAdapter

            // Any failure in this block, such as a decryption error, malformed JSON or a database
            // error, ends in the same "Server data exception." report with true; rows already
            // deleted or inserted before the failure stay as they are.
            try {
               val des = DesCipher(serverSecurityKey)
               // This second cipher only encrypts the "true" and "false" flags written to
               // AuthStore, while the server key decrypts the reply.
               val defDes = DesCipher("CHANGE_ME")
               val decrypt: String = des.decrypt(json)
               TorremexLog.d(decrypt)
               val jsonObject = JSONObject(decrypt)
               val code: Int = jsonObject.optInt("code")
               val authStore = AuthStore(context)
               // Code 0 is the only success; 200, 300 and 400 store an encrypted "false" and fail
               // through the callback, while 500 and any other nonzero code go to
               // authorizer.authorize with false and leave the stored flag unchanged.
               if (code != 0) {
                  if (code == 200) {
                     authStore.saveAuthorization(defDes.encrypt("false"))
                     callback.onFailure("This application is not authorized.")
                  } else if (code == 300) {
                     authStore.saveAuthorization(defDes.encrypt("false"))
                     callback.onFailure("The application license has expired.")
                  } else if (code == 400) {
                     authStore.saveAuthorization(defDes.encrypt("false"))
                     callback.onFailure("SecretKey error.")
                  } else if (code == 500) {
                     authorizer.authorize("Server interface exception.", false)
                  } else {
                     authorizer.authorize("Unknown exception.", false)
                  }

                  return
               }

               authStore.saveAuthorization(defDes.encrypt("true"))
               // Creates the shared repository on first use, built from the application context.
               if (DeviceListRepository.instance == null) {
                  val applicationContext = context.applicationContext
                  DeviceListRepository.instance = DeviceListRepository(applicationContext)
               }
               val deviceListRepository = DeviceListRepository.instance!!
               val helper: SQLiteOpenHelper = deviceListRepository.helper
               val db: SQLiteDatabase = helper.writableDatabase
               // Deletes every row first, so the table ends up holding only the pairs from this
               // reply, and a reply without a data array leaves it empty.
               db.delete("deviceList", null, null)
               db.close()
               val dataArray: JSONArray? = jsonObject.optJSONArray("data")
               if (dataArray != null) {
                  val length = dataArray.length()

                  // Each data entry adds one row per element of its device_type array, all sharing
                  // the entry's device_fact, which is stored in the device_face column; an entry
                  // with two types inserts two rows, and one without a device_type array adds
                  // none.
                  for (i in 0 until length) {
                     val dataItem: JSONObject = dataArray.optJSONObject(i)
                     val deviceFact: String = dataItem.optString("device_fact")
                     val deviceTypeArray: JSONArray? = dataItem.optJSONArray("device_type")
                     if (deviceTypeArray != null) {
                        val typeLength = deviceTypeArray.length()

                        for (j in 0 until typeLength) {
                           val deviceType: String = deviceTypeArray.optString(j)
                           val contentValues = ContentValues()
                           contentValues.put("device_face", deviceFact)
                           contentValues.put("device_type", deviceType)
                           // A writable handle is opened and closed around each single insert.
                           val arrayAdapter: SQLiteDatabase = helper.writableDatabase
                           arrayAdapter.insert("deviceList", null, contentValues)
                           arrayAdapter.close()
                        }
                     }
                  }
               }

               callback.onSuccess()
               return
            } catch (e: Exception) {
               authorizer.authorize("Server data exception.", true)
               return
            }
         }
         5 -> {
            val context = b as BaseAcKt<*>
            // Fails fast when the dialog helper was never set.
            context.activityHelper!!
            // A loading dialog that is showing is removed first, with the loading view's animation
            // cleared before dismissal, so only one dialog is shown at a time.
            if (ActivityHelper.isShowing) {
               if (ActivityHelper.dialog != null) {
                  if (ActivityHelper.animation != null) {
                     ActivityHelper.loadingView!!.clearAnimation()
                  }

                  // A failed dismiss is swallowed, so the showing flag is still reset and the new
                  // dialog is still shown.
                  try {
                     ActivityHelper.dialog?.dismiss()
                  } catch (e: Throwable) {
                  }
               }

               ActivityHelper.isShowing = false
            }

            // Null or empty text falls back to the default loading string resource.
            val content = c as String?
            if (TextUtils.isEmpty(content)) {
               ActivityHelper.show(context, context.getString(R.string.base_dialog_loading))
               return
            }

            ActivityHelper.show(context, content!!)
            return
         }
         9 -> {
            val callbackTypeface = b as ResourcesCompat.FontCallback
            callbackTypeface.onFontRetrieved(c as Typeface)
            return
         }
         10 -> {
            val dictJson = b as WidgetPointsTask.PointCallback
            val jsonPoint = c as String?
            val gson: Gson = GsonUtils.gson
            // A null parse result or missing data skips the store write, but the completion
            // callback still runs.
            val responseWidgetTaskPointEntity: ResponseWidgetTaskPointEntity? =
               gson.fromJson(jsonPoint, TypeToken.get(ResponseWidgetTaskPointEntity::class.java))
            if (responseWidgetTaskPointEntity != null) {
               val data: Points? = responseWidgetTaskPointEntity.data
               if (data != null) {
                  // Double-checked creation of the shared WidgetStore, locking on its class, so
                  // concurrent callers create only one instance.
                  if (WidgetStore.instance == null) {
                     synchronized(WidgetStore::class.java) {
                        if (WidgetStore.instance == null) {
                           WidgetStore.instance = WidgetStore()
                        }
                     }
                  }
                  val storeWidget = WidgetStore.instance!!
                  storeWidget.storage.putInt("PointValue", data.points)
               }
            }

            val completionl: CompletionCallback? = dictJson.completion
            if (completionl != null) {
               completionl.onComplete()
            }

            return
         }
         13 -> {
            val controller = b as WebViewController
            val mActivity = controller.activity
            @Suppress("UNCHECKED_CAST")
            val msg = c as HashMap<String, Any>
            Router.getInstance()
            // Resolves the share provider by its route path, then shares the map under the
            // SHOPPING category with the controller's activity.
            val torremexShareProvider = Router.build("/module_share/Share").navigation() as TorremexShareProvider
            torremexShareProvider.share(mActivity, ShareCategory.SHOPPING, msg)
            return
         }
         else -> {
            // Fallback for every kind not listed above: the Ref's element must be a String URL,
            // which is loaded into the task's web view.
            val task = b as ModelJsTask
            val url = c as Ref.ObjectRef<*>
            task.mWebView.loadUrl(url.element as String)
            return
         }
      }
   }
}
