package com.torremex.library.base.utils

object ThrottleState {
    var lastTime: Long = 0
}
