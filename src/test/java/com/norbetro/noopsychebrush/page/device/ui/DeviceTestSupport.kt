package com.norbetro.noopsychebrush.page.device.ui

import androidx.test.core.app.ApplicationProvider
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BindLabelEntity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Binds a brush of this model to the current brushing user, as a finished binding leaves it. */
fun bindBrush(mac: String, model: String) {
    val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    UserSession.setRoleId("r1")
    val db = UserDatabase.getInstance(app, UserSession.getUserId())
    db.clearAllTables()
    db.userHabitDao().insertLabels(BindLabelEntity(groupId = "r1", deviceMac = mac, deviceModel = model, deviceAt = model))
}

/** Stores what the backend stand-in answers for a resource, the way a Set call does. */
fun BackendServer.seed(action: String, json: String) {
    val connection = URL("http://127.0.0.1:${port()}/Romap/v1/Test/$action").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write(json.toByteArray()) }
    connection.inputStream.use { it.readBytes() }
}

/** Runs the main looper until the condition holds (requests answer on other threads). */
fun waitFor(condition: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < until) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    return condition()
}
