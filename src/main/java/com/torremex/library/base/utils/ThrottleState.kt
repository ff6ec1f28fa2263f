/*
 * Holds one process-wide last-click timestamp, starting at 0, shared by every caller.
 */
package com.torremex.library.base.utils

object ThrottleState {
    var lastClickTime: Long = 0
}
