package com.torremex.library.entrys.private_plan

/**分组信息
 * ═════════════════════════════════════════
 * project_id:（string）项目id
 * molecule:   (int)每组刷牙的时长
 * denominator（int）一共有物几组*/
data class PrivatePlanPointResult(val projectId: String,
                                  val molecule: Int, val denominator: Int)
