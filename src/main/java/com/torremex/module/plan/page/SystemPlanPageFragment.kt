/*
 * Builds the plan carousel. loadPlans reads the plans for the bound device model from the public
 * database, works out which one is in use, and turns each into a pager page: a CurrentPlanFragment
 * for the plan in use and a SystemPlanDefaultFragment for the rest. The list is rebuilt after
 * listener setup, when the fragment is shown again, and when the recommend screen returns
 * RESULT_OK. The view model's action model holds the shared plan list and current index, which
 * loadPlans resets and refills.
 */
package com.torremex.module.plan.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.PublicDatabase
import com.torremex.library.db.entity.publicc.BrushPlanEntity
import com.torremex.module.plan.PlanModel
import com.torremex.module.plan.PlanPagerAdapter
import com.torremex.module.plan.PlanViewModel
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.SystemPlanPage
import com.torremex.module.plan.page.recommend.RecommendPlanActivity
import com.jalrito.lib.device.DeviceType
import app.ui.observer.PageObserver
import app.store.BindDeviceCache

class SystemPlanPageFragment : BaseMvvmFragment<SystemPlanPage, PlanViewModel>() {
    private var pagerAdapter: PlanPagerAdapter? = null
    /**
     * This is the position of the plan in use within plans, copied from the action model, and it
     * is -1 when no plan is in use.
     */
    private var currentIndex = 0
    private var childIndex = 0
    /**
     * This is the request code for the recommend screen, and onActivityResult checks it before
     * reloading.
     */
    private val requestCode = 0x44
    private val pageFragments = ArrayList<Fragment>()
    private var plans: ArrayList<BrushPlanEntity>? = ArrayList()
    override fun getLayoutId(): Int
        = R.layout.plan_system_fragment

    override fun initData(savedInstanceState: Bundle?) {
        // Hands the hosting activity to the view model and registers a PageObserver for the
        // refresh_plan_viewpage event.
        viewModel.currentActivity = baseActivity
        observeEvent("refresh_plan_viewpage", Boolean::class.java).observe(
            this,
            PageObserver(3, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pages reload only for the recommend request code with RESULT_OK; any other result leaves
        // them unchanged.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            //处理刷新方案
            loadPlans()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored page index lets a reload that finds no plan in use return to the page last
        // shown.
        childIndex = if (savedInstanceState != null) {
            savedInstanceState.getInt("child_index", 0)
        } else {
            0
        }
    }

    override fun initListeners() {
        val btnRecommend = binding.btnRecommend
        btnRecommend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()
                val lastTime: Long = btnRecommend.getTag(1766613352) as? Long ?: 0L
                //大于800ms或者当前View为Checkable
                if (nowTime - lastTime > 800 || btnRecommend is Checkable) {
                    btnRecommend.setTag(1766613352, nowTime)
                } else {
                    return
                }
                // The screen is started for a result, so a successful return reloads the plans
                // through onActivityResult.
                startActivityForResult(
                    Intent(context, RecommendPlanActivity::class.java),
                    requestCode
                )
            }
        })
        loadPlans()
    }

    override fun getBindingVariable(): Int {
        return 0
    }


    fun loadPlans() {
        val planModel: PlanModel =
            viewModel.actionModel
        // Resetting first means a model without a matching plan ends with no current index and no
        // stale entries.
        planModel.currentIndex = -1
        planModel.planList.clear()
        // The shared cache is created lazily and checked again inside the class lock, so two
        // threads cannot both create it.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        val key = "device_scheme_type" + planModel.boundMac
        cache.store.getInt(key, 2)
        // The cache's plan number for this device address decides which plan counts as in use.
        planModel.selectedIndex = cache.getSchemePnum(planModel.boundMac)
        val brushPlanDao = PublicDatabase.getInstance(planModel.application).brushPlanDao()
        // With no bound model, TORREMEX_ONE plans are listed and none is marked current.
        if (TextUtils.isEmpty(planModel.boundModel)) { //没有绑定设备时返回默认型号的方案
            val oneSegment =
                brushPlanDao.listByOwner2(DeviceType.TORREMEX_ONE.deviceName)
            planModel.planList.addAll(oneSegment!!)
        } else { //绑定了设备时返回对应型号的方案
            val plans = brushPlanDao.listByOwner2(planModel.boundModel)!!
            // Looks up the selected plan by number and model, and the id becomes an empty string
            // when there is no match.
            val id =
                brushPlanDao.findByIdAndName3(planModel.selectedIndex, planModel.boundModel)
                    ?.iD?:""
            var i = 0
            // Marks the index of the plan whose id matches, and if several match, the last one
            // wins. Example: ids [a, b, c] with id b give currentIndex 1.
            for (plan in plans) {
                if (TextUtils.equals(id, plan.iD)) {
                    planModel.currentIndex = i
                }
                i++
            }
            planModel.planList.addAll(plans)
            //处理当前方案不存在当前设备的情况
            if (planModel.currentIndex == -1) {
                //查找对应的方案
                val target =
                    brushPlanDao.findByNameAndOwner2(id, planModel.boundModel)
                // When the selected plan is missing from the list, it is found by id and model. If
                // its IsAppShow is 1, it is inserted at the front and becomes current at index 0.
                if (target != null && target.IsAppShow == 1) {
                    planModel.currentIndex = 0
                    planModel.planList.add(0, target)
                }
            }
        }
        if (TextUtils.isEmpty(viewModel.actionModel.boundModel)) { //没有绑定设备全部隐藏
            binding.btnRecommend.visibility = View.GONE
        } else { //这两个型号设备不需要显示
            // A bound A1F or YD0008 device also hides the recommend button.
            val hideRecommend =
                (planModel.isA1FType || planModel.isYD0008Type)
            binding.btnRecommend.visibility = if (hideRecommend) View.GONE else View.VISIBLE
        }
        // This assigns a reference to the action model's list; it does not copy it.
        plans = planModel.planList
        currentIndex = planModel.currentIndex
        // With no plan in use, the previous page index is kept. Example: a restored childIndex of
        // 2 with currentIndex -1 stays on page 2, while currentIndex 4 moves to page 4.
        childIndex = if (currentIndex < 0) childIndex else currentIndex
        binding.vpPlans.pageMargin = baseActivity!!.resources.getDimension(R.dimen.plan_viewpager_margin)
            .toInt()
        // The index is captured before the pager is emptied and then selected once the new adapter
        // is set.
        val index = childIndex
        binding.vpPlans.removeAllViewsInLayout()
        //构建页面显示Fragment列表
        pageFragments.clear()
        plans?.let {
            if (it.isNotEmpty()) {
                for (i in it.indices) {
                    val planEntity = it[i]
                    // Only the plan at currentIndex gets the current-plan page. Both page types
                    // receive the plan under the planEntity key that they read back.
                    val fragment = if (i == currentIndex) {
                        val currentPlanFragment =
                            CurrentPlanFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("planEntity", planEntity)
                        currentPlanFragment.arguments = bundle
                        currentPlanFragment
                    } else {
                        val systemPlanDefaultFragment =
                            SystemPlanDefaultFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("planEntity", planEntity)
                        systemPlanDefaultFragment.arguments = bundle
                        systemPlanDefaultFragment
                    }
                    pageFragments.add(fragment)
                }
                //设置适配器
                pagerAdapter = PlanPagerAdapter(childFragmentManager, pageFragments)
                binding.vpPlans.adapter = pagerAdapter

                //设置缓存页数
                binding.vpPlans.offscreenPageLimit = 3

                //设置当前选中的页
                binding.vpPlans.currentItem = index
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //非隐藏时，刷新方案列表
        if (!hidden) {
            // Plans are reread each time the fragment is shown again, so changes made while it was
            // hidden appear.
            loadPlans()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("child_index", childIndex)
    }
}
