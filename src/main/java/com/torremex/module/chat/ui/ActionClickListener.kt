/*
 * A single click listener carries out one of several screen actions, chosen by actionId, and casts
 * target and payload to the types that action expects. A target or payload of the wrong type
 * throws ClassCastException only when the click happens. Actions 0 to 5 open the chat robot
 * screen, submit a reward order through a web page, page a weekly report forward, open scheme
 * details, or confirm a tip dialog. Every other id, including the 6 fixed by the secondary
 * constructor, runs the image grid's add-image callback.
 */
package com.torremex.module.chat.ui

import android.content.Intent
import android.view.View
import common.AppContext
import store.BlindBoxStore as PelnoVelRepository
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.runBlockingWithLogoutSafe
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.star.pelnoVelStatistics
import kotlinx.coroutines.CoroutineScope
import com.torremex.star.RewardFragment3
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import ui.aftersale.adapter.ImageGridAdapter
import ui.dialog.BindingDialog
import router.Router
import app.ui.observer.AllSchemeFragment
import locale.LocaleManager

/**
 * What target and payload hold depends on actionId. For example, action 5 takes the entity as
 * target and the dialog as payload, while action 1 takes them the other way round.
 */
class ActionClickListener(
    val target: Any,
    val actionId: Int,
    val payload: Any
) : View.OnClickListener {

    // Always handles the image grid's add-image click
    @Suppress("UNUSED_PARAMETER")
    constructor(
        adapter: ImageGridAdapter,
        holder: ImageGridAdapter.ImageViewHolder,
        unused: Int
    ) : this(adapter, 6, holder)

    /**
     * The clicked view v is never read. Only the fields chosen at construction decide what
     * happens.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Action 0 needs a ChatK3Fragment target and a String payload, which is sent on as
                // the question.
                val fragment = target as ChatK3Fragment
                val intent = Intent(fragment.requireActivity(), ChatRobotActivity::class.java)
                intent.putExtra("starChatBgConfig", fragment.starChatBgConfig)
                intent.putExtra("question", payload as String)
                fragment.requireActivity().startActivity(intent)
            }
            1 -> {
                val rewardFragment = target as RewardFragment3
                val dialog = payload as BindingDialog<*>
                val viewModel = rewardFragment.getViewModel()
                // The store singleton is created lazily. The second null check inside the lock
                // stops two threads that both saw null from each building an instance.
                if (PelnoVelRepository.instance == null) {
                    synchronized(PelnoVelRepository::class.java) {
                        if (PelnoVelRepository.instance == null) {
                            PelnoVelRepository.instance = PelnoVelRepository(AppContext.getInstance())
                        }
                    }
                }
                val repository = PelnoVelRepository.instance!!
                val result: BrushWinPelnoVelResult? =
                    repository.getPelnoVelResult(viewModel.actionModel.boundMac)
                // If there is no result for the bound MAC, the statistics call is sent with an
                // empty activityId.
                val activityId = result?.activityId ?: ""
                // The statistics request carries the bound MAC, the activityId and a fixed type of
                // 5. It is wrapped as a suspend lambda and handed to runBlockingWithLogoutSafe.
                val pelnoVelStatisticsSuspend: suspend CoroutineScope.() -> ResponseEntity<Any> = {
                    viewModel.pelnoVelStatistics(
                        hashMapOf<String, Any>(
                            "mac" to viewModel.actionModel.boundMac,
                            "activityId" to activityId,
                            "type" to 5
                        )
                    )
                }
                viewModel.runBlockingWithLogoutSafe(pelnoVelStatisticsSuspend)
                // If the fragment has no arguments, the reward id falls back to 0. eggId can then
                // be null, and the string template would write "null" into the URL.
                val pelnovelRewardId = rewardFragment.getArguments()?.getInt("pelnovelRewardId", 0) ?: 0
                val eggId = rewardFragment.getArguments()?.getString("eggId", "")
                // The dialog is dismissed before the order page is opened.
                dialog.dismiss()
                // baseUrl must already be set, because !! throws otherwise. Example: eggId 7 and
                // reward id 3 give "<base>submitOrder?eggId=7&pelnovelRewardId=3".
                val baseUrl = AppContext.getInstance().baseUrl!!
                val url = "${baseUrl}submitOrder?eggId=$eggId&pelnovelRewardId=$pelnovelRewardId"
                val entrance = rewardFragment.sortEntrance
                // If the fragment has no sort entrance, sort defaults to 1.
                val sort = entrance?.sort ?: 1
                Router.build(
                    "/module_web/Web",
                    "title", "提交订单",
                    "webUrl", url
                ).withInt("type", 1)
                    .withInt("bg", 0)
                    .withString("page", "A15")
                    .withSerializable("sort", sort)
                    .navigation()
                // The hosting activity is closed after navigation. If the fragment is detached,
                // activity is null and nothing happens.
                rewardFragment.activity?.finish()
            }
            2 -> {
                val activity = target as MineReportActivity
                // This moves one page forward, so page index 2 goes to 3.
                val currentItem = activity.getBinding().vpWeek.currentItem + 1
                activity.getBinding().vpWeek.setCurrentItem(currentItem, true)
                // The payload is the page list. With 4 entries, reaching index 3 hides the forward
                // arrow. The check reads currentItem after the move.
                if (activity.getBinding().vpWeek.currentItem == (payload as ArrayList<*>).size - 1) {
                    activity.getBinding().ivGoForward.visibility = View.INVISIBLE
                }
                // After moving forward the pager is past the first page, so the back arrow is
                // always shown.
                activity.getBinding().ivGoBack.visibility = View.VISIBLE
            }
            3 -> {
                val fragment = target as AllSchemeFragment
                val intent = Intent(fragment.activity, PelsaNiaDetailActivity::class.java)
                // The goal id is sent under the extra key "goalsCall".
                val progressEntity = payload as NurseProgressSchemeEntity
                intent.putExtra("schemeId", progressEntity.schemeId)
                intent.putExtra("goalsCall", progressEntity.schemeGoalId)
                fragment.startActivity(intent)
            }
            4 -> {
                (target as AllSchemeFragment).onSchemeClick(payload as PelsaNiaEntity)
            }
            5 -> {
                // The tip flag is stored in MMKV before the entity is posted to DIALOG_GOTO_DETAIL
                // observers.
                LocaleManager.mmkv.encode("NURSE_DIALOG_TIP_IS_SHOW", true)
                LiveEventBus.get<PelsaNiaEntity>("DIALOG_GOTO_DETAIL").post(target as PelsaNiaEntity)
                (payload as BindingDialog<*>).dismiss()
            }
            else -> {
                // If the adapter has no callback, the click does nothing.
                val adapter = target as ImageGridAdapter
                adapter.imageActionCallback?.let { cb ->
                    val holder = payload as ImageGridAdapter.ImageViewHolder
                    holder.binding.root
                    cb.onAddImageClick()
                }
            }
        }
    }
}
