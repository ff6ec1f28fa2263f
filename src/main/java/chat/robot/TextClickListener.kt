/*
 * Passes the bound text to the adapter listener's onOpenUrl on tap, dropping taps that come within
 * 800 ms of the last accepted one.
 */
package chat.robot

import android.view.View
import android.widget.Checkable

internal class TextClickListener(
    private val view: View,
    private val host: RobotChatAdapter,
    private val text: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 防止快速重复点击
        val currentTimeMillis = System.currentTimeMillis()
        // A missing or non-Long tag reads as 0, and Checkable views skip the window.
        val lastClickTime = view.getTag(
            com.torremex.module.chat.R.id.robot_ai_frame_scene1
        ) as? Long ?: 0L
        if ((currentTimeMillis - lastClickTime) > 800 || view is Checkable) {
            view.setTag(com.torremex.module.chat.R.id.robot_ai_frame_scene1, currentTimeMillis)

            // 打开URL
            host.listener?.onOpenUrl(text)
        }
    }
}
