/*
 * Mutable pair of an optional after-sale list and recipient info, both starting null.
 */
package com.torremex.library.entrys.sale

data class AfterSaleEntry(
    var list: List<MaintenanceBean>? = null,//售后列表
    var recipientInfo: RecipientBean? = null//收件人信息
)
