/*
 * Wraps a single nullable server name string in one value.
 */
package com.torremex.library.entrys.device

data class ServerNameEntity(
    var serverName:String?
)
