/*
 * Implements the chat robot provider registered under an ARouter path. It forwards a question to a
 * ChatK3Fragment, looks up a stored result by trace id through a lazily created shared repository,
 * and builds a small robot view whose background depends on the page. The three calls are
 * independent, and this class keeps no state of its own beyond the repository's shared instance.
 */
package com.torremex.module.chat.provider

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import common.AppContext
import store.BlindBoxStore as PelnoVelRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.SmallChatRobot
import com.torremex.module.chat.ui.ChatK3Fragment

@Route(path = "/module_chat/K3RobotChat")
class RobotChatImp : ChatRobotProvider {
    override fun startChat(fragment: Fragment, question: String, data: DataInfo) {
        // Only a ChatK3Fragment can send robot requests; any other fragment makes this call do
        // nothing.
        if (fragment is ChatK3Fragment) {
            fragment.sendRobotRequest(question, data)
        }
    }

    override fun queryPelnoVelResult(traceId: String): BrushWinPelnoVelResult? {
        // lazily create the shared repository (double-checked locking)
        if (PelnoVelRepository.instance == null) {
            synchronized(PelnoVelRepository::class.java) {
                if (PelnoVelRepository.instance == null) {
                    PelnoVelRepository.instance = PelnoVelRepository(AppContext.get())
                }
            }
        }
        // The block above sets instance before this read when it was still null, so every caller
        // after the first reuses one repository.
        val repository: PelnoVelRepository = PelnoVelRepository.instance!!
        return repository.getPelnoVelResult(traceId)
    }

    override fun createRobotView(
        baseAc: BaseMvvmAc<*, *>,
        isReportPage: Boolean,
        pageName: String,
    ): View {
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // view goes.
        val robot = DataBindingUtil.inflate<SmallChatRobot>(
            LayoutInflater.from(baseAc),
            R.layout.chat_robot_ai_small,
            null,
            false,
            null
        )

        // 根据页面名称和isReportPage设置不同背景
        val backgroundRes = when {
            // Branches are tried in order: any page other than "A3" or "A2" gets the default
            // background whatever isReportPage says. For example, ("B", true) gives def, ("A3",
            // true) gives boy, and ("A2", false) gives girl.
            pageName != "A3" && pageName != "A2" -> {
                R.drawable.chat_shape_border_robot_ai_bg_def
            }

            isReportPage -> {
                R.drawable.chat_shape_border_robot_ai_bg_boy
            }

            else -> {
                R.drawable.chat_shape_border_robot_ai_bg_girl
            }
        }

        robot.llRoot.setBackgroundResource(backgroundRes)

        return robot.root
    }

    override fun init(context: Context) {

    }
}
