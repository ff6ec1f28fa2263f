/*
 * Connection model with no members of its own; all behavior comes from BaseBleModel.
 */
package com.norbetro.noopsychebrush.page.device.ui.connect

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class ConnectDeviceModel(application: Application) : BaseBleModel(application)
