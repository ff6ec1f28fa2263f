package com.norbetro.noopsychebrush.page.device

import android.content.ContextWrapper
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.torremex.library.db.UserDatabase
import com.torremex.library.entrys.device.SubmitY3DataRequest
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushDeadGuidance2Activity

/**
 * Mode decides what the arguments and host are: mode 0 needs an TorremexDataService host, any other
 * mode a BrushDeadGuidance2Activity, or the casts fail.
 */
class SubmitResultHandler(
    private val host: ContextWrapper,
    private val mode: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val resp = p3 as SubmitY3DataRequest?
                val retList = resp?.retList
                if (retList != null) {
                    for (retBean in retList) {
                        // Only entries flagged "S" are deleted as uploaded; the others stay for the next upload.
                        if (!TextUtils.equals(retBean.flag, "S")) continue
                        UserDatabase.getInstance(
                            (host as TorremexDataService).mContext,
                            host.userId
                        ).userPlanDao().deleteRecordList(retBean.localId)
                    }
                }
            }

            else -> {
                // Other modes receive navigation arguments; only the destination id is kept on the
                // activity.
                val navController = p1 as NavController
                val destination = p2 as NavDestination
                val args = p3 as Bundle?
                destination.label.toString()
                (host as BrushDeadGuidance2Activity).savedDestinationId = destination.id
            }
        }
    }
}
