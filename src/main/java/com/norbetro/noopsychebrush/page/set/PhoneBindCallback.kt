/*
 * Caches the submitted phone number under "Mobile" and dismisses the change-phone dialog when
 * invoked.
 */
package com.norbetro.noopsychebrush.page.set

import app.store.UserProfileCache
import com.norbetro.noopsychebrush.page.set.dialog.ChangePhoneDialog

/**
 * 修改手机号成功后，缓存新手机号并关闭弹窗。
 */
class PhoneBindCallback(
    private val phone: String,
    private val dialog: ChangePhoneDialog
) : (String) -> Unit {
    /**
     * p1 is ignored; the number stored is the one captured at construction, not anything in the
     * response.
     */
    override fun invoke(p1: String) {
        // 缓存用户更新后的手机号
        UserProfileCache.getInstance().kv.putString("Mobile", phone)
        // 关闭弹窗
        dialog.dismiss()
    }
}
