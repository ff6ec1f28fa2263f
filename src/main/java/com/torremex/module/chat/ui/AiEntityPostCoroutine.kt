/*
 * Publishes an entity to entityLiveData in the same Triple(1, true, entity) form that
 * addUserMessage uses.
 */
package com.torremex.module.chat.ui

import com.torremex.module.chat.entity.AiRobotEntity

fun ChatFrameViewModel.aiEntityPostCoroutine(newUserEntity: AiRobotEntity) {
    entityLiveData.value = Triple(1, true, newUserEntity)
}
