/*
 * Turns a click on a reward row or link into the next step of the reward flow. That step is one of
 * three: requesting an order's material details, moving from the second reward page to the third
 * with the chosen reward, or opening a URL through the robot chat adapter.
 */
package com.torremex.star

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.star.entity.PelnoVelRecordItem
import com.torremex.star.entity.RewardContentItem
import chat.robot.RobotChatAdapter
import java.util.HashMap

/**
 * Click handler whose host and payload types depend on kind. Kind 0 takes a PelnoVelRecordItem
 * with a RewardFragment1, kind 1 a RewardContentItem with a RewardFragment2, and any other kind a
 * RobotChatAdapter with a String URL. A mismatched pairing throws ClassCastException on click.
 */
class RewardClickListener : View.OnClickListener {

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
                    var item: PelnoVelRecordItem = this.host as PelnoVelRecordItem
                    var len: Int = item.orderId.length
                    var fragment: RewardFragment1 = this.payload as RewardFragment1
                    // An empty orderId means there is no order to query, so only a message is
                    // shown and no request is made.
                    if (len == 0) {
                        fragment.showMessage("别着急,正在准备发货中")
                    } else {
                        var viewModel = fragment.getViewModel()
                        var orderId: String = item.orderId
                        // The request parameters carry only orderId. The network call is handed
                        // over as a lambda rather than called here, and
                        // RewardEventCallback(viewModel, 1) is passed as onSuccess.
                        var map = HashMap<String, Any>()
                        map.put("orderId", orderId)
                        viewModel.registerLogoutReceiver(
                            { viewModel.getMaterialOddFromNet(map) },
                            onSuccess = RewardEventCallback(viewModel, 1)
                        )
                    }
                }
            }
            1 -> {
                run {
                    var item: RewardContentItem = this.host as RewardContentItem
                    var bundle = Bundle()
                    //通过bundle传值
                    bundle.putInt("pelnovelRewardId", item.id)
                    var fragment: RewardFragment2 = this.payload as RewardFragment2
                    // eggId is copied from this fragment's own arguments. It is null when the
                    // fragment has no arguments or no eggId entry.
                    bundle.putString("eggId", fragment.getArguments()?.getString("eggId"))
                    bundle.putSerializable("sortEntrance", fragment.sortEntrance)
                    var destination: NavDestination? =
                        NavHostFragment.findNavController(fragment).currentDestination
                    // This uses the same guard as the first reward page: navigation happens only
                    // while rewardFragment2 is the current destination.
                    if (destination != null && destination.id == R.id.rewardFragment2) {
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.action_rewardFragment2_to_rewardFragment3,
                            bundle
                        )
                    }
                }
            }
            else -> {
                run {
                    var adapter: RobotChatAdapter = this.host as RobotChatAdapter
                    val listener = adapter.listener
                    // Without a listener, the URL click is ignored.
                    if (listener != null) {
                        listener.onOpenUrl(this.payload as String)
                    }
                }
            }
        }
    }
}
