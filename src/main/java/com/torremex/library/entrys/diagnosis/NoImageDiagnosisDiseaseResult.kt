package com.torremex.library.entrys.diagnosis

/**
 * 诊断返回结果
 * pelsaNiaId 养护方案id
 * programId 口腔程式id
 */
data class NoImageDiagnosisDiseaseResult(
    val message:String?=null,
    val programId:String?=null,
    val pelsaNiaId:String?=null
)
