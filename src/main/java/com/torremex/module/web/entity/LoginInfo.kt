package com.torremex.module.web.entity

/**
 * The signed-in user's ids, tokens and app details that a web page asks for through the bridge
 * (getLoginInfo); sent to the page as JSON.
 */
class LoginInfo {
    var appUserId: String? = null
    var userId: String? = null
    var mallUserId: String? = null
    var accessToken: String? = null
    var refreshToken: String? = null
    var appAgent: String? = null
    var appLanguage: String? = null
    var clientId: Int = 0
    var appVersion: String? = null
}
