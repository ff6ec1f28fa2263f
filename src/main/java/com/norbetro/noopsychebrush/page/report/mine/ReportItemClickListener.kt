package com.norbetro.noopsychebrush.page.report.mine

import android.view.View
import com.torremex.library.db.entity.user.BrushRecordEntity
import ui.binding.AdapterBuilder

/**
 * 刷牙记录点击事件
 */
class ReportItemClickListener(private val activity: MineReportActivity, private val position: Int, private val record: BrushRecordEntity, private val adapter: AdapterBuilder) :
    View.OnClickListener {

    /**
     * checkIndex changes on every click. The guidance panels are hidden and the list is redrawn
     * only when the record differs from currentRecord.
     */
    override fun onClick(v: View?) {
        activity.checkIndex = position
        //点击了不同选项
        if (activity.currentRecord != record) {
            //重置医生指导显示
            activity.binding.layoutGumHealth.layoutDoctorGuidance.rlRoot.visibility = View.GONE
            activity.binding.layoutMouthHealth.layoutDoctorGuidance.rlRoot.visibility = View.GONE
            adapter.notifyDataSetChanged()
        }



    }

}
