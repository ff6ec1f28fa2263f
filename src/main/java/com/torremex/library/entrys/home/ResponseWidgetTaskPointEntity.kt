/*
 * Wraps a Points payload with a boolean state, an integer code and a message string; none of the
 * fields is nullable.
 */
package com.torremex.library.entrys.home

data class ResponseWidgetTaskPointEntity(var state :Boolean , var code:Int ,var msg:String , var data:Points
)
