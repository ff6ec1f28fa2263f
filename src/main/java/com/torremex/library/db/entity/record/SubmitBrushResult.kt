/*
 * Holds the result of submitting brush records: success, failure and abandon lists per record,
 * plus experience gains, awards, medal, point and upgrade pop-up data.
 */
package com.torremex.library.db.entity.record

import com.torremex.library.entrys.dialog.UpgradePop
import java.io.Serializable

data class SubmitBrushResult(
    var successList: List<SuccessInfo>? = null,
    var faildList: List<FaildInfo>? = null,
    var abandList: List<AbandInfo>? = null,
    var boxAddExp: Int = 0,
    var petAddExp: Int = 0,
    var dhAward: List<DhAwardBean>? = null,
    var medal: MedalBean? = null,
    var point: PointBean? = null,
    var upgradePop: UpgradePop? = null,
) : Serializable
