/*
 * A two-argument callback whose mode picks one of two unrelated jobs, with the constructor fields
 * cast to different types in each mode. Mode 0 binds one robot list row from a holder and
 * position. Any other mode handles a login result code and message.
 */
package com.torremex.module.chat.ui

import ui.binding.AdapterBuilder
import ui.binding.MutableBindingHolder
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatItemRobot
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import java.io.Serializable

/**
 * A mismatch between mode and field types throws ClassCastException at the casts inside invoke.
 */
class DualActionFunction(
    val owner: Any?,
    val extra: Any?,
    val payload: Serializable?,
    val mode: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            // In this mode owner is the list builder, extra is the activity, and payload is a list
            // of image resource ids indexed by position.
            0 -> {
                val holder = first as MutableBindingHolder
                val position = second as Int
                val builder = owner as AdapterBuilder
                val content = builder.getItem(position) as String
                val binding = holder.binding as ChatItemRobot
                val activity = extra as ChatRobotActivity

                // Only the row matching the activity's current page index is highlighted, and
                // every other row is reset to colour 0 so it drops an earlier highlight.
                if (activity.findPageIndex(activity.pageId) == position) {
                    binding.root.setBackgroundColor(activity.getColor(R.color.chat_7fff666))
                } else {
                    binding.root.setBackgroundColor(0)
                }
                binding.tvContent.text = content
                // The payload needs an entry for every position, and each entry is read as a
                // Number.
                binding.tvStart.setImageResource(((payload as ArrayList<*>)[position] as Number).toInt())
                binding.root.setOnClickListener(
                    ChatClickListener(
                        activity,
                        position,
                        builder
                    )
                )
            }

            else -> {
                // In this mode extra carries the token and payload carries the message.
                val errorCode = first as Int
                val errorMsg = second as String
                val viewModel = owner as LoginViewModel
                // Code 4009 stores the token and message and posts event 2 with "login_action"
                // instead of showing a toast. The loading dialog is dismissed in either case.
                if (errorCode == 4009) {
                    viewModel.token = extra as String
                    viewModel.message = payload as String
                    UserSession.postEvent(2, "login_action")
                } else {
                    viewModel.showToast(errorMsg)
                }
                viewModel.dismissLoadingDialog()
            }
        }
    }
}
