package pelsania

import android.app.Activity
import androidx.lifecycle.Observer
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.module.nurse.entity.param.SetUsedPelsaNiaParam
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity

/**
 * The scheme page's answers to setting a scheme. Kind 0 ("commit_nurse_scheme_event", posted once
 * the brush took the scheme): the scheme, its cycle, area and goal go to the server as the one in
 * use, and its answer is posted as "set_used_nurse_scheme_event". Kind 1 (that event): the page
 * reloads, says so and closes with RESULT_OK.
 */
class CommitSchemeObserver<T>(private val activity: PelsaNiaDetailActivity, private val kind: Int) :
    Observer<T> {

    override fun onChanged(value: T) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> {
                val model = viewModel.model
                val param = SetUsedPelsaNiaParam(
                    UserSession.getRoleId(), model.getBoundMac(), model.getBoundModel(),
                    activity.schemeId, activity.weeklyNum, activity.modArea, activity.goals?.goalsCall
                )
                viewModel.launchRequest(
                    { viewModel.setUsedPelsaNiaToNet(param) },
                    loadingMsg = "提交中",
                    onSuccess = { UserSession.postEvent(it?.text, "set_used_nurse_scheme_event") }
                )
            }
            else -> {
                activity.recreateOnUiThread()
                activity.showToast("操作成功")
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
