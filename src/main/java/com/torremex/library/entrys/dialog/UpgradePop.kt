package com.torremex.library.entrys.dialog

//等级相关
data class UpgradePop(
    var isLeveUp:Boolean = false,
    var bagInfo:UpgradeInfo? = null,
)
