/*
 * Routes callbacks from a media picker, a tab bar, a wheel picker and an address picker to the
 * screen that owns them. The screen is whatever object sits in payload. Each callback casts
 * payload to the one type it needs, so an instance serves only the callbacks that match what it
 * was built with; any other cast throws. onResult uses kind to choose its work: kind 4 queues and
 * uploads after-sale images, and every other kind sends the first picked image to a system crop
 * screen. The address methods chain findCountyIndex through counties and cities down to the
 * province list held in payload.
 */
package app.common

import address.AddressProvider
import addressdata.CityItem
import addressdata.ProvinceItem
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torremex.library.base.utils.CropFileHelper
import com.torremex.library.entrys.mine.UploadFileBean
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import java.io.File
import com.torremex.library.widget.navigationbar.OnTabSelectedListener
import com.torremex.module.plan.page.add.PlanModePicker
import preview.PreviewItem
import wheel.WheelChangeListener

class SelectionCallbacks(
    @JvmField val kind: Int
) : OnResultCallbackListener<LocalMedia>, OnTabSelectedListener, WheelChangeListener, AddressProvider {

    /**
     * Starts null with the primary constructor. Every method that casts payload throws until it is
     * set.
     */
    @JvmField
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) : this(kind) {
        this.payload = payload
    }

    /**
     * Wraps a copy of the list, with kind 0, so the address lookups read the copy and never the
     * caller's list.
     */
    constructor(list: ArrayList<*>) : this(0, ArrayList(list))

    private fun doNothing() {}

    private fun skip() {}

    /**
     * Cancelling the picker leaves every screen unchanged.
     */
    override fun onCancel() {
    }

    override fun onResult(result: ArrayList<LocalMedia?>?) {
        when (kind) {
            4 -> {
                if (result == null) return
                val activity = payload as AddAfterSaleActivity
                for (media in result) {
                    val bean = UploadFileBean()
                    bean.status = 0
                    bean.name = media?.fileName
                    // A compressed result uses its compressed file and any other uses its original
                    // file. A null entry in result throws here.
                    bean.path = if (media?.isCompressed!!) media!!.compressPath else media!!.realPath
                    bean.size = media.size
                    activity.tempImages.add(bean)
                    // This uses the same path rule as bean.path, and one entry is appended to each
                    // list per item, so imageFiles and tempImages stay index-aligned.
                    activity.imageFiles.add(File(if (media.isCompressed) media.compressPath else media.realPath))
                }
                activity.mediaPicked = true
                // The adapter may still be null. The beans and files are queued either way and the
                // upload below still runs.
                val adapter = activity.imageAdapter
                if (adapter != null) {
                    val beans = activity.tempImages
                    adapter.isLocal = true
                    adapter.localPaths = beans
                    // A null bean list puts the add slot at 0.
                    adapter.addImagePosition = beans?.size ?: 0
                    adapter.notifyDataSetChanged()
                }
                activity.mediaPicked = true
                // Entries are only ever appended in this method, so the upload gets everything
                // collected in activity.imageFiles.
                activity.viewModel.uploadPictures(activity.imageFiles)
            }
            else -> {
                if (result == null) return
                val list = ArrayList<String?>()
                result.forEach { media ->
                    list.add(media?.cutPath)
                }

                // Every kind other than 4 lands here. Only result[0] is used, so an empty result
                // throws below.
                val activity = payload as DeviceThemeActivity
                activity.mediaPicked = true
                val file = File(result[0]?.realPath.toString())
                // The authority is packageName + ".fileprovider". It has to match a declared
                // FileProvider, or the call throws instead of returning a content Uri.
                val uriForFile = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                val sdkInt = Build.VERSION.SDK_INT
                val cropFile: File
                // On R and later, CropFileHelper creates the target file and the intent writes to
                // CropFileHelper.cropUri. Older versions get a timestamped "crop_….jpg" in the
                // app's external "theme" directory, written through a plain file Uri.
                if (sdkInt >= Build.VERSION_CODES.R) {
                    cropFile = CropFileHelper.createCropFile(activity)!!
                } else {
                    cropFile = File(
                        activity.getExternalFilesDir("theme")?.absolutePath,
                        AppHelpers.timestampedName(StringBuilder("crop_"), ".jpg")
                    )
                }
                activity.cropFile = cropFile
                // System crop intent with a 1:2 aspect ratio and an 80x152 output
                val intent = Intent("com.android.camera.action.CROP")
                // Lets the crop app read the content Uri made above.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.setDataAndType(uriForFile, "image/*")
                intent.putExtra("crop", "true")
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
                // The crop result returns to the activity's onActivityResult under request code
                // 88211, and the cropped image is written to the output Uri set above.
                activity.startActivityForResult(
                    Intent.createChooser(intent, activity.getString(R.string.device_x20_theme_crop_pic)),
                    88211
                )
            }
        }
    }

    override fun onWheelScrolled(wheelView: WheelView, position: Int) {
    }

    override fun provinces(): List<*> {
        return payload as List<*>
    }

    override fun cities(provinceIndex: Int): List<*> {
        val items = payload as List<ProvinceItem>
        // An empty province list yields a new empty list rather than an index error. An index of
        // -1 means the first province, so with three provinces cities(-1) returns
        // provinces[0].cityList. Any other out-of-range index throws.
        if (items.isEmpty()) return ArrayList<Any?>()
        return items[if (provinceIndex == -1) 0 else provinceIndex].cityList
    }

    /**
     * The first county whose code equals codeOrName, or whose name contains codeOrName, wins. The
     * result is -1 if codeOrName is null or nothing matches.
     */
    override fun findCountyIndex(provinceIndex: Int, cityIndex: Int, codeOrName: String?): Int {
        return if (codeOrName == null) -1
        else {
            // counties resolves -1 indexes to the first province and first city, so the search
            // runs over that city's counties.
            val items = counties(provinceIndex, cityIndex) as List<addressdata.DistrictItem>
            // Items are tested in order. With names ["Ba", "Haidian", "Haizhu"] and codeOrName
            // "Hai", the result is 1, because "Haidian" is the first name that contains it.
            items.indexOfFirst {
                it.code == codeOrName.toString()
                        || it.name.contains(codeOrName.toString())
            }
        }
    }

    /**
     * This uses the same rule as findCountyIndex: an exact code match or a name containing
     * codeOrName, otherwise -1.
     */
    override fun findProvinceIndex(codeOrName: String?): Int {
        return if (codeOrName == null) -1
        else {
            val items = payload as List<ProvinceItem>
            items.indexOfFirst {
                it.code == codeOrName.toString()
                        || it.name.contains(codeOrName.toString())
            }
        }
    }

    /**
     * This is the same code-or-name rule as the other finders. It runs over cities(provinceIndex),
     * so a provinceIndex of -1 searches the first province.
     */
    override fun findCityIndex(provinceIndex: Int, codeOrName: String?): Int {
        return if (codeOrName == null) -1
            else {
                val items = cities(provinceIndex) as List<CityItem>
                items.indexOfFirst {
                    it.code == codeOrName.toString()
                            || it.name.contains(codeOrName.toString())
                }
            }
    }

    /**
     * An empty city list yields an empty county list. A cityIndex of -1 picks the first city, the
     * same way cities treats a provinceIndex of -1.
     */
    override fun counties(provinceIndex: Int, cityIndex: Int): List<*> {
        val cities = cities(provinceIndex)
        if (cities.isEmpty()) return ArrayList<Any?>()
        return (cities[if (cityIndex == -1) 0 else cityIndex] as CityItem).countyList
    }

    override fun showsProvinces(): Boolean {
        return true
    }

    override fun showsCounties(): Boolean {
        return true
    }

    override fun onScrollStarted() {}

    override fun onScrollFinished() {}

    /**
     * The position is stored without a range check. The picker reads selectedIndex itself.
     */
    override fun onWheelSelected(wheelView: WheelView?, position: Int) {
        (payload as PlanModePicker).selectedIndex = position
    }

    /**
     * The tab is shown first and then recorded, so selectedTab only changes after showTab returns.
     */
    override fun onTabSelected(position: Int) {
        val activity = payload as MainActivity
        // A null tabAdapter throws before selectedTab is updated.
        activity.tabAdapter!!.showTab(position)
        activity.selectedTab = position
    }


    override fun toString(): String {
        return when (kind) {
            0 -> {
                super.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The loading view is hidden in both branches.
     */
    fun fadeInThumbnail() {
        val item = payload as PreviewItem
        item.loading.visibility = View.GONE
        // An empty url hides the thumbnail view instead of animating it. A null imageInfo
        // throws.
        if (item.imageInfo!!.getUrl().isNotEmpty()) {
            item.getThumbnailView().visibility = View.VISIBLE
            val animator = ViewCompat.animate(item.getThumbnailView())
            // The fade runs from the view's current alpha to 1 over 1000 ms. A view already at
            // alpha 1 shows no visible fade.
            animator.alpha(1.0f)
            animator.setDuration(1000L)
            animator.start()
        } else {
            item.getThumbnailView().visibility = View.GONE
        }
    }

    /**
     * This is the fallback to fadeInThumbnail. The loading view and the thumbnail are both hidden,
     * and the drawable goes into the main image view.
     */
    fun showPlaceholder(drawable: ColorDrawable) {
        val item = payload as PreviewItem
        item.loading.visibility = View.GONE
        item.getThumbnailView().visibility = View.GONE
        item.getImageView().setImageDrawable(drawable)
    }

}
