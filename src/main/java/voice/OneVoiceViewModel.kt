package voice

import android.app.Application
import androidx.databinding.ObservableField
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.SyncCommandCallback
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession

/**
 * The voice settings screen (OneVoiceActivity): the voice switch, its volume level and the voice
 * language of the bound brush, read from what the device last reported and changed over BLE.
 */
class OneVoiceViewModel(application: Application) : ActionViewModel<OneVoiceModel>(application) {
    val bleManager: JalriToManager = JalriToManager.getInstance()

    val voiceEnabled = ObservableField(false)
    val voiceNum = ObservableField(0)
    val chineseLan = ObservableField(true)

    /** The bound brush's MAC, null when none is bound. */
    val deviceMac: String?
        get() = actionModel.boundMac.ifEmpty { null }

    /**
     * Shows the stored state and posts the volume level on "VOICE_NUM" for the screen's seekbar.
     */
    fun loadVoiceSettings() {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        val mac = actionModel.boundMac
        voiceEnabled.set(cache.kv.getBoolean("switch_voice$mac", false))
        voiceNum.set(cache.kv.getInt("voice_volume$mac", 0))
        chineseLan.set(actionModel.isVoiceLanguageEnabled())
        UserSession.postEvent(voiceNum.get(), "VOICE_NUM")
    }

    /**
     * Sends volume level mode (0 low, 1 middle, 2 high) with the voice switch as it stands; the
     * callback stores the level once the brush accepts it.
     */
    fun changeVoiceMode(mode: Int) {
        val mac = deviceMac ?: return
        bleManager.setDeviceVoice(mac, voiceEnabled.get() == true, mode, SyncCommandCallback(this, mode, 1))
    }
}
