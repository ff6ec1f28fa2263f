/*
 * Wraps one non-null text string in a data class with value equality.
 */
package com.torremex.library.entrys

data class TextResponse constructor(val text: String)
