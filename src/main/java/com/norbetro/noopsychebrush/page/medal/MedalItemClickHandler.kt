/*
 * Opens WonMedalActivity for a tapped pager position. It looks up the medal entity by that item's
 * medalId and passes it, together with the item's createTime, as the extras "systemMedal" and
 * "createDate".
 */
package com.norbetro.noopsychebrush.page.medal

import android.content.Intent

class MedalItemClickHandler(private val activity: MyMedalActivity) : MedalPagerAdapter.ItemClickListener {

    override fun onItemClick(position: Int) {
        val medal = activity.viewModel.actionModel.database.medalDao().findByName(activity.medalData!!.item?.get(position)?.medalId)
        val intent = Intent(activity, WonMedalActivity::class.java)
        intent.putExtra("systemMedal", medal)
        intent.putExtra("createDate", activity.medalData!!.item?.get(position)?.createTime)
        activity.startActivity(intent)
    }
}
