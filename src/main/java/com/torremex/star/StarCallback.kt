package com.torremex.star

import com.torremex.library.base.mvvm.UserSession

/**
 * A failed star request; kind picks the view model. Kind 3: the blind-box draw failed, so an
 * empty result is posted as "star_lottery_medal_result_event", which stops the wheel and lets the
 * user draw again.
 */
class StarCallback(val kind: Int, val target: Any) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        when (kind) {
            3 -> UserSession.postEvent(null, "star_lottery_medal_result_event")
        }
        return Unit
    }
}
