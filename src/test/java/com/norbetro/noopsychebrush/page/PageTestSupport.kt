package com.norbetro.noopsychebrush.page

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Stores [json] in the backend stand-in through its own action (e.g. SetTaskList), as a server would hold it. */
fun BackendServer.seed(action: String, json: String) {
    val connection = URL("http://127.0.0.1:${port()}/seed/$action").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.outputStream.use { it.write(json.toByteArray()) }
    connection.inputStream.use { it.readBytes() }
}

/** Runs the main looper until [done] holds or [millis] pass. */
fun waitUntil(millis: Long = 10_000, done: () -> Boolean) {
    val until = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}

/** Points ARouter, which keeps the application of the first test, at this test's one, and returns it. */
fun routeFromThisApp(): android.app.Application {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    return app
}

/**
 * Lays the activity's window out at a phone's size (1080x2400), scrolls [view] into sight as a user would,
 * and touches its centre as a finger does: a down and an up dispatched to the window at that point.
 */
fun touchAtCentre(activity: Activity, view: View) {
    val window = activity.window.decorView
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    window.layout(0, 0, 1080, 2400)
    ShadowLooper.idleMainLooper()
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}
