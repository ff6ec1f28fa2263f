/*
 * Hosts the reward screen. In initView, extras read in observeToast choose how the reward_fragment
 * navigation host is set up, and a chat fragment fetched through ARouter is added to flRobot under
 * the tag "chatk3". The reward fragments report chat needs back through ChatMessageCallback:
 * onChatDataReceived filters them, and sendChatEvent hands each kept one to that tagged fragment.
 * initView branches on chapter, so observeToast must run first; otherwise the defaults apply
 * (chapter 1, entrance 0).
 */
package com.torremex.star

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.db.entity.SortEntranceData
import com.torremex.library.db.entity.SortJiangLi
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.module.chat.ui.ChatK3Fragment
import com.torremex.star.databinding.ActivityRewardBinding
import androidx.navigation.Navigation

@Route(path = "/module_star/Reward")
class RewardActivity : BaseMvvmAc<ActivityRewardBinding, StarViewModel>() , ChatMessageCallback{
    /**
     * Holds the last transaction begun here; initView commits the one that adds the chat fragment.
     */
    var fragmentTransaction : FragmentTransaction ?= null
    /**
     * 0 or 1 from the launch extra; it selects "A11" or "A17" and presets the matching loaded
     * flag.
     */
    var entrance = 0
    /**
     * a11Loaded and a17Loaded let onChatDataReceived forward those two types at most once. They
     * are not saved, so initView presets them again when the activity is recreated.
     */
    var a11Loaded = false
    var a17Loaded = false
    /**
     * A value of 1 takes the SortEntranceData graph-argument path in initView; any other value
     * starts at the medal fragment.
     */
    var chapter = 1
    var sort = 1
    /**
     * jiangliId and sortId fall back to empty strings when their extras are missing, and are used
     * only to build SortJiangLi when chapter is not 1.
     */
    var jiangliId = ""
    var sortId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_reward
    }

    override fun getBindingVariable(): Int {
        // binding variable id of the view model
        return 48
    }

    override fun observeToast() {
        super.observeToast()
        chapter = intent.getIntExtra("chapter", 1)
        sort = intent.getIntExtra("sort", 1)
        entrance = intent.getIntExtra("entrance", 0)
        sortId = intent.getStringExtra("sortId")?:""
        jiangliId = intent.getStringExtra("jiangliId")?:""
    }

    override fun initView() {
        viewModel.setTitle("\u5956\u52b1")
        binding.toolbar.tvTitle.setTextColor(getColor(com.torremex.library.resource.R.color.textColor_white))
        // Example: chapter 2 with entrance 1 starts at rewardMedalFragment, passes SortJiangLi as
        // start arguments, sets a17Loaded, and configures the chat fragment with "A18" and no
        // DataInfo.
        if(chapter != 1){
            val navigator: NavController = Navigation.findNavController(this, R.id.reward_fragment)
            val inflater = navigator.navInflater
            val navGraph = inflater.inflate(com.norbetro.noopsychebrush.R.xml.star_nav_reward)
            // The start destination is changed before setGraph so the navigator opens the graph at
            // rewardMedalFragment.
            navGraph.setStartDestination(R.id.rewardMedalFragment)
            val sortJiangli = SortJiangLi(sortId,jiangliId)
            val args = Bundle()
            args.putSerializable("sortJiangLi",sortJiangli)
            // args become the start destination's arguments under the key "sortJiangLi".
            navigator.setGraph(navGraph,args)
            fragmentTransaction = supportFragmentManager.beginTransaction()
            a11Loaded = entrance == 0
            a17Loaded = entrance == 1
            val userSex = if (viewModel.isMaleUser()) 1 else 2
            val entranceType = "A18"
            val fc = StarChatBgConfig(userSex, entranceType)
            // The cast throws if the route yields null or something other than a Fragment.
            val fragment = ARouter.getInstance().build("/module_chat/k3").withParcelable("starChatBgConfig",fc).navigation() as Fragment
            // sendChatEvent uses this tag to find the fragment again.
            fragmentTransaction?.add(R.id.flRobot, fragment, "chatk3")
            fragmentTransaction?.commit()
        }else{
            val navigator: NavController = Navigation.findNavController(this, R.id.reward_fragment)
            val inflater = navigator.navInflater
            // The graph is set once so navigator.graph can be read and given the argument, then it
            // is set again below with the argument attached.
            navigator.setGraph(inflater.inflate(com.norbetro.noopsychebrush.R.xml.star_nav_reward), null)
            val navGraph = navigator.graph
            val sortEntrance =  SortEntranceData(sort, entrance)
            // RewardFragment1.onCreate reads this default back from the graph's arguments; for
            // example, sort 3 and entrance 1 give SortEntranceData(3, 1).
            navGraph.addArgument("sortEntrance", NavArgument.Builder()
                .setDefaultValue(sortEntrance).build())
            navigator.setGraph(navGraph,null)
            //聊天
            fragmentTransaction = supportFragmentManager.beginTransaction()
            a11Loaded = entrance == 0
            a17Loaded = entrance == 1
            val userSex = if (viewModel.isMaleUser()) 1 else 2
            // Entrance 0 gives "A11" and any other value gives "A17", though a17Loaded is preset
            // only when entrance is exactly 1.
            val entranceType = if (entrance == 0) "A11" else "A17"
            val fc = StarChatBgConfig(userSex, entranceType, DataInfo(1))
            val fragment = ARouter.getInstance().build("/module_chat/k3").withParcelable("starChatBgConfig",fc).navigation() as Fragment
            fragmentTransaction?.add(R.id.flRobot, fragment, "chatk3")
            fragmentTransaction?.commit()
        }
    }

    /**
     * Looks up the tagged chat fragment; if it is absent or not a ChatK3Fragment, the event is
     * dropped.
     */
    fun sendChatEvent(type: String,fc: DataInfo){
        fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = supportFragmentManager.findFragmentByTag("chatk3")
        if (fragment is ChatK3Fragment) {
            fragment.sendRobotRequest(type,fc)
        }
    }

    /**
     * Callers include RewardFragment1's load-more ("A13") and RewardFragment2's initViews ("A12").
     * "A11" and "A17" pass at most once, and not at all when initView already preset their flag
     * from entrance. "A12", "A13", "A14" and "A18" pass every time; any other type is ignored.
     */
    override fun onChatDataReceived(chatType: String, info : DataInfo) {
        if(chatType =="A17" && !a17Loaded){
            sendChatEvent("A17", info)
            a17Loaded = true
        }
        if(chatType =="A11" && !a11Loaded){
            sendChatEvent("A11", info)
            a11Loaded = true
        }


        if(chatType == "A12"){
            sendChatEvent("A12", info)
        }

        if(chatType == "A13"){
            sendChatEvent("A13", info)
        }

        if(chatType == "A14"){
            sendChatEvent("A14", info)
        }
        if(chatType == "A18"){
            sendChatEvent("A18", info)
        }
    }
}
