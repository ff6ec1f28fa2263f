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

    /** The title bar (base_layout_status_title): back arrow, text or image button on the right. */
    @JvmField
    val showBackButton: ObservableField<Boolean> = ObservableField(true)
    @JvmField
    val showNextButton: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val nextText: ObservableField<String> = ObservableField("")
    @JvmField
    val showNextImageButton: ObservableField<Boolean> = ObservableField(false)
    @JvmField
    val imageRes: ObservableField<Int> = ObservableField(0)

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

}
