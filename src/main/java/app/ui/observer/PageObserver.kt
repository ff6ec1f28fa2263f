/*
 * Routes each change event to one of several screens. Both the value and the target are cast by
 * kind, then that screen's binding, handler or data is updated. The connect page gets a connection
 * animation and delayed handler messages whose meaning the activity defines. Scheme and plan pages
 * reload their content, and the remaining case starts or stops the OTA animation.
 */
package app.ui.observer

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.torremex.module.plan.page.SystemPlanPageFragment
import com.torremex.module.nurse.viewmodel.NurseDoneSchemeFragmentViewModel
import com.norbetro.noopsychebrush.databinding.ConnectPage
import com.norbetro.noopsychebrush.databinding.OtaUploadPage
import com.norbetro.noopsychebrush.page.device.ConnectStateEvent
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity

/**
 * Shared observer for several pages; [kind] selects which page [target] is.
 * Any kind not listed below is treated as the OTA upload page.
 */
class PageObserver<T>(val kind : Int , val target: Any): Observer<T> {
    /**
     * The value type depends on kind: ConnectStateEvent for the connect page, String for the
     * scheme pages, Boolean for the others. A mismatched kind and target pair throws a
     * ClassCastException at the casts.
     */
    override fun onChanged(v: T) {
        val p: Any = target
        when(kind){
            KIND_CONNECT_PAGE ->{
                val state = v as ConnectStateEvent?
                val it = p as ConnectDeviceActivity
                // Events for other devices are ignored, and a null event throws at the non-null
                // assertion.
                if (state!!.mac == it.deviceMac) {
                    val handler = it.handler
                    // Only states 1 to 4 do anything; any other state is ignored.
                    when (state.state) {
                        // For OCLEANV1 devices, message 119 is removed before being posted again,
                        // so repeated state 1 events keep a single pending message due 10 s after
                        // the latest one. Message 117 is posted for 15 s in every case.
                        1 -> {
                            if (TextUtils.equals(it.deviceType, "OCLEANV1")) {
                                handler.removeMessages(119)
                                handler.sendEmptyMessageDelayed(119, 10000L)
                            }
                            handler.sendEmptyMessageDelayed(117, 15000L)
                            it.getBinding().state = 2
                            val imageDrawable: Drawable? =
                                (it.getBinding() as ConnectPage).ivImage.getDrawable()
                            // A null drawable, or one that is not an AnimationDrawable, throws
                            // here.
                            val animationDrawable = imageDrawable as AnimationDrawable
                            it.animationDrawable = animationDrawable
                            if (!animationDrawable.isRunning) {
                                it.animationDrawable?.start()
                            }
                        }
                        // Stops the animation and clears the stored reference, shows a successful
                        // result, then posts 118 after 700 ms.
                        2 -> {
                            if (it.animationDrawable != null && it.animationDrawable!!
                                    .isRunning
                            ) {
                                var animationDrawable: AnimationDrawable? =
                                    it.animationDrawable
                                animationDrawable?.stop()
                                animationDrawable = null
                                it.animationDrawable = animationDrawable
                            }
                            it.getBinding().state = 3
                            it.getBinding().result = true
                            handler.sendEmptyMessageDelayed(118, 700L)
                        }
                        // States 3 and 4 share the failure path. It posts the same message 117
                        // that state 1 schedules for 15 s, but after only 700 ms.
                        3, 4 -> {
                            if (it.animationDrawable != null && it.animationDrawable!!
                                    .isRunning
                            ) {
                                var animationDrawable: AnimationDrawable? = it.animationDrawable
                                animationDrawable?.stop()
                                animationDrawable = null
                                it.animationDrawable = animationDrawable
                            }
                            it.getBinding().state = 3
                            it.getBinding().result = false
                            handler.sendEmptyMessageDelayed(117, 700L)
                        }
                    }
                }
                return
            }
            // The string value is not used. The progress layout is hidden before the progress is
            // refreshed.
            KIND_ALL_SCHEME ->{
                val v = v as String?
                val it = p as AllSchemeFragment
                it.getBinding().layoutProgress.llRoot.visibility = View.GONE
                it.refreshProgress()
                return
            }
            // This branch has no return, which changes nothing because no code follows the when.
            KIND_DONE_SCHEME ->{
                val v = v as String?
                val it = p as DoneSchemeFragment
                // The done schemes are reloaded from the view model and stored on the fragment
                // before they are shown.
                it.doneSchemes = (it.getViewModel() as NurseDoneSchemeFragmentViewModel).getDoneSchemes()
                it.showDoneSchemes(it.doneSchemes)

            }
            KIND_PLAN ->
            {
                // The Boolean value is not used; any change reloads the plans.
                val v = v as Boolean?
                val it = p as SystemPlanPageFragment
                it.loadPlans()
                return
            }
            else ->{
                // A null value throws here.
                val event = v as Boolean?
                val otaUpgrade = event!!
                p as OtaUploadActivity
                // true starts the OTA animation and false stops it, each only when needed, so
                // repeated equal values do nothing.
                if (otaUpgrade) {
                    val animationDrawable = ((p.getBinding() as OtaUploadPage?)!!.imageOta.getDrawable() as AnimationDrawable?)!!
                    if (!animationDrawable.isRunning) {
                        animationDrawable.start()
                    }
                } else {
                    val animationDrawable = ((p.getBinding() as OtaUploadPage?)!!.imageOta.getDrawable() as AnimationDrawable?)!!
                    if (animationDrawable.isRunning) {
                        animationDrawable.stop()
                    }
                }
                return
            }

        }

    }

    /**
     * Only 0 to 3 are named; any other kind, such as 4, takes the OTA branch.
     */
    companion object {
        private const val KIND_ALL_SCHEME = 0
        private const val KIND_DONE_SCHEME = 1
        private const val KIND_CONNECT_PAGE = 2
        private const val KIND_PLAN = 3
    }
}
