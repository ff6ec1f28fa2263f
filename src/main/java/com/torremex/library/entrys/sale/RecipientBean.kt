/*
 * Holds recipient contact details and four parts of explanation text, all nullable strings that
 * default to null.
 */
package com.torremex.library.entrys.sale

data class RecipientBean(
    var recipients: String? = null,
    var recipientNumber: String? = null,
    var recipientAddress: String? = null,
    var recipientPost: String? = null,
    var explainHead: String? = null,
    var explainTitle: String? = null,
    var explainBody: String? = null,
    var explainFoot: String? = null
)
