package com.norbetro.noopsychebrush.page.main

/**
 * The answer of GetAllResources: the guide's public configuration. The main page also fills one
 * with the resource versions of that configuration's network section to store them.
 */
class PublicData {
    var guidePublic: GuidePublic? = null
    var habitTest: Int = 0
    var scheme: Int = 0
    var medals: Int = 0
    var project: Int = 0
    var projectGrade: Int = 0
    var popAdv: Int = 0
    var childLed: Int = 0
    var childMusic: Int = 0
}

/**
 * The guide's public configuration: whether the server's addresses are synced (the kids, default
 * and mall addresses), the address of the data interface, and the resource versions.
 */
class GuidePublic {
    var isSync: Boolean = false
    var kidsurl: String? = null
    var dashedURL: String? = null
    var mallServer: String? = null
    var network: GuideNetwork? = null
}

/** The current version of each public resource on the server. */
class GuideNetwork {
    var habit: Int = 0
    var scheme: Int = 0
    var medals: Int = 0
    var project: Int = 0
    var projectGrade: Int = 0
    var popAdv: Int = 0
    var childLed: Int = 0
    var childMusic: Int = 0
}
