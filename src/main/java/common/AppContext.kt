package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torremex.library.base.BaseApplication

/**
 * Holds the running application, and the image binding adapters that the layouts' bindings call.
 * BaseApplication sets the application first thing in onCreate, so any code that runs after the
 * application started can reach it without a Context of its own.
 */
object AppContext {
    @JvmStatic
    lateinit var application: BaseApplication

    @JvmStatic
    fun getContext(): Context = application

    /** Loads the picture at url into the view; the placeholder shows until it loads and if it fails. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Shows a drawable resource in the view; 0 clears it. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
