/*
 * Turns a finished request's result into PointViewModel state: type 0 handles the sign-in texts,
 * and any other type handles the sign-in status.
 */
package com.torremex.module.mall.page.point

import com.torremex.module.mall.entity.point.SignTextResult
import com.torremex.module.mall.entity.signin.SignInData

class PointTaskCallback(
    private val owner: PointViewModel,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(params: Any?): Any? {
        when (type) {
            0 -> {
                if (params != null) {
                    // A null result leaves all four fields unchanged.
                    val result = params as SignTextResult
                    owner.taskDescSetting = result.tastDesSetting
                    owner.howToGetPointsText.set(result.tastDesSetting?.title)
                    owner.pointsRuleText.set(result.tastDesSetting?.icoUrl)
                    owner.pointsDescText.set(result.tastDesSetting?.signPointText)
                }
            }
            else -> {
                val data = params as SignInData?
                with(owner) {
                    signInData = data
                    // A null SignInData throws here. If today has no check-in yet, today's index
                    // is signed in with checked true.
                    if (!data?.isTodayCheckIn!!) { //今天没签到
                        owner.signIn(data!!.dateNowIndex, true)
                    }
                    // PointTaskFragment's sign_info_list observer redraws the calendar from this
                    // data.
                    actionModel.postEvent(data, "sign_info_list")
                }
            }
        }
        return Unit
    }
}
