/*
 * Turns callbacks from a streamed reply into AiRobotEntity records on ChatFrameViewModel. Each
 * success callback builds an entity from the text, the session tag as sender, this listener's
 * robot id, and the image and id from the result, then saves it. Progress callbacks only post
 * their entity and never save it. In the Triple posted to entityLiveData, the first number is 1
 * from onSuccess with ProtocolData or onSuccessWithFlag with flag set, 2 from onProgress, and 3
 * from onSuccessWithFlag with ProtocolData. flagLiveData gets 1 when a final reply's text contains
 * "[continue]" and 2 on failure.
 */
package com.torremex.module.chat.ui

import androidx.lifecycle.viewModelScope
import image.callback.ImageLoadListener
import com.torremex.library.base.utils.GsonUtils
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.ProtocolData
import kotlinx.coroutines.launch
import app.common.LogUtil

class ChatRobotStreamListener(
    private val viewModel: ChatFrameViewModel,
    private val robotId: String
) : ImageLoadListener {

    override fun onStart() {}

    override fun onSuccess(s: String, o: Any?, response: ImageResult?) {
        o?.toString()
        viewModel.apply {
            var toTitle = false
            var actionString = ""
            var problemString = ""
            // ProtocolData sets toTitle and serializes its non-empty buts and problems. A list is
            // serialized whole as the action string. Any other value, null included, leaves both
            // strings empty.
            when (o) {
                is ProtocolData -> {
                    toTitle = true
                    if (o.buts?.isNotEmpty() == true) {
                        actionString = GsonUtils.toJson(o.buts)
                    }
                    if (o.problems?.isNotEmpty() == true) {
                        problemString = GsonUtils.toJson(o.problems)
                    }
                }
                is List<*> -> {
                    actionString = GsonUtils.toJson(o)
                }
            }
            val senderId = actionModel.getSessionTag()
            // Only the first image is kept; null when response or imgs is null or empty.
            val showImage = response?.imgs?.firstOrNull()
            val id = response?.id
            // Inside apply, an unqualified robotId would resolve to a viewModel member of that
            // name if one existed, so the qualified form always reads this listener's field.
            val entity = AiRobotEntity(
                s, false, 1,
                senderId, robotId, actionString, problemString,
                this@ChatRobotStreamListener.robotId, null, showImage, id
            )
            if (toTitle) {
                // A viewModelScope coroutine runs on the main thread, so the post reaches
                // observers from there.
                viewModelScope.launch {
                    entityLiveData.postValue(Triple(1, true, entity))
                }
            }
            // The entity is saved whether or not it was posted.
            saveEntity(entity, false)
        }
    }

    override fun onSuccessWithFlag(
        s: String,
        flag: Boolean,
        o: Any?,
        response: ImageResult?
    ) {
        o?.toString()
        LogUtil.info("GPT", "onComplete：$s")
        viewModel.apply {
            // Empty text means nothing is posted or saved.
            if (s.isNotEmpty()) {
                if (s.contains("[continue]")) {
                    flagLiveData.postValue(1)
                }
                var type = 1
                var toTitle = false
                var actionString = ""
                var problemString = ""
                // type defaults to 1 (null or other values), is 5 for a String and 3 for a list.
                // For example, a two-item list gives type 3 and a JSON action string, and nothing
                // is posted as kind 3.
                when (o) {
                    is ProtocolData -> {
                        if (o.buts?.isNotEmpty() == true) {
                            actionString = GsonUtils.toJson(o.buts)
                        }
                        if (o.problems?.isNotEmpty() == true) {
                            problemString = GsonUtils.toJson(o.problems)
                        }
                        type = 1
                        toTitle = true
                    }
                    is String -> type = 5
                    is List<*> -> {
                        type = 3
                        toTitle = false
                        actionString = GsonUtils.toJson(o)
                    }
                }
                val senderId = actionModel.getSessionTag()
                val showImage = if (response?.imgs != null) response.imgs!![0] else null
                val id = response?.id
                val entity = AiRobotEntity(
                    s, false, type,
                    senderId, robotId, actionString, problemString,
                    this@ChatRobotStreamListener.robotId, null, showImage, id
                )
                if (toTitle) {
                    // setValue must run on the main thread; launching on viewModelScope provides
                    // that whatever thread calls back.
                    viewModelScope.launch {
                        entityLiveData.setValue(Triple(3, true, entity))
                    }
                }
                // With ProtocolData and flag both set, both launches run, posting kind 3 and then
                // kind 1.
                if (flag) {
                    viewModelScope.launch {
                        entityLiveData.setValue(Triple(1, true, entity))
                    }
                }
                saveEntity(entity, false)
            }
        }
    }

    override fun onCancel() {}

    override fun onFailure(error: String) {
        // On failure nothing is saved; only flag 2 and a toast are sent.
        viewModel.apply {
            flagLiveData.postValue(2)
            showToast(error)
        }
    }

    override fun onProgress(s: String, flag: Boolean, p2: Int, response: ImageResult?) {
        viewModel.apply {
            val senderId = actionModel.getSessionTag()
            val showImage = if (response?.imgs != null) response.imgs!![0] else null
            val id = response?.id
            // A progress entity has type 1 and empty action and problem strings.
            val entity: AiRobotEntity = AiRobotEntity(
                s, false, 1, senderId, robotId,
                "", "", this@ChatRobotStreamListener.robotId, null, showImage, id
            )
            viewModelScope.launch {
                // The caller's flag is passed through as the Triple's second value.
                entityLiveData.setValue(Triple(2, flag, entity))
            }
        }
    }
}
