package androidx.camera.core.impl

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
import androidx.core.view.i0_2
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torremex.library.base.utils.CropFileHelper
import com.torremex.library.entrys.mine.UploadFileBean
import com.torremex.library.resource.R
import com.xiaomi.push.c3_2
import com.xiaomi.push.g3_2
import com.xiaomi.push.i3_2
import com.xiaomi.push.k3
import com.xiaomi.push.l3_2
import com.xiaomi.push.m3_2
import com.xiaomi.push.q3_2
import com.xiaomi.push.r3_2
import com.xiaomi.push.s3_2
import com.xiaomi.push.u2_2
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.theme.DeviceThemeActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader
import logging.ErrorLogger
import org.xmlpull.v1.XmlPullParser
import ne.PlanModePicker
import preview.PreviewItem
import pushconfig.PushRegion
import tab.OnTabSelectListener
import wheel.WheelChangeListener

/**
 * Behaviour depends on kind and on the runtime type of payload. Each callback casts payload to the
 * type it needs, so a mismatched payload throws ClassCastException.
 */
class y1_2(
    @JvmField val kind: Int
) : OnResultCallbackListener<LocalMedia>, OnTabSelectListener, WheelChangeListener, AddressProvider {

    @JvmField
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) : this(kind) {
        this.payload = payload
    }

    /**
     * The list is copied, so later changes to the argument do not reach payload. Kind 0 makes
     * toString fall back to the default.
     */
    constructor(list: ArrayList<*>) : this(0, ArrayList(list))

    private fun doNothing() {}

    private fun skip() {}

    override fun onCancel() {
    }

    /**
     * Kind 4 appends picked files for an AddAfterSaleActivity. Every other kind starts a crop for
     * a DeviceThemeActivity. A null result does nothing.
     */
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        when (kind) {
            4 -> {
                if (result == null) return
                val activity = payload as AddAfterSaleActivity
                for (media in result) {
                    val bean = UploadFileBean()
                    bean.status = 0
                    bean.name = media?.fileName
                    // A null media entry throws here.
                    bean.path = if (media?.isCompressed!!) media!!.compressPath else media!!.realPath
                    bean.size = media.size
                    activity.fileBeans.add(bean)
                    // This uses the same path rule as bean.path, and one entry is appended to each
                    // list per item, so files and fileBeans stay index-aligned.
                    activity.files.add(File(if (media.isCompressed) media.compressPath else media.realPath))
                }
                activity.mediaPicked = true
                val adapter = activity.imageAdapter
                if (adapter != null) {
                    val beans = activity.fileBeans
                    adapter.editable = true
                    adapter.items = beans
                    // A null bean list gives dataSize 0.
                    adapter.dataSize = beans?.size ?: 0
                    adapter.notifyDataSetChanged()
                }
                activity.mediaPicked = true
                // Entries are only ever appended in this method, so the upload gets everything
                // collected in activity.files.
                activity.getAfterSaleViewModel().uploadFiles(activity.files)
            }
            else -> {
                if (result == null) return
                val list = ArrayList<String?>()
                result.forEach { media ->
                    list.add(media?.cutPath)
                }

                val activity = payload as DeviceThemeActivity
                activity.mediaPicked = true
                // Only the first picked item is cropped, and an empty result list throws here.
                val file = File(result[0]?.realPath.toString())
                // The authority must equal packageName + ".fileprovider" as declared for the
                // FileProvider, or getUriForFile throws IllegalArgumentException.
                val uriForFile = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                val sdkInt = Build.VERSION.SDK_INT
                val cropFile: File
                // On API 30 and above, CropFileHelper supplies both the file and its URI. Older
                // versions write "crop_…jpg" into the app's external "theme" directory.
                if (sdkInt >= 30) {
                    cropFile = CropFileHelper.createCropFile(activity)!!
                } else {
                    cropFile = File(
                        activity.getExternalFilesDir("theme")?.absolutePath,
                        v_2.r(StringBuilder("crop_"), ".jpg")
                    )
                }
                activity.cropFile = cropFile
                // System crop intent with a 1:2 aspect ratio and an 80x152 output
                val intent = Intent("com.android.camera.action.CROP")
                // The read grant lets the chosen crop app open the FileProvider URI.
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
                // The crop output target must be the same file stored in activity.cropFile,
                // because the result is read from there.
                if (sdkInt >= 30) {
                    intent.putExtra("output", CropFileHelper.cropUri)
                } else {
                    intent.putExtra("output", Uri.fromFile(activity.cropFile))
                }
                // The crop result comes back to the activity's onActivityResult under this request
                // code, so both places must use the same value.
                activity.startActivityForResult(
                    Intent.createChooser(intent, activity.getString(R.string.device_x20_theme_crop_pic)),
                    88211
                )
            }
        }
    }

    override fun onWheelScrolled(wheelView: WheelView, i: Int) {
    }

    override fun provinces(): List<*> {
        return payload as List<*>
    }

    /**
     * An index of -1 means the first province, and an empty payload gives an empty list. Any other
     * out-of-range index throws.
     */
    override fun cities(i: Int): List<*> {
        val items = payload as List<ProvinceItem>
        if (items.isEmpty()) return ArrayList<Any?>()
        return items[if (i == -1) 0 else i].cityList
    }

    /**
     * The first county whose code equals j, or whose name contains j, wins. The result is -1 if j
     * is null or nothing matches.
     */
    override fun findCountyIndex(i: Int, i2: Int, j: String?): Int {
        return if (j == null) -1
        else {
            val items = counties(i, i2) as List<addressdata.DistrictItem>
            items.indexOfFirst {
                it.code == j.toString()
                        || it.name.contains(j.toString())
            }
        }
    }

    /**
     * This uses the same rule as findCountyIndex: an exact code match or a name containing j,
     * otherwise -1.
     */
    override fun findProvinceIndex(j: String?): Int {
        return if (j == null) -1
        else {
            val items = payload as List<ProvinceItem>
            items.indexOfFirst {
                it.code == j.toString()
                        || it.name.contains(j.toString())
            }
        }
    }

    override fun findCityIndex(i: Int, j: String?): Int {
        return if (j == null) -1
            else {
                val items = cities(i) as List<CityItem>
                items.indexOfFirst {
                    it.code == j.toString()
                            || it.name.contains(j.toString())
                }
            }
    }

    /**
     * An index of -1 means the first city of the chosen province.
     */
    override fun counties(i: Int, i2: Int): List<*> {
        val cities = cities(i)
        if (cities.isEmpty()) return ArrayList<Any?>()
        return (cities[if (i2 == -1) 0 else i2] as CityItem).countyList
    }

    override fun showsProvinces(): Boolean {
        return true
    }

    override fun showsCounties(): Boolean {
        return true
    }

    override fun onScrollStarted() {}

    override fun onScrollFinished() {}

    override fun onWheelSelected(wheelView: WheelView?, i: Int) {
        (payload as PlanModePicker).selectedIndex = i
    }

    override fun onTabSelected(i: Int) {
        val activity = payload as MainActivity
        // A null tabHolder throws before currentTab is updated.
        activity.tabHolder!!.select(i)
        activity.currentTab = i
    }

    /**
     * The XmlPullParser held in payload is reused. setInput resets it for each call, so two calls
     * must not run on one instance at the same time. Anything that is not a start tag, and any
     * stream, warning, bind or unknown tag, yields null.
     */
    fun parsePacket(encodedStanza: ByteArray, connection: u2_2): i3_2? {
        val parser = (payload as XmlPullParser)
        val bais = ByteArrayInputStream(encodedStanza)
        val reader = InputStreamReader(bais)
        parser.setInput(reader)
        parser.next()
        val eventType = parser.eventType
        val tag = parser.name
        if (eventType == XmlPullParser.START_TAG) {
            if (tag == "message") {
                return s3_2.b(parser)
            }

            if (tag == "iq") {
                val id = parser.getAttributeValue("", "id")
                val to = parser.getAttributeValue("", "to")
                val from = parser.getAttributeValue("", "from")
                val chid = parser.getAttributeValue("", "chid")
                val iqType = g3_2.a_2.a(parser.getAttributeValue("", "type"))
                val exts: HashMap<String, String?> = HashMap<String, String?>()
                // Every attribute is copied into exts, including id, to, from, chid and type.
                for (i in 0 until parser.attributeCount) {
                    val name = parser.getAttributeName(i)
                    exts.put(name, parser.getAttributeValue("", name))
                }
                var iqPacket: g3_2? = null
                var error: m3_2? = null
                var done = false
                // Reading stops at the closing "iq" tag. An "error" child becomes the error and
                // any other child becomes the packet content.
                while (!done) {
                    val nextEvent = parser.next()
                    if (nextEvent == XmlPullParser.START_TAG) {
                        val tagName = parser.name
                        parser.namespace
                        if (tagName == "error") {
                            error = s3_2.c(parser)
                        } else {
                            iqPacket = g3_2()
                            (iqPacket.f as MutableList<Any?>).add(s3_2.a(parser))
                        }
                    } else if (nextEvent == XmlPullParser.END_TAG) {
                        if (parser.name == "iq") {
                            done = true
                        }
                    }
                }
                // Decide what to do when an IQ packet was not understood
                if (iqPacket == null) {
                    if (g3_2.a_2.b == iqType || g3_2.a_2.c == iqType) {
                        // Respond with feature-not-implemented
                        val response: q3_2 = q3_2()
                        response.a_6 = id
                        response.b = from
                        response.c = to
                        response.l = g3_2.a_2.e
                        response.d = chid
                        val m3_2: m3_2 = m3_2()
                        m3_2.f = null
                        m3_2.c = "feature-not-implemented"
                        m3_2.e = null
                        response.h = m3_2
                        connection.d(response)
                        ErrorLogger.log("iq usage error. send packet in packet parser.")
                        return null
                    }
                    iqPacket = r3_2()
                }
                iqPacket.a_6 = id
                iqPacket.b = to
                iqPacket.d = chid
                iqPacket.c = from
                // When iqType is null, the packet gets g3_2.a_2.b.
                if (iqType == null) {
                    iqPacket.l = g3_2.a_2.b
                } else {
                    iqPacket.l = iqType
                }
                iqPacket.h = error
                // The copy into m runs while holding the packet's lock.
                synchronized(iqPacket) {
                    iqPacket.m.putAll(exts)
                }
                return iqPacket
            }
            // Parse presence packets
            if (tag == "presence") {
                val presence: k3
                val presenParser = (payload as XmlPullParser)
                // A missing or empty type keeps "available". valueOf needs the exact enum name,
                // and a non-matching name is logged and also keeps the default.
                var presenceType = k3.b_2.available
                val typeString = presenParser.getAttributeValue("", "type")
                if (!(typeString == null || typeString == "")) {
                    try {
                        presenceType = k3.b_2.valueOf(typeString)
                    } catch (iae: IllegalArgumentException) {
                        System.err.println("Found invalid presence type $typeString")
                    }
                }
                presence = k3()
                presence.l = k3.b_2.available
                presence.m = null
                presence.n = Int.MIN_VALUE
                presence.o = null
                if (presenceType == null) {
                    throw NullPointerException("Type cannot be null")
                }
                presence.l = presenceType
                presence.b = presenParser.getAttributeValue("", "to")
                presence.c = presenParser.getAttributeValue("", "from")
                presence.d = presenParser.getAttributeValue("", "chid")
                val presenId = presenParser.getAttributeValue("", "id")
                // A missing id becomes "ID_NOT_AVAILABLE".
                presence.a_6 = presenId ?: "ID_NOT_AVAILABLE"
                var presenDone = false
                while (!presenDone) {
                    val nextEvent = presenParser.next()
                    if (nextEvent == XmlPullParser.START_TAG) {
                        val presentags = presenParser.name
                        presenParser.namespace
                        if (presentags == "status")
                            presence.m = presenParser.nextText()
                        else if (presentags == "priority") {
                            // NumberFormatException extends IllegalArgumentException, so this
                            // clause must stay first. An unparsable priority is skipped, and only
                            // an IllegalArgumentException thrown by presence.j resets the priority
                            // to 0.
                            try {
                                val priority = presenParser.nextText().toInt()
                                presence.j(priority)
                            } catch (nfe: NumberFormatException) {
                                // An unparsable priority is ignored.
                            } catch (iae: IllegalArgumentException) {
                                presence.j(0)
                            }
                        } else if (presentags == "show") {
                            val mode: String = presenParser.nextText()
                            try {
                                // An unknown show mode is logged and leaves o null.
                                presence.o = k3.a_2.valueOf(mode)
                            }
                            catch (ex: IllegalArgumentException)
                            {
                                System.err.println("Found invalid presence mode $mode")
                            }
                        } else if (presentags == "error") {
                            presence.h = s3_2.c(presenParser)
                        } else  {
                            (presence.f as MutableList<Any?>).add(s3_2.a(presenParser))
                        }
                    } else if (nextEvent == XmlPullParser.END_TAG) {
                        if (presenParser.name == "presence") {
                            presenDone = true
                        }
                    }
                }

                return presence
            }
            // Other global stream elements
            if (tag != "stream") {
                if (tag == "error") {
                    var streamError: l3_2? = null
                    var done = false
                    while (!done) {
                        val nextEvent = parser.next()
                        if (nextEvent == XmlPullParser.START_TAG) {
                            val n = parser.name
                            streamError = l3_2()
                            streamError.a = n
                        } else if (nextEvent == XmlPullParser.END_TAG) {
                            if (parser.name == "error") {
                                done = true
                            }
                        }
                    }
                    // The name of the last child element is kept as the error. With no children,
                    // streamError stays null. This branch always throws and never returns.
                    throw c3_2(streamError)
                } else if (tag == "warning") {
                    parser.next()
                    parser.name.equals("multi-login")
                } else {
                    tag.equals("bind")
                }
            }
        }

        return null
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                super.toString()
            }
            // A null region prints "Region:null", and every flag is always printed as false.
            1 -> {
                StringBuffer("PushConfiguration{Region:")
                    .apply {
                        (payload as PushRegion?).let {
                            if (it == null) {
                                this.append("null")
                            } else {
                                this.append(it.name)
                            }
                        }
                        this.append(",mOpenHmsPush:")
                        this.append(false)
                        this.append(",mOpenFCMPush:")
                        this.append(false)
                        this.append(",mOpenCOSPush:")
                        this.append(false)
                        this.append(",mOpenFTOSPush:")
                        this.append(false)
                        this.append("}")
                    }.toString()
            }
            else -> super.toString()
        }
    }

    fun fadeInThumbnail() {
        val item = payload as PreviewItem
        item.loading.visibility = View.GONE
        // An empty thumbnailUrl hides the thumbnail view instead of animating it. A null imageInfo
        // throws.
        if (item.imageInfo!!.thumbnailUrl().isNotEmpty()) {
            item.getThumbnailView().visibility = View.VISIBLE
            val animator = i0_2.a(item.getThumbnailView())
            animator.a(1.0f)
            animator.c(1000L)
            animator.f()
        } else {
            item.getThumbnailView().visibility = View.GONE
        }
    }

    fun showPlaceholder(drawable: ColorDrawable) {
        val item = payload as PreviewItem
        item.loading.visibility = View.GONE
        item.getThumbnailView().visibility = View.GONE
        item.getImageView().setImageDrawable(drawable)
    }

    /**
     * isAssignableFrom also matches subclasses of claz.
     */
    fun hasInstanceOf(claz: Class<*>): Boolean {
        for (element in payload as ArrayList<x1_2>) {
            if (claz.isAssignableFrom(element::class.java)) {
                return true
            }
        }
        return false
    }

    /**
     * Only an exact class match counts, so a subclass instance is not returned here even though
     * hasInstanceOf reports it. The first match in list order wins.
     */
    fun findInstanceOf(claz: Class<*>): x1_2? {
        for (element in payload as ArrayList<x1_2>) {
            if (element::class.java == claz) {
                return element
            }
        }
        return null
    }

    /**
     * The result keeps list order, includes subclasses, and is empty when nothing matches.
     */
    fun filterInstancesOf(claz: Class<*>): ArrayList<x1_2> {
        val elements = ArrayList<x1_2>()
        for (element in payload as ArrayList<x1_2>) {
            if (claz.isAssignableFrom(element::class.java)) {
                elements.add(element)
            }
        }
        return elements
    }
}
