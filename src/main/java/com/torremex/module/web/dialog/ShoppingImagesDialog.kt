/*
 * A dialog sized from the screen width that either saves a snapshot of its top layout as a JPEG or
 * reacts to tapped views that carry an Int tag. It is its own LifecycleOwner through a registry
 * set to INITIALIZED. onCreate must run before any click, because the views are looked up there
 * and dereferenced with !!. A save goes drawing cache → file in the "image" folder → MediaStore
 * insert and scanner broadcast → toast → dismiss. Any other click compares the view's tag with
 * selectedTag; on a change it clears the title layout and posts a PageVisibilityRunnable.
 */
package com.torremex.module.web.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.util.CommonHelpers
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torremex.library.base.R as BaseR
import com.torremex.module.web.R
import com.torremex.module.web.model.ShoppingShareModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import app.toast.showResText
import visibility.PageVisibilityRunnable

class ShoppingImagesDialog constructor(context: Context) : AlertDialog(context, BaseR.style.base_DialogStyle), LifecycleOwner, View.OnClickListener {

    var rootLayout: RelativeLayout? = null
    var contentLayout: RelativeLayout? = null
    var topLayout: RelativeLayout? = null
    var shareTitleLayout: LinearLayout? = null
    var saveLayout: LinearLayout? = null
    var loadingLayout: RelativeLayout? = null
    var backgroundImage: ImageView? = null
    /**
     * 96 dp in pixels; at density 3 this is 288.
     */
    var imageHeight = 0
    var selectedTag = 0
    val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Handler() with no argument binds to the looper of the thread that builds the dialog.
     */
    val handler = Handler()

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window wraps its content, and the root size set below decides the real dimensions.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(R.layout.web_dialog_shop_images)

        ShoppingShareModel(context)

        rootLayout = findViewById(R.id.layout_root)
        backgroundImage = findViewById(R.id.iv_background)
        saveLayout = findViewById(R.id.layout_save)
        shareTitleLayout = findViewById(R.id.layout_share_title)
        topLayout = findViewById(R.id.layout_top)
        loadingLayout = findViewById(R.id.layout_loading)
        contentLayout = findViewById(R.id.layout_content)

        val dm = context.resources.displayMetrics
        val screenWidth = dm.widthPixels
        imageHeight = (96 * dm.density).toInt()

        saveLayout!!.setOnClickListener(this)

        // The cast requires the root layout's parent to be a FrameLayout.
        val params: FrameLayout.LayoutParams = rootLayout!!.layoutParams as FrameLayout.LayoutParams
        // Example: on a 1080-pixel-wide screen at density 3 the root is 864 wide and 540 + 288 =
        // 828 high.
        params.width = (screenWidth * 0.8f).toInt()
        params.height = (screenWidth * 0.5f).toInt() + imageHeight
        rootLayout!!.layoutParams = params
    }

    override fun onClick(v: View) {
        if (v === saveLayout) {
            // The drawing cache holds the top layout's current rendering as the bitmap to save.
            topLayout!!.isDrawingCacheEnabled = true
            topLayout!!.buildDrawingCache()
            val bitmap = topLayout!!.drawingCache
            val fileName = "Share_Shopping_${System.currentTimeMillis()}.jpg"
            val filePath = CommonHelpers.filesFolder(context, "image").path
            var absolutePath = ""
            // An empty folder path skips the write, leaving absolutePath empty so the error toast
            // shows.
            if (!TextUtils.isEmpty(filePath)) {
                val dirFile = File(filePath)
                if (!dirFile.exists()) { //如果不存在，那就建立这个文件夹
                    dirFile.mkdir()
                }
                val imageFile = File(dirFile, fileName)
                try {
                    val fos = FileOutputStream(imageFile)
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                    } finally {
                        fos.close()
                    }
                    // Set only after compress, flush and close finish without an exception.
                    absolutePath = imageFile.absolutePath

                    // Adds the image to the media store and then asks the scanner to index the
                    // written file.
                    MediaStore.Images.Media.insertImage(context.contentResolver, imageFile.absolutePath, fileName, null)

                    val uri = Uri.fromFile(imageFile)
                    context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // The bitmap is recycled whether or not the write succeeded.
                    bitmap.recycle()
                }
            }

            // The success message depends on the image file having been written.
            if (TextUtils.isEmpty(absolutePath)) {
                showResText(R.string.web_share_shop_images_save_error)
            } else {
                showResText(R.string.web_share_shop_images_save_success)
            }
            // The dialog closes after either toast.
            dismiss()
        } else {
            val tag = v.tag
            // Every view other than the save button must carry an Int tag for this cast.
            val i = tag as Int
            // Tapping the already selected tag does nothing.
            if (i != this.selectedTag) {
                this.selectedTag = i
                shareTitleLayout!!.removeAllViewsInLayout()
                // Posting runs the runnable after the current click handling ends.
                handler.post(PageVisibilityRunnable(this, true, 1))
            }
        }
    }

}
