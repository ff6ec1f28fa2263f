/*
 * Reports a tap on a hospital address as a hospital selection to the adapter's listener, dropping
 * repeat taps that come within 800 ms.
 */
package chat.robot

import android.view.View
import android.widget.Checkable
import com.torremex.module.chat.entity.HospitalAddress

internal class HospitalAddressClickListener(
    private val view: View,
    private val host: RobotChatAdapter,
    private val address: HospitalAddress
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 防止快速重复点击
        val currentTimeMillis = System.currentTimeMillis()
        // The last accepted time lives in a view tag; a missing or non-Long tag reads as 0, so a
        // first tap passes, and Checkable views skip the time check.
        val lastClickTime = view.getTag(
            com.torremex.module.chat.R.id.robot_ai_frame_scene1
        ) as? Long ?: 0L
        if ((currentTimeMillis - lastClickTime) > 800 || view is Checkable) {
            view.setTag(com.torremex.module.chat.R.id.robot_ai_frame_scene1, currentTimeMillis)

            // 回调医院选择事件
            host.listener?.onHospitalSelected(address)
        }
    }
}
