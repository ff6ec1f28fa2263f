package com.torremex.library.entrys.resource

/**
 * @description 自定义档位
 */
data class CustomGrade(
        var text: String = "",//档位名称
        var value: String = "",             //档位值
        var isShow: Int = 0,             //是否显示档位
)
