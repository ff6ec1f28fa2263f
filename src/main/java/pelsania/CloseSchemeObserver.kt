package pelsania

import androidx.lifecycle.Observer
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.ViewEventObserver
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.module.nurse.entity.param.FinishPelsaNiaParam
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.module.nurse.viewmodel.finishPelsaNiaToNet

/**
 * Ending the scheme in use. Kind 0 ("close_nurse_scheme_event", the title bar's end button): the
 * server is told this device ends the scheme; ViewEventObserver kind 4 then refreshes the schemes
 * and posts "Close_Nurse_Scheme", which closes the page. Kind 1 ("show") has no sender in the app
 * and does nothing.
 */
class CloseSchemeObserver<T>(private val activity: PelsaNiaDetailActivity, private val kind: Int) :
    Observer<T> {

    override fun onChanged(value: T) {
        if (kind != 0) return
        val viewModel = activity.viewModel
        val model = viewModel.model
        val param = FinishPelsaNiaParam(
            UserSession.getRoleId(), model.getBoundMac(), model.getBoundModel(), activity.schemeId
        )
        viewModel.launchRequest(
            { finishPelsaNiaToNet(viewModel.pelsaNiaService, param) },
            onSuccess = ViewEventObserver(4, viewModel)
        )
    }
}
