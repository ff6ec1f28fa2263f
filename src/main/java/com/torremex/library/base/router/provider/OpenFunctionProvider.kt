/*
 * Declares an ARouter service that opens a function from an activity for a given health code.
 */
package com.torremex.library.base.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface OpenFunctionProvider : IProvider {
    fun openFunction(activity: FragmentActivity, healthCode: String)
}
