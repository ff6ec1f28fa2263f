/*
 * Extension on UserTagInfoViewModel that turns a string-to-string tag map into a JSON body and
 * suspends on userService's bound-device tag lookup.
 */
package com.torremex.module.plan.page.tag

import com.torremex.library.entrys.user.TagsPersonal
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun UserTagInfoViewModel.requestUserTagInfo(tagBody: Map<String, String>): ResponseEntity<TagsPersonal> {
    val requestBody = tagBody.toJsonRequestBody()
    return userService.getUserBindDeviceTag(requestBody)
}
