package voice

import android.widget.RadioGroup
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.info.BrushAiFrequencyListener
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceActivity

/**
 * The voice language choice of OneVoiceActivity: sends Chinese (language 0) or English (1) to the
 * connected brush, or opens the connect page when it is not connected.
 */
class GroupLanguageListener(private val activity: OneVoiceActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val viewModel = activity.viewModel
        val chinese = checkedId == R.id.radio_chinese
        val mac = viewModel.deviceMac
        if (mac != null && viewModel.bleManager.isConnected(mac)) {
            viewModel.bleManager.setDeviceVoiceLanguage(
                mac, if (chinese) 0 else 1, BrushAiFrequencyListener(viewModel, chinese, 1)
            )
        } else {
            activity.navigateToConnect()
        }
    }
}
