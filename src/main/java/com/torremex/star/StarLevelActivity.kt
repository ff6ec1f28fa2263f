/*
 * Shows the detail page for one star level. It reads a StarJsDataEntity from the launch intent,
 * themes the page by the user's gender, and shows the level's name and picture. It then embeds a
 * chat fragment configured for that level. initView opens the transaction held in
 * fragmentTransaction at its start and commits it at its end, after adding the chat fragment.
 */
package com.torremex.star

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.StarJsDataEntity
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.star.databinding.ActivityStarLevelBinding

/**
 *@Description:等级详情
 */
@Route(path = "/module_star/Level")
class StarLevelActivity : BaseMvvmAc<ActivityStarLevelBinding, StarViewModel>() {

    var fragmentTransaction: FragmentTransaction? =null


    override fun getLayoutId(): Int {
        return R.layout.activity_star_level
    }

    override fun initView() {
        var starJsDataEntity:StarJsDataEntity?=null
       // A missing extra, or one that is not a StarJsDataEntity, leaves starJsDataEntity null.
       // Every use below then falls back to an empty name, a null picture and action code A25.
       val star = intent.getSerializableExtra("starJsDataEntity")
        if (star is StarJsDataEntity){
            starJsDataEntity = star
        }

        fragmentTransaction= supportFragmentManager.beginTransaction()
        if (viewModel.isMaleUser()){
            viewModel.setTitle("星球")
            binding.llRoot.setBackgroundResource(R.mipmap.star_level_bg_boy)
        }else{
            viewModel.setTitle("宝石")
            binding.llRoot.setBackgroundResource(R.mipmap.star_level_bg_girl)
        }
        binding.toolbar.tvTitle.setTextColor(getColor(com.torremex.library.resource.R.color.textColor_white))
        binding.toolbar.ivBack.setImageResource(com.norbetro.noopsychebrush.R.drawable.base_icon_white_24)

        binding.tvDes.text = starJsDataEntity?.data?.name?:""
        ImageLoader.load(binding.iv,starJsDataEntity?.data?.lightPicture)

        // state 1 maps to A25, 2 to A8, 0 to A23 and -1 to A24. A missing entity, data or state,
        // or any other value, also gives A25.
        val actionCode = if (starJsDataEntity!=null&&starJsDataEntity.data!=null&&starJsDataEntity.data!!.state != null&&starJsDataEntity.data!!.state==1){
            "A25"
        }else if (starJsDataEntity!=null&&starJsDataEntity.data!=null&&starJsDataEntity.data!!.state != null&&starJsDataEntity.data!!.state==2){
            "A8"
        }else if (starJsDataEntity!=null&&starJsDataEntity.data!=null&&starJsDataEntity.data!!.state != null&&starJsDataEntity.data!!.state==0){
            "A23"
        }else if (starJsDataEntity!=null&&starJsDataEntity.data!=null&&starJsDataEntity.data!!.state != null&&starJsDataEntity.data!!.state==-1){
            "A24"
        } else{
            "A25"
        }

        // type is 1 for male users and 2 otherwise. sort defaults to 1 and name to an empty string
        // when the entity lacks them.
        val config = StarChatBgConfig(
            type = if (viewModel.isMaleUser())1 else 2,
            page = actionCode,
            data = DataInfo(
                sort = starJsDataEntity?.data?.sort?:1,
                sortName = starJsDataEntity?.data?.name?:""
            )
        )
        // The router result is cast to Fragment, so a route that yields no Fragment throws here.
        // The fragment is added to flRobot under the tag chatk3.
        val chatFragment: Fragment = ARouter.getInstance().build("/module_chat/k3").withParcelable("starChatBgConfig", config).navigation() as Fragment
        fragmentTransaction?.add(R.id.flRobot,chatFragment,"chatk3")
        fragmentTransaction?.commit()
    }

    override fun getBindingVariable(): Int {
        return 48
    }

}
