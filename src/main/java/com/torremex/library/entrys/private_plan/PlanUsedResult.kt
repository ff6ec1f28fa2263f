package com.torremex.library.entrys.private_plan

/**绑定刷头（key-value）
 * ═════════════════════════════════════════
 * scheme_id:（string）方案id
 * scheme_type:（int）方案类型   */
data class PlanUsedResult(val schemeId: String? = "", val schemeType: Int)
