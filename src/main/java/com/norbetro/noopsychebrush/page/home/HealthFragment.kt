/*
 * Runs the home health page. It starts a polling loop on the main looper that fetches the current
 * role's last 30 days of records every 15 seconds. It subscribes to three event channels and
 * attaches two child fragments: a record list tagged "health" and a chat fragment obtained by
 * route. Labels from the view model drive the role selector. Results from child activities (777,
 * 888) and becoming visible again refresh the labels, the role-scoped state and the record list.
 * Polling stops when the page is hidden or destroyed, and restarts with an immediate tick when it
 * is shown again.
 */
package com.norbetro.noopsychebrush.page.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.library.widget.round.RoundTextView
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.HomeFraPage
import app.store.RequestStatusStore
import app.util.TimeUtils
import com.alibaba.android.arouter.launcher.ARouter
import java.util.Calendar

@SuppressLint("NotifyDataSetChanged")
class HealthFragment : BaseMvvmFragment<HomeFraPage, HomeViewModel>() {
    @SuppressLint("HandlerLeak")
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 666) {
                // W1 devices request wash data directly here, with the daily check. Other devices
                // go through loadCommonRecord, which makes its own role and daily checks.
                if (viewModel.actionModel.isW1Device) {
                    // 可以请求刷牙记录了
                    if (!TextUtils.isEmpty(UserSession.getRoleId())) {
                        val toDateStr = TimeUtils.today()
                        val calendar = Calendar.getInstance()
                        // Going back 29 days from today makes the range 30 calendar days, today
                        // included.
                        calendar.add(Calendar.DATE, -29)
                        // Calendar months are zero-based, hence the +1. For example, month index 0
                        // formats as 01 in the zero-padded year-month-day string.
                        val fromDateStr = String.format("%04d-%02d-%02d",
                            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DATE])
                        val requestStatusStore: RequestStatusStore = RequestStatusStore.getInstance()!!
                        // The key includes the role id, so switching roles never reuses another
                        // role's fetched-today marker.
                        val requestStatusKey: String = "brush_record_request_status" + UserSession.getRoleId()
                        // When the stored value equals today's date string, today's records were
                        // already fetched. No request is sent, and false is posted on the
                        // refresh_home_data event instead.
                        if (TextUtils.equals(requestStatusStore.preferences.getString(requestStatusKey, ""), toDateStr)) {
                            // 已经请求过刷牙纪录数据了
                            viewModel.setRefreshHomeData(false)
                        } else {
                            val paramMap: MutableMap<String, Any?> = HashMap()
                            paramMap["groupId"] = UserSession.getRoleId()
                            paramMap["beginTime"] = fromDateStr
                            paramMap["endTime"] = toDateStr
                            // The wash-data response goes to ResultHandler with code 20 and the
                            // view model.
                            viewModel.registerLogoutReceiver({
                                viewModel.apiService.getWashData(paramMap.toJsonRequestBody()) },
                                onSuccess = ResultHandler(20, viewModel))
                        }
                    }
                } else {
                    viewModel.loadCommonRecord()
                }
                // Clearing pending 666 messages first keeps a single scheduled tick, even when
                // extra ticks were posted from initData or onHiddenChanged. The next tick is then
                // set 15000 ms out.
                removeMessages(666)
                sendEmptyMessageDelayed(666, (1000 * 15).toLong())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_health
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts polling with an immediate tick instead of waiting 15 seconds.
        messageHandler.sendEmptyMessage(666)
        // Each event channel is routed to a dispatcher with its own code and this fragment as the
        // receiver.
        observeEvent("get_devices_by_net", Boolean::class.java)
            .observe(this, ObserverDispatcher(24, this))
        observeEvent("RefreshChildId", Pair::class.java).observe(
            this, DispatchObserver(22, this))
        observeEvent("refresh_ai_dialog", Boolean::class.java).observe(
            this, com.torremex.module.chat.ui.ObserverDispatcher(18, this))
    }

    override fun initListeners() {
        viewModel.loadPelnoVel()
        val rlK3Star = binding.rlK3Star
        if (viewModel.actionModel.isYD0008Type) {
            rlK3Star?.visibility = View.VISIBLE
        } else {
            rlK3Star?.visibility = View.GONE
        }
        val fragmentManager: FragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Any fragment already under the "health" tag, such as one restored by the child fragment
        // manager, is removed in the same transaction before the new AllRecordFragment is added.
        // This way refreshRecordList finds only one fragment under that tag.
        val detailFragment = fragmentManager.findFragmentByTag("health")
        if (null != detailFragment) {
            fragmentTransaction.remove(detailFragment)
        }
        val healthFragment = AllRecordFragment()
        fragmentTransaction.add(R.id.layout_health, healthFragment, "health")
        fragmentTransaction.commit()
        refreshLabels()
        val rlCheckUser: RoundRelativeLayout = binding.rlCheckUser
        rlCheckUser.setOnClickListener(ShowUserListClick(rlCheckUser, this))
        val rlStar: RoundTextView = binding.rlK3Star
        rlStar.setOnClickListener(WebLinkClick(rlStar, this))
        // The chat fragment is resolved by route path with TAG set to home. The cast throws if the
        // route does not yield a Fragment.
        @SuppressLint("CommitTransaction") val aiFragmentTransaction = childFragmentManager.beginTransaction()
        val aiFragment = ARouter.getInstance().build("/module_chat/Frame")
            .withString("TAG", "home").navigation() as Fragment
        aiFragmentTransaction.add(R.id.layout_ai_root, aiFragment)
        aiFragmentTransaction.commit()
    }

    @SuppressLint("SetTextI18n")
    fun refreshLabels() {
        // getBindLabels also resets the session role id to the first label's groupId, so this call
        // can change which role later requests use.
        val labels = viewModel.getBindLabels()
        val rlCheckUser: View = binding.rlCheckUser
        if (labels.isNotEmpty()) {
            rlCheckUser.visibility = View.VISIBLE
        } else {
            rlCheckUser.visibility = View.GONE
        }
        // The first label is the current role's when that role is bound, since getBindLabels moves
        // it to the front. With no labels the selector is hidden and its text cleared.
        binding.tvSelectTag.text = if (labels.isNotEmpty()) labels[0].groupName else ""
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    fun refreshRecordList() {
        val rlK3Star: View = binding.rlK3Star
        if (viewModel.actionModel.isYD0008Type) {
            rlK3Star?.visibility = View.VISIBLE
        } else {
            rlK3Star?.visibility = View.GONE
        }
        val fragment = childFragmentManager.findFragmentByTag("health")
        // Only an AllRecordFragment under the health tag is switched; if none is attached, nothing
        // happens.
        if (fragment is AllRecordFragment) {
            (fragment as AllRecordFragment).switchRecordFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result received here is also forwarded to each child fragment, so the record and
        // chat fragments see it too.
        for (frag in childFragmentManager.fragments) {
            frag.onActivityResult(requestCode, resultCode, data)
        }
        // Request 777 reloads labels and PelnoVel data only on RESULT_OK. Request 888 refreshes
        // the record list whatever the result code.
        if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
            refreshLabels()
            viewModel.loadPelnoVel()
        }
        if (requestCode == 888) {
            refreshRecordList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping all pending messages keeps the handler, whose callbacks read viewModel, from
        // running after the fragment is destroyed.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible reloads labels (and with them the role id), clears the session and
        // rebuilds the role-scoped state. It then refreshes the record list and restarts polling
        // with an immediate tick. Hiding stops polling entirely.
        if (!hidden) {
            refreshLabels()
            UserSession.clearSession()
            viewModel.refreshState()
            refreshRecordList()
            messageHandler.removeMessages(666)
            messageHandler.sendEmptyMessage(666)
        } else {
            messageHandler.removeCallbacksAndMessages(null)
        }
    }
}
