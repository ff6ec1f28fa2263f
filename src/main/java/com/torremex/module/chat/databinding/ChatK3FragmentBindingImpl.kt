/*
 * Binds the K3 chat fragment layout to ChatRobotViewModel: it locates the layout's views, observes
 * four ObservableFields of the view model and pushes their values into the action button, input
 * area, content text and loading views. Every field change, setViewModel or invalidateAll ORs a
 * bit into mDirtyFlags and asks for a rebind; executeBindings then takes and clears those bits
 * under the lock and updates only the views their bits cover. A tap on the action button goes
 * through OnClickCallback to _internalCallbackOnClick, which reads the view model's contentText
 * and opens a route or web page chosen by its prefix or exact value.
 */
package com.torremex.module.chat.databinding

import common.AppContext
import android.net.Uri
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.library.widget.text.MoreTextView
import com.torremex.module.chat.BR
import com.torremex.module.chat.R
import com.torremex.module.chat.ui.ChatRobotViewModel
import router.Router
import androidx.databinding.adapters.TextViewBindingAdapter
import store.BlindBoxStore as PelnoVelHelper
import callback.OnClickCallback
import router.RouteNavigator

/**
 * Extends the base ChatK3FragmentBinding and receives button clicks by source id through
 * OnClickCallback.ClickListener.
 */
open class ChatK3FragmentBindingImpl : ChatK3FragmentBinding, OnClickCallback.ClickListener {
    private val mboundView0: RelativeLayout

    /**
     * The only click callback, created with source id 1 and attached to btnAction.
     */
    private val mCallback1: View.OnClickListener

    /**
     * Pending-update bits: 1 btnText, 2 btnVisible, 4 messageInfo, 8 clickEnable, 16 view model
     * replaced, 32 full rebind. Always read and written inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the root into a 14-slot array, placing tagged views by their tags and the
     * views in sViewsWithIds at indices 6 to 13.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            14,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 4 passed to super is the number of observed local fields, matching slots 0 to 3 handled
     * in onFieldChange; the casts hand the array entries to the base class in its declared order.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        4,
        bindings[4] as RoundButton,
        bindings[10] as ImageView,
        bindings[12] as View,
        bindings[6] as RoundRelativeLayout,
        bindings[5] as RelativeLayout,
        bindings[13] as LottieAnimationView,
        bindings[8] as LottieAnimationView,
        bindings[9] as RecyclerView,
        bindings[2] as RoundRelativeLayout,
        bindings[1] as RoundRelativeLayout,
        bindings[3] as MoreTextView,
        bindings[7] as TextView,
        bindings[11] as TextView
    )
    {
        // Views found through binding tags get their tags cleared after mapping.
        this.btnAction.tag = null
        this.llInput.tag = null
        this.mboundView0 = bindings[0] as RelativeLayout
        this.mboundView0.tag = null
        this.rlContent.tag = null
        this.rlLoading.tag = null
        this.tvContent.tag = null
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root)
        // Created before invalidateAll so the first executeBindings pass, driven by bit 32, has a
        // listener to attach.
        mCallback1 = OnClickCallback(this, 1)
        // The first rebind therefore runs every branch of executeBindings, because each mask there
        // includes 32.
        invalidateAll()
    }

    /**
     * True while any dirty bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: 32 on its own selects every block in executeBindings.
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 btnText, 1 btnVisible, 2
     * messageInfo, 3 clickEnable. The result tells the caller whether a rebind is needed; an
     * unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelBtnText(observable as ObservableField<String?>?, fieldId)
            1 -> return onChangeViewModelBtnVisible(observable as ObservableField<Boolean>?, fieldId)
            2 -> return onChangeViewModelMessageInfo(observable as ObservableField<String?>?, fieldId)
            3 -> return onChangeViewModelClickEnable(
                observable as ObservableField<Boolean>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeViewModelBtnText(
        observableField: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        // Only a whole-value notification (BR._all) marks the field dirty; any other property id
        // returns false and leaves the flags unchanged.
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * Same pattern as the text handler, setting bit 2 so button visibility is recomputed.
     */
    private fun onChangeViewModelBtnVisible(
        observableField: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    /**
     * Sets bit 8 so the input area's clickability is recomputed.
     */
    private fun onChangeViewModelClickEnable(
        observableField: ObservableField<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    /**
     * Sets bit 4 so the content text, content visibility and loading visibility are recomputed
     * together.
     */
    private fun onChangeViewModelMessageInfo(
        observableField: ObservableField<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and starts another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: ChatRobotViewModel? = mViewModel
        var viewModelBtnText: String? = null
        var viewModelMessageInfo: String? = null

        var btnTextVisibilityInt = 0
        var contentTextVisibilityInt = 0
        var loadingVisibilityInt = 0

        // 63 is the union of all six bits; with none set, no view model field is read.
        if (dirtyFlags and 63L != 0L) {
            var viewModelMessageInfoField: ObservableField<String>?
            var viewModelMessageInfoEmpty = false
            // 49 = 1|16|32. For example a btnText change (1) enters here, while a messageInfo-only
            // change (4) skips this block and leaves the button text alone.
            if (dirtyFlags and 49L != 0L) {
                var viewModelBtnTextField: ObservableField<String>?
                if (viewModel != null) {
                    viewModelBtnTextField = viewModel.btnText
                } else {
                    viewModelBtnTextField = null
                }
                // Re-points slot 0 at the current view model's field, so after a view model swap
                // the old field no longer triggers this binding; a null field removes the
                // registration.
                updateRegistration(0, viewModelBtnTextField)
                if (viewModelBtnTextField != null) {
                    viewModelBtnText = viewModelBtnTextField.get()
                }
            }
            if (dirtyFlags and 50L != 0L) {
                var viewModelBtnVisible: ObservableField<Boolean>?
                if (viewModel != null) {
                    viewModelBtnVisible = viewModel.btnVisible
                } else {
                    viewModelBtnVisible = null
                }
                updateRegistration(1, viewModelBtnVisible)
                // safeUnbox turns a missing view model or empty field into false, which hides the
                // button with GONE.
                val viewModelBtnVisibleVisibility: Boolean =
                    ViewDataBinding.safeUnbox(if (viewModelBtnVisible != null) viewModelBtnVisible.get() else null)
                if (dirtyFlags and 50L != 0L) {
                    if (viewModelBtnVisibleVisibility) {
                        dirtyFlags = dirtyFlags or 128L
                    } else {
                        dirtyFlags = dirtyFlags or 64L
                    }
                }
                btnTextVisibilityInt = if (viewModelBtnVisibleVisibility) View.VISIBLE else View.GONE

            }
            if (dirtyFlags and 52L != 0L) {
                if (viewModel != null) {
                    viewModelMessageInfoField = viewModel.messageInfo
                } else {
                    viewModelMessageInfoField = null
                }
                updateRegistration(2, viewModelMessageInfoField)
                viewModelMessageInfo = viewModelMessageInfoField?.get()
                // TextUtils.isEmpty treats null and "" the same.
                viewModelMessageInfoEmpty = TextUtils.isEmpty(viewModelMessageInfo)
                if (dirtyFlags and 52L != 0L) {
                    if (viewModelMessageInfoEmpty) {
                        dirtyFlags = dirtyFlags or 2048L or 512L
                    } else {
                        dirtyFlags = dirtyFlags or 1024L or 256L
                    }
                }
                // Example: messageInfo null gives content INVISIBLE (its space kept) and loading
                // VISIBLE; "Hi" gives content VISIBLE and loading GONE.
                contentTextVisibilityInt = if (viewModelMessageInfoEmpty) View.INVISIBLE else View.VISIBLE
                loadingVisibilityInt = if (viewModelMessageInfoEmpty) View.VISIBLE else View.GONE
            }
        }

        var viewModelClickEnable: ObservableField<Boolean>? = null
        var viewModelClickEnableValue = false
        // 56 = 8|16|32; with no view model the field stays null, clickEnable resolves to false,
        // and slot 3 is unregistered.
        if (dirtyFlags and 56L != 0L) {
            if (viewModel != null) {
                viewModelClickEnable = viewModel.clickEnable
            }
            updateRegistration(3, viewModelClickEnable)
            viewModelClickEnableValue =
                ViewDataBinding.safeUnbox(if (viewModelClickEnable != null) viewModelClickEnable.get() else null)
        }


        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if (dirtyFlags and 32L != 0L) {
            this.btnAction.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 49L != 0L) {
            // When no view model or field exists, null is passed as the text.
            TextViewBindingAdapter.setText(this.btnAction, viewModelBtnText)
        }
        if (dirtyFlags and 50L != 0L) {
            this.btnAction.visibility = btnTextVisibilityInt
        }
        if (dirtyFlags and 56L != 0L) {
            this.llInput.isClickable = viewModelClickEnableValue
        }
        // Content visibility, loading visibility and text are set together from the same
        // messageInfo read, so the content and loading views never disagree.
        if (dirtyFlags and 52L != 0L) {
            this.rlContent.visibility = contentTextVisibilityInt
            this.rlLoading.visibility = loadingVisibilityInt
            TextViewBindingAdapter.setText(this.tvContent, viewModelMessageInfo)
        }
    }


    /**
     * sourceId is not read, as mCallback1 (id 1) is the only callback. Nothing happens when there
     * is no view model or contentText.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelContentText = viewModel.contentText
            if (viewModelContentText != null) {
                val url = viewModelContentText.get()!!
                if (url.startsWith("ocleanh5")) {
                    RouteNavigator.openWebUrlIfPresent(url.replace("ocleanh5", "http"))
                }  else if (url.startsWith("ocleanapp://seelogisticsNum")) {
                    var sort: Int
                    // Characters from index 33 on are parsed as the sort number, so a 35-character
                    // URL ending in "12" gives sort 12; 33 characters or fewer give sort 1, and a
                    // non-numeric tail makes toInt throw NumberFormatException.
                    if (url.length > 33) {
                        val sortString = url.substring(33)
                        sort = sortString.toInt()
                    } else {
                        sort = 1
                    }
                    Router.getInstance().build("/module_star/Reward").withInt("sort", sort)
                        .withInt("entrance", 1).withInt("chapter", 1).navigation()
                } else if (url.startsWith("ocleanapp://getgift") && url != "ocleanapp://getgift") {
                    val sort: Int
                    if (url.length > 25) {
                        val sortString = url.substring(25)
                        sort = sortString.toInt()
                    } else {
                        sort = 1
                    }
                    Router.getInstance().build("/module_star/Reward").withInt("sort", sort)
                        .withInt("entrance", 0).withInt("chapter", 1).navigation()
                } else if (url.startsWith("ocleanapp://gochoujiang")) {
                    // The query parameter sourceId is passed on under the key "sortId"; a missing
                    // parameter yields null and is passed as null.
                    val parse = Uri.parse(url)
                    val jiangliId = parse.getQueryParameter("jiangliId")
                    Router.getInstance().build("/module_star/Reward")
                        .withString("sortId", parse.getQueryParameter("sourceId"))
                        .withString("jiangliId", jiangliId)
                        .withInt("chapter", 2)
                        .navigation()
                } else {
                    // Only these exact values act; any other URL does nothing.
                    when (url) {
                        "ocleanapp://gotowifiota" -> {
                            Router.getInstance().build("/module_ble/WifiOtaUpgrade").navigation()
                            return
                        }
                        "ocleanapp://getgift", "ocleanapp://gogogo", "ocleanapp://toStar" -> {
                            // A null result sends a null webUrl to the web route. The page is
                            // started for a result from the view model's activity with request
                            // code 2457.
                            val result = PelnoVelHelper.get().getPelnoVelResult(viewModel.actionModel.boundMac)
                            val activity = viewModel.activity
                            Router.getInstance().build("/module_web/no_title_web")
                                .withString("webUrl", result?.pelnoVelUrl)
                                .navigation(activity, 2457)
                            return
                        }

                        "ocleanapp://gosetwifi" -> {
                            // Opens the K3 Wi-Fi setup screen for the currently bound device.
                            Router.getInstance().build("/module_ble/WIFI_K3")
                                .withString("mac", viewModel.actionModel.boundMac)
                                .withString("deviceType", viewModel.actionModel.deviceType)
                                .navigation()
                        }

                        "ocleanapp://seeHealthReport" -> {
                            Router.getInstance().build("/module_data/Report").navigation()
                        }

                        "ocleanapp://learnmore" -> {
                            // Lazily create the shared blind box helper
                            if (PelnoVelHelper.instance == null) {
                                // Checking again inside the lock stops two threads from both
                                // creating an instance.
                                synchronized(PelnoVelHelper::class.java) {
                                    if (PelnoVelHelper.instance == null) {
                                        PelnoVelHelper.instance = PelnoVelHelper(AppContext.getInstance())
                                    }
                                }
                            }
                            val pelnoVelHelper = PelnoVelHelper.instance!!
                            val result = pelnoVelHelper.getPelnoVelResult(viewModel.actionModel.boundMac)
                            // Throws when no user is signed in.
                            val token = AppContext.get().userId!!
                            val webUrl = AppContext.buildStarUrl(
                                1, token, viewModel.actionModel.boundMac,
                                result?.activityId
                            )
                            // sex 1 picks the boy background; any other value, or no result, picks
                            // the girl background.
                            RouteNavigator.openWebPage(
                                when (result?.sex) {
                                    1 -> R.color.chat_boy_bg
                                    else -> R.color.chat_girl_bg
                                }, webUrl
                            )
                        }
                    }
                }
            }
        }
    }

    override fun setVariable(variableId: Int, viewModel: Any?): Boolean {
        // Only variable id 48, the view model, is accepted; any other id returns false so the
        // caller knows nothing was set, and a value of another type fails the cast.
        if (48 == variableId) {
            setViewModel((viewModel as ChatRobotViewModel?))
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 16 is part of every mask from 49 to 56, so after a swap all four fields are read and
     * registered again against the new model.
     */
    override fun setViewModel(viewModel: ChatRobotViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        // Notifies listeners on this binding that variable 48 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps layout ids of views without binding tags to their slots in the mapBindings array,
         * indices 6 to 13.
         */
        private var sViewsWithIds: SparseIntArray? = null

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.ll_detail, 6)
            sViewsWithIds!!.put(R.id.tv_loading, 7)
            sViewsWithIds!!.put(R.id.lottie_loading, 8)
            sViewsWithIds!!.put(R.id.recyclerView, 9)
            sViewsWithIds!!.put(R.id.ivVideo, 10)
            sViewsWithIds!!.put(R.id.tvTip, 11)
            sViewsWithIds!!.put(R.id.line, 12)
            sViewsWithIds!!.put(R.id.lottieAnimView, 13)
        }
    }
}
