/*
 * Loads a blind-box animation into a Lottie view whose taps go to SwitchClickListener, and when
 * the animation ends shows a dialog announcing a mystery blind box. onCreate restores sortEntrance
 * before initData runs. initData and the end of the animation both pass its sort, or 1 when
 * absent, to the ChatMessageCallback captured in onAttach. They send code A13 at setup and A14
 * once the dialog is shown.
 */
package com.torremex.star

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.entity.SortEntranceData
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.module.chat.ui.ActionClickListener
import com.torremex.star.databinding.DialogPelnoVelBinding
import com.torremex.star.databinding.FragmentReward3Binding
import ui.dialog.BindingDialog
import app.common.LogUtil

class RewardFragment3 :
    BaseMvvmFragment<FragmentReward3Binding, StarViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward3
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // listener is set only when the attached context implements ChatMessageCallback; otherwise
        // this block is skipped and no A13 message is sent.
        listener?.apply {
            val info = DataInfo(sortEntrance?.sort ?: 1)
            onChatDataReceived("A13", info)
        }


    }

    override fun initListeners() {
        // Both arguments are only logged. A missing bundle gives null, and a missing key gives the
        // default of 0 or an empty string.
        var pelnovelRewardId = this.arguments?.getInt(
            "pelnovelRewardId",
            0
        )

        var eggId = this.arguments?.getString("eggId", "")
        LogUtil.log("pelnovelRewardId ${pelnovelRewardId}")
        LogUtil.log("eggId ${eggId}")

        this.binding.lottieAnimView.setAnimation("star_box_draw_anim.json")
        this.binding.lottieAnimView.setOnClickListener(
            SwitchClickListener(0, this)
        )

        this.binding.lottieAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                LogUtil.log("onAnimationStart")
            }

            // This runs on every completed play. It sets animationDone and builds a new dialog
            // each time, so a second play would show a second dialog.
            override fun onAnimationEnd(animation: Animator) {
                LogUtil.log("onAnimationEnd")
                animationDone = true
                val dialog = BindingDialog<DialogPelnoVelBinding>(
                    requireContext(),
                    R.layout.dialog_blind_box
                )
                dialog.binding.tvDes.text = "恭喜小伙伴，获得一份神秘盲盒！"
                dialog.binding.ivAction.setOnClickListener(ActionClickListener(this@RewardFragment3,1, dialog))
                // Tapping outside does not close the dialog; the dialog itself is handed to
                // ActionClickListener together with code 1.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()

                // A14 is sent only after show(), using the same sort fallback of 1 as initData.
                listener?.apply {
                    val info = DataInfo(sortEntrance?.sort ?: 1)
                    onChatDataReceived("A14", info)
                }

            }

            override fun onAnimationCancel(animation: Animator) {
                LogUtil.log("onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
                LogUtil.log("onAnimationRepeat")
            }

        })

    }

    /**
     * Set true by the animation-end callback; nothing in this class reads it.
     */
    var animationDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment reads sortEntrance from its saved state when it holds the key.
        // Otherwise it reads the arguments, and arguments!! throws if the fragment was created without any.
        sortEntrance = if (savedInstanceState != null && savedInstanceState.containsKey("sortEntrance")) {
            savedInstanceState.getSerializable("sortEntrance") as SortEntranceData?
        } else {
            arguments!!.getSerializable("sortEntrance") as SortEntranceData?
        }
    }

    /**
     * Filled in onCreate, before initData reads its sort.
     */
    var sortEntrance: SortEntranceData? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatMessageCallback) {
            listener = context
        }
    }
    /**
     * Held from onAttach. It stays null when the host is not a ChatMessageCallback, which silences
     * both chat messages.
     */
    private var listener: ChatMessageCallback? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listeners stops onAnimationEnd from calling requireContext and showing a
        // dialog once the view is gone.
        this.binding.lottieAnimView.removeAllAnimatorListeners()
        this.binding.lottieAnimView.clearAnimation()
    }

}
