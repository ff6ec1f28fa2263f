/*
 * Entry screen for the scheme list, hosting one or two fragment pages in a ViewPager2 with tabs.
 * When isPelsaNiaSupported() is true it shows an all-schemes page and a done-schemes page;
 * otherwise it shows only the first page and hides the tabs. The done tab's badge is set from the
 * database's done-scheme count for the current role, when the tab is built and again on every page
 * change. A banner row is shown only for a role with no stored user setting when the feature is
 * supported, and a test text view opens the recommend-plan route with click throttling.
 */
package com.torremex.module.nurse.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.torremex.module.nurse.databinding.NurseActivitySchemeBinding
import com.torremex.module.nurse.viewmodel.PelsaNiaActivityViewModel
import com.torremex.module.nurse.widget.CustomTabView
import app.ui.observer.AllSchemeFragment
import app.ui.observer.DoneSchemeFragment
import router.Router
import ui.binding.FragmentTabAdapter

@Route(path = "/module_nurse/Scheme")
class PelsaNiaActivity : BaseMvvmAc<NurseActivitySchemeBinding, PelsaNiaActivityViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.nurse_activity_scheme
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun observeToast() {
        super.observeToast()
        binding.tvTest.setOnClickListener(object :View.OnClickListener {
            override fun onClick(v: View) {
                // The last accepted click time is kept in the view's tag. A click within 800 ms of
                // it is dropped unless the view is Checkable: clicks at t=0 and t=500 navigate
                // once, and one at t=900 navigates again.
                val lastClickTime: Long = System.currentTimeMillis()
                var lastClickTag: Long = 0
                val tag: Any? = binding.tvTest.getTag(R.id.global_click)
                if (tag is Long) {
                    lastClickTag = tag as Long
                }
                if (lastClickTime - lastClickTag > 800 || binding.tvTest is Checkable) {
                    binding.tvTest.setTag(R.id.global_click, lastClickTime)
                    Router.getInstance().build("/module_plan/recommend_plan").navigation()
                }
            }

        })
        // Refresh events go to an observer built with the numeric code 27.
        getEvent("Refresh_Progress_Change", String::class.java)
                .observe(this,ObserverDispatcher(27, this))
    }

    override fun initData() {
        binding.viewModel = viewModel
        viewModel.setTitleRes(R.string.nurse_plan_title)
        viewModel.cancelable.set(true)
        viewModel.counter.set(R.mipmap.nurse_ic_ask)
        updateBannerVisibility()
        val fragmentList: ArrayList<Fragment> = ArrayList()
        // The page list sets the tab count: two pages when supported, one otherwise.
        if (viewModel.actionModel.isPelsaNiaSupported()) {
            binding.tabs.visibility = View.VISIBLE
            fragmentList.add(AllSchemeFragment())
            fragmentList.add(DoneSchemeFragment())
        } else {
            binding.tabs.visibility = View.GONE
            fragmentList.add(AllSchemeFragment())
        }
        val fragmentTabAdapter = FragmentTabAdapter(this, fragmentList)
        binding.viewPager2.adapter = fragmentTabAdapter
        // Each tab gets a custom view whose title depends on position; only position 1 gets a
        // badge, set from the done-scheme count.
        val mediator = TabLayoutMediator(binding.tabs, binding.viewPager2,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.customView = CustomTabView(this).apply {
                        val totalStep = when (position) {
                            0 -> "我的计划"
                            1 -> "完成"
                            else -> ""
                        }; titleView.text = totalStep
                        when (position) {
                            0 -> badgeView.visibility = View.GONE
                            1 -> setBadgeEnable((viewModel.actionModel.helper.database.userPopAdvDao().getDoneSchemeCount(UserSession.getRoleId())))
                        }
                    }
                })
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabBadge(binding.tabs)
            }


        })
        // Swiping is turned off, so pages change only when a tab is picked.
        binding.viewPager2.isUserInputEnabled = false
        mediator.attach()
        // Called after attach, since tabs exist only once the mediator has built them.
        updateTabBadge(binding.tabs)

    }

    // 更新选项卡 & Badge
    fun updateTabBadge(layout: TabLayout) {
        // Position 1 exists only in the two-page setup; with one page getTabAt returns null and
        // nothing is updated.
        val doneTab = layout.getTabAt(1)
        doneTab?.let {
            val tabDoneView = doneTab.customView as CustomTabView

            // 设置Badge是否显示
            tabDoneView.setBadgeEnable((viewModel.actionModel.helper.database.userPopAdvDao().getDoneSchemeCount(UserSession.getRoleId())))
        }
    }

    // 更新 ll 的显示状态
    fun updateBannerVisibility() {
        // The row shows only for a non-empty role id that has no user setting row, and only when
        // the feature is supported.
        var isTestUser = false
        val bannerTemplate = viewModel.actionModel.helper.database.userSettingDao().findByRoleId(UserSession.getRoleId())
        if (bannerTemplate == null && viewModel.actionModel.isPelsaNiaSupported()) {
            isTestUser = !TextUtils.isEmpty(UserSession.getRoleId())
        }
//        界面显示
        binding.ll.visibility = if (isTestUser) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DEFAULT_VALUE3 = 0
    }
}
