package com.torremex.module.web.entity

/** What a web page sends with goToApp: the in-app address (ocleanapp://...) to open. */
class GotoEntity {
    var path: String? = null
}
