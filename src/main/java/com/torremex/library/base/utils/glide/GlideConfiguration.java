package com.torremex.library.base.utils.glide;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import i6.a_2;

public class GlideConfiguration extends a_2 {
    @Override
    public final void a() {
    }

    @Override
    public final void b(Context context, c_2 builder) {
        builder.l = 6;
        // Disk cache in the app's internal cache folder "image_catch", capped at 50 MiB
        // (52,428,800 bytes).
        builder.i = new InternalCacheDiskCacheFactory(context, "image_catch", 50 * 1024 * 1024);
    }
}
