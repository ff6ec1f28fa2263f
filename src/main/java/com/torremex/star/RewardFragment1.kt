/*
 * Shows reward and logistics records under two tappable headers. onCreate restores
 * SortEntranceData from saved state, or from the nav graph argument that RewardActivity sets, and
 * derives entrance from it. initListeners later reads entrance to click the starting header, so
 * that order matters. initViews ties three record events to numbered observers, and initListeners
 * sets up the refresh layout, headers, empty image and list adapter. The host, captured in
 * onAttach as a ChatMessageCallback, is asked for more records with "A13" on each load-more.
 */
package com.torremex.star

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import theme.ColorHelper as ColorManager
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.db.entity.SortEntranceData
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher as ChatObserverDispatcher
import com.torremex.star.databinding.FragmentReward1Binding
import com.torremex.star.entity.PelnoVelEggRecordResult
import com.torremex.star.entity.PelnoVelRecordResult
import com.torremex.star.entity.PelnoVelEggRecordItem
import com.torremex.star.entity.PelnoVelRecordItem
import com.torremex.library.base.mvvm.AdapterSetupFunction
import com.torremex.module.chat.ui.AdapterBindLambda
import com.torremex.module.web.activity.MultiClickListener
import com.torremex.module.web.activity.ViewClickDispatcher
import com.torremex.star.entity.MaterialOddResult
import device.DeviceProtocol
import ui.binding.addHorizontalDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import db.scheme.StringSplitter

class RewardFragment1 : BaseMvvmFragment<FragmentReward1Binding, StarViewModel>() {

    /**
     * Taken from sortEntrance in onCreate and 0 when there is none; 0 opens the reward header,
     * anything else the logistics one.
     */
    var entrance = 0
    var dataVersion = 0
    var selectedIndex = 0
    /**
     * Saved in onSaveInstanceState so a recreated fragment does not read the graph again.
     */
    var sortEntrance : SortEntranceData? = null
    /**
     * Null when the host does not implement ChatMessageCallback; every call through it is then
     * skipped.
     */
    var listener: ChatMessageCallback? = null

    var pageNum = 1
    var pageSize = 1

    val materialOddList = ArrayList<Any>()
    val pelnoVelRecords = ArrayList<Any>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward1
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(savedInstanceState: Bundle?) {
        // Each event name is bound to its result class, and observation ends with this fragment's
        // lifecycle.
        observeEvent("star_Material_Odd_event", MaterialOddResult::class.java).observe(this, ObserverDispatcher(10, this))
        observeEvent("star_blind_box_egg_record_event", PelnoVelEggRecordResult::class.java).observe(this, DispatchObserver(7, this))
        observeEvent("star_blind_box_record_event", PelnoVelRecordResult::class.java).observe(this, ChatObserverDispatcher(6, this))
    }

    override fun initListeners() {
        // Both paging counters restart at 1 each time listeners are set up.
        pageNum = 1
        pageSize = 1
        // Pull-to-refresh is off, so only load-more fetches further records.
        binding.layoutRefresh.setEnableRefresh(false)
        val llLogistics: View? = binding.llLogistics
        // The logistics section is shown only when the bound device's current function uses the
        // YD0008 protocol.
        if(viewModel.actionModel.getCurrentFunction().protocol == DeviceProtocol.YD0008.protocol){
            llLogistics?.visibility = View.VISIBLE
        }else{
            llLogistics?.visibility = View.GONE
        }
        // The empty-state image follows the user's sex as reported by the view model.
        if (viewModel.isMaleUser()) {
            binding.ivEmpty.setImageResource(R.mipmap.star_empty_boy)
        } else {
            binding.ivEmpty.setImageResource(R.mipmap.star_empty_girl)
        }
        // Each load-more asks the host for "A13" with the current sort, falling back to 1 when
        // sortEntrance is null.
        binding.layoutRefresh.setOnLoadMoreListener { _ ->
            listener?.onChatDataReceived("A13", DataInfo(sortEntrance?.sort?:1))
        }
        val llEmpty: View? = binding.llEmpty
        // The empty view starts hidden; the check skips a redundant visibility write.
        llEmpty?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        val recyclerView = binding.recyclerView
        // The records list is vertical, with a decoration of 16.
        recyclerView.setVerticalLayout()
        recyclerView.addHorizontalDecoration(16)
        recyclerView.setupBindingAdapter<Any, ViewDataBinding> {
            when(viewItemType){
                1 -> onCreate {

                }
                2 -> onCreate {

                }
                else -> onCreate {

                }
            }
            // reward records as item_reward_medal rows, logistics records as item_logistics rows
            typeLayouts[PelnoVelEggRecordItem::class] = AdapterSetupFunction(2)
            addType<PelnoVelRecordItem>(R.layout.item_logistics)
            onBind = AdapterBindLambda(this, this@RewardFragment1, 2)
        }
        // Each header highlights itself and loads its records; entrance 0 opens on the reward one.
        binding.tvReward.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.tvLogistics.setOnClickListener(MultiClickListener(1, this))
        // performClick runs that header's listener right away, as if tapped; for example, entrance
        // 0 clicks tvReward and entrance 1 clicks tvLogistics.
        if (entrance == 0) binding.tvReward.performClick() else binding.tvLogistics.performClick()
    }



    /**
     * Marks logistics as the selected header: it grows to 16 × 1.4 = 22.4 sp, turns white and
     * shows its index marker. Reward shrinks to 16 × 1.2 = 19.2 sp, takes textColor_CCFFFFFF and
     * hides its marker. highlightReward is the exact mirror, so the two must change together.
     */
    fun highlightLogistics() {
        binding.tvReward.textSize = 16f * 1.2f
        binding.tvLogistics.textSize = 16f * 1.4f
        val ivRewardIndex: View? = binding.ivRewardIndex
        ivRewardIndex?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        val ivLogisticsIndex: View? = binding.ivLogisticsIndex
        ivLogisticsIndex?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        val tvReward = binding.tvReward
        // lazily create the shared color provider
        if (ColorManager.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized(ColorManager::class.java) {
                if (ColorManager.instance == null) {
                    ColorManager.instance = ColorManager()
                }
            }
        }
        // The !! relies on the block above having set instance.
        tvReward.setTextColor(ColorManager.instance!!.getColor(com.torremex.library.resource.R.color.textColor_CCFFFFFF))
        // StringSplitter sets the selected header's color from a resource id.
        StringSplitter.setTextColorRes(binding.tvLogistics, com.torremex.library.resource.R.color.textColor_white)
    }

    /**
     * Mirror of highlightLogistics with reward selected: reward becomes 22.4 sp and white with its
     * marker shown, and logistics becomes 19.2 sp and textColor_CCFFFFFF with its marker hidden.
     */
    fun highlightReward() {
        binding.tvReward.textSize = 16f * 1.4f
        binding.tvLogistics.textSize = 16f * 1.2f
        val ivLogisticsIndex: View? = binding.ivLogisticsIndex
        ivLogisticsIndex?.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        val ivRewardIndex: View? = binding.ivRewardIndex
        ivRewardIndex?.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        val tvLogistics = binding.tvLogistics
        // lazily create the shared color provider
        if (ColorManager.instance == null) {
            synchronized(ColorManager::class.java) {
                if (ColorManager.instance == null) {
                    ColorManager.instance = ColorManager()
                }
            }
        }
        tvLogistics.setTextColor(ColorManager.instance!!.getColor(com.torremex.library.resource.R.color.textColor_CCFFFFFF))
        StringSplitter.setTextColorRes(binding.tvReward, com.torremex.library.resource.R.color.textColor_white)
    }

    /**
     * onAttach runs before onCreate, so listener is in place before the load-more callback is
     * registered.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ChatMessageCallback){
            listener = context
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps sortEntrance across recreation; onCreate prefers this saved copy.
        outState.putSerializable("sortEntrance", sortEntrance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The cast throws if the stored value is not a SortEntranceData.
            sortEntrance = savedInstanceState.getSerializable("sortEntrance") as SortEntranceData?
        } else {
            // On first creation the value is the default that RewardActivity attached to the
            // graph's "sortEntrance" argument in its chapter 1 path; without that argument,
            // sortEntrance stays null.
            val rewardGraph = NavHostFragment.findNavController(this@RewardFragment1).graph
            val entry = rewardGraph.arguments["sortEntrance"]
            entry?.apply {
                sortEntrance = defaultValue as SortEntranceData?
            }
        }
        // Example: SortEntranceData with entrance 1 gives entrance 1, so the logistics header is
        // clicked first; a null sortEntrance gives 0.
        entrance = sortEntrance?.entrance?: 0
    }
}
