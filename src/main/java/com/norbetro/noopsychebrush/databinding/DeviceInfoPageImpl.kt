/*
 * Binds a device settings page to a DeviceInfoViewModel and a BindLabelEntity. Nineteen observable
 * fields of the view model drive switch states, texts and row visibility, and fifteen clickable
 * rows either send toggle commands through the model's bleManager or open other screens. A change
 * reaches the views in two steps. First, an observable change or a setter ORs a bit into
 * mDirtyFlags and requests a rebind. Then executeBindings snapshots and clears those bits under
 * the object lock, recomputes only the flagged values and writes them to the views. Clicks run the
 * other way: each BindingClickListener carries a source id back into _internalCallbackOnClick, and
 * every branch there needs a non-null view model before it acts.
 */
package com.norbetro.noopsychebrush.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.AppHelpers
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import bindings.BindingClickListener
import common.AppContext
import com.kyleduo.switchbutton.SwitchButton
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.resource.R.array
import com.torremex.library.resource.R.mipmap
import com.torremex.library.resource.R.string
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.library.widget.round.RoundView
import com.jalrito.lib.utils.CheckDeviceVision
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.info.BrushAiFrequencyListener
import com.norbetro.noopsychebrush.page.device.ui.info.BrushSettingListener
import com.norbetro.noopsychebrush.page.device.ui.info.BrushToggleListener
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceRemindListener
import com.norbetro.noopsychebrush.page.device.ui.info.OnSyncCommandListener
import com.norbetro.noopsychebrush.page.device.ui.info.OtaStateListener
import com.norbetro.noopsychebrush.page.device.ui.info.WakeSettingListener
import device.DeviceProtocol
import router.Router

/**
 * Each view comes from the bindings array that mapBindings fills, at the slot given by the layout
 * tags or by sViewsWithIds. A nullable cast such as bindings[81] as ImageView? throws
 * ClassCastException if the view in that slot has another type. The 19 passed to the parent is the
 * number of observable slots, matching local field ids 0 to 18 used by updateRegistration and
 * onFieldChange.
 */
class DeviceInfoPageImpl private constructor(
    dataBindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DeviceInfoPage(
    dataBindingComponent, root, 19, bindings[1] as ImageView?, bindings[81] as ImageView?,
    bindings[83] as ImageView?, bindings[14] as RoundRelativeLayout?,
    bindings[71] as RoundRelativeLayout?, bindings[30] as RoundRelativeLayout?,
    bindings[46] as RoundRelativeLayout?, bindings[22] as RoundRelativeLayout?,
    bindings[38] as RoundRelativeLayout?, bindings[34] as RoundRelativeLayout?,
    bindings[42] as RoundRelativeLayout?, bindings[61] as RoundRelativeLayout?,
    bindings[18] as RoundRelativeLayout?, bindings[78] as RoundRelativeLayout?,
    bindings[63] as RoundRelativeLayout?, bindings[88] as RoundRelativeLayout?,
    bindings[73] as RoundRelativeLayout?, bindings[79] as RoundRelativeLayout?,
    bindings[67] as RoundRelativeLayout?, bindings[26] as RoundRelativeLayout?,
    bindings[89] as RoundRelativeLayout?, bindings[59] as RoundRelativeLayout?,
    bindings[57] as RoundRelativeLayout?, bindings[53] as RoundRelativeLayout?,
    bindings[10] as RoundRelativeLayout?, bindings[12] as RoundRelativeLayout?,
    bindings[55] as RoundRelativeLayout?, bindings[87] as LinearLayout?,
    bindings[92] as LinearLayout?, bindings[91] as RelativeLayout?, bindings[17] as SwitchButton?,
    bindings[49] as SwitchButton?, bindings[41] as SwitchButton?, bindings[45] as SwitchButton?,
    bindings[33] as SwitchButton?, bindings[25] as SwitchButton?, bindings[21] as SwitchButton?,
    bindings[66] as SwitchButton?, bindings[52] as SwitchButton?, bindings[74] as SwitchButton?,
    bindings[37] as SwitchButton?, bindings[29] as SwitchButton?, bindings[86] as TextView?,
    bindings[15] as TextView?, bindings[72] as TextView?, bindings[9] as TextView?,
    bindings[85] as TextView?, bindings[31] as TextView?, bindings[47] as TextView?,
    bindings[23] as TextView?, bindings[13] as TextView?, bindings[39] as TextView?,
    bindings[43] as TextView?, bindings[62] as TextView?, bindings[19] as TextView?,
    bindings[8] as TextView?, bindings[64] as TextView?, bindings[50] as TextView?,
    bindings[75] as TextView?, bindings[76] as TextView?, bindings[68] as TextView?,
    bindings[27] as TextView?, bindings[56] as TextView?, bindings[54] as TextView?,
    bindings[84] as TextView?, bindings[90] as TextView?, bindings[82] as TextView?,
    bindings[60] as TextView?, bindings[58] as TextView?, bindings[35] as TextView?,
    bindings[11] as TextView?
), BindingClickListener.BindingClickCallback {

    // Public entry point. mapBindings walks the root view tree into a 93-slot array (indexes 0 to
    // 92) before the private constructor casts the slots to view types.
    constructor(dataBindingComponent: DataBindingComponent?, root: View) : this(
        dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 93, sIncludes, sViewsWithIds)
    )

    // Bits 0 to 18 mark the observable with the same local field id. Bit 19 (0x80000) marks a new
    // view model, bit 20 (0x100000) new device info, and bit 22 (0x400000) a full rebind from
    // invalidateAll. executeBindings reads and clears this word under synchronized(this).
    private var mDirtyFlags = -1L
    // Second flag word. In executeBindings its local copy only gathers bits derived during the
    // pass, and of those, 0x80 and 0x100 choose the placeholder image. invalidateAll resets it to
    // 0, and hasPendingBindings checks it too.
    private var mDirtyFlags_1 = -1L

    // Views that carry bound expressions but no id, kept by their slot number in the bindings
    // array. Each is read from bindings in init and has its tag cleared there.
    private val mboundView0: LinearLayout
    private val mboundView16: RelativeLayout
    private val mboundView2: TextView
    private val mboundView20: RelativeLayout
    private val mboundView24: RelativeLayout
    private val mboundView28: RelativeLayout
    private val mboundView3: TextView
    private val mboundView32: RelativeLayout
    private val mboundView36: RelativeLayout
    private val mboundView4: TextView
    private val mboundView40: RelativeLayout
    private val mboundView44: RelativeLayout
    private val mboundView48: RelativeLayout
    private val mboundView5: TextView
    private val mboundView51: RelativeLayout
    private val mboundView6: TextView
    private val mboundView65: RelativeLayout
    private val mboundView69: TextView
    private val mboundView7: TextView
    private val mboundView70: TextView
    private val mboundView77: ImageView
    private val mboundView80: RoundView

    // One click listener per clickable row. The number passed to BindingClickListener in init, not
    // the field name, is the source id that _internalCallbackOnClick switches on. For example,
    // mCallback6 carries 1 and is set on mboundView16.
    private val mCallback15: View.OnClickListener
    private val mCallback16: View.OnClickListener
    private val mCallback9: View.OnClickListener
    private val mCallback13: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback14: View.OnClickListener
    private val mCallback7: View.OnClickListener
    private val mCallback11: View.OnClickListener
    private val mCallback12: View.OnClickListener
    private val mCallback20: View.OnClickListener
    private val mCallback10: View.OnClickListener
    private val mCallback19: View.OnClickListener
    private val mCallback6: View.OnClickListener
    private val mCallback17: View.OnClickListener
    private val mCallback18: View.OnClickListener

    // Clears the tag of each bound view so the layout's binding tags do not stay on the views,
    // then setRootTag marks the root with this binding so the binding can later be found from the
    // root view.
    init {
        imageDevice.setTag(null)
        layoutBrushSuspend.setTag(null)
        layoutBrushingDrainage.setTag(null)
        layoutFestivalRemind.setTag(null)
        layoutFfj.setTag(null)
        layoutFillBrush.setTag(null)
        layoutHuanqu.setTag(null)
        layoutHuanxing.setTag(null)
        layoutJianpin.setTag(null)
        layoutLedK1.setTag(null)
        layoutLiftTheWakeUp.setTag(null)
        layoutOtherSet.setTag(null)
        layoutOverPull.setTag(null)
        layoutRemindK3.setTag(null)
        layoutReset.setTag(null)
        layoutScienceRecommend.setTag(null)
        layoutSelfAdaption.setTag(null)
        layoutVoiceK1.setTag(null)
        layoutVoiceOne.setTag(null)
        layoutWeather.setTag(null)
        layoutWifi.setTag(null)
        layoutWifiAdd.setTag(null)
        layoutXLanguage.setTag(null)
        // The views with no id are only reachable through the bindings array, so they are cast and
        // stored here. The non-null cast throws if a slot is empty or holds another view type.
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView16 = bindings[16] as RelativeLayout
        mboundView16.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView20 = bindings[20] as RelativeLayout
        mboundView20.setTag(null)
        mboundView24 = bindings[24] as RelativeLayout
        mboundView24.setTag(null)
        mboundView28 = bindings[28] as RelativeLayout
        mboundView28.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView32 = bindings[32] as RelativeLayout
        mboundView32.setTag(null)
        mboundView36 = bindings[36] as RelativeLayout
        mboundView36.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView40 = bindings[40] as RelativeLayout
        mboundView40.setTag(null)
        mboundView44 = bindings[44] as RelativeLayout
        mboundView44.setTag(null)
        mboundView48 = bindings[48] as RelativeLayout
        mboundView48.setTag(null)
        mboundView5 = bindings[5] as TextView
        mboundView5.setTag(null)
        mboundView51 = bindings[51] as RelativeLayout
        mboundView51.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView65 = bindings[65] as RelativeLayout
        mboundView65.setTag(null)
        mboundView69 = bindings[69] as TextView
        mboundView69.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        mboundView70 = bindings[70] as TextView
        mboundView70.setTag(null)
        mboundView77 = bindings[77] as ImageView
        mboundView77.setTag(null)
        mboundView80 = bindings[80] as RoundView
        mboundView80.setTag(null)

        sbBrushSuspend.setTag(null)
        sbDeviceFfj.setTag(null)
        sbDeviceHuanqu.setTag(null)
        sbDeviceJiangpin.setTag(null)
        sbFestivalRemind.setTag(null)
        sbFillBrush.setTag(null)
        sbLiftTheWakeUp.setTag(null)
        sbOverPull.setTag(null)
        sbOverPullY3l.setTag(null)
        sbRemind.setTag(null)
        sbRouseModel.setTag(null)
        sbSelfAdaption.setTag(null)
        tvBrushSuspend.setTag(null)
        tvBrushingDrainage.setTag(null)
        tvConnectState.setTag(null)
        tvFestivalRemind.setTag(null)
        tvFfjmodel.setTag(null)
        tvFillBrush.setTag(null)
        tvFunctionSet.setTag(null)
        tvHuanqu.setTag(null)
        tvJiangpin.setTag(null)
        tvLedK1.setTag(null)
        tvLiftTheWakeUp.setTag(null)
        tvNetSet.setTag(null)
        tvOverPull.setTag(null)
        tvOverPullY3l.setTag(null)
        tvRemindAm.setTag(null)
        tvRemindPm.setTag(null)
        tvScienceRecommend.setTag(null)
        tvSelfAdaption.setTag(null)
        tvSendLanguage.setTag(null)
        tvSendWeather.setTag(null)
        tvVoiceK1.setTag(null)
        tvVoiceOne.setTag(null)
        tvWakeUpMode.setTag(null)
        tvWifiName.setTag(null)
        setRootTag(root)

        // Listener numbers run 1 to 15 and match one to one the when branches in
        // _internalCallbackOnClick. executeBindings attaches them to views only when bit 0x400000
        // is set.
        mCallback15 = BindingClickListener(this, 10)
        mCallback16 = BindingClickListener(this, 11)
        mCallback9 = BindingClickListener(this, 4)
        mCallback13 = BindingClickListener(this, 8)
        mCallback8 = BindingClickListener(this, 3)
        mCallback14 = BindingClickListener(this, 9)
        mCallback7 = BindingClickListener(this, 2)
        mCallback11 = BindingClickListener(this, 6)
        mCallback12 = BindingClickListener(this, 7)
        mCallback20 = BindingClickListener(this, 15)
        mCallback10 = BindingClickListener(this, 5)
        mCallback19 = BindingClickListener(this, 14)
        mCallback6 = BindingClickListener(this, 1)
        mCallback17 = BindingClickListener(this, 12)
        mCallback18 = BindingClickListener(this, 13)

        // Sets bit 0x400000 and requests a rebind, so the first executeBindings pass computes
        // every value and attaches all click listeners.
        invalidateAll()
    }

    // Branches 1 to 10 share one pattern. Each reads the field's current value with !!, which
    // throws NullPointerException if that field holds null. If the device is connected, it sends
    // the opposite value for the bound mac and gives the listener the old value plus an index;
    // otherwise it calls navigateToConnect. This handler never writes the field itself, so a
    // switch only changes once the field is set and executeBindings runs.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                // Read once into a local, so the null check and every later call use the same
                // model even if setViewModel runs in between.
                val model = mViewModel
                if (model != null) {
                    // Example: if brushSuspend holds true, setBrushPause receives false, and
                    // BrushSettingListener receives the old true and index 0.
                    val isPaused = model.brushSuspend.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setBrushPause(mac, !isPaused, BrushSettingListener(model, isPaused, 0))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            2 -> { // 抬起唤醒
                val model = mViewModel
                if (model != null) {
                    // WakeSettingListener is shared with branch 9, and the last argument separates
                    // the two: 1 here, 0 there.
                    val isEnabled = model.liftTheWakeUp.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setRaiseWake(mac, !isEnabled, WakeSettingListener(model, isEnabled, 1))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            3 -> { // 补刷模式
                val model = mViewModel
                if (model != null) {
                    // Branch 4 also uses BrushToggleListener: index 0 here goes with setFillBrush,
                    // index 1 there with setAutoMode.
                    val isEnabled = model.fillBrush.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setFillBrush(mac, !isEnabled, BrushToggleListener(model, isEnabled, 0))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            4 -> {
                val model = mViewModel
                if (model != null) {
                    val isEnabled = model.selfAdaption.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setAutoMode(mac, !isEnabled, BrushToggleListener(model, isEnabled, 1))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            5 -> { // 节日提醒
                val model = mViewModel
                if (model != null) {
                    // DeviceRemindListener is shared with branch 10: index 0 here with
                    // setRemindFestival, index 1 there with syncOverCross.
                    val isEnabled = model.festivalRemind.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setRemindFestival(mac, !isEnabled, DeviceRemindListener(model, isEnabled, 0))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            6 -> {
                val model = mViewModel
                if (model != null) {
                    // BrushSettingListener indexes in this class: 0 for branch 1, 1 for branch 7
                    // and 2 here.
                    val isEnabled = model.zhiShua.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setRunningPattern(mac, !isEnabled, BrushSettingListener(model, isEnabled, 2))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            7 -> {
                val model = mViewModel
                if (model != null) {
                    val isEnabled = model.tixing.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setAreaRemind(mac, !isEnabled, BrushSettingListener(model, isEnabled, 1))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            8 -> {
                val model = mViewModel
                if (model != null) {
                    // BrushAiFrequencyListener is used only here, with index 0. yalibianpin is
                    // also the field that sbDeviceJiangpin shows.
                    val isEnabled = model.yalibianpin.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setOverPressure(mac, !isEnabled, BrushAiFrequencyListener(model, isEnabled, 0))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            9 -> { // 防飞溅
                val model = mViewModel
                if (model != null) {
                    val isEnabled = model.fangFeiJian.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.setPreventSplash(mac, !isEnabled, WakeSettingListener(model, isEnabled, 0))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            10 -> {
                val model = mViewModel
                if (model != null) {
                    // overPullY3L is the field that sbOverPullY3l shows; its inverted value goes
                    // to the device through syncOverCross.
                    val isEnabled = model.overPullY3L.get()!!
                    if (model.isDeviceConnected()) {
                        val mac = model.actionModel.getBoundMac()
                        model.bleManager.syncOverCross(mac, !isEnabled, DeviceRemindListener(model, isEnabled, 1))
                    } else {
                        model.navigateToConnect()
                    }
                }
            }
            11 -> {
                if (mViewModel != null) {
                    // Branches 11 to 13 only need a non-null view model and do not check the
                    // connection, so these rows open their pages even while the device is
                    // disconnected.
                    AppHelpers.navigate("/module_ble/One_voice")
                }
            }
            12 -> {
                if (mViewModel != null) {
                    AppHelpers.navigate("/module_ble/Kid_music")
                }
            }
            13 -> {
                if (mViewModel != null) {
                    AppHelpers.navigate("/module_ble/Kid_led")
                }
            }
            14 -> {
                val model = mViewModel
                if (model != null) {
                    // Unlike branches 1 to 10, this branch builds the connect route with
                    // Router.navigate, passing "mac" and "deviceType" extras, instead of calling
                    // model.navigateToConnect.
                    val bModel: BaseBleModel = model.actionModel
                    val mac = bModel.getBoundMac()
                    val isConnected = model.isDeviceConnected()
                    val field = model.overPull
                    // When disconnected this row only routes to the connect page with the bound mac
                    // and model; overPull keeps the value the device has.
                    if (!isConnected) {
                        Router.navigate("/module_ble/Connect", "mac", mac, "deviceType", bModel.getBoundModel())
                    } else {
                        // nextState inverts overPull, while voiceReminder's current value reaches
                        // OnSyncCommandListener as originalSync. Example: overPull false and
                        // voiceReminder true give setVoiceReminder(mac, true, true, false, ...).
                        // Both !! reads throw if their field holds null.
                        val nextState = !field.get()!!
                        val originalSync = model.voiceReminder.get()!!
                        model.bleManager.setVoiceReminder(mac, true, nextState, false, OnSyncCommandListener(model, nextState, originalSync))
                    }
                }
            }
            // No field is read or inverted here. When connected, syncDrainWater is sent with
            // OtaStateListener index 0; otherwise the same Router route as branch 14 is used. The
            // row is only visible when the type equals DeviceProtocol.YD0008.type (see
            // drainageVisibility).
            15 -> {
                val model = mViewModel
                if (model != null) {
                    val bModel: BaseBleModel = model.actionModel
                    val mac = bModel.getBoundMac()
                    if (!model.isDeviceConnected()) {
                        Router.navigate("/module_ble/Connect", "mac", mac, "deviceType", bModel.getBoundModel())
                    } else {
                        model.bleManager.syncDrainWater(mac, OtaStateListener(model, 0))
                    }
                }
            }
        }
    }

    // Works in four stages. It snapshots the flag words, computes values for the sections whose
    // bits are set, derives image and drainage values, then writes to views. While computing, it
    // registers each observable through updateRegistration so later changes come back through
    // onFieldChange. Every mask it tests on the first word includes 0x400000, and most include
    // 0x80000, so a full rebind or a new view model refreshes everything while a single field
    // change touches only its own views. Each value is written under the same mask it was computed
    // under, so defaults from skipped sections never reach the views.
    override fun executeBindings() {
        var dirtyFlags = 0L
        var dirtyFlags1 = 0L

        // 读取并清空脏标记
        synchronized(this) {
            // Clearing inside the lock means a change that arrives while this pass runs sets fresh
            // bits and leads to another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            dirtyFlags1 = this.mDirtyFlags_1
            this.mDirtyFlags_1 = 0L
        }

        // The view model and device info are read once, so a setter called during this pass only
        // shows on the next pass.
        val model = this.mViewModel
        val device = this.mDeviceInfo

        val brushSuspendChecked: Boolean
        val isWashType: Boolean
        val selfAdaptionChecked: Boolean
        val festivalRemindChecked: Boolean
        val tixingChecked: Boolean
        val overPullChecked: Boolean
        val brushPauseVisibility: Int
        val festivalRemindVisibility: Int
        val preventSplashVisibility: Int
        val kidVisibility: Int
        val oneVoiceVisibility: Int
        val wifiName: String?
        val liftTheWakeUpChecked: Boolean
        val yalibianpinChecked: Boolean
        val fangFeiJianChecked: Boolean
        val resetVisibility: Int
        val huanquText: String?
        val languageVisibility: Int
        val areaRemindVisibility: Int
        val autoModeVisibility: Int
        val fillBrushVisibility: Int
        val brushPatternVisibility: Int
        val protocol: Int
        val remindPmText: String?
        val overPullVisibility: Int
        val remindAmText: String?
        val liftTheWakeUpVisibility: Int
        val overPressureVisibility: Int
        val weatherVisibility: Int
        val remindStatusChecked: Boolean
        val otherSetVisibility: Int
        val type: Int
        val connectStateText: String?
        val overPullY3lChecked: Boolean
        val otaUpdateVisibility: Int
        val zhiShuaChecked: Boolean
        val fillBrushChecked: Boolean
        val scienceRecommendVisibility: Int
        val brushRecommendVisibility: Int
        val netSetVisibility: Int
        val wifiVisibility: Int
        val notConnected: Boolean
        val connected: Boolean
        val remindVisibility: Int

        // 0x5fffff covers bits 0 to 20 and bit 22: any observable, the view model, device info or
        // a full rebind. Each sub-block below tests its own bit plus 0x80000 and 0x400000; for
        // example, 0x480001 is wifiText (bit 0) with those two.
        if ((0x5fffffL and dirtyFlags) != 0L) {
            if ((dirtyFlags and 0x480001L) != 0L) {
                val wifiNameField = model?.wifiText
                // updateRegistration ties local id 0 to this field object and replaces any field
                // registered there before, so after a new view model the old model's field no
                // longer triggers rebinds. A null field clears the registration.
                updateRegistration(0, wifiNameField)
                wifiName = wifiNameField?.get()
            } else {
                wifiName = null
            }
            if ((dirtyFlags and 0x480002L) != 0L) {
                val tixingField = model?.tixing
                updateRegistration(1, tixingField)
                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // shows an unchecked switch.
                tixingChecked = ViewDataBinding.safeUnbox(tixingField?.get())
            } else {
                tixingChecked = false
            }
            if ((dirtyFlags and 0x480004L) != 0L) {
                val overPullField = model?.overPull
                updateRegistration(2, overPullField)
                overPullChecked = ViewDataBinding.safeUnbox(overPullField?.get())
            } else {
                overPullChecked = false
            }
            if ((dirtyFlags and 0x480008L) != 0L) {
                val zhiShuaField = model?.zhiShua
                updateRegistration(3, zhiShuaField)
                zhiShuaChecked = ViewDataBinding.safeUnbox(zhiShuaField?.get())
            } else {
                zhiShuaChecked = false
            }
            if ((dirtyFlags and 0x480010L) != 0L) {
                val connectStateField = model?.connectionState
                updateRegistration(4, connectStateField)
                val connectStateValue = ViewDataBinding.safeUnbox(connectStateField?.get())
                // Only the value 2 counts as connected. Example: connectionState 2 gives connected
                // true, notConnected false and the third entry of device_connect_array. A null
                // field unboxes to 0, which gives notConnected true and the first entry.
                // getFromArray returns null for an index outside the array.
                notConnected = connectStateValue != 2
                connectStateText = ViewDataBinding.getFromArray(
                    tvConnectState.resources.getStringArray(array.device_connect_array), connectStateValue
                )
                connected = connectStateValue == 2
            } else {
                connected = false
                connectStateText = null
                notConnected = false
            }
            val remindStatusDirty = dirtyFlags and 0x480020L
            if (remindStatusDirty != 0L) {
                val remindStatusField = model?.flagK
                updateRegistration(5, remindStatusField)
                remindStatusChecked = ViewDataBinding.safeUnbox(remindStatusField?.get())
                if (remindStatusDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (remindStatusChecked) 17179869184L else 8589934592L)
                }
                // flagK true shows mboundView77, tvRemindAm and tvRemindPm with 0 (VISIBLE); false
                // or null hides all three with 8 (GONE).
                remindVisibility = if (remindStatusChecked) 0 else 8
            } else {
                remindVisibility = 0
                remindStatusChecked = false
            }
            if ((dirtyFlags and 0x480040L) != 0L) {
                val brushSuspendField = model?.brushSuspend
                updateRegistration(6, brushSuspendField)
                brushSuspendChecked = ViewDataBinding.safeUnbox(brushSuspendField?.get())
            } else {
                brushSuspendChecked = false
            }
            if ((dirtyFlags and 0x480080L) != 0L) {
                val fangFeiJianField = model?.fangFeiJian
                updateRegistration(7, fangFeiJianField)
                fangFeiJianChecked = ViewDataBinding.safeUnbox(fangFeiJianField?.get())
            } else {
                fangFeiJianChecked = false
            }
            val hasLanguageDirty = dirtyFlags and 0x480100L
            if (hasLanguageDirty != 0L) {
                val hasLanguageField = model?.hasLanguage
                updateRegistration(8, hasLanguageField)
                val hasLanguage = ViewDataBinding.safeUnbox(hasLanguageField?.get())
                if (hasLanguageDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasLanguage) 281474976710656L else 140737488355328L)
                }
                // hasLanguage false or null hides layoutXLanguage with GONE. No other value in
                // this method affects that row.
                languageVisibility = if (!hasLanguage) 8 else 0
            } else {
                languageVisibility = 0
            }
            if ((dirtyFlags and 0x480200L) != 0L) {
                val fillBrushField = model?.fillBrush
                updateRegistration(9, fillBrushField)
                fillBrushChecked = ViewDataBinding.safeUnbox(fillBrushField?.get())
            } else {
                fillBrushChecked = false
            }
            // 根据设备功能类型计算各功能项的可见性
            if ((dirtyFlags and 0x580400L) != 0L) {
                // This section also runs when only device info changed (bit 0x100000), because the
                // placeholder image needs isWashType. The feature flags inside are only recomputed
                // under 0x480400.
                val functionTypeField = model?.functionType
                updateRegistration(10, functionTypeField)
                val functionTypeValue: DeviceProtocol? = functionTypeField?.get()
                val functionTypeDirty = dirtyFlags and 0x480400L
                if (functionTypeDirty != 0L) {
                    val hasWeather: Boolean
                    val hasFillBrush: Boolean
                    val hasScienceRecommend: Boolean
                    val hasAreaRemind: Boolean
                    val hasBrushPattern: Boolean
                    val hasBrushPause: Boolean
                    val hasAutoMode: Boolean
                    val hasFestivalRemind: Boolean
                    val brushRecommend: Boolean
                    val hasPreventSplash: Boolean
                    val hasOverPressure: Boolean
                    // A null functionType gives false for all eleven feature flags and 0 for
                    // protocol and type, so those eleven rows become GONE and the drainage and
                    // hint checks compare against 0.
                    if (functionTypeValue != null) {
                        hasWeather = functionTypeValue.isHasWeather
                        hasFillBrush = functionTypeValue.isHasFillBrush
                        hasScienceRecommend = functionTypeValue.isHasScienceRecommend
                        hasAreaRemind = functionTypeValue.isHasAreaRemind
                        hasBrushPattern = functionTypeValue.isHasBrushPattern
                        hasBrushPause = functionTypeValue.isHasBrushPause
                        hasAutoMode = functionTypeValue.isHasAutoMode
                        hasFestivalRemind = functionTypeValue.isHasFestivalRemind
                        protocol = functionTypeValue.protocol
                        type = functionTypeValue.type
                        brushRecommend = functionTypeValue.isBrushRecommend
                        hasPreventSplash = functionTypeValue.isHasPreventSplash
                        hasOverPressure = functionTypeValue.isHasOverPressure
                    } else {
                        hasWeather = false
                        hasFillBrush = false
                        hasScienceRecommend = false
                        hasAreaRemind = false
                        hasBrushPattern = false
                        hasBrushPause = false
                        hasAutoMode = false
                        hasFestivalRemind = false
                        protocol = 0
                        type = 0
                        brushRecommend = false
                        hasPreventSplash = false
                        hasOverPressure = false
                    }
                    if (functionTypeDirty != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasWeather) 16777216L else 8388608L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasFillBrush) 288230376151711744L else 144115188075855872L)
                    }
                    val scienceDirty = dirtyFlags and 0x480400L
                    if (scienceDirty != 0L) {
                        dirtyFlags1 = dirtyFlags1 or (if (hasScienceRecommend) 16L else 8L)
                    }
                    if (scienceDirty != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasAreaRemind) 4611686018427387904L else 2305843009213693952L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasBrushPattern) 70368744177664L else 35184372088832L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        if (hasBrushPause) {
                            dirtyFlags1 = dirtyFlags1 or 1L
                        } else {
                            dirtyFlags = dirtyFlags or Long.MIN_VALUE
                        }
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasAutoMode) 1073741824L else 536870912L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasFestivalRemind) 18014398509481984L else 9007199254740992L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (brushRecommend) 1099511627776L else 549755813888L)
                    }
                    val splashDirty = dirtyFlags and 0x480400L
                    if (splashDirty != 0L) {
                        dirtyFlags1 = dirtyFlags1 or (if (hasPreventSplash) 4L else 2L)
                    }
                    if (splashDirty != 0L) {
                        dirtyFlags = dirtyFlags or (if (hasOverPressure) 268435456L else 134217728L)
                    }
                    // Equality with the YD000D constant picks the huanqu label: YD000D gets
                    // device_info_text_huanqu_v20, and any other value or null gets
                    // device_info_text_huanqu.
                    val isHuanquV20 = functionTypeValue == DeviceProtocol.YD000D
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isHuanquV20) 17592186044416L else 8796093022208L)
                    }
                    // Each feature flag maps straight to one row: true gives 0 (VISIBLE), false
                    // gives 8 (GONE).
                    weatherVisibility = if (hasWeather) 0 else 8
                    fillBrushVisibility = if (hasFillBrush) 0 else 8
                    scienceRecommendVisibility = if (hasScienceRecommend) 0 else 8
                    areaRemindVisibility = if (hasAreaRemind) 0 else 8
                    brushPatternVisibility = if (hasBrushPattern) 0 else 8
                    brushPauseVisibility = if (hasBrushPause) 0 else 8
                    autoModeVisibility = if (hasAutoMode) 0 else 8
                    festivalRemindVisibility = if (hasFestivalRemind) 0 else 8
                    brushRecommendVisibility = if (brushRecommend) 0 else 8
                    preventSplashVisibility = if (hasPreventSplash) 0 else 8
                    overPressureVisibility = if (hasOverPressure) 0 else 8
                    val resources: Resources
                    val huanquTextRes: Int
                    if (isHuanquV20) {
                        resources = tvHuanqu.resources
                        huanquTextRes = R.string.device_info_text_huanqu_v20
                    } else {
                        resources = tvHuanqu.resources
                        huanquTextRes = R.string.device_info_text_huanqu
                    }
                    huanquText = resources.getString(huanquTextRes)
                } else {
                    // Reached when only device info changed. These defaults are never written,
                    // because the row visibility writes require 0x480400.
                    huanquText = null
                    weatherVisibility = 0
                    fillBrushVisibility = 0
                    scienceRecommendVisibility = 0
                    areaRemindVisibility = 0
                    brushPatternVisibility = 0
                    brushPauseVisibility = 0
                    autoModeVisibility = 0
                    festivalRemindVisibility = 0
                    protocol = 0
                    type = 0
                    brushRecommendVisibility = 0
                    preventSplashVisibility = 0
                    overPressureVisibility = 0
                }
                val functionTypeCode = if (functionTypeValue != null) functionTypeValue.type else 0
                // Type 7 selects the wash placeholder and hides tvFunctionSet and tvNetSet.
                // Example: type 7 sets 0x100 in dirtyFlags1, so washImageRes becomes
                // mipmap.device_info_wash and netSetVisibility becomes 8; any other type sets 0x80
                // instead.
                isWashType = functionTypeCode == 7
                if ((dirtyFlags and 0x480400L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isWashType) 1152921504606846976L else 576460752303423488L)
                }
                // This check and the image section both use mask 0x580400, so one of 0x80 or 0x100
                // is set whenever the image is loaded, and the resource chosen below is never 0.
                if ((dirtyFlags and 0x580400L) != 0L) {
                    if (isWashType) {
                        dirtyFlags1 = dirtyFlags1 or 0x100L
                    } else {
                        dirtyFlags1 = dirtyFlags1 or 0x80L
                    }
                }
                val typeDirty = dirtyFlags and 0x480400L
                // netSetVisibility is 8 only when this pass recomputed the type and the type is 7;
                // otherwise it is 0 (VISIBLE).
                netSetVisibility = if (typeDirty != 0L && isWashType) 8 else 0
                if (typeDirty != 0L) {
                    // Type 1 shows layoutVoiceOne. Type 5 shows both layoutLedK1 and
                    // layoutVoiceK1, which share kidVisibility.
                    val isOneVoiceType = functionTypeCode == 1
                    val isKidType = functionTypeCode == 5
                    if (typeDirty != 0L) {
                        dirtyFlags = dirtyFlags or (if (isOneVoiceType) 4398046511104L else 2199023255552L)
                    }
                    if ((dirtyFlags and 0x480400L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (isKidType) 4503599627370496L else 2251799813685248L)
                    }
                    oneVoiceVisibility = if (isOneVoiceType) 0 else 8
                    kidVisibility = if (isKidType) 0 else 8
                } else {
                    kidVisibility = 0
                    oneVoiceVisibility = 0
                }
            } else {
                kidVisibility = 0
                isWashType = false
                oneVoiceVisibility = 0
                huanquText = null
                weatherVisibility = 0
                fillBrushVisibility = 0
                scienceRecommendVisibility = 0
                areaRemindVisibility = 0
                brushPatternVisibility = 0
                brushPauseVisibility = 0
                autoModeVisibility = 0
                festivalRemindVisibility = 0
                protocol = 0
                type = 0
                brushRecommendVisibility = 0
                preventSplashVisibility = 0
                overPressureVisibility = 0
                netSetVisibility = 0
            }
            if ((dirtyFlags and 0x480800L) != 0L) {
                val overPullY3LField = model?.overPullY3L
                updateRegistration(11, overPullY3LField)
                overPullY3lChecked = ViewDataBinding.safeUnbox(overPullY3LField?.get())
            } else {
                overPullY3lChecked = false
            }
            if ((dirtyFlags and 0x481000L) != 0L) {
                val evenTimeField = model?.evenTime
                updateRegistration(12, evenTimeField)
                val evenTime = evenTimeField?.get()
                // evenTime fills the format argument of device_info_text_k3_remind_pm, and the
                // text is rebuilt from resources on each change of that field.
                remindPmText = tvRemindPm.resources.getString(R.string.device_info_text_k3_remind_pm, evenTime)
            } else {
                remindPmText = null
            }
            if ((dirtyFlags and 0x482000L) != 0L) {
                val liftTheWakeUpField = model?.liftTheWakeUp
                updateRegistration(13, liftTheWakeUpField)
                liftTheWakeUpChecked = ViewDataBinding.safeUnbox(liftTheWakeUpField?.get())
            } else {
                liftTheWakeUpChecked = false
            }
            if ((dirtyFlags and 0x484000L) != 0L) {
                val mornTimeField = model?.mornTime
                updateRegistration(14, mornTimeField)
                val mornTime = mornTimeField?.get()
                remindAmText = tvRemindAm.resources.getString(R.string.device_info_text_k3_remind_am, mornTime)
            } else {
                remindAmText = null
            }
            if ((dirtyFlags and 0x488000L) != 0L) {
                val yalibianpinField = model?.yalibianpin
                updateRegistration(15, yalibianpinField)
                yalibianpinChecked = ViewDataBinding.safeUnbox(yalibianpinField?.get())
            } else {
                yalibianpinChecked = false
            }
            val otaUpdateDirty = dirtyFlags and 0x490000L
            if (otaUpdateDirty != 0L) {
                val hasOtaUpdateField = model?.hasOtaUpdate
                updateRegistration(16, hasOtaUpdateField)
                val hasOtaUpdate = ViewDataBinding.safeUnbox(hasOtaUpdateField?.get())
                if (otaUpdateDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasOtaUpdate) 68719476736L else 34359738368L)
                }
                // Unlike the other rows, the OTA marker mboundView80 uses 4 (INVISIBLE) when there
                // is no update, so it keeps its space in the layout.
                otaUpdateVisibility = if (!hasOtaUpdate) 4 else 0
            } else {
                otaUpdateVisibility = 0
            }
            // These capabilities come from actionModel.getCurrentFunction(), not from the
            // functionType field. They are only recomputed for a new view model or a full rebind
            // (mask 0x480000), not when functionType changes.
            val deviceDirty = dirtyFlags and 0x480000L
            if (deviceDirty != 0L) {
                val bleModel: BaseBleModel? = model?.actionModel
                val isWifiDevice: Boolean
                val canRaiseWake: Boolean
                val isResetHidden: Boolean
                val isOverPullType: Boolean
                if (bleModel != null) {
                    isOverPullType = bleModel.getCurrentFunction().type == DeviceProtocol.YD0007.type
                    isWifiDevice = bleModel.getCurrentFunction().isWifiDevice()
                    canRaiseWake = bleModel.getCurrentFunction().isHasRaiseWake ||
                        (bleModel.getCurrentFunction().protocol == DeviceProtocol.Y3P.protocol &&
                            CheckDeviceVision.checkRevision(true, "1.0.0.27", bleModel.getStoredConfig()))
                    isResetHidden = bleModel.isYD000FProtocol
                } else {
                    // With no view model, every capability is false. The reset and other-settings
                    // rows stay visible (0), while the wifi, over-pull and raise-wake rows become
                    // GONE.
                    canRaiseWake = false
                    isResetHidden = false
                    isOverPullType = false
                    isWifiDevice = false
                }
                if (deviceDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (isOverPullType) 1125899906842624L else 562949953421312L)
                }
                if ((dirtyFlags and 0x480000L) != 0L) {
                    val wifiFlag: Long
                    if (isWifiDevice) {
                        dirtyFlags = dirtyFlags or 0x100000000L
                        wifiFlag = 64L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000000L
                        wifiFlag = 32L
                    }
                    dirtyFlags1 = dirtyFlags1 or wifiFlag
                }
                val raiseWakeDirty = dirtyFlags and 0x480000L
                if (raiseWakeDirty != 0L) {
                    dirtyFlags1 = dirtyFlags1 or (if (canRaiseWake) 1024L else 512L)
                }
                // A Wi-Fi device shows layoutWifi and layoutWifiAdd and hides layoutOtherSet; a
                // non-Wi-Fi device does the reverse.
                otherSetVisibility = if (isWifiDevice) 8 else 0
                wifiVisibility = if (isWifiDevice) 0 else 8
                overPullVisibility = if (isOverPullType) 0 else 8
                liftTheWakeUpVisibility = if (canRaiseWake) 0 else 8
                // The reset row is GONE for YD000F devices, which this page never connects to send it.
                resetVisibility = if (isResetHidden) 8 else 0
                if (raiseWakeDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (isResetHidden) 72057594037927936L else 36028797018963968L)
                }
            } else {
                overPullVisibility = 0
                resetVisibility = 0
                liftTheWakeUpVisibility = 0
                wifiVisibility = 0
                otherSetVisibility = 0
            }
            // selfAdaption is local id 17, so its mask 0x4a0000 is 0x400000 + 0x80000 + 0x20000.
            // festivalRemind, id 18, gets 0x4c0000 the same way.
            if ((dirtyFlags and 0x4a0000L) != 0L) {
                val selfAdaptionField = model?.selfAdaption
                updateRegistration(17, selfAdaptionField)
                selfAdaptionChecked = ViewDataBinding.safeUnbox(selfAdaptionField?.get())
            } else {
                selfAdaptionChecked = false
            }
            if ((dirtyFlags and 0x4c0000L) != 0L) {
                val festivalRemindField = model?.festivalRemind
                updateRegistration(18, festivalRemindField)
                festivalRemindChecked = ViewDataBinding.safeUnbox(festivalRemindField?.get())
            } else {
                festivalRemindChecked = false
            }
        } else {
            // Reached when no bit in 0x5fffff is set. No view write below runs in that case, since
            // every write mask lies inside 0x5fffff.
            kidVisibility = 0
            areaRemindVisibility = 0
            scienceRecommendVisibility = 0
            type = 0
            overPressureVisibility = 0
            protocol = 0
            brushPatternVisibility = 0
            fillBrushVisibility = 0
            festivalRemindVisibility = 0
            preventSplashVisibility = 0
            brushRecommendVisibility = 0
            brushPauseVisibility = 0
            remindPmText = null
            remindAmText = null
            zhiShuaChecked = false
            overPullY3lChecked = false
            fillBrushChecked = false
            brushSuspendChecked = false
            otaUpdateVisibility = 0
            remindStatusChecked = false
            remindVisibility = 0
            connectStateText = null
            connected = false
            notConnected = false
            languageVisibility = 0
            wifiVisibility = 0
            resetVisibility = 0
            overPullVisibility = 0
            otherSetVisibility = 0
            liftTheWakeUpVisibility = 0
            huanquText = null
            weatherVisibility = 0
            oneVoiceVisibility = 0
            autoModeVisibility = 0
            isWashType = false
            yalibianpinChecked = false
            festivalRemindChecked = false
            liftTheWakeUpChecked = false
            selfAdaptionChecked = false
            wifiName = null
            fangFeiJianChecked = false
            tixingChecked = false
            overPullChecked = false
            netSetVisibility = 0
        }

        val deviceImgUrl: String?
        val devicePeriod: String?
        val deviceColor: String?
        val deviceSn: String?
        val deviceMac: String?
        val groupName: String?
        val deviceName: String?
        if ((dirtyFlags and 0x580400L) != 0L) {
            // The six device texts need bit 0x100000 or 0x400000 plus a non-null device. A null
            // device gives null for all of them, and the setText calls below apply those nulls.
            if ((dirtyFlags and 0x500000L) != 0L && device != null) {
                devicePeriod = device.devicePeriod
                deviceColor = device.deviceColor
                deviceSn = device.deviceSn
                deviceMac = device.deviceMac
                groupName = device.groupName
                deviceName = device.deviceName
            } else {
                devicePeriod = null
                deviceColor = null
                deviceSn = null
                deviceMac = null
                groupName = null
                deviceName = null
            }
            // The image url is read whenever the image section runs, including on a functionType
            // change alone, so the image is reloaded with the current url and placeholder.
            deviceImgUrl = if (device != null) device.deviceImgUrl else null
        } else {
            deviceImgUrl = null
            devicePeriod = null
            deviceColor = null
            deviceSn = null
            deviceMac = null
            groupName = null
            deviceName = null
        }

        val drainageDirty = dirtyFlags and 0x480400L
        val drainageVisibility: Int
        val protocolHintVisibility: Int
        if (drainageDirty != 0L) {
            // The drainage row shows only when the type equals YD0008's type. mboundView69 is
            // hidden (8) only when the protocol equals YD0007's protocol, the reverse sense of the
            // other rows. Both compare the type and protocol computed above, which are 0 when
            // functionType is null.
            val drainageType = DeviceProtocol.YD0008.type
            val hintProtocol = DeviceProtocol.YD0007.protocol
            val isDrainageType = type == drainageType
            val isHintProtocol = protocol == hintProtocol
            if (drainageDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (isDrainageType) 274877906944L else 137438953472L)
            }
            if ((dirtyFlags and 0x480400L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isHintProtocol) 67108864L else 33554432L)
            }
            drainageVisibility = if (isDrainageType) 0 else 8
            protocolHintVisibility = if (isHintProtocol) 8 else 0
        } else {
            drainageVisibility = 0
            protocolHintVisibility = 0
        }
        // Example: for a wash type, dirtyFlags1 has 0x100 but not 0x80, so washImageRes is
        // device_info_wash, brushImageRes is 0, and isWashType picks the wash resource.
        val brushImageRes = if ((dirtyFlags1 and 0x80L) != 0L) mipmap.device_info_brush else 0
        val washImageRes = if ((dirtyFlags1 and 0x100L) != 0L) mipmap.device_info_wash else 0
        val imageDirty = dirtyFlags and 0x580400L
        val placeholder: Drawable?
        if (imageDirty != 0L) {
            val imageRes = if (isWashType) washImageRes else brushImageRes
            // The placeholder is loaded with the root view's context. AppContext.loadImage then
            // receives the device url and this placeholder on every functionType, device info,
            // view model or full rebind change.
            placeholder = ContextCompat.getDrawable(root.context, imageRes)
        } else {
            placeholder = null
        }
        if (imageDirty != 0L) {
            AppContext.loadImage(imageDevice, deviceImgUrl, placeholder)
        }
        // Rows driven by functionType. layoutLedK1 and layoutVoiceK1 share kidVisibility, and
        // tvFunctionSet and tvNetSet share netSetVisibility.
        if ((dirtyFlags and 0x480400L) != 0L) {
            layoutBrushSuspend.setVisibility(brushPauseVisibility)
            layoutBrushingDrainage.setVisibility(drainageVisibility)
            layoutFestivalRemind.setVisibility(festivalRemindVisibility)
            layoutFfj.setVisibility(preventSplashVisibility)
            layoutFillBrush.setVisibility(fillBrushVisibility)
            layoutHuanqu.setVisibility(areaRemindVisibility)
            layoutHuanxing.setVisibility(brushPatternVisibility)
            layoutJianpin.setVisibility(overPressureVisibility)
            layoutLedK1.setVisibility(kidVisibility)
            layoutRemindK3.setVisibility(brushRecommendVisibility)
            layoutScienceRecommend.setVisibility(scienceRecommendVisibility)
            layoutSelfAdaption.setVisibility(autoModeVisibility)
            layoutVoiceK1.setVisibility(kidVisibility)
            layoutVoiceOne.setVisibility(oneVoiceVisibility)
            layoutWeather.setVisibility(weatherVisibility)
            mboundView69.setVisibility(protocolHintVisibility)
            tvFunctionSet.setVisibility(netSetVisibility)
            TextViewBindingAdapter.setText(tvHuanqu, huanquText)
            tvNetSet.setVisibility(netSetVisibility)
        }
        // Click listeners are attached only on a full rebind (bit 0x400000, set by invalidateAll
        // at init), not when the view model changes. Each callback reads mViewModel at click time,
        // so a later model is still used.
        if ((0x400000L and dirtyFlags) != 0L) {
            layoutBrushingDrainage.setOnClickListener(mCallback20)
            layoutLedK1.setOnClickListener(mCallback18)
            layoutVoiceK1.setOnClickListener(mCallback17)
            layoutVoiceOne.setOnClickListener(mCallback16)
            mboundView16.setOnClickListener(mCallback6)
            mboundView20.setOnClickListener(mCallback7)
            mboundView24.setOnClickListener(mCallback8)
            mboundView28.setOnClickListener(mCallback9)
            mboundView32.setOnClickListener(mCallback10)
            mboundView36.setOnClickListener(mCallback11)
            mboundView40.setOnClickListener(mCallback12)
            mboundView44.setOnClickListener(mCallback13)
            mboundView48.setOnClickListener(mCallback14)
            mboundView51.setOnClickListener(mCallback15)
            mboundView65.setOnClickListener(mCallback19)
        }
        // Rows that follow actionModel's current function. They change only with a new view model
        // or a full rebind.
        if ((dirtyFlags and 0x480000L) != 0L) {
            layoutLiftTheWakeUp.setVisibility(liftTheWakeUpVisibility)
            layoutOtherSet.setVisibility(otherSetVisibility)
            layoutOverPull.setVisibility(overPullVisibility)
            layoutReset.setVisibility(resetVisibility)
            layoutWifi.setVisibility(wifiVisibility)
            layoutWifiAdd.setVisibility(wifiVisibility)
        }
        if ((dirtyFlags and 0x480100L) != 0L) {
            layoutXLanguage.setVisibility(languageVisibility)
        }
        // Slots 2 to 7 show groupName, deviceName, deviceColor, deviceMac, deviceSn and
        // devicePeriod, in that order.
        if ((dirtyFlags and 0x500000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, groupName)
            TextViewBindingAdapter.setText(mboundView3, deviceName)
            TextViewBindingAdapter.setText(mboundView4, deviceColor)
            TextViewBindingAdapter.setText(mboundView5, deviceMac)
            TextViewBindingAdapter.setText(mboundView6, deviceSn)
            TextViewBindingAdapter.setText(mboundView7, devicePeriod)
        }
        // The connection gates input. The eleven switches listed are enabled only when
        // connectionState is 2, and the row labels are marked selected while not connected.
        // sbRemind is not in this list, so this method does not change its enabled state.
        if ((dirtyFlags and 0x480010L) != 0L) {
            mboundView70.setSelected(notConnected)
            sbBrushSuspend.setEnabled(connected)
            sbDeviceFfj.setEnabled(connected)
            sbDeviceHuanqu.setEnabled(connected)
            sbDeviceJiangpin.setEnabled(connected)
            sbFestivalRemind.setEnabled(connected)
            sbFillBrush.setEnabled(connected)
            sbLiftTheWakeUp.setEnabled(connected)
            sbOverPull.setEnabled(connected)
            sbOverPullY3l.setEnabled(connected)
            sbRouseModel.setEnabled(connected)
            sbSelfAdaption.setEnabled(connected)
            tvBrushSuspend.setSelected(notConnected)
            tvBrushingDrainage.setSelected(notConnected)
            TextViewBindingAdapter.setText(tvConnectState, connectStateText)
            tvFestivalRemind.setSelected(notConnected)
            tvFfjmodel.setSelected(notConnected)
            tvFillBrush.setSelected(notConnected)
            tvHuanqu.setSelected(notConnected)
            tvJiangpin.setSelected(notConnected)
            tvLedK1.setSelected(notConnected)
            tvLiftTheWakeUp.setSelected(notConnected)
            tvOverPull.setSelected(notConnected)
            tvOverPullY3l.setSelected(notConnected)
            tvScienceRecommend.setSelected(notConnected)
            tvSelfAdaption.setSelected(notConnected)
            tvSendLanguage.setSelected(notConnected)
            tvSendWeather.setSelected(notConnected)
            tvVoiceK1.setSelected(notConnected)
            tvVoiceOne.setSelected(notConnected)
            tvWakeUpMode.setSelected(notConnected)
        }
        // flagK drives both sbRemind's checked state and the visibility of mboundView77 and the
        // two time texts.
        if ((dirtyFlags and 0x480020L) != 0L) {
            mboundView77.setVisibility(remindVisibility)
            CompoundButtonBindingAdapter.setChecked(sbRemind, remindStatusChecked)
            tvRemindAm.setVisibility(remindVisibility)
            tvRemindPm.setVisibility(remindVisibility)
        }
        if ((dirtyFlags and 0x490000L) != 0L) {
            // The OTA marker uses mask 0x490000, so it changes with hasOtaUpdate (bit 16), a new
            // view model or a full rebind.
            mboundView80.setVisibility(otaUpdateVisibility)
        }
        // Each switch below is written only when its own field bit, the view model bit or the full
        // rebind bit is set. For example, sbBrushSuspend uses 0x480040, where bit 6 is
        // brushSuspend.
        if ((dirtyFlags and 0x480040L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbBrushSuspend, brushSuspendChecked)
        }
        if ((dirtyFlags and 0x480080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbDeviceFfj, fangFeiJianChecked)
        }
        if ((dirtyFlags and 0x480002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbDeviceHuanqu, tixingChecked)
        }
        if ((dirtyFlags and 0x488000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbDeviceJiangpin, yalibianpinChecked)
        }
        if ((0x4c0000L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbFestivalRemind, festivalRemindChecked)
        }
        if ((dirtyFlags and 0x480200L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbFillBrush, fillBrushChecked)
        }
        if ((dirtyFlags and 0x482000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbLiftTheWakeUp, liftTheWakeUpChecked)
        }
        if ((dirtyFlags and 0x480004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbOverPull, overPullChecked)
        }
        if ((dirtyFlags and 0x480800L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbOverPullY3l, overPullY3lChecked)
        }
        if ((dirtyFlags and 0x480008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbRouseModel, zhiShuaChecked)
        }
        if ((0x4a0000L and dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sbSelfAdaption, selfAdaptionChecked)
        }
        if ((dirtyFlags and 0x484000L) != 0L) {
            TextViewBindingAdapter.setText(tvRemindAm, remindAmText)
        }
        if ((dirtyFlags and 0x481000L) != 0L) {
            TextViewBindingAdapter.setText(tvRemindPm, remindPmText)
        }
        // wifiText is local id 0, the lowest bit, and tvWifiName is the only view that shows it.
        if ((dirtyFlags and 0x480001L) != 0L) {
            TextViewBindingAdapter.setText(tvWifiName, wifiName)
        }
    }

    // --- 标准 DataBinding Listener 分发器 ---

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Maps a local field id back to its handler. The ids are the ones passed to
        // updateRegistration in executeBindings, so a new observable needs the same number in both
        // places and its own bit in mDirtyFlags. Returning true makes the base class schedule a
        // rebind; unknown ids return false.
        @Suppress("UNCHECKED_CAST")
        return when (localFieldId) {
            0 -> onChangeViewModelWifiName(`object` as ObservableField<String>?, fieldId)
            1 -> onChangeViewModelTixing(`object` as ObservableField<Boolean>?, fieldId)
            2 -> onChangeViewModelOverPull(`object` as ObservableField<Boolean>?, fieldId)
            3 -> onChangeViewModelZhiShua(`object` as ObservableField<Boolean>?, fieldId)
            4 -> onChangeViewModelConnectState(`object` as ObservableField<Int>?, fieldId)
            5 -> onChangeViewModelRemindStatus(`object` as ObservableField<Boolean>?, fieldId)
            6 -> onChangeViewModelBrushSuspend(`object` as ObservableField<Boolean>?, fieldId)
            7 -> onChangeViewModelFangFeiJian(`object` as ObservableField<Boolean>?, fieldId)
            8 -> onChangeViewModelHasLanguage(`object` as ObservableField<Boolean>?, fieldId)
            9 -> onChangeViewModelFillBrush(`object` as ObservableField<Boolean>?, fieldId)
            10 -> onChangeViewModelFunctionType(`object` as ObservableField<DeviceProtocol>?, fieldId)
            11 -> onChangeViewModelOverPullY3L(`object` as ObservableField<Boolean>?, fieldId)
            12 -> onChangeViewModelEvenTime(`object` as ObservableField<String>?, fieldId)
            13 -> onChangeViewModelLiftTheWakeUp(`object` as ObservableField<Boolean>?, fieldId)
            14 -> onChangeViewModelMornTime(`object` as ObservableField<String>?, fieldId)
            15 -> onChangeViewModelYalibianpin(`object` as ObservableField<Boolean>?, fieldId)
            16 -> onChangeViewModelHasOtaUpdate(`object` as ObservableField<Boolean>?, fieldId)
            17 -> onChangeViewModelSelfAdaption(`object` as ObservableField<Boolean>?, fieldId)
            18 -> onChangeViewModelFestivalRemind(`object` as ObservableField<Boolean>?, fieldId)
            else -> false
        }
    }

    // --- 底层数据监听器回传 ---

    private fun onChangeViewModelBrushSuspend(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // fieldId 0 is the library's id for a change to the whole observable, which
        // ObservableField.set sends. Any other id is ignored and returns false. The bit is the
        // field's local id: brushSuspend is id 6, so 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelConnectState(field: ObservableField<Int>?, fieldId: Int): Boolean {
        // Bit 0x10 also refreshes the enabled state of every listed switch and the selected state
        // of the labels, because those writes use mask 0x480010.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelEvenTime(field: ObservableField<String>?, fieldId: Int): Boolean {
        // Bit 0x1000 only rebuilds tvRemindPm's text; its visibility follows flagK.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFangFeiJian(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // fangFeiJian is local id 7 and feeds sbDeviceFfj, the value branch 9 inverts.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFestivalRemind(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFillBrush(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelFunctionType(field: ObservableField<DeviceProtocol>?, fieldId: Int): Boolean {
        // Bit 0x400 refreshes the feature rows, the huanqu text, the drainage row and the device
        // image. It does not refresh the wifi, reset, over-pull or raise-wake rows, which follow
        // actionModel.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasLanguage(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelHasOtaUpdate(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // Bit 0x10000 only changes mboundView80's visibility, between 0 and 4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelLiftTheWakeUp(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelMornTime(field: ObservableField<String>?, fieldId: Int): Boolean {
        // Bit 0x4000 only rebuilds tvRemindAm's text from mornTime.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOverPull(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // overPull is local id 2 and feeds sbOverPull. Branch 14 also reads it to build nextState.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelOverPullY3L(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelRemindStatus(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelSelfAdaption(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelTixing(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // tixing is local id 1 and drives sbDeviceHuanqu's checked state; branch 7 inverts it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelWifiName(field: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelYalibianpin(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelZhiShua(field: ObservableField<Boolean>?, fieldId: Int): Boolean {
        // zhiShua is local id 3 and drives sbRouseModel's checked state; branch 6 inverts it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    // Variable ids 48, 12 and 42 route to the three setters. Any other id returns false, so the
    // caller knows this binding has no such variable.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        if (48 == variableId) { setViewModel(value as DeviceInfoViewModel?) }
        else if (12 == variableId) { setDeviceInfo(value as BindLabelEntity?) }
        else if (42 == variableId) { setSparse(value as SparseArray<String>?) }
        else { return false }
        return true
    }

    // Only stores the value: no dirty bit is set and no rebind is requested.
    override fun setSparse(sparse: SparseArray<String>?) { this.mSparse = sparse }

    // Bit 0x80000 is in every view model mask, so the next pass re-reads and re-registers all
    // nineteen fields from the new model. notifyPropertyChanged(48) tells observers of this
    // binding, and requestRebind schedules executeBindings.
    override fun setViewModel(viewModel: DeviceInfoViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80000L }
        notifyPropertyChanged(48)
        super.requestRebind()
    }

    // Bit 0x100000 refreshes the six device texts and the device image, the only places that read
    // mDeviceInfo.
    override fun setDeviceInfo(device: BindLabelEntity?) {
        this.mDeviceInfo = device
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100000L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    // True while either flag word still has bits set, that is, between a change and the next
    // executeBindings.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L || mDirtyFlags_1 != 0L) return true }
        return false
    }

    // Assigns rather than ORs: 0x400000 alone is enough, because every mask executeBindings tests
    // on the first word includes it. The second word is reset to 0.
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x400000L; mDirtyFlags_1 = 0L }
        requestRebind()
    }

    // sViewsWithIds maps the ids of views that have no bound expression to slots 81 to 92, so
    // mapBindings puts them where the constructor casts them. For example, R.id.iv_back goes to
    // slot 81, the ImageView passed second to the parent. There are no included layouts, so
    // sIncludes is null.
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.iv_back, 81)
            sViewsWithIds.put(R.id.tv_title, 82)
            sViewsWithIds.put(R.id.iv_next, 83)
            sViewsWithIds.put(R.id.tv_tab_connect_state, 84)
            sViewsWithIds.put(R.id.tv_device_wifi, 85)
            sViewsWithIds.put(R.id.tv_add_wifi, 86)
            sViewsWithIds.put(R.id.ll_function_set, 87)
            sViewsWithIds.put(R.id.layout_over_pull_y3l, 88)
            sViewsWithIds.put(R.id.layout_theme_k3, 89)
            sViewsWithIds.put(R.id.tv_theme_k3, 90)
            sViewsWithIds.put(R.id.rl_remind, 91)
            sViewsWithIds.put(R.id.ll_other_set, 92)
        }
    }
}
