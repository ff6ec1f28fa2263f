/*
 * Declares the ARouter sharing contract: sharing by category with free-form arguments, passing on
 * activity results, sharing a rendered view, and sharing a web page entity. Every activity and
 * share-type parameter is nullable, so implementations have to accept null.
 */
package com.torremex.library.base.router.provider

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.module.web.activity.WebAc
import share.ShareEntity
import share.ShareCategory
import share.ShareType

interface TorremexShareProvider : IProvider {
    fun share(activity: BaseMvvmAc<*, *>?, category: ShareCategory, vararg args: Any?)
    fun handleActivityResult(activity: BaseMvvmAc<*, *>?, requestCode: Int, resultCode: Int, data: Intent?)
    fun shareView(activity: BaseMvvmAc<*, *>?, shareType: ShareType?, view: View)
    fun shareWeb(activity: WebAc?, shareType: ShareType?, shareEntity: ShareEntity?)
}
