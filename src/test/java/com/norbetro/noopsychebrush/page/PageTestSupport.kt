package com.norbetro.noopsychebrush.page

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
