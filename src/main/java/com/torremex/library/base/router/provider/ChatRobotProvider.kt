/*
 * Declares the ARouter service contract for chat: starting a chat from a fragment with a question
 * and data, looking up a nullable result by order product number, and building a view for an
 * activity, horizontal or not, under a tag.
 */
package com.torremex.library.base.router.provider

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.result.BrushWinPelnoVelResult

interface ChatRobotProvider : IProvider {
    fun startChat(fragment: Fragment, question: String, dataInfo: DataInfo)
    fun queryPelnoVelResult(orderProductNumber: String): BrushWinPelnoVelResult?
    fun createRobotView(activity: BaseMvvmAc<*, *>, isHorizontal: Boolean, tag: String): View
}
