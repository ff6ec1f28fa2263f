package com.norbetro.noopsychebrush.page.remove_account

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

/**
 * 获取注销验证码
 */
internal suspend fun RemoveAccountViewModel.getCode(map: MutableMap<String, Any>): ResponseEntity<String> =accountApi.getCode(map.toJsonRequestBody())
