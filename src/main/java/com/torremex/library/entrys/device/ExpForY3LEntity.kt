/*
 * Wraps a single mutable integer exp value in a data class.
 */
package com.torremex.library.entrys.device

data class ExpForY3LEntity(var exp: Int)
