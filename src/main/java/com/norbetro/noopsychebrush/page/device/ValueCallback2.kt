/*
 * A callback that receives the changed swipe-point and fault counts together.
 */
package com.norbetro.noopsychebrush.page.device

interface ValueCallback2 {
    fun onValuesChanged(swipePointNum: Int, faultCount: Int)
}
