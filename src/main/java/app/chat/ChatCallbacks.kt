/*
 * One class serves several callback roles, and kind together with target decides which role is
 * live. The AI chat actions forward to an AiInputPopup, and wheel selection writes to a
 * DorbeRenDialog. The Glide encoder streams an InputStream into a file using a pooled buffer.
 * removeRoute and getFloatValue work on the collections that constructor(kind) creates. No method
 * checks kind, and each casts target directly, so the kind and target must match the methods that
 * get called or a ClassCastException follows.
 */
package app.chat

import android.content.Context
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import api.ApiService
import service.ServiceLocator
import app.popup.AiInputPopup
import dorberen.DorbeRenDialog
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.torremex.module.chat.ai.ChatAiActionListener
import com.torremex.module.chat.ai.openImagePreview
import com.torremex.module.chat.ai.playVoiceMessage
import com.torremex.module.chat.ai.refreshList
import com.torremex.module.chat.ai.showMapSelectDialog
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.entity.HospitalAddress
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.Route
import okhttp3.internal.connection.RealConnectionPool
import wheel.WheelChangeListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit

/**
 * 按 kind 区分用途的回调实现，target 保存对应的宿主对象。
 */
class ChatCallbacks : ChatAiActionListener, WheelChangeListener, Encoder<Any> {

    /**
     * Chooses what constructor(kind) puts in target; the callback methods never read it.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, and stays null when the (kind, flag) constructor is used.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * The flag is ignored and target stays null until it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kinds 10, 11 and 14 get their own target; any other kind gets a per-view map of named float
     * arrays, which getFloatValue reads. (Kind 2's header map is in ChatCallbacks.libs.kt.)
     */
    constructor(kind: Int) {
        this.kind = kind
        // Example: kind 11 yields an empty LinkedHashSet that removeRoute then edits. Kind 10
        // builds an OkHttp pool that keeps up to 5 idle connections for 5 minutes.
        target = when (kind) {
            10 -> RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            11 -> LinkedHashSet<Route>()
            14 -> ServiceLocator.instance.create(ApiService::class.java)
            else -> HashMap<View, HashMap<String, FloatArray>>()
        }
    }

    override fun onWheelScrolled(view: WheelView, position: Int) {}

    /**
     * The popup adapter is switched to loading before the listener is closed and the list is
     * refreshed.
     */
    override fun onRetry() {
        val popup = target as AiInputPopup
        popup.adapter.setLoading(true)
        popup.popActionListener?.onClose()
        popup.refreshList(150L)
    }

    /**
     * A null popActionListener drops the click silently.
     */
    override fun onButtonClick(position: Int, data: ButtonsData) {
        (target as AiInputPopup).popActionListener?.onButtonClick(position, data)
    }

    override fun onItemAction(view: View, text: String) {
        if (text != null) {
            // requireActivity throws if the popup's fragment is not attached.
            val activity: FragmentActivity = (target as AiInputPopup).fragment.requireActivity()
            (target as AiInputPopup).openImagePreview(activity, view, text)
        }
    }

    /**
     * Sent text goes to the listener's onAudioPlay callback.
     */
    override fun onSendText(text: String) {
        (target as AiInputPopup).popActionListener?.onAudioPlay(text)
    }

    override fun onCopyText(text: String) {
        (target as AiInputPopup).popActionListener?.onTextChanged(text)
    }

    /**
     * Null or empty text is dropped. Otherwise the text is forwarded as a message with the
     * arguments 1 and 0 and two empty strings.
     */
    override fun onOpenUrl(text: String) {
        if (!text.isNullOrEmpty()) {
            (target as AiInputPopup).popActionListener?.onSendMessage(1, 0, text, "", "")
        }
    }

    override fun onHospitalSelected(address: HospitalAddress?) {
        val popup = target as AiInputPopup
        // requireContext runs before the null check, so a detached fragment throws even when
        // address is null.
        val context: Context = popup.fragment.requireContext()
        address?.let { popup.showMapSelectDialog(context, it) }
    }

    override fun onScrollStarted() {}

    override fun onScrollFinished() {}

    override fun onSelectOption(text: String) {
        (target as AiInputPopup).playVoiceMessage(text)
    }

    /**
     * Copies the stream into the file in chunks, returning true once the input hits end of stream
     * and false on any IOException. Example: 150000 bytes are written as 65536, 65536 and 18928.
     * The input stream is left open for the caller.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val arrayPool = target as ArrayPool
        // The buffer is taken from the pooled ArrayPool in target and returned in finally, on
        // success or failure alike.
        val buffer = arrayPool.get(65536, ByteArray::class.java)
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            return true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", Log.DEBUG)
            return false
        } finally {
            // After a successful copy the output is closed a second time, and any IOException from
            // that close is ignored.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
    }

    override fun onClose() {}

    override fun onWheelSelected(view: WheelView, position: Int) {
        // target must be the DorbeRenDialog owning the evening options.
        val dialog = target as DorbeRenDialog
        // position indexes the evening options directly; an out-of-range position throws.
        dialog.pmTime = dialog.pmOptions[position]
    }

    /**
     * Synchronized on this instance, so concurrent removals from the kind-11 route set are
     * serialized.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Gives the first float stored for a view and key, or NaN when the view is absent, the key is
     * missing, or the array is null or empty. Example: view to "alpha" mapped to [0.5, 1.0] gives
     * 0.5.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFloatValue(view: View, key: String): Float {
        val map = target as HashMap<View, HashMap<String, FloatArray?>?>
        if (!map.containsKey(view)) {
            return Float.NaN
        }
        val values = map[view]
        if (values != null && values.containsKey(key)) {
            val array = values[key] ?: return Float.NaN
            if (array.size > 0) {
                return array[0]
            }
        }
        return Float.NaN
    }

    /**
     * One static slot shared by all callers; it starts null.
     */
    companion object {
        @JvmField
        var instance: ChatCallbacks? = null
    }
}
