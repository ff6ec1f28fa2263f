/*
 * Callback contract with a single method that takes no arguments.
 */
package com.torremex.module.chat

interface ChatCallback {
    fun onCallback();
}
