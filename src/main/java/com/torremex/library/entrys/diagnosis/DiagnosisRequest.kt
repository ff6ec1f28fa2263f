package com.torremex.library.entrys.diagnosis

/**
 * 聊天请求
 */
data class DiagnosisRequest(
    var sessionId: String,// 会话id
    var message: String,// 消息
    var mac: String// 牙刷mac地址
)
