package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The notification channel that push messages are shown in (Android 8 and later). */
object ChannelFactory {
    const val PUSH_CHANNEL_ID = "push"

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(description: String): NotificationChannel =
        NotificationChannel(PUSH_CHANNEL_ID, description, NotificationManager.IMPORTANCE_DEFAULT).apply {
            this.description = description
        }
}
