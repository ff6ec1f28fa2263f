package com.torremex.library.db.entity.user

/**
 * Two searches with the same text still differ when _id or addTime differ.
 */
data class NewsSearchEntity(
     var _id: Int = 0,
     var text: String? = null,            //搜索内容
     var addTime: String? = null          //当前时间
) {
     // The no-argument form starts with empty strings rather than the null defaults
     constructor() : this(0, "", "")
}
