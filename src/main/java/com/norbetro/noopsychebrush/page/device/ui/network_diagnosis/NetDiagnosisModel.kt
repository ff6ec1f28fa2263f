/*
 * A BaseBleModel built from the Application that adds no members.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.app.Application
import com.torremex.library.base.mvvm.BaseBleModel

class NetDiagnosisModel(application: Application) : BaseBleModel(application)
