/*
 * Supplies the single cell of a collection widget with a points count. onDataSetChanged uses the
 * shared login state to decide whether data exists and, if so, starts a points fetch. getViewAt
 * then fills one reused RemoteViews either from the "PointValue" entry in WidgetStore or with
 * zeros. hasData is the only state carried from the first step to the second, and onCreate runs
 * the check once so the first getViewAt already has it.
 */
package com.norbetro.noopsychebrush.provider

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.norbetro.noopsychebrush.R
import app.common.LogUtil
import app.store.LoginStateCache
import app.store.WidgetStore
import app.widget.WidgetPointsTask

class Torremex22RemoteViewsFactory(context: Context) : RemoteViewsService.RemoteViewsFactory {
    /**
     * One instance serves as both the item view and the loading view, and each getViewAt call
     * changes it in place.
     */
    private val views: RemoteViews =
        RemoteViews(context.packageName, R.layout.widget_remote_22_item)

    private var hasData = false

    override fun onCreate() {
        LogUtil.log("onCreate")
        onDataSetChanged()
    }

    override fun onDataSetChanged() {
        LogUtil.log("onDataSetChanged")
        LogUtil.log("getData")
        try {
            // lazily create the shared login state instance
            if (LoginStateCache.instance == null) {
                synchronized(LoginStateCache::class.java) {
                    if (LoginStateCache.instance == null) {
                        LoginStateCache.instance = LoginStateCache()
                    }
                }
            }
            // A login state of 1 means no points are shown; any other value triggers the fetch and
            // marks data as present. Any exception, including one from the fetch call, resets the
            // flag to no data.
            hasData = if (LoginStateCache.instance!!.loginState == 1) {
                false
            } else {
                WidgetPointsTask.fetchWidgetTaskPoints(null)
                true
            }
        } catch (e: Exception) {
            hasData = false
        }
    }

    override fun onDestroy() {
        LogUtil.log("onDestroy")
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getViewAt(position: Int): RemoteViews {
        LogUtil.log("getViewAt $position")
        if (hasData) {
            views.setTextViewText(
                R.id.tv_value,
                WidgetStore.getInstance().kv.getInt("PointValue", 0).toString()
            )
            // Example: a PointValue of 12 shows "12" with tv_go visible. A value of 0 shows "0"
            // with tv_go invisible, so it still keeps its layout space.
            if (WidgetStore.getInstance().kv.getInt("PointValue", 0) > 0) {
                views.setViewVisibility(R.id.tv_go, View.VISIBLE)
            } else {
                views.setViewVisibility(R.id.tv_go, View.INVISIBLE)
            }
        } else {
            views.setTextViewText(
                R.id.tv_value,
                "0"
            )
            views.setViewVisibility(R.id.tv_go, View.INVISIBLE)
        }
        return views
    }

    @SuppressLint("RemoteViewLayout")
    override fun getLoadingView(): RemoteViews {
        return views
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids equal positions, which stay fixed with a single item, consistent with hasStableIds
     * returning true.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
