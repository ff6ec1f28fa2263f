/*
 * Sends plain text to the platform's app; unlike Umeng Share, image bitmaps and files, thumbnails
 * and descriptions are dropped.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng Share's ShareAction (share-core is not served): shares the text, link or
 * video address through the platform's app with Android's send intent; without that app the
 * share fails.
 */
public class ShareAction {
    private final Activity activity;
    private String text = "";
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        media = video;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        if (!UMShareAPI.isInstalled(activity, platform)) {
            if (callback != null) callback.onError(platform, new IllegalStateException(platform + " is not installed"));
            return;
        }
        StringBuilder body = new StringBuilder(text);
        if (media instanceof UMWeb) {
            UMWeb web = (UMWeb) media;
            body.append('\n').append(web.title).append('\n').append(web.url);
        } else if (media instanceof UMVideo) {
            body.append('\n').append(((UMVideo) media).url);
        } else if (media instanceof UMImage && ((UMImage) media).url != null) {
            body.append('\n').append(((UMImage) media).url);
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(platform.getAppPackage())
                .putExtra(Intent.EXTRA_TEXT, body.toString().trim());
        activity.startActivity(send);
        // onResult fires once the app opens, not when the share ends as in Umeng Share.
        if (callback != null) callback.onResult(platform);
    }
}
