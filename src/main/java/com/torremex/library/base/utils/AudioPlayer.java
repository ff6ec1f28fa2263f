/*
 * Plays audio from a path or URL through one MediaPlayer on the music stream: play() resets and
 * prepares asynchronously, onPrepared starts playback and sets isPrepared, and stop() and onError
 * clear the flag and reset the player for the next play().
 */
package com.torremex.library.base.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class AudioPlayer implements MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {
    public boolean isPrepared;

    public MediaPlayer player;

    /**
     * Buffering updates go to the caller's listener, not to this class's empty onBufferingUpdate,
     * while prepared and error events come back here.
     */
    public AudioPlayer(MediaPlayer.OnBufferingUpdateListener listener) {
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnBufferingUpdateListener(listener);
            player.setOnPreparedListener(this);
            player.setOnErrorListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void play(String path, MediaPlayer.OnCompletionListener completionListener) throws Exception {
        // Reset puts the player back into the idle state, which setDataSource needs after an
        // earlier track.
        player.reset();
        player.setDataSource(path);
        player.setOnCompletionListener(completionListener);
        player.prepareAsync();
    }

    public void stop() {
        if (player == null) {
            return;
        }
        isPrepared = false;
        player.stop();
        player.reset();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        isPrepared = false;
        stop();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
        isPrepared = true;
    }
}
