/*
 * Plays audio from a path through one MediaPlayer. play resets the player, sets the source,
 * installs a completion wrapper and prepares asynchronously, and onPrepared then starts playback
 * and sets isPlaying. Completion and errors both clear isPlaying and reset the player, so the next
 * play starts from a clean state.
 */
package com.torremex.module.chat.util

import android.media.AudioManager
import android.media.MediaPlayer

class AudioPlayer : MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {

    /**
     * If player setup in init throws, this stays uninitialised and any later use throws.
     */
    lateinit var myPlayer: MediaPlayer
    var isPlaying = false

    companion object {
        var instance: AudioPlayer? = null
    }

    init {
        try {
            myPlayer = MediaPlayer()
            myPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            myPlayer.setOnBufferingUpdateListener(this)
            myPlayer.setOnPreparedListener(this)
            myPlayer.setOnErrorListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Because play resets first, it can be called while audio is already playing.
     */
    fun play(path: String, completionListener: MediaPlayer.OnCompletionListener?) {
        myPlayer.reset()
        myPlayer.setDataSource(path)
        myPlayer.setOnCompletionListener(CompletionChainListener(this, completionListener))
        myPlayer.prepareAsync()
    }

    fun stop() {
        isPlaying = false
        myPlayer.stop()
        myPlayer.reset()
    }

    override fun onBufferingUpdate(mp: MediaPlayer, percent: Int) {}

    /**
     * Returning false lets MediaPlayer go on to call the completion listener as well.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        stop()
        return false
    }

    override fun onPrepared(mp: MediaPlayer) {
        myPlayer.start()
        isPlaying = true
    }
}
