/*
 * Lists the user's custom plans vertically and routes each row action. Action 1 opens
 * AddPlanActivity on the plan, action 2 syncs it to the device, and action 3 deletes it on the
 * server. Before syncing, a confirmation dialog is shown if a scheme is already in progress. Plans
 * are reloaded when the view is set up, on every resume, and whenever the fragment is shown again.
 */
package com.torremex.module.plan.page.custom

import android.content.Intent
import com.torremex.library.base.mvvm.UserSession
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ClickListener
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import util.DensityUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.CustomPlanEntity
import com.norbetro.noopsychebrush.R as ResourceR
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher as ChatObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.CustomPlanPage
import com.torremex.module.plan.page.add.AddPlanActivity
import decoration.SpaceItemDecoration
import app.plan.adapter.CustomPlanAdapter
import java.util.ArrayList

class CustomPlanFragment constructor() :
    BaseMvvmFragment<CustomPlanPage, CustomPlanViewModel>() {
    /**
     * Click handlers index this list with clickIndex, so it must stay in the same order as the
     * adapter's rows; an index past its end throws.
     */
    val plans = ArrayList<CustomPlanEntity>()

    override fun getLayoutId() = R.layout.fragment_plan_custom
    override fun getBindingVariable() = 48
    var adapter: CustomPlanAdapter? = null

    /**
     * Reloads when a show transaction reveals the fragment, which onResume alone does not catch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.loadPlans()
        }
    }

    override fun observeEvents(savedInstanceState: Bundle?) {
        observeEvent("custom_plans", List::class.java).observe(this, ObserverDispatcher(8, this))
        observeEvent("delete_plan", Int::class.java).observe(this, DispatchObserver(3, this))
        observeEvent("check_plan", String::class.java).observe(this, ChatObserverDispatcher(5, this))
    }

    /**
     * Listener setup also builds the adapter and starts the first load, so the list is wired only
     * after initListeners runs.
     */
    override fun initListeners() = initUI()


    private fun initUI() {
        adapter = CustomPlanAdapter().apply {
            entities = plans
            // The keyword from CustomModel becomes the adapter's selectedId.
            selectedId = viewModel.actionModel.keyword
        }
        // A 36dp gap is converted to pixels for the screen's density before it is used between
        // rows.
        binding.listPlan.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(baseActivity, 36f),
                SpaceItemDecoration.Orientation.VERTICAL
            )
        )
        binding.listPlan.layoutManager = LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false)
        binding.listPlan.adapter = adapter
        adapter!!.itemClickListener = object : CustomPlanAdapter.OnCustomPlanClickListener {
            // position is the action kind and clickIndex is the row; any position other than 1, 2
            // or 3 does nothing.
            override fun onCustomPlanClick(position: Int, clickIndex: Int) {
                when (position) {
                    1 -> {
                        val planEntity = plans[clickIndex]
                        val intent = Intent(context, AddPlanActivity::class.java)
                        // type 1 with the CustomPlan extra opens AddPlanActivity on an existing
                        // plan, while the add button sends type 0 with no plan.
                        intent.putExtra("type", 1)
                        intent.putExtra("CustomPlan", planEntity)
                        requireActivity().startActivity(intent)
                    }
                    2 -> {
                        val model = viewModel.actionModel
                        // Reads the in-progress scheme for the current role from the user database
                        // on the calling thread. A null result means nothing is running, so the
                        // plan is synced without asking.
                        val runningScheme = UserDatabase.getInstance(model.application, UserSession.getUserId())
                            .userSettingDao().getProgressScheme(UserSession.getRoleId())
                        if (runningScheme == null) {
                            viewModel.syncPlanToDevice(plans[clickIndex])
                        } else {
                            val planEntity = plans[clickIndex]
                            // baseActivity!! throws if the fragment is no longer attached when the
                            // click arrives.
                            val dialog = TwoButtonTipDialog(baseActivity!!)
                            dialog.setTexts(
                                " \u60a8\u5f53\u524d\u6709\u6b63\u5728\u4f7f\u7528\u4e2d\u7684\u62a4\u7406\u65b9\u6848\uff0c\u4f7f\u7528\u65b0\u7684\u65b9\u6848\u65f6\u4f1a\u7ed3\u675f\u5f53\u524d\u4f7f\u7528\u4e2d\u7684\u62a4\u7406\u65b9\u6848\uff0c\u5c4a\u65f6\u60a8\u7684\u62a4\u7406\u8fdb\u5ea6\u5c06\u4f1a\u91cd\u7f6e\u662f\u5426\u7ee7\u7eed\uff1f",
                                getString(ResourceR.string.base_dialog_cancel_text),
                                getString(ResourceR.string.base_dialog_ok_text)
                            )
                            // The sync happens only when the dialog's right button is pressed,
                            // using the plan captured here.
                            dialog.listener = ConfirmDeleteListener(this@CustomPlanFragment, planEntity)
                            dialog.show()
                        }
                    }
                    3 -> {
                        val customViewModel = viewModel
                        // The id and row index are taken now, so DeletePlanAction gets the values
                        // that match the clicked row.
                        val planId = plans[clickIndex].id
                        val map = hashMapOf<String, Any?>("Id" to planId)
                        // DeletePlanAction runs only when the delete request succeeds, and it
                        // receives the id, the view model and the row index.
                        customViewModel.registerLogoutReceiver(
                            { customViewModel.ToDeletePlanSuspend(map) },
                            onSuccess = DeletePlanAction(planId, customViewModel, clickIndex)
                        )
                    }
                }
            }

        }
        binding.btnAdd.setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View) {
                val intent = Intent(context, AddPlanActivity::class.java)
                intent.putExtra("type", 0)
                // activity!! throws if the fragment is detached when the button is tapped.
                activity!!.startActivity(intent)
            }
        })
        // The first load is made after the adapter is attached, so results have somewhere to show.
        viewModel.loadPlans()
    }

    override fun sharesActivityScope() = false

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from AddPlanActivity shows a new or edited plan.
        viewModel.loadPlans()
    }
}
