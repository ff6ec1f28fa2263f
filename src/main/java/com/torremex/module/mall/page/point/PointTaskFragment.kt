/*
 * Runs the daily-task page: a seven-column check-in calendar, a list of point tasks and a tip
 * button, fed by view-model requests and by named events. initData ties each event name to an
 * observer. initListeners builds the adapters and then starts the task-list, sign-in status and
 * sign-text requests. Results come back as events: PointTaskCallback posts sign_info_list,
 * SignInCallback posts sign_info_data and sign_info_index, and TaskCompleteCallback posts
 * point_task_complete. Each reaches the observer registered for that name here.
 */
package com.torremex.module.mall.page.point

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import decoration.SpaceItemDecoration
import com.torremex.library.base.dialog.OneButtonTitleDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.AdapterSetupFunction
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.base.mvvm.request
import util.DensityUtils as DisplayUtils
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.entrys.dialog.SignEntity
import com.torremex.library.resource.R as ResR
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.ui.ObserverDispatcher as ChatObserverDispatcher
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.torremex.module.mall.R
import com.torremex.module.mall.adapter.PointTaskAdapter
import com.torremex.module.mall.adapter.SignInAdapter
import com.torremex.module.mall.databinding.PointTaskPage
import com.torremex.module.mall.entity.signin.SignInData
import com.torremex.module.mall.entity.signin.SignInRecord
import observer.MultiObserver

/**
 * 每日任务
 */
class PointTaskFragment : BaseMvvmFragment<PointTaskPage, PointViewModel>() {
    override fun getBindingVariable(): Int
        = 48

    override fun getLayoutId(): Int
        = R.layout.fragment_point_task

    var signInAdapter: SignInAdapter? = null
    var taskAdapter: PointTaskAdapter? = null

    /**
     * Set by the sign_info_list observer; the calendar click handler needs it to be non-null.
     */
    var signInData: SignInData? = null
    /**
     * Holds the most recent confirmation dialog, whether it is for a make-up check-in or for a
     * failure message.
     */
    var confirmDialog: TwoButtonTipDialog? = null

    val checkInRecords = ArrayList<SignInRecord>()

    override fun initData(arguments: Bundle?) {
        // Type 0 of PointTaskObserver copies the sign-in data into this fragment and into the
        // calendar adapter.
        observeEvent("sign_info_list", SignInData::class.java).observe(this, PointTaskObserver(this, 0))
        observeEvent("sign_info_data", SignEntity::class.java).observe(this, ChatObserverDispatcher(4, this))
        observeEvent("sign_info_index", Int::class.java).observe(this, ObserverDispatcher2(3, this))
        observeEvent("point_task", List::class.java).observe(this, MultiObserver(2, this))
        observeEvent("point_task_complete", Int::class.java).observe(
            this,
            ObserverDispatcher(6, this)
        )
        // Type 1 shows the failure text in a dialog whose left button opens the page for earning
        // points.
        observeEvent("resigning_failure", String::class.java).observe(this, PointTaskObserver(this, 1))
    }

    @SuppressLint("RestrictedApi")
    override fun initListeners() {
        viewModel.registerLogoutReceiver(
            request = { viewModel.pointTaskList() },
            onSuccess = CallbackDispatcher(8, viewModel)
        )

        //签到适配
        signInAdapter = SignInAdapter(baseActivity!!)
        with(binding.listSignIn) {
            // Seven columns put one week on each grid row.
            layoutManager = GridLayoutManager(baseActivity, 7)
            adapter = signInAdapter
        }
        signInAdapter!!.setItemClickListener(object : SignInAdapter.SignInItemListener {
            override fun onItemClick(index: Int) {
                // Tapping today's cell signs in directly. Any other cell asks first, since a
                // make-up check-in spends points.
                if (signInData!!.dateNowIndex == index) { //当天
                    viewModel.signIn(index, true)
                } else { //补签
                    // The cost comes from the view model's copy of the sign-in data and falls back
                    // to 0 when that copy is missing.
                    val needPoints = viewModel.signInData?.spendPoints ?: 0
                    confirmDialog =
                        TwoButtonTipDialog(requireActivity()).apply {
                            setTexts(
                                String.format(
                                    getString(ResR.string.shop_mall_fill_check_tips),
                                    needPoints
                                ),
                                getString(ResR.string.base_dialog_cancel_text),
                                getString(ResR.string.base_dialog_ok_text)
                            )
                            // Here the left button is cancel and the right is OK, so only the
                            // right button starts the make-up check-in with checked false.
                            listener = SignRetryCancelListener(this@PointTaskFragment, index)
                        }
                    confirmDialog!!.show()
                }
            }
        })

        ///任务适配器
        taskAdapter = PointTaskAdapter(baseActivity!!)
        (binding.listPointTask.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        binding.listPointTask.itemAnimator = null
        binding.listPointTask.setHasFixedSize(true)
        binding.listPointTask.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtils.dp2px(baseActivity, 22.0f),
                0
            )
        )
        binding.listPointTask.layoutManager = LinearLayoutManager(baseActivity)
        binding.listPointTask.adapter = taskAdapter
        taskAdapter!!.listener = PointFragmentCallback(this)

        binding.llSignTaskTip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //300毫秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ThrottleState.lastClickTime
                // A click passes when no earlier click is recorded or when at least 300 ms have
                // passed. For example, clicks at 1000 and 1200 ms differ by 200, so the second is
                // ignored. The time is stored even for ignored clicks, so a run of quick taps
                // keeps being ignored.
                val enabled = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
                ThrottleState.lastClickTime = currentTimeMillis
                if (!enabled) return
                val context = requireContext()
                val dialog = OneButtonTitleDialog(context)
                // Shows the text that PointTaskCallback type 0 stored. If that text has not
                // arrived, get() gives null and the dialog shows the text "null".
                dialog.content = viewModel.pointsDescText.get().toString()
                dialog.title = "每日签到任务"
                dialog.show()
            }
        })

        //签到信息
        viewModel.registerLogoutReceiver(
            showLoading = false,
            request = { viewModel.signInfo() },
            onSuccess = PointTaskCallback(viewModel, 1)
        )

        //文案和积分规则
        viewModel.request(
            showLoading = false,
            block = { viewModel.getSignText() },
            onSuccess = PointTaskCallback(viewModel, 0),
            onApiStatus = AdapterSetupFunction(1)
        )
    }

    /** What the task adapter's buttons act on: this fragment and its view model. */
    class PointFragmentCallback(val fragment: PointTaskFragment)
}
