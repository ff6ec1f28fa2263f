package com.torremex.library.base.mvvm

import android.app.Application
import androidx.databinding.ObservableField

/**
    限定类型参数
 */
open class ActionViewModel<M : ActionModel>(application: Application) :
        BaseViewModel<M>(application) {
    @JvmField val selfRef = this
    val title: ObservableField<String> = ObservableField("")
    val message: ObservableField<String> = ObservableField("")
    val visible: ObservableField<Boolean> = ObservableField(true)
    val loading2: ObservableField<Boolean> = ObservableField(false)
    val cancelable: ObservableField<Boolean> = ObservableField(false)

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
