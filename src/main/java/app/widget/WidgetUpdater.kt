/*
 * Drives a home screen widget. scheduleWidgetUpdates sets a repeating alarm that broadcasts to the
 * widget provider, and createPendingIntent builds that broadcast. updateWidgets rebuilds the
 * widget views with a grid adapter and a click action. Cancelling and setting the alarm both rely
 * on createPendingIntent returning an equal PendingIntent each time: same class, action, category
 * and request code 22.
 */
package app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import app.common.LogUtil
import common.AppContext
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.start.StartActivity
import com.norbetro.noopsychebrush.provider.Torremex22RemoteViewsService
import com.norbetro.noopsychebrush.provider.Torremex22WidgetProvider

object WidgetUpdater {

    fun scheduleWidgetUpdates(context: Context?) {
        val alarmManager =
            context?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        val pendingIntent1 = createPendingIntent(context)
        // Cancelling first removes any alarm set by an earlier call, so repeated calls keep one
        // alarm instead of stacking them.
        if (pendingIntent1 != null) {
            alarmManager?.cancel(pendingIntent1)
        }

        val pendingIntent = createPendingIntent(context)
        if (pendingIntent != null) {
            // The alarm fires at once and then every 120000 ms, two minutes, waking the device.
            // With a null context there is no intent or alarm manager, so nothing is scheduled.
            alarmManager?.setRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 120000L, pendingIntent
            )
        }
    }

    fun createPendingIntent(context: Context?): PendingIntent? {
        LogUtil.log("getPendingIntent")
        if (context != null) {
            val i = Intent()
            i.setClass(context, Torremex22WidgetProvider::class.java)
            i.addCategory(Intent.CATEGORY_ALTERNATIVE)
            i.action = "com.norbetro.noopsychebrush.WidgetProvider.ALARM_ACTION22"

            // Android 12 (S) and later require an explicit mutability flag, and this branch asks
            // for a mutable intent. Android 8 to 11 get an immutable intent that updates the
            // extras, and older versions pass only FLAG_IMMUTABLE.
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    PendingIntent.getBroadcast(
                        context,
                        22,
                        i,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    )
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    PendingIntent.getBroadcast(
                        context,
                        22,
                        i,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

                else -> {
                    PendingIntent.getBroadcast(
                        context,
                        22,
                        i,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
        }
        return null
    }

    fun updateWidgets() {
        val appWidgetManager = AppWidgetManager.getInstance(AppContext.application)
        val remoteViews =
            RemoteViews(AppContext.application.packageName, R.layout.widget_provider_torremex22)

        val ids = appWidgetManager.getAppWidgetIds(
            ComponentName(
                AppContext.application,
                Torremex22WidgetProvider::class.java
            )
        )
        val intent = Intent(AppContext.application, Torremex22RemoteViewsService::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ids)

        // Intent equality ignores extras. Setting data to the intent's URI form, which encodes its
        // extras, makes intents with different widget ids compare as different.
        val uri = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        intent.data = uri
        remoteViews.setRemoteAdapter(R.id.gridView, intent)

        // Tapping the btn view opens StartActivity with GOTO_TAG set to 1.
        val pendingIntent = PendingIntent.getActivity(
            AppContext.application,
            200,
            Intent(AppContext.application, StartActivity::class.java).apply {
                putExtra("GOTO_TAG", 1)
            },  // 指定 Intent
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.btn, pendingIntent)

        appWidgetManager.updateAppWidget(ids, remoteViews)
        // updateAppWidget only replaces the views; this call makes the grid's adapter reload its
        // data.
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView)
    }
}
