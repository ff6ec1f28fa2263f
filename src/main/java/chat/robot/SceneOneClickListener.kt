/*
 * Selects option index 0 of a scene card on tap, guarded by an 800 ms debounce stamped in the
 * frame's tag; while the shared IntRef holds a non-negative value, further taps are ignored.
 */
package chat.robot

import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.torremex.module.chat.databinding.AiFrameScene1
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.ui.ChatAdapterSetup
import kotlin.jvm.internal.Ref

/**
 * 场景选项点击监听：尚未选择时选中对应选项并回调
 */
internal class SceneOneClickListener(
    private val frame: FrameLayout,
    private val selected: Ref.IntRef,
    private val binding: AiFrameScene1,
    private val onSelect: ChatAdapterSetup,
    private val buttons: ButtonsData
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 点击防抖处理：在同一卡片内阻止短时间内的重复点击
        val currentTimeMillis = System.currentTimeMillis()
        // A missing or non-Long tag yields 0 and lets the first tap through; a Checkable frame
        // bypasses the 800 ms window.
        val lastClickTime = frame.getTag(
            com.torremex.module.chat.R.id.robot_ai_frame_scene1
        ) as? Long ?: 0L
        if ((currentTimeMillis - lastClickTime) > 800 || frame is Checkable) {
            frame.setTag(com.torremex.module.chat.R.id.robot_ai_frame_scene1, currentTimeMillis)
            if (selected.element < 0) {
                selected.element = 0
                binding.btnOneText.setChecked(true)
                // The callback receives the chosen index, here 0, together with the card's button
                // data.
                onSelect.invoke(selected.element, buttons)
            }
        }
    }
}
