/*
 * When playback finishes, this clears the player's playing flag and resets it, then forwards the
 * event to the caller's listener, if there is one.
 */
package com.torremex.module.chat.util

import android.media.MediaPlayer

class CompletionChainListener(
    val audioPlayer: AudioPlayer,
    val originalListener: MediaPlayer.OnCompletionListener?
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        audioPlayer.isPlaying = false
        audioPlayer.myPlayer.reset()
        originalListener?.onCompletion(player)
    }
}
