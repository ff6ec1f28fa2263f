/*
 * Reacts to two events for PointTaskFragment. Type 0 loads received sign-in data into the fragment
 * and its calendar adapter; any other type shows a received message in a confirmation dialog.
 */
package com.torremex.module.mall.page.point

import androidx.lifecycle.Observer
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.resource.R
import com.torremex.module.mall.entity.signin.SignInData

/**
 * 观察签到列表数据与补签失败提示
 */
class PointTaskObserver<T>(
    private val owner: PointTaskFragment,
    private val type: Int
) : Observer<T> {

    override fun onChanged(t: T) {
        when (type) {
            0 -> {
                val data = t as SignInData
                with(owner) {
                    signInData = data
                    checkInRecords.clear()
                    // checkInInfos must be non-null or this throws. The adapter then gets today's
                    // index and the daily points and redraws every cell.
                    checkInRecords.addAll(data.checkInInfos!!)
                    signInAdapter!!.records = data.checkInInfos
                    signInAdapter!!.checkedIndex = data.dateNowIndex
                    signInAdapter!!.pointsPerDay = data.canGetPoints
                    signInAdapter!!.notifyDataSetChanged()
                }
            }
            else -> {
                val canGetPoints = t as String
                owner.tipsDialog(canGetPoints)
            }
        }
    }

    private fun PointTaskFragment.tipsDialog(canGetPoints: String) {
        confirmDialog = TwoButtonTipDialog(baseActivity!!).apply {
            // The button order is OK then cancel, the reverse of the make-up dialog, and
            // ResignConfirmListener acts only on the left one.
            setTexts(
                canGetPoints,
                getString(R.string.base_dialog_ok_text),
                getString(R.string.base_dialog_cancel_text)
            )
            listener = ResignConfirmListener(owner)
        }
        confirmDialog!!.show()
    }
}
