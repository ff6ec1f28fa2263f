package com.torremex.library.entrys.private_plan

/**获取自己的计划以及公共的计划
 * ═════════════════════════════════════════
 * system:（List<PlanEntity>）系统方案
 * custom:（List<PlanEntity>）自定义方案
 * */
data class PrivatePlanResult(
        var system: List<PlanEntity>? = null,
        var custom: List<PlanEntity>? = null)
