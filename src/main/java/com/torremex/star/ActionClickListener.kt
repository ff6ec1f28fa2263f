/*
 * Dispatches a view click to one of four actions, chosen by kind. The actions are navigating from
 * the first reward page to the second, passing a news message to an adapter listener, moving a
 * weekly report pager forward, and passing a chat option's voice path to the robot adapter's
 * listener. Every kind other than 0, 1 and 2 takes the robot path. A host or payload of the wrong
 * type throws ClassCastException on click.
 */
package com.torremex.star

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.entrys.mine.MessageEntity
import com.torremex.module.chat.entity.AiRobotEntity
import com.norbetro.noopsychebrush.page.news.MineNewsMessageAdapter
import com.norbetro.noopsychebrush.page.report.other.ReportDayFragment
import chat.robot.RobotChatAdapter

class ActionClickListener : View.OnClickListener {

    val host: Any
    val kind: Int
    val payload: Any?

    constructor(host: Any, kind: Int, payload: Any?) {
        this.host = host
        this.kind = kind
        this.payload = payload
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                run {
                    var fragment: RewardFragment1 = this.host as RewardFragment1
                    var destination: NavDestination? =
                        NavHostFragment.findNavController(fragment).currentDestination
                    // Navigation runs only while rewardFragment1 is the current destination. A
                    // second quick tap after navigation has started therefore does not call
                    // navigate with an action the new destination lacks, which would throw.
                    if (destination != null && destination.id == R.id.rewardFragment1) {
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_rewardFragment1_to_rewardFragment2,
                            this.payload as Bundle
                        )
                    }
                }
            }
            1 -> {
                run {
                    var adapter: MineNewsMessageAdapter = this.host as MineNewsMessageAdapter
                    val listener = adapter.itemClickListener
                    // When no item listener is set, the click does nothing. When one is set, a
                    // null view throws NullPointerException at the !! below.
                    if (listener != null) {
                        listener.onItemClick(
                            view!!,
                            (this.payload as MessageEntity).title,
                            (this.payload as MessageEntity).href
                        )
                    }
                }
            }
            2 -> {
                run {
                    var fragment: ReportDayFragment = this.host as ReportDayFragment
                    fragment.binding.vpWeek.setCurrentItem(fragment.binding.vpWeek.getCurrentItem() + 1, true)
                    // This check runs after the move. With a 4-week payload, advancing from item 2
                    // to 3 matches size - 1 = 3 and hides the forward arrow. The back arrow is
                    // made visible on every click.
                    if (fragment.binding.vpWeek.getCurrentItem() == (this.payload as ArrayList<*>).size - 1) {
                        fragment.binding.ivGoForward.setVisibility(View.INVISIBLE)
                    }
                    fragment.binding.ivGoBack.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                run {
                    var adapter: RobotChatAdapter = this.host as RobotChatAdapter
                    val listener = adapter.listener
                    if (listener != null) {
                        // A null voicePath is passed on as an empty string.
                        listener.onSelectOption((this.payload as AiRobotEntity).voicePath ?: "")
                    }
                }
            }
        }
    }
}
