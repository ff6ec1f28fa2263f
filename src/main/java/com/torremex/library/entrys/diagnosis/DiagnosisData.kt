package com.torremex.library.entrys.diagnosis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * 诊断数据
 */
@Parcelize
data class DiagnosisData(
    val diagnosisTitle: String? = "",//标题
    val diagnosisName: String? = "",//名称
    val reason: String? = "",//原因
) : Parcelable
