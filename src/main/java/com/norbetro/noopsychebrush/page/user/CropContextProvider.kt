/*
 * Hands the crop engine the activity stored in PictureCropEngine.mContext and throws if it is
 * unassigned.
 */
package com.norbetro.noopsychebrush.page.user

import android.content.Context

object CropContextProvider {
    fun getContext(): Context = PictureCropEngine.mContext
}
