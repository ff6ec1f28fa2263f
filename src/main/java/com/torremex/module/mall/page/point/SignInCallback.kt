/*
 * Finishes a sign-in request: it stores the result's make-up flag and posts the entity and the
 * tapped index as events for PointTaskFragment.
 */
package com.torremex.module.mall.page.point

import com.torremex.library.entrys.dialog.SignEntity
import app.mall.MallTempStore
import common.AppContext

class SignInCallback(
    private val type: Int,
    private val owner: PointViewModel,
    private val checked: Boolean,
    private val checkIndex: Int
) : (Any?) -> Any? {
    override fun invoke(params: Any?): Any? {
        val signEntity = params as SignEntity?
        if (type == 0) { //签到
            // Type 0 creates the store once under a lock and records CheckInState true; apply()
            // writes in the background.
            if (MallTempStore.instance == null) {
                synchronized(MallTempStore::class.java) {
                    if (MallTempStore.instance == null) {
                        MallTempStore.instance = MallTempStore(AppContext.get())
                    }
                }
            }
            val editor = MallTempStore.instance!!.preferences.edit()
            editor.putBoolean("CheckInState", true)
            editor.apply()
        }
        owner.isSigningIn = true
        // checked true (today) gives false, and false (a make-up day) gives true. A null entity is
        // posted unchanged.
        signEntity?.isFillCheck = !checked //设置是不是补签
        owner.actionModel.postEvent(signEntity, "sign_info_data")
        owner.actionModel.postEvent(checkIndex, "sign_info_index")
        return Unit
    }
}
