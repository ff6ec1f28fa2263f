/*
 * Holds the nullable pitch id returned for an image relevance result.
 */
package com.torremex.library.entrys.theme

data class RelevanceImageResult(
    var pitchId: String?
)
