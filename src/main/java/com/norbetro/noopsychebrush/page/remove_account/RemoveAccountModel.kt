/*
 * Adds nothing to ActionModel; RemoveAccountFragment casts its action model to this type.
 */
package com.norbetro.noopsychebrush.page.remove_account

import android.app.Application
import com.torremex.library.base.mvvm.ActionModel

class RemoveAccountModel(application: Application) : ActionModel(application) {

}
