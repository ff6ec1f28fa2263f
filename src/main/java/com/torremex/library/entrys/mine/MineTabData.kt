/*
 * One tab entry's icons, title, count and url; count defaults to 0, the rest to null.
 */
package com.torremex.library.entrys.mine

data class MineTabData(
    var ico: String? = null,
    var darkIco: String? = null,
    var title: String? = null,
    var count: Int = 0,
    var url: String? = null,
    var buriedPoint: String? = null//埋点事件
)
