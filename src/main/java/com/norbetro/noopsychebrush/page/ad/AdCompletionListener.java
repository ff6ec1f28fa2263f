/*
 * Connects MediaPlayer completion to the ad screen. When playback reaches its end, onCompletion
 * asks the owning AdvertisingActivity to move on through navigateToNext.
 */
package com.norbetro.noopsychebrush.page.ad;

import android.media.MediaPlayer;

/**
 * 广告播放完成监听器
 */
public final class AdCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AdvertisingActivity activity;

    public AdCompletionListener(AdvertisingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = AdvertisingActivity.INITIAL_STATE;
        activity.navigateToNext();
    }
}
