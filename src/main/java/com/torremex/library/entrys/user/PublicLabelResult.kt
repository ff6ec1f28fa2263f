/*
 * Wraps one nullable string list, null by default, which is distinct from an empty list.
 */
package com.torremex.library.entrys.user

data class PublicLabelResult(var label: List<String>? = null)
