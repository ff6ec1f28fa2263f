/*
 * Routes results from media pickers and wheel widgets to whatever screen object sits in `target`,
 * with `kind` choosing the branch. The primary constructor takes both values directly, while the
 * secondary ones derive `target` from a ViewGroup's overlay or, from `kind` alone, a HashMap or a
 * ServiceHandle built through RetrofitManager. onResult turns picked media into upload entries on
 * an after-sale screen, or into a crop request on a theme screen. onWheelSelected pushes a wheel
 * position into a dialog or a TimelongPicker, getItem reads from a list target, and the remaining
 * interface callbacks do nothing.
 */
package app.picker

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import app.common.AppHelpers
import app.network.RetrofitManager
import androidx.core.content.FileProvider
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torremex.library.base.dialog.ChooseStringDialog
import com.torremex.library.base.utils.CropFileHelper
import com.torremex.library.entrys.mine.UploadFileBean
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.theme.DeviceC2ThemeActivity
import item.ItemChangeListener
import java.io.File
import com.torremex.module.plan.page.add.TimelongPicker
import selection.SelectionListener
import service.ServiceHandle
import wheel.WheelChangeListener

/**
 * One listener shared by several screens. `kind` picks the branch and the type `target` is cast
 * to, and a mismatch throws ClassCastException.
 */
class PickerCallbacks(
    val kind: Int,
    val target: Any?
) :
    OnResultCallbackListener<LocalMedia>,
    WheelChangeListener,
    SelectionListener,
    ItemChangeListener {

    /**
     * Fixes `kind` at 0 and stores the group's overlay as `target`; with `kind` 0, onResult
     * follows its theme-crop branch and onWheelSelected its TimelongPicker branch.
     */
    constructor(group: ViewGroup) : this(0, group.overlay)

    /**
     * `kind` equal to 8 gives an empty HashMap; any other value creates the ServiceHandle API
     * through RetrofitManager.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> HashMap<Any, Any>()
            else -> RetrofitManager.createService(RetrofitManager.instance, ServiceHandle::class.java)
        }
    )

    override fun onWheelScrolled(wheelView: WheelView, position: Int) {
    }

    override fun onScrollStarted() {
    }

    override fun onScrollFinished() {
    }

    /**
     * Returns "" rather than null for an out-of-range position. `target` must be an ArrayList, or
     * the cast throws.
     */
    fun getItem(position: Int): Any? {
        // A negative position returns "" before `target` is cast at all; with a 3-element list,
        // position 3 also returns "".
        if (position >= 0) {
            val list = target as ArrayList<*>
            if (position < list.size) {
                return list[position]
            }
        }
        return ""
    }

    override fun onDismiss() {
    }

    override fun onCancel() {
    }

    /**
     * `kind` equal to 1 handles after-sale images; any other value starts cropping a theme image.
     */
    override fun onResult(value: ArrayList<LocalMedia?>?) {
        when (kind) {
            1 -> {
                // A null result list does nothing and leaves `target` uncast.
                if (value != null) {
                    val iterator = value.iterator()
                    // The cast happens before the loop, so an empty list still marks the screen as
                    // picked and re-uploads the files it already holds.
                    val activity = target as AddAfterSaleActivity
                    while (iterator.hasNext()) {
                        val media = iterator.next()
                        val uploadFileBean = UploadFileBean()
                        uploadFileBean.status = 0

                        uploadFileBean.name = media?.fileName
                        // A null list element throws here through `media!!`; the compressed path
                        // is used when the picker compressed the image, and the same choice builds
                        // the File below, so tempImages and imageFiles stay paired entry by entry.
                        uploadFileBean.path = if (media!!.isCompressed) {
                            media?.compressPath
                        } else {
                            media?.realPath
                        }
                        uploadFileBean.size = media.size
                        activity.tempImages.add(uploadFileBean)
                        activity.imageFiles.add(
                            File(
                                if (media.isCompressed) media.compressPath else media.realPath
                            )
                        )
                    }

                    activity.mediaPicked = true
                    val adapter = activity.imageAdapter
                    if (adapter != null) {
                        val images = activity.tempImages
                        adapter.isLocal = true
                        // The adapter shares the same tempImages list, and the add slot goes after
                        // the last image: with 3 images, addImagePosition is 3; a null list gives
                        // 0.
                        adapter.localPaths = images
                        adapter.addImagePosition = images?.size ?: 0
                        adapter.notifyDataSetChanged()
                    }
                    activity.mediaPicked = true
                    // imageFiles is only ever appended to here, so each pick uploads earlier
                    // picks' files again along with the new ones.
                    activity.viewModel.uploadPictures(activity.imageFiles)
                }
            }

            else -> {
                if (value != null) {
                    val cutPaths = ArrayList<String?>()
                    val iterator = value.iterator()

                    while (iterator.hasNext()) {
                        val media = iterator.next()
                        cutPaths.add(media?.cutPath)
                    }
                    val activity = target as DeviceC2ThemeActivity
                    activity.mediaPicked = true
                    // Only the first picked item is cropped, and an empty list throws on value[0].
                    val file = File(value[0]?.realPath.toString())
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        activity,
                        activity.packageName + ".fileprovider",
                        file
                    )
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 30 on, the crop file and output URI come from CropFileHelper.
                    // Older versions write into the external "theme" directory through a file URI.
                    val cropFile: File = if (sdkInt >= Build.VERSION_CODES.R) {
                        CropFileHelper.createCropFile(activity)!!
                    } else {
                        File(
                            activity.getExternalFilesDir("theme")?.absolutePath,
                            AppHelpers.timestampedName(StringBuilder("crop_"), ".jpg")
                        )
                    }
                    // Stored on the activity before launch; below API 30 the output URI is built
                    // from this field.
                    activity.cropFile = cropFile
                    val intent = Intent("com.android.camera.action.CROP")
                    // Read permission lets the chosen crop app open the FileProvider content URI.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.setDataAndType(uri, "image/*")
                    intent.putExtra("crop", "true")
                    // Requests a 1:2 crop scaled to 80 by 152 pixels and saved as JPEG, written to
                    // the output URI chosen below.
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 2)
                    intent.putExtra("outputX", 80)
                    intent.putExtra("outputY", 152)
                    intent.putExtra("scale", true)
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                    intent.putExtra("noFaceDetection", true)
                    if (sdkInt >= Build.VERSION_CODES.R) {
                        intent.putExtra("output", CropFileHelper.cropUri)
                    } else {
                        intent.putExtra("output", Uri.fromFile(activity.cropFile))
                    }

                    // The activity has to match request code 88211 in its result handling to
                    // receive the crop.
                    activity.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            activity.getString(R.string.device_x20_theme_crop_pic)
                        ), 88211
                    )
                }
            }
        }
    }

    override fun onFinish() {
    }

    override fun onWheelSelected(wheelView: WheelView, position: Int) {
        // `kind` equal to 3 means `target` is a ChooseStringDialog; otherwise it is a
        // TimelongPicker.
        when (kind) {
            3 -> {
                val dialog = target as ChooseStringDialog
                // The position indexes dialog.items directly, so a wheel position past its end
                // throws.
                dialog.caption = dialog.items[position]
                dialog.selectedPosition = position
            }
            else -> {
                val picker = target as TimelongPicker
                // The minute is set first, and then the second wheel is refreshed for that same
                // position.
                picker.minute = position
                picker.updateSecondWheel(position)
            }
        }
    }
}
