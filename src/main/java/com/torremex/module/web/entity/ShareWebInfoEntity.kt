/*
 * Holds what is shared: a title, thumbnail, description and link, with no defaults.
 */
package com.torremex.module.web.entity

data class ShareWebInfoEntity(
    var title: String?,
    var thumbUrl: String?,
    var description: String?,
    var shareUrl: String?
)
