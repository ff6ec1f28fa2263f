/*
 * Holds one recipient's contact details and four explanation text parts as a mutable record filled
 * from a RecipientBean through copyData.
 */
package com.torremex.library.db.entity.publicc

import com.torremex.library.entrys.sale.RecipientBean

data class RecipientEntity(
    /**收件人Id，用于更新数据库操作*/
    var _id: Int,
    /**收件人**/
    var recipients: String? = null,
    /**收件人电话**/
    var recipientNumber: String? = null,
    /**收件人地址**/
    var recipientAddress: String? = null,
    /**收件人邮编**/
    var recipientPost: String? = null,
    /**说明头部**/
    var explainHead: String? = null,
    /**说明标题**/
    var explainTitle: String? = null,
    /**说明正文**/
    var explainBody: String? = null,
    /**说明底部**/
    var explainFoot: String? = null,
) {
    /**
     * The no-arg constructor sets _id to 0 and every text field to an empty string, not null.
     */
    constructor() : this(0, "", "", "", "", "", "", "", "")

    /**
     * Overwrites all eight text fields from bean, nulls included, but leaves _id unchanged so the
     * record keeps its key for a later update.
     */
    fun copyData(bean: RecipientBean){
        recipients=bean.recipients
        recipientNumber=bean.recipientNumber
        recipientAddress=bean.recipientAddress
        recipientPost=bean.recipientPost
        explainHead=bean.explainHead
        explainTitle=bean.explainTitle
        explainBody=bean.explainBody
        explainFoot=bean.explainFoot
    }
}
