/*
 * Handles taps on a list entry in two screens. The first is choosing a reward category tab, which
 * scrolls the tab list and swaps the items shown in the content list. The second is choosing a
 * cycle, which enables or disables the send button depending on whether the chosen days differ
 * from the scheme's nurseDays. Both paths end by notifying the tapped list's adapter so its rows
 * rebind.
 */
package com.torremex.star

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import ui.binding.bindingAdapter
import com.torremex.module.nurse.ui.activity.PelsaNiaDetailActivity
import com.torremex.star.entity.RewardClassifyItem

/**
 * Click handler whose host, data and adapter types depend on kind. Kind 0 uses a RewardFragment2,
 * a RewardClassifyItem and an AdapterBuilder. Any other kind uses a PelsaNiaDetailActivity, a
 * String of days and a CycleAdapter.
 */
class SchemeOrTabClickListener : View.OnClickListener {

    val host: Any
    val position: Int
    val data: Any?
    val adapter: RecyclerView.Adapter<*>
    val kind: Int

    constructor(host: Any, position: Int, data: Any?, adapter: RecyclerView.Adapter<*>, kind: Int) {
        this.host = host
        this.position = position
        this.data = data
        this.adapter = adapter
        this.kind = kind
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                run {
                    var fragment: RewardFragment2 = this.host as RewardFragment2
                    var i: Int = this.position
                    // entrance is updated before notifyDataSetChanged, so it already holds the new
                    // position when the tab rows rebind.
                    fragment.entrance = i
                    fragment.binding.rvType.scrollToPosition(i)
                    fragment.binding.recyclerView.bindingAdapter
                        .setItems((this.data as RewardClassifyItem).items);
                    (this.adapter as AdapterBuilder).notifyDataSetChanged()
                }
            }
            else -> {
                run {
                    var activity: PelsaNiaDetailActivity = this.host as PelsaNiaDetailActivity
                    var i: Int = this.position
                    activity.curCyclePosition = i
                    var s: String =
                        activity.binding.tvSend.getText().toString()
                    // trims characters up to ' ' from both ends of the button text
                    var text: String = s
                    var start: Int = 0
                    var end: Int = text.length - 1
                    // While startFound is 0, the scan moves start right. After the first character
                    // above ' ', it switches to moving end left. For "  ok ", start stops at 2 and
                    // end at 3, giving "ok". Empty text skips the loop and yields "".
                    var startFound: Int = start
                    while (start <= end) {
                        var j: Boolean = text.get((if (startFound == 0) start else end)) <= ' '
                        if (startFound == 0) {
                            if (!j) {
                                startFound = 1
                            } else start += 1;
                        } else {
                            if (!j) break
                            end -= 1
                        }
                    }
                    // The days comparison runs only when the button shows this exact label.
                    // Otherwise the button keeps its state and only the selection changes.
                    if (text.subSequence(start, end + 1).toString() == "确定修改") {
                        var nurseDays: String =
                            activity.progressScheme!!.nurseDays.toString()
                        // Equal days, for example data "7" with nurseDays 7, disable the button. A
                        // null data string never equals the days text, so it enables the button.
                        // progressScheme must be set here, or !! throws.
                        if (TextUtils.equals(this.data as String?, nurseDays)) {
                            activity.binding.tvSend.setEnabled(false) //禁用按钮
                            activity.binding.tvSend.setBackground(activity.getResources().getDrawable(com.norbetro.noopsychebrush.R.drawable.nurse_ic_btn_bg_disable))
                        } else {
                            activity.binding.tvSend.setEnabled(true)
                            activity.binding.tvSend.setBackground(activity.getResources().getDrawable(com.norbetro.noopsychebrush.R.drawable.nurse_ic_btn_bg))
                        }
                    }
                    (this.adapter as PelsaNiaDetailActivity.CycleAdapter).notifyDataSetChanged()
                }
            }
        }
    }
}
