/*
 * Each construction of this model calls init on the ShareManager instance.
 */
package com.torremex.module.web.model

import android.content.Context
import share.ShareManager

class ShoppingShareModel(mContext: Context) {
    init {
        ShareManager.instance.init()
    }

}
