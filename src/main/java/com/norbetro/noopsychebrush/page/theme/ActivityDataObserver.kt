/*
 * Routes each observed value to one screen according to the mode fixed at construction: mode 0
 * fills the brain-power list on the theme screen, and modes 1 to 3 ignore the value and trigger an
 * action on their activity. The owner must be the activity that the mode expects, because each
 * branch casts it and the cast throws otherwise.
 */
package com.norbetro.noopsychebrush.page.theme

import androidx.lifecycle.Observer
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.module.nurse.ui.activity.NurseCommentActivity
import com.norbetro.noopsychebrush.databinding.OneVoicePage
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity
import com.norbetro.noopsychebrush.page.device.ui.voice.OneVoiceActivity
import ui.binding.setItems

class ActivityDataObserver<T>(private val owner: BaseMvvmAc<*, *>, private val mode: Int) :
    Observer<T> {

    override fun onChanged(t: T) {
        when (mode) {
            0 -> {
                // The value must be a List; its elements are handed to the list's adapter
                // unchecked as List<Any>.
                val list = t as List<*>
                (owner as DeviceThemeActivity).binding.listBrainPower.setItems(list as List<Any>)

            }

            1 -> {
                owner as NurseCommentActivity
                owner.recreateOnUiThread()
                // A fixed toast is shown after recreating and before finishing, so the message
                // appears as the screen closes.
                owner.showToast("\u611f\u8c22\u60a8\u7684\u8bc4\u4ef7")
                owner.finish()
            }

            2 -> {
                owner as SchemaChooseActivity
                owner.restoreCheckState()
            }

            3 -> {
                owner as OtaUploadActivity
                owner.showCancelDialog()
            }
            else -> {
                // Every mode outside 0 to 3 lands here, so the value must be an Int, which becomes
                // the voice seekbar's progress.
                owner as OneVoiceActivity
                (owner.binding as OneVoicePage).seekbarVoice.setProgress(
                    t as Int
                )
            }
        }
    }



}
