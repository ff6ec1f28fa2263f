/*
 * Shows the private plans for the bound device in a ViewPager, lets the user add one and syncs the
 * selected plan to the device over BLE. On start, initView fetches the remote plan list and the
 * scheme in use, then publishes the plans stored locally. Those plans come back through the
 * "all_private_plan_result" event that observeToast subscribes to. The page change listener keeps
 * currentPage in step with the pager, and the sync button reads it to choose which entry of
 * planEntities to send. Returning from the add screen reloads the plans from the local database.
 */
package com.torremex.module.custom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.ui.SwitchContinuation
import com.torremex.module.custom.databinding.AllPlanActivityBinding
import com.jalrito.lib.entity.PrivateCustom
import com.jalrito.lib.entity.PrivateStep
import router.Router

@Route(path = "/module_custom/all")
class AllPlanActivity : BaseMvvmAc<AllPlanActivityBinding, AllViewModel>() {

    val plans = ArrayList<Any>()
    var planAdapter: PlanPagerAdapter? = null

    /**
     * Starts empty rather than null, so the sync button does nothing until plans have been loaded
     * into it.
     */
    var planEntities: MutableList<PrivatePlanEntity>? = ArrayList()

    /**
     * Index of the visible page. It is only written by onPageSelected, so it must stay a valid
     * index into planEntities.
     */
    var currentPage: Int = DEFAULT_POSITION

    override fun getBindingVariable(): Int = 48

    override fun getLayoutId(): Int = com.norbetro.noopsychebrush.R.layout.all_plan_activity

    override fun observeToast() {
        super.observeToast()
        // Subscribes to the key that AllViewModel.publishPlans posts under, so every publish,
        // including the one in initView, reaches this screen.
        getEvent("all_private_plan_result", Pair::class.java).observe(this,ObserverDispatcher(3,this))
    }

    override fun initView() {
        val planListModel = viewModel
        val planListParams = HashMap<String, Any>()
        planListParams["mac"] = planListModel.actionModel.boundMac
        // Requests the server's plan list for the bound MAC, and its result is handled by
        // SwitchContinuation.
        planListModel.launchRequest(
            { planListModel.apiService.getPrivatePlanList(planListParams.toJsonRequestBody()) },
            true, false, false, null, SwitchContinuation(2, planListModel)
        )

        val usedSchemeModel = viewModel
        val usedSchemeParams = HashMap<String, Any>()
        usedSchemeParams["mac"] = usedSchemeModel.actionModel.boundMac
        // Separately asks which scheme the device is currently using, and CallbackDispatcher
        // handles the result.
        usedSchemeModel.launchRequest(
            { usedSchemeModel.apiService.getDeviceUsedScheme(usedSchemeParams.toJsonRequestBody()) },
            false, false, false, null, CallbackDispatcher(6, usedSchemeModel)
        )

        // Publishes the locally stored plans right away with the flag false, so the pager can fill
        // without waiting for the network.
        viewModel.publishPlans(false)


        binding.ivBack.setOnClickListener(BackClickListener(binding.ivBack,this))
        binding.llAddPlan.setOnClickListener(AddPlanClickListener(binding.llAddPlan,this))
        binding.btnSync.setOnClickListener(SyncClickListener(binding.btnSync,this))

        binding.vpPlans.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Only the selection is tracked, because the sync button needs the plan shown on
                // screen.
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 419430 is the request code used when opening AddCustomPlanActivity
        if (requestCode == 419430 && resultCode == Activity.RESULT_OK) {
            // After a plan is added, the list is republished with the flag true, which separates
            // this refresh from the initial load.
            viewModel.publishPlans(true)
        }
        if (requestCode == 9843288 && resultCode == Activity.RESULT_OK) {
            // Another request code also triggers a reload, but with the flag false.
            viewModel.publishPlans(false)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }

    /**
     * Closes the screen. All three listeners share the same 800 ms debounce, stored as a timestamp
     * in a view tag.
     */
    class BackClickListener(val anchor:ImageView, val activity:AllPlanActivity):View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val target: View = anchor
            // ignore clicks repeated within 800 ms
            val lastClickTime = target.getTag(1766613352) as? Long
            // With no stored tag the last time counts as 0, so the first click passes. For
            // example, a last click at 1000 and a new one at 1500 differ by 500, which is not over
            // 800, so the click is ignored; at 1900 the gap is 900 and the click goes through. A
            // Checkable view always passes.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || target is Checkable) {
                // The timestamp is only stored when a click is accepted, so ignored clicks do not
                // extend the 800 ms window.
                target.setTag(1766613352, currentTimeMillis)
                activity.finish()
            }
        }
    }

    class AddPlanClickListener(val anchor:LinearLayout, val activity:AllPlanActivity):View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val target: View = anchor
            // ignore clicks repeated within 800 ms
            val lastClickTime = target.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || target is Checkable) {
                target.setTag(1766613352, currentTimeMillis)
                val intent = Intent(activity, AddCustomPlanActivity::class.java)
                // This request code must match the check in onActivityResult, or the list will not
                // refresh after an add.
                activity.startActivityForResult(intent, 419430)
            }
        }
    }

    /**
     * Sends the plan currently shown to the device, or opens the connect page if the device is not
     * connected.
     */
    class SyncClickListener(val anchor:RoundButton, val activity:AllPlanActivity):View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val target: View = anchor
            // ignore clicks repeated within 800 ms
            val lastClickTime = target.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || target is Checkable) {
                target.setTag(1766613352, currentTimeMillis)
                val planEntity = activity.planEntities

                if (!planEntity.isNullOrEmpty()) {
                    val viewModel = activity.viewModel
                    // Relies on currentPage being within the list bounds; the emptiness check
                    // above only rules out an empty or null list.
                    val plan = activity.planEntities!![activity.currentPage]
                    val actionModel = viewModel.actionModel
                    val mac = actionModel.boundMac
                    val bleManager = viewModel.bleManager
                    if (!bleManager.isConnected(mac)) {
                        // The connect page receives both the MAC and the device model. The sync is
                        // not retried automatically after it returns.
                        Router.navigate("/module_ble/Connect", "mac", actionModel.boundMac, "deviceType", actionModel.boundModel)
                    } else {
                        val amSteps = ArrayList<PrivateStep>()
                        amSteps.add(PrivateStep(plan.amStep1ModelType, plan.amStep1Strength, plan.amStep1Time))
                        amSteps.add(PrivateStep(plan.amStep2Type, plan.amStep2Strength, plan.amStep2Time))
                        // The third step of each session carries no strength, so 0 is sent in its
                        // place.
                        amSteps.add(PrivateStep(plan.amStep3Type, 0, plan.amStep3Time))
                        val pmSteps = ArrayList<PrivateStep>()
                        pmSteps.add(PrivateStep(plan.pmStep1ModelType, plan.pmStep1Strength, plan.pmStep1Time))
                        pmSteps.add(PrivateStep(plan.pmStep2Type, plan.pmStep2Strength, plan.pmStep2Time))
                        pmSteps.add(PrivateStep(plan.pmStep3Type, 0, plan.pmStep3Time))
                        // A plan becomes a PrivateCustom made of its number, three morning steps
                        // and three evening steps, in that order.
                        val custom = PrivateCustom(plan.num, amSteps, pmSteps)
                        bleManager.syncPrivateCustom(actionModel.boundMac, custom, SyncPlanCommandListener(viewModel, plan))
                    }
                }
            }
        }
    }

}
