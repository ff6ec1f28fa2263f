/*
 * Callbacks used by AiInputPopup: it checks isVoiceMode when text mode is set and forwards sends
 * to onSendMessage and clear requests to onVoiceStop.
 */
package app.popup

import com.torremex.module.chat.entity.ButtonsData

//AI 聊天弹窗的操作回调
interface PopActionListener {
    fun onClose()
    fun onButtonClick(type: Int, item: ButtonsData)
    fun onVoiceStop()
    //发送消息处理
    fun onSendMessage(
        type: Int,
        audioDuration: Int,
        content: String,
        audioPath: String,
        imagePath: String
    )
    fun onTextChanged(text: String)
    fun onVoiceStart()
    fun isVoiceMode(): Boolean
    fun onAudioPlay(audioPath: String)
}
