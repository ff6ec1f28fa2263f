/*
 * Contract for components that accept a ChatAiActionListener for clicks.
 */
package com.torremex.module.chat.ai

interface ClickListenerSetter<T> {
    fun setOnClickListener(listener: ChatAiActionListener)
}
