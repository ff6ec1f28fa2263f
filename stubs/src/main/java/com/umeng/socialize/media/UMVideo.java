/*
 * ShareAction sends only the url.
 */
package com.umeng.socialize.media;

/** Stand-in for Umeng Share's video. */
public class UMVideo {
    public final String url;
    public String title;
    public String description;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
