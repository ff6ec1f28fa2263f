package com.torremex.module.chat.ui

/** A value handed out once: after the first read, getContentIfNotHandled gives null. */
class Event<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
