/*
 * Builds the profile tab: it links each header, card and menu view to a target (an activity, a
 * router path or a web URL), embeds a chat fragment, and fills a four-column menu grid and a
 * horizontal medal list. Data reaches the screen from MineViewModel through mineData and
 * refreshUserInfo, and from two observed events that supply medal data and stop the
 * pull-to-refresh spinners. Screens opened with request code 69905 cause a reload when they
 * return, and a scanner result under 1011 starts the family join flow. Views use a per-view 800 ms
 * throttle, and menu items use a shared 300 ms throttle in ThrottleState.
 */
package com.norbetro.noopsychebrush.page.mine

import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.mvvm.ResultHandler
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import app.common.AppHelpers
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import ui.binding.setGridLayout
import ui.binding.setHorizontalLayout
import ui.binding.setItems
import ui.binding.setupBindingAdapter
import app.medal.AdapterBinder
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.google.gson.Gson
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmFragment
import util.DensityUtils as DisplayUtils
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.publicc.MineTabEntity
import com.torremex.library.entrys.mine.MineMedalData
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.R.id
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.MineFraPage
import com.norbetro.noopsychebrush.page.address.AddressManagerActivity
import com.norbetro.noopsychebrush.page.aftesale.CustomizedMQConversationActivity
import com.norbetro.noopsychebrush.page.family.FamilySpaceActivity
import com.norbetro.noopsychebrush.page.feedback.FeedbackActivity
import com.norbetro.noopsychebrush.page.medal.MyMedalActivity
import com.norbetro.noopsychebrush.page.news.NewsActivity
import com.norbetro.noopsychebrush.page.set.SettingActivity
import com.norbetro.noopsychebrush.page.user.UserInfoActivity
import common.AppContext
import router.RouteNavigator
import decoration.SpaceItemDecoration
import ui.decoration.ItemSpacingDecoration
import click.ClickListener

/**
 * 我的
 */
class MineFragment : BaseMvvmFragment<MineFraPage, MineViewModel>() {

    //菜单数组
    val menuTitles = arrayListOf(
        "购物车",
        "订单",
        "优惠劵",
        "收货地址",
        "收藏",
        "积分活动",
        "礼品",
    )

    //菜单图标数组
    val menuIcons = arrayListOf(
        R.mipmap.mine_shopping_cart,
        R.mipmap.mine_shopping_order,
        R.mipmap.mine_preferential_price,
        R.mipmap.mine_delivery_address,
        R.mipmap.mine_collect,
        R.mipmap.mine_point_action,
        R.mipmap.mine_gift,
    )

    override fun getBindingVariable(): Int = 48

    override fun getLayoutId(): Int = layout.mine_fragment

    @SuppressLint("NotifyDataSetChanged")
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Each medal event is stored on the view model (later sent to MyMedalActivity as the
        // "medals" extra), loaded there, and bound to the medal list, which starts out with null
        // models.
        observeEvent("mine_medal", MineMedalData::class.java).observe(this) {
            viewModel.medalData = it
            viewModel.loadMedalData(it.item)
            binding.listMedal.setItems(it.item)
        }
        // Both the load-more and refresh states are closed on every event, so one event ends
        // whichever gesture is running; the boolean payload is not read.
        observeEvent("loading_finish", Boolean::class.java).observe(this) {
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
        }

        // A null level falls back to 1 before it reaches _showHaloUI, so the halo state is never
        // set to null from here.
        viewModel.level.observe(this) {
            viewModel._showHaloUI.value = it ?: 1
        }
    }

    override fun initListeners() {
        childFragmentManager.beginTransaction().apply {

            // The router result is cast to Fragment, so the call throws if the path does not yield
            // a Fragment; the "mine" TAG extra is passed to that fragment.
            val fragment = ARouter.getInstance().build("/module_chat/Frame")
                .withString(
                    "TAG",
                    "mine"
                )
                .navigation() as Fragment
            replace(com.norbetro.noopsychebrush.R.id.layout_ai_root, fragment)

            commit()
        }
        binding.ivNotification.setOnThrottleClickListener {
            val intent = android.content.Intent(requireActivity(), NewsActivity::class.java)
            startActivity(intent)
        }
        binding.llNursePlan.setOnThrottleClickListener {
            // An empty bound MAC leads to the BLE search screen with isNew false; any stored MAC
            // goes straight to the nurse scheme screen.
            if (viewModel.actionModel.getBoundMac().isEmpty()) {
                ARouter.getInstance()
                    .build("/module_ble/Search")
                    .withBoolean("isNew", false)
                    .navigation()
            } else {
                AppHelpers.navigate("/module_nurse/Scheme")
            }
        }
        binding.llFamilySpace.setOnThrottleClickListener {
            val intent = android.content.Intent(requireActivity(), FamilySpaceActivity::class.java)
            startActivity(intent)
        }
        binding.llPointMall.setOnThrottleClickListener {
            RouteNavigator.openWebUrlIfPresent(AppContext.getInstance().shoppingUrl)
        }
        binding.llMall.setOnThrottleClickListener {
            // "productList" is added directly to shoppingUrl with no separator; for example, a
            // base ending in "/" gives ".../productList".
            RouteNavigator.openWebUrlIfPresent(AppContext.getInstance().shoppingUrl + "productList")
        }

        binding.layoutHead.setOnThrottleClickListener {
            val intent = android.content.Intent(requireActivity(), UserInfoActivity::class.java)
            // The result comes back to the activity under 69905; in this fragment that code
            // triggers mineData in onActivityResult.
            requireActivity().startActivityForResult(intent, 69905)
        }

        binding.ivSweep.setOnThrottleClickListener {
            // Without camera permission a prompt is shown first; the right button opens the
            // scanner anyway, and the left button only closes the prompt.
            if (!PermissionChecker.isCheckCamera(requireContext())) {
                val dialog = TwoButtonTipDialog(requireContext())
                dialog.setTexts(
                    getString(R.string.mine_family_space_sweep_it),
                    getString(R.string.base_dialog_cancel_text),
                    getString(R.string.base_dialog_ok_text),
                )
                dialog.listener = object : TwoButtonTipDialog.OnTwoButtonClickListener {
                    override fun onLeftClick(dialog: TwoButtonTipDialog) {

                    }

                    override fun onRightClick(dialog: TwoButtonTipDialog) {
                        ARouter.getInstance().build("/module_zxing/QRCode")
                            .navigation(requireActivity(), 1011)
                    }

                }
                dialog.show()
            } else {
                // Request code 1011 is the one onActivityResult checks to read the scanned invite
                // code.
                ARouter.getInstance().build("/module_zxing/QRCode")
                    .navigation(requireActivity(), 1011)
            }
        }

        // Sign-in and points open the same Points route; only isTask differs (true here, false
        // below), and both use 69905 so the data is reloaded on return.
        binding.layoutSignIn.setOnThrottleClickListener {
            ARouter.getInstance()
                .build(
                    "/module_mall/Points"
                )
                .withBoolean("isTask", true)
                .navigation(requireActivity(), 69905)
        }
        binding.layoutPoints.setOnThrottleClickListener {
            ARouter.getInstance()
                .build(
                    "/module_mall/Points"
                )
                .withBoolean("isTask", false)
                .navigation(requireActivity(), 69905)
        }
        binding.layoutVip.setOnThrottleClickListener {
            // The member center entry is read as JSON from the tab cache; when nothing is stored
            // the entity is null and null is passed as the URL.
            val json = viewModel.mineTabCache.store.decodeString("membetCenter", "")
            val entity = if (TextUtils.isEmpty(json)) {
                null
            } else {
                Gson().fromJson(json, MineTabEntity::class.java)
            }
            RouteNavigator.openWebUrlIfPresent(entity?.url)
        }
        // Spacing of 13 dp and 16 dp, converted to pixels, is applied around the grid items.
        binding.listItem.addItemDecoration(
            ItemSpacingDecoration(
                DisplayUtils.dp2px(13),
                DisplayUtils.dp2px(13),
                DisplayUtils.dp2px(16),
                DisplayUtils.dp2px(16)
            )
        )

        // With 4 columns the seven menu titles fill two rows (4 + 3); the models are a copy of
        // menuTitles, so later changes to the field do not reach the adapter.
        binding.listItem.apply { setGridLayout(4) }
            .setupBindingAdapter(AdapterBinder(11, this@MineFragment)).models = menuTitles.toMutableList()

        binding.layoutSetting.setOnThrottleClickListener {
            val intent = android.content.Intent(requireActivity(), SettingActivity::class.java)
            startActivity(intent)
        }
        binding.layoutMeiqia.setOnThrottleClickListener {
            val intent = android.content.Intent(
                requireActivity(),
                CustomizedMQConversationActivity::class.java
            )
            startActivity(intent)
        }
        binding.layoutFeedback.setOnThrottleClickListener {
            val intent = android.content.Intent(
                requireActivity(),
                FeedbackActivity::class.java
            )
            startActivity(intent)
        }
        binding.layoutCheck.setOnThrottleClickListener {
            val mineViewModel = viewModel
            val params = hashMapOf(
                "currentVer" to AppContext.getInstance().getVersionName(),
                "platform" to "android"
            )
            // The request is sent with the current version name and the fixed platform "android";
            // its outcome is handled by the ResultHandler built with the view model.
            mineViewModel.launchRequest(
                { mineViewModel.checkVersion(params) },
                true,
                true,
                false,
                null,
                ResultHandler(23, mineViewModel)
            )
        }
        binding.layoutAbout.setOnThrottleClickListener {
            // Same lookup as the member center, under the "about" key.
            val json = viewModel.mineTabCache.store.decodeString("about", "")
            val entity = if (TextUtils.isEmpty(json)) {
                null
            } else {
                Gson().fromJson(json, MineTabEntity::class.java)
            }
            RouteNavigator.openWebUrlIfPresent(entity?.url)
        }



        // 勋章列表
        binding.listMedal.addItemDecoration(
            SpaceItemDecoration(
                DisplayUtils.dip2px(requireActivity(), 17f),
                DisplayUtils.dip2px(requireActivity(), 28f),
                DisplayUtils.dip2px(requireActivity(), 28f),
                SpaceItemDecoration.Orientation.HORIZONTAL
            )
        )
        // The list starts with no models; the "mine_medal" observer fills it later.
        binding.listMedal
            .apply { setHorizontalLayout() }
            .setupBindingAdapter(ChatAdapterSetup(12, this@MineFragment))
            .models = null

        // This does the same as MedalSingleClickListener: it opens MyMedalActivity with the medal
        // data last received, which may still be null.
        binding.layoutModel.setOnThrottleClickListener {
            val intent = Intent(requireActivity(), MyMedalActivity::class.java)
            intent.putExtra("medals", viewModel.medalData)
            startActivity(intent)
        }

        // The first profile load runs only after every listener and adapter above is set up.
        viewModel.mineData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // A missing intent, missing extra or empty string all lead to the error message
            // instead of the join screen.
            val inviteQrCode = data?.getStringExtra("InviteCode") ?: ""
            if (inviteQrCode.isEmpty()) {
                showMessage("邀请码错误")
            } else {
                ARouter.getInstance()
                    .build("/module_family/Join_Or_Not")
                    .withString("inviteQrCode", inviteQrCode)
                    .navigation(requireActivity(), 113232)
            }
        }

        // The reload runs whatever the result code is, so backing out of a 69905 screen also
        // refreshes the data.
        if (requestCode == 69905) {
            viewModel.mineData()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the tab becomes visible, both user info and profile data are reloaded; onResume
        // below reloads only user info.
        if (!hidden) {
            viewModel.refreshUserInfo()
            viewModel.mineData()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUserInfo()
    }

    /** 菜单点击监听器（300ms 内全局防重复点击） */
    class MenuItemClickListener(
        private val index: Int,
        private val fragment: MineFragment
    ) : View.OnClickListener {
        /**
         * Dispatches on the fixed index 0–6, one branch per entry of the seven-item menu; other
         * indexes do nothing.
         */
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A stored time of 0 counts as no earlier click. For example, with the last click at
            // 1000 ms, a click at 1200 is blocked and one at 1300 is allowed.
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // The time is stored even for blocked clicks, so a steady run of taps under 300 ms
            // apart stays blocked. For example, taps at 1000, 1200 and 1450 allow only the first,
            // and a tap at 1800 is allowed.
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                when (index) {
                    0 -> {
                        RouteNavigator.openWebUrlIfPresent(fragment.viewModel.mineTabCache.getShoppingCart()?.url)
                    }

                    1 -> {
                        RouteNavigator.openWebUrlIfPresent(fragment.viewModel.mineTabCache.getOrder()?.url)
                    }

                    2 -> {
                        RouteNavigator.openWebUrlIfPresent(fragment.viewModel.mineTabCache.getCoupon()?.url)
                    }

                    // Only the address entry opens a local activity; the web entries read their
                    // URL from the tab cache and pass null when it is missing.
                    3 -> {
                        val intent = Intent(
                            fragment.requireActivity(),
                            AddressManagerActivity::class.java
                        )
                        fragment.startActivity(intent)
                    }

                    4 -> {
                        RouteNavigator.openWebUrlIfPresent(fragment.viewModel.mineTabCache.getCollection()?.url)
                    }

                    // Same Points route and request code as the sign-in card, so returning reloads
                    // the profile data.
                    5 -> {
                        ARouter.getInstance()
                            .build(
                                "/module_mall/Points"
                            )
                            .withBoolean("isTask", true)
                            .navigation(fragment.requireActivity(), 69905)
                    }

                    6 -> {
                        RouteNavigator.openWebUrlIfPresent(fragment.viewModel.mineTabCache.getGift()?.url)
                    }
                }
            }
        }
    }

    /** 勋章单击监听器 */
    class MedalSingleClickListener(
        private val fragment: MineFragment
    ) : ClickListener() {
        override fun onViewClick(v: View) {
            val intent = Intent(fragment.requireActivity(), MyMedalActivity::class.java)
            intent.putExtra("medals", fragment.viewModel.medalData)
            fragment.startActivity(intent)
        }
    }

}

/** 800ms 内重复点击无效（Checkable 控件除外），上次点击时间记录在 View 的 tag 中 */
private inline fun <T : View> T.setOnThrottleClickListener(crossinline block: () -> Unit) {
    // Each view keeps its own last click time in a tag, so throttling one view never blocks
    // another.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = getTag(1766613352) as? Long
        // With no tag yet, the time is taken as 0, so the first click passes. For example, after a
        // click at 1000 ms a click at 1700 is dropped and one at 1801 runs. Checkable views always
        // pass.
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || this is Checkable) {
            // The tag is updated only for accepted clicks, so dropped clicks do not extend the 800
            // ms window.
            setTag(1766613352, currentTimeMillis)
            block()
        }
    }
}
