/*
 * Only the url reaches a share; ShareAction ignores bitmap, file and thumb.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import java.io.File;

/** Stand-in for Umeng Share's image: a bitmap, a file or a URL. */
public class UMImage {
    public final Bitmap bitmap;
    public final File file;
    public final String url;
    public UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this(bitmap, null, null);
    }

    public UMImage(Context context, File file) {
        this(null, file, null);
    }

    public UMImage(Context context, String url) {
        this(null, null, url);
    }

    private UMImage(Bitmap bitmap, File file, String url) {
        this.bitmap = bitmap;
        this.file = file;
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
