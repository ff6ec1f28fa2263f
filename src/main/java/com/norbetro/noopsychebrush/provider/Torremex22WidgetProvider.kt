/*
 * Drives a home-screen widget whose grid is filled by Torremex22RemoteViewsService and whose
 * button opens StartActivity. onUpdate rebuilds and pushes the views for every given widget id.
 * onReceive turns a custom alarm action into a refresh of all widgets. onEnabled starts the update
 * scheduling, and it and onDisabled record in WidgetStore whether instances exist and that this
 * status changed.
 */
package com.norbetro.noopsychebrush.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.RemoteViews
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.start.StartActivity
import app.common.LogUtil
import app.store.WidgetStore
import app.widget.WidgetUpdater

class Torremex22WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log("onUpdate")

        // A null id array updates nothing; a null manager skips the final push for each id.
        appWidgetIds?.forEach { appWidgetId ->
            LogUtil.log("updateAppWidget")
            val views: RemoteViews = RemoteViews(
                context?.packageName,
                R.layout.widget_provider_torremex22
            )
            val intent =
                Intent(context, Torremex22RemoteViewsService::class.java)
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                appWidgetId
            )
            // Equality between intents ignores extras, so this step encodes the whole intent,
            // extras included, into its data. That makes the intent for each widget id distinct,
            // and each grid gets its own adapter binding.
            intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
            views.setRemoteAdapter(R.id.gridView, intent)

            // 本质其实不是一个事务，是用Intent启动Activity的意思
            // 适用的范围在Nofification/远程View当中
            val mainIntent = Intent(context, StartActivity::class.java)
            mainIntent.putExtra("GOTO_TAG", 1)
            // The request code is the same for every widget, so all instances share one
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras, and FLAG_IMMUTABLE prevents
            // the sender from changing them.
            val mainPendingIntent = PendingIntent.getActivity(
                context, 200, mainIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            views.setOnClickPendingIntent(R.id.btn, mainPendingIntent)
            appWidgetManager?.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // super still dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled; only the custom alarm action is handled below.
        super.onReceive(context, intent)
        if (intent != null) {
            LogUtil.log("onReceive action " + intent.action)
            LogUtil.log("onReceive data " + intent.data)

            if (TextUtils.equals(
                    intent.action,
                    "com.norbetro.noopsychebrush.WidgetProvider.ALARM_ACTION22"
                )
            ) {
                WidgetUpdater.updateWidgets()
            }
        }
    }

    /**
     * Runs when the first instance is placed. Change22Status is set true both here and in
     * onDisabled, while 22WidgetProvider records whether any instance exists.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        WidgetUpdater.scheduleWidgetUpdates(context)

        LogUtil.log("onEnabled")
        WidgetStore.getInstance().kv.putBoolean("Change22Status", true)
        WidgetStore.getInstance().kv.putBoolean("22WidgetProvider", true)

    }

    /**
     * Runs after the last instance is removed, and flips 22WidgetProvider to false.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogUtil.log("onDisabled")
        WidgetStore.getInstance().kv.putBoolean("Change22Status", true)
        WidgetStore.getInstance().kv.putBoolean("22WidgetProvider", false)
    }

}
