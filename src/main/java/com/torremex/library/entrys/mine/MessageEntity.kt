/*
 * Holds one message as a required integer messageId plus optional title, href, picture, content
 * and date strings, each defaulting to null.
 */
package com.torremex.library.entrys.mine

data class MessageEntity (

        var messageId: Int,
        var title: String? = null,
        var href: String? = null,
        var picture: String? = null,
        var content: String? = null,
        var date: String? = null
)
