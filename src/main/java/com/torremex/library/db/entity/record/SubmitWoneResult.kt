/*
 * Holds nullable success, failure and abandon lists from a record submission.
 */
package com.torremex.library.db.entity.record

import java.io.Serializable

data class SubmitWoneResult(
    var successList: List<SuccessInfo>? = null,
    var faildList: List<FaildInfo>? = null,
    var abandList: List<AbandInfo>? = null
) : Serializable
