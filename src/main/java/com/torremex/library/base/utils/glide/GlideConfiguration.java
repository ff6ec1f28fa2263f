/*
 * A Glide app module that sets log level 6 and keeps Glide's disk cache in an "image_catch" folder
 * within the app's internal cache directory.
 */
package com.torremex.library.base.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    public final void a() {
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setLogLevel(6);
        // 50 * 1024 * 1024 = 52,428,800 bytes is the cache's size limit.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_catch", 50 * 1024 * 1024));
    }
}
