/*
 * Suspending extension that fetches the default avatar list from the account API.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.network.bean.ResponseEntity

suspend fun UserInfoViewModel.getDefaultHeader(): ResponseEntity<MutableList<String>> {
     return userApi.defaultHeader()
}
