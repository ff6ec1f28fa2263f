/*
 * Suspending extension that fetches the user profile from the view model's account API and returns
 * the raw response.
 */
package com.norbetro.noopsychebrush.page.user

import com.torremex.library.db.entity.user.LoginInfoEntity
import com.torremex.library.network.bean.ResponseEntity

suspend fun UserInfoViewModel.userInfo(): ResponseEntity<LoginInfoEntity> {
     return userApi.userInfo()
}
