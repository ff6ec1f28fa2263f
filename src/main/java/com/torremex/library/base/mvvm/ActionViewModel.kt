package com.torremex.library.base.mvvm

import android.app.Application
import androidx.databinding.ObservableField

/**
    限定类型参数
 */
open class ActionViewModel<M : ActionModel>(application: Application) :
        BaseViewModel<M>(application) {
    @JvmField val selfRef = this
    @JvmField
    val title: ObservableField<String> = ObservableField("")
    val message: ObservableField<String> = ObservableField("")
    val visible: ObservableField<Boolean> = ObservableField(true)
    val loading2: ObservableField<Boolean> = ObservableField(false)
    val cancelable: ObservableField<Boolean> = ObservableField(false)

    /**
     * The title bar (base_layout_status_title) under its binding's names: the back arrow is
     * [visible], the text button on the right [loading2] with [message] (what showLoading sets),
     * the image button [cancelable] with [counter].
     */
    @JvmField
    val showBackButton: ObservableField<Boolean> = visible
    @JvmField
    val showNextButton: ObservableField<Boolean> = loading2
    @JvmField
    val nextText: ObservableField<String> = message
    @JvmField
    val showNextImageButton: ObservableField<Boolean> = cancelable

    open fun postBackEvent() {
        // For fragment-scoped view models, NextClickEvent calls onViewReady on the activity rather
        // than navigating back.
        events.postValue(ViewEvent.NextClickEvent)
    }

    fun showLoading(hint: String?) {
        loading2.set(true)
        // Only sets the flag and text. loading2 is not reset anywhere in this class.
        message.set(hint)
    }

    fun setTitleRes(resId: Int) {
        title.set(getApplication<Application>().getString(resId))
    }

    fun setTitle(title: String) {
        this.title.set(title)
    }

    val counter: ObservableField<Int> = ObservableField(0)
    @JvmField
    val imageRes: ObservableField<Int> = counter

}
