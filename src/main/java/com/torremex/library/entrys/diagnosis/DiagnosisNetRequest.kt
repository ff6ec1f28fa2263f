package com.torremex.library.entrys.diagnosis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/***
 * 提交检测数据
 */
@Parcelize
data class DiagnosisNetRequest(
        val reportId: String? = "",
        val reportUrl: String? = "",//检测报告url
        val message: String? = "",
        val programId: String? = "",
        val pelsaNiaId: String? = "",
        val report: List<DiagnosisData>? = null
) : Parcelable
