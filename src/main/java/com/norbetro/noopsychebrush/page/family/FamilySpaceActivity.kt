/*
 * Runs the family space screen. observeToast subscribes to the "FamilyScanInviteResult" and
 * "FamilySpaceResult" events and hands each to a dispatcher object. initView sets the title and
 * the device count, wires the add-device button, starts both view model loads and sets up the
 * invite and member lists. isEditMode is shared with listeners such as
 * EditModeToggleClickListener, which flips it and refreshes the adapter. onActivityResult reloads
 * data when a launched screen returns RESULT_OK.
 */
package com.norbetro.noopsychebrush.page.family

import android.content.Intent
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.entrys.family.FamilySpaceResult
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.AdapterSetupLambda
import com.torremex.module.chat.ui.ChatEventLambda
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.databinding.MineFamilySpaceBinding
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

class FamilySpaceActivity : BaseMvvmAc<MineFamilySpaceBinding, FamilySpaceViewModel>() {

    /** 是否在编辑模式 */
    var isEditMode = false

    companion object {
        /**
         * 默认标记
         */
        const val defaultFlag = 0
    }



    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.mine_family_space

    // 绑定变量 ID
    override fun getBindingVariable() = 48

    override fun observeToast() {
// The base class's observers stay registered, and the two family events are added after them.
super.observeToast()

        // The event is observed as a raw List, so the element type is not checked here.
        getEvent("FamilyScanInviteResult", List::class.java).observe(
            this,
            ObserverDispatcher(23, this)
        )
        getEvent("FamilySpaceResult",FamilySpaceResult::class.java).observe(
            this,
            DispatchObserver(20, this)
        )


    }



    /**
     * The device count is the size of the dao's label list and is computed once here.
     * onActivityResult reloads view model data but does not recompute this text.
     */
    override fun initView() {

        //标题
        viewModel.setTitle(resources.getString(R.string.mine_family_space_title))

        //设备数量
        binding.tvDeviceNum.text = String.format(
            getString(R.string.family_all_device),
            viewModel.db.userHabitDao().getAllLabels().size
        )





        //添加设备
        binding.ivAddDevice.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last tap time lives on ThrottleState rather than on the view, so any other code
            // that uses ThrottleState shares this 300 ms window.
            val lastClickTime = ThrottleState.lastClickTime
            // 300ms 内的重复点击不处理
            val isClickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // The time is stored even when the tap is rejected, so taps under 300 ms apart keep
            // being ignored. With the last tap at 1000, a tap at 1200 is rejected and stores 1200,
            // and a tap at 1450 is then only 250 ms later and is rejected too.
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickable) {
                // Request code 598 is matched in onActivityResult, where an OK result reloads only
                // the scan-invite data.
                startActivityForResult(
                    Intent(this, FamilyInviteActivity::class.java),
                    598
                )
            }
        }

        viewModel.getFamilySpace()
        viewModel.getFamilyScanInvite()


        //邀请
        binding.listInvite.apply {
            setVerticalLayout()
            addDecoration(12, LayoutOrientation.VERTICAL)
            setupBindingAdapter(ChatEventLambda(6, this@FamilySpaceActivity))
        }

        //成员
        binding.listMember.apply {
            setVerticalLayout()
            addDecoration(12, LayoutOrientation.VERTICAL)
            setupBindingAdapter(AdapterSetupLambda(9, this@FamilySpaceActivity))
        }

    }

    /**
     * 接收页面结果
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 598 && resultCode == RESULT_OK) {
            viewModel.getFamilyScanInvite()
        }

        // Code 9999 with RESULT_OK reloads both the family space and the scan invites.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            viewModel.getFamilySpace()
            viewModel.getFamilyScanInvite()
        }
    }


}
