/*
 * Wraps an optional list of RetListBean records as one value.
 */
package com.torremex.library.entrys.device

data class SubmitY3DataRequest(var retList: List<RetListBean>?)
