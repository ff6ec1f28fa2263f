/*
 * Shows reward categories as horizontal tabs above a vertical list of rewards. onCreate restores
 * SortEntranceData from saved state or from the fragment arguments. initViews subscribes to
 * "star_reward_classify_event" and asks the host for "A12" with the sort. initListeners fetches
 * the categories for the bound device MAC and publishes the result under that same event name, so
 * it reaches the observer. The host is captured in onAttach as a ChatMessageCallback.
 */
package com.torremex.star

import android.content.Context
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.db.entity.SortEntranceData
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.module.chat.ui.ChatEventLambda
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.RecyclerBindAction
import com.torremex.star.databinding.FragmentReward2Binding
import com.torremex.star.entity.RewardClassifyItem
import com.torremex.star.entity.RewardClassifyResult
import ui.binding.addHorizontalDecoration
import ui.binding.setHorizontalLayout
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

class RewardFragment2 : BaseMvvmFragment<FragmentReward2Binding, StarViewModel>() {

    var entrance = 0
    var sortEntrance: SortEntranceData? = null
    /**
     * Null when the host is not a ChatMessageCallback, in which case the A12 request is not sent.
     */
    var listener: ChatMessageCallback? = null

    val classifyList = ArrayList<Any>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward2
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeEvent("star_reward_classify_event", RewardClassifyResult::class.java).observe(this, DispatchObserver(8, this))
        // The host forwards "A12" on every call, so each run of initViews sends it; sort falls
        // back to 1.
        listener?.onChatDataReceived("A12", DataInfo(sortEntrance?.sort?:1))
    }

    override fun initListeners() {
        val starViewModel = viewModel
        val map = HashMap<String, Any?>()
        // Only the bound device's MAC goes into the request.
        map["deviceMac"] = starViewModel.actionModel.getBoundMac()
        // On success the result is sent as "star_reward_classify_event", the name observed in
        // initViews.
        starViewModel.launchRequest({ starViewModel.getRewardClassifyFromNet(map as Map<String, Any>) }, onSuccess = {
            starViewModel.send("star_reward_classify_event", it)
        })
        binding.rvType.setHorizontalLayout()
        binding.rvType.setupBindingAdapter<Any, ViewDataBinding> {
            // the categories as item_type tabs; a tap shows that category's rewards below
            typeLayouts[RewardClassifyItem::class] = ViewTypeFunction(0)
            onBind = RecyclerBindAction(this@RewardFragment2, 5, this)
            onCreate {

            }
        }



        binding.recyclerView.setVerticalLayout()
        // The rewards list is vertical, with a decoration of 8.
        binding.recyclerView.addHorizontalDecoration( 8)
        binding.recyclerView.setupBindingAdapter<Any, ViewDataBinding> {
            // the chosen category's rewards as item_type_detail rows, one a reward; a tap opens it
            ChatEventLambda(3, this@RewardFragment2).invoke(this, binding.recyclerView)
            this.setAllClickListeners()
            when(viewItemType){
                1 -> {
                    onBindViewHolder{ _, _ ->
                    }
                }
                2 -> {
                    onBind {

                    }
                }
                else -> onCreate {

                }
            }
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is ChatMessageCallback){
            listener = context
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that recreation restores sortEntrance instead of reading the arguments.
        outState.putSerializable("sortEntrance", sortEntrance)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sortEntrance = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("sortEntrance") as SortEntranceData?
        } else {
            // The !! throws when the fragment has no arguments; arguments without the key give
            // null, and the A12 request then uses sort 1.
            arguments!!.getSerializable("sortEntrance") as SortEntranceData?
        }
    }
}
