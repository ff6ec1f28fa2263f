package com.torremex.module.nurse.model

import android.app.Application
import com.torremex.module.nurse.base.NurseBaseModel

/**
 * NurseBaseModel with the filter of the scheme list.
 */
class NurseAllSchemeFragmentModel(application: Application) : NurseBaseModel(application) {
    /** The schemes listed for a role are those made for its bound brush model. */
    fun getSchemeFilter(): String = boundModel
}
