package com.torremex.library.base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads pictures into image views with Glide, tied to the view's lifecycle.
 */
object ImageLoader {

    /** Loads url into view; a null url clears the view. */
    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /** Loads url into view, showing placeholder while it loads and when it can't be had. */
    @JvmStatic
    fun load(view: ImageView, url: String?, placeholder: Int) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** [load] under the name most screens call. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = load(view, url)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int) = load(view, url, placeholder)

    /** Loads a drawable resource (an animated one plays) into view. */
    @JvmStatic
    fun loadImage(view: ImageView, resId: Int) {
        Glide.with(view).load(resId).into(view)
    }
}

/** Loads url into this view, as [ImageLoader.load] does. */
fun ImageView.loadImage(url: String?) = ImageLoader.load(this, url)
