/*
 * Runs a medal lottery screen. It loads the lottery page for the bound device and reward, lets the
 * user pick a medal class, and starts a single draw or a ten-times draw. Each draw is guarded by a
 * balance check and an optional confirmation dialog. onCreate restores sortJiangLi, and initData
 * turns it, or the arguments, into sourceId and jiangliId, requests the page and subscribes to the
 * page and draw-result events. initListeners wires the buttons, animation and class list. Picking
 * a class overwrites sourceId and selectedIndex, so the next startLottery draws from that class.
 */
package com.torremex.star

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.launchRequest
import util.DensityUtils
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.SortEntranceData
import com.torremex.library.db.entity.SortJiangLi
import com.torremex.library.db.entity.medal.LotteryMedalinitPageResult
import com.torremex.library.db.entity.medal.MedalClassResult
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.module.chat.ui.AdapterSetupLambda
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.databinding.FragmentRewardMedalBinding
import com.torremex.star.databinding.StarDialogMedalTipBinding
import decoration.SpaceItemDecoration
import ui.dialog.BindingDialog
import app.medal.ClickDispatcher
import ui.binding.AdapterBuilder
import ui.binding.setHorizontalLayout
import ui.binding.setupBindingAdapter
import app.store.AppStatusCache
import java.util.HashMap

class RewardMedalFragment :
    BaseMvvmFragment<FragmentRewardMedalBinding, StarViewModel>() {


    override fun getLayoutId() = R.layout.fragment_reward_medal

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {

        // A restored or passed sortJiangLi takes priority over the plain string arguments. Either
        // way both ids end up as strings: the request below sends jiangliId, while draws use
        // sourceId.
        if(sortJiangLi!=null){
            sourceId = sortJiangLi?.sortId.toString()
            jiangliId = sortJiangLi?.jiangliId.toString()
        }else{
            sourceId = arguments?.getString("sourceId", "").toString()
            jiangliId = arguments?.getString("jiangliId", "").toString()
        }

        // A18 goes to the host chat callback with a default DataInfo, which carries no sort value.
        listener?.apply {
            val info = DataInfo()
            onChatDataReceived("A18", info)
        }

        // request the medal lottery page for the current device and reward
        val starViewModel = viewModel
        val map = HashMap<String, Any?>()
        map["deviceMac"] = starViewModel.actionModel.boundMac
        map["jiangliId"] = jiangliId
        // The success handler here and the observer of the init-page event below are both given
        // code 11.
        starViewModel.launchRequest({ starViewModel.getLotteryMedalinitPage(map as Map<String, Any>) }, false, onSuccess = ResultHandler(11, starViewModel))

        // Both subscriptions pass this fragment as the owner. The result event is typed only as a
        // raw List, so the item types are left to DispatchObserver.
        observeEvent("star_lottery_medal_init_page_event", LotteryMedalinitPageResult::class.java)
            .observe(this, ObserverDispatcher(11, this))
        observeEvent("star_lottery_medal_result_event", List::class.java).observe(this, DispatchObserver(9, this))
    }

    override fun initListeners() {

        binding.viewModel=viewModel
        binding.lottieAnimView.setAnimation("data_medal.json")

        binding.btnPrizeWheelOne.setOnClickListener(ClickDispatcher(3,this@RewardMedalFragment))

        binding.btnPrizeWheelTen.setOnClickListener(ViewClickDispatcher(this@RewardMedalFragment,2))

        // 设置ItemDecoration
        val itemDecoration = SpaceItemDecoration(
            DensityUtils.dp2px(requireContext(), 9f),
            DensityUtils.dp2px(requireContext(), 24f),
            DensityUtils.dp2px(requireContext(), 24f),
            SpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.listMedalCustomsPass.addItemDecoration(itemDecoration)

        val listMedalCustomsPass = binding.listMedalCustomsPass
        listMedalCustomsPass.setHorizontalLayout()
        // The medal classes as star_medal_type_item rows; the tapped class is the one drawn from.
        listMedalCustomsPass.setupBindingAdapter(AdapterSetupLambda(5, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val sortEntrance = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("sortEntrance") as SortEntranceData?
        } else {
            arguments!!.getSerializable("sortEntrance") as SortEntranceData?
        }
        // A non-null saved state is expected to hold sortJiangLi, which onSaveInstanceState
        // writes. Only a first creation reads the arguments, and there arguments!! throws if none
        // were supplied.
        sortJiangLi = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("sortJiangLi") as SortJiangLi?
        } else {
            arguments!!.getSerializable("sortJiangLi") as SortJiangLi?
        }

    }

    /**
     * Only sortJiangLi is written. After recreation, initData rebuilds sourceId from it, so a
     * class the user picked is not kept.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("sortJiangLi", sortJiangLi)
    }

    private var sortJiangLi: SortJiangLi?=null

    /**
     * Position of the picked medal class in the class list, set by MedalSelectClickListener; it
     * starts at the first row.
     */
    var selectedIndex = 0
   /**
    * Id of the class drawn from. It starts as the reward's sortId and becomes the sortId of the
    * tapped class.
    */
   var sourceId :String=""
    private  var jiangliId:String =""
    private var listener: ChatMessageCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatMessageCallback) {
            listener = context
        }
    }




    /**
     * Checks the balance first, then either draws at once or asks for confirmation, depending on
     * the stored remind flag.
     */
    fun startLottery(isTen : Boolean){

        // Observable values that are absent count as 0. The checks below compare singleCost
        // against the cost left after subtracting what tenCost covers.
        val ticketCount = viewModel.tenCost.get()?:0
        val drawCount =  viewModel.drawCount.get()?:0
        val drawMode =  viewModel.drawMode.get()?:0
        val singleCost =  viewModel.singleCost.get()?:0

        // Tickets are used first and only the remainder is checked. A ten-draw with ticketCount 3,
        // drawMode 10 and drawCount 100 needs 100 - 10*3 = 70, so singleCost 50 stops here with
        // the insufficient-points message. With 10 or more tickets for a ten-draw, or 1 or more
        // for a single draw, no balance check runs.
        if(isTen){
            if(ticketCount < 10){
                if(singleCost < (drawCount - drawMode*ticketCount)){
                    showMessage("积分不足")
                    return
                }
            }
        }else{
            if(ticketCount < 1){
                if(singleCost < (drawMode*1)){
                    showMessage("积分不足")
                    return
                }
            }
        }

        // lazily create the shared status cache
        if (AppStatusCache.instance == null) {
            synchronized(AppStatusCache::class.java) {
                if (AppStatusCache.instance == null) {
                    AppStatusCache.instance = AppStatusCache()
                }
            }
        }
        val appStatusCache = AppStatusCache.instance!!
        // A stored true means the remind box was ticked, so the confirmation is skipped. A missing
        // key reads as false, which means ask.
        if(appStatusCache.kv.getBoolean("k3_lottery_medal_remind_state",false)){
            //不提醒,直接游戏
            if(!drawing){
                drawing = true
                binding.lottieAnimView.playAnimation()
                viewModel.toLotteryMedal(sourceId,isTen)
            }

        }else{


            val dialog = BindingDialog<StarDialogMedalTipBinding>(
                requireContext(),
                R.layout.star_dialog_medal_tip
            )

            // The tip follows the cost rule above. A ten-draw uses 10 tickets when there are 10 or
            // more, uses the tickets plus the remaining points when there are some (3 tickets and
            // 70 points with the numbers above), and costs drawCount points when there are none. A
            // single draw uses one ticket, or drawMode points.
            dialog.binding.tvTips.text=if(isTen){
                if(ticketCount >= 10){
                    "本次抽取将消耗10次免费抽奖机会,请确认是否抽取盲盒"
                }
                else if(ticketCount > 0){
                    StringBuilder("本次抽取将消耗").append(ticketCount).append("次免费抽奖机会及").append(drawCount - drawMode*ticketCount)
                        .append("积分,请确认是否抽取盲盒")
                        .toString()
                }else{
                    "本次抽取将消耗"+viewModel.drawCount.get()+"积分,请确认是否抽取盲盒"
                }
            }else{
               if(ticketCount > 0){
                   "本次抽取盲盒将消耗1次免费抽奖机会,请确认是否抽取盲盒"
               }else{
                   "本次抽取将消耗"+viewModel.drawMode.get()+"积分,请确认是否抽取盲盒"
               }

            }

            val cbRemind= dialog.binding.cbRemind
            // Every throttled tap stores its time, even a dropped one, so a tap less than 300ms
            // after the previous throttled tap on any view is ignored. After a long pause, taps at
            // 1000, 1200 and 1400 ms give pass, drop, drop.
            cbRemind.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastTime = ThrottleState.lastClickTime
                    val isQualified = !(lastTime != 0L && currentTimeMillis - lastTime < 300L)
                    ThrottleState.lastClickTime = currentTimeMillis
                    if (isQualified) {
                        // The checked state is saved on each accepted tap. Leaving it ticked skips
                        // this dialog on later draws.
                        val isChecked= dialog.binding.cbRemind.isChecked
                        if (AppStatusCache.instance == null) {
                            synchronized(AppStatusCache::class.java) {
                                if (AppStatusCache.instance == null) {
                                    AppStatusCache.instance = AppStatusCache()
                                }
                            }
                        }
                        val cache = AppStatusCache.instance!!
                        cache.kv.putBoolean("k3_lottery_medal_remind_state",isChecked)
                    }
                }
            })

            val ivLeft = dialog.binding.ivLeft
            ivLeft.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastTime = ThrottleState.lastClickTime
                    val isQualified = !(lastTime != 0L && currentTimeMillis - lastTime < 300L)
                    ThrottleState.lastClickTime = currentTimeMillis
                    // Confirm uses the same start guard as the path without a reminder, and it
                    // closes the dialog even when a draw is already running.
                    if (isQualified) {
                        if(!drawing){
                            drawing = true
                            binding.lottieAnimView.playAnimation()
                            viewModel.toLotteryMedal(sourceId,isTen)
                        }

                        dialog.dismiss()
                    }
                }
            })


            // ivRight and ivColse only close the dialog; neither starts a draw.
            val ivRight = dialog.binding.ivRight
            ivRight.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastTime = ThrottleState.lastClickTime
                    val isQualified = !(lastTime != 0L && currentTimeMillis - lastTime < 300L)
                    ThrottleState.lastClickTime = currentTimeMillis
                    if (isQualified) {
                        dialog.dismiss()
                    }
                }
            })


            val ivColse = dialog.binding.ivColse
            ivColse.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {

                    val currentTimeMillis = System.currentTimeMillis()
                    val lastTime = ThrottleState.lastClickTime
                    val isQualified = !(lastTime != 0L && currentTimeMillis - lastTime < 300L)
                    ThrottleState.lastClickTime = currentTimeMillis
                    if (isQualified) {
                        dialog.dismiss()

                    }

                }
            })


            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * Guard checked before every draw start in startLottery.
     */
    var drawing = false
    override fun onDestroyView() {

        super.onDestroyView()
        // Detaches animator listeners and stops the medal animation when the view is destroyed.
        this.binding.lottieAnimView.removeAllAnimatorListeners()
        this.binding.lottieAnimView.clearAnimation()

    }

    /** A medal class of the class list: selects it as the source of the next draw. */
    class MedalSelectClickListener(
        private val fragment: RewardMedalFragment,
        private val item: MedalClassResult,
        private val position: Int,
        private val adapter: AdapterBuilder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastTime = ThrottleState.lastClickTime
            val isQualified = !(lastTime != 0L && currentTimeMillis - lastTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            // On an accepted tap the class becomes the draw source, and the whole list is rebound
            // so the rows see the new selectedIndex.
            if (isQualified) {
                fragment.sourceId = item.sortId.toString()
                fragment.selectedIndex = position
                adapter.notifyDataSetChanged()
            }
        }
    }
}
