/*
 * Empty subclass of NurseBaseModel that only passes the Application through.
 */
package com.torremex.module.nurse.model

import android.app.Application
import com.torremex.module.nurse.base.NurseBaseModel

class NurseCommentDetailActivityModel(application: Application) : NurseBaseModel(application) {
}
