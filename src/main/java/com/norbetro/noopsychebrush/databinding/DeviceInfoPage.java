/*
 * Declares the view references and variables of the device info page layout (device_page_info),
 * leaving the setter logic to a concrete subclass. A subclass calls the constructor with views it
 * found in the inflated tree; the constructor stores each one in a public final field, so callers
 * can reach the switches, text views and rounded rows directly. Three variables (a SparseArray of
 * strings, a BindLabelEntity and a DeviceInfoViewModel) live in protected fields that the abstract
 * setters write and the getters read. The static inflate and bind overloads all resolve to the
 * data binding library with this layout id and cast the result to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.user.BindLabelEntity;
import com.norbetro.noopsychebrush.R;

/**
 * The unchecked-warning suppression covers the whole class. The class itself only holds
 * references; it does no binding work of its own.
 */
@SuppressWarnings("unchecked")
public abstract class DeviceInfoPage extends androidx.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it stays tied to the view
     * of the inflated layout for as long as the binding lives.
     */
    @NonNull
    public final android.widget.ImageView imageDevice;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivNext;
    /**
     * The rounded relative layouts from here down to layoutXLanguage are the rows of the page; the
     * switches and text views below are their children or siblings in the same layout.
     */
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutBrushSuspend;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutBrushingDrainage;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutFestivalRemind;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutFfj;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutFillBrush;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutHuanqu;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutHuanxing;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutJianpin;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutLedK1;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutLiftTheWakeUp;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutOtherSet;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutOverPull;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutOverPullY3l;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutRemindK3;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutReset;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutScienceRecommend;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutSelfAdaption;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutThemeK3;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutVoiceK1;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutVoiceOne;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutWeather;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutWifi;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutWifiAdd;
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutXLanguage;
    @NonNull
    public final android.widget.LinearLayout llFunctionSet;
    @NonNull
    public final android.widget.LinearLayout llOtherSet;
    @NonNull
    public final android.widget.RelativeLayout rlRemind;
    /**
     * The SwitchButton fields come from the kyleduo switchbutton library. Callers read and set
     * their checked state through these references.
     */
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbBrushSuspend;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbDeviceFfj;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbDeviceHuanqu;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbDeviceJiangpin;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbFestivalRemind;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbFillBrush;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbLiftTheWakeUp;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbOverPull;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbOverPullY3l;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbRemind;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbRouseModel;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbSelfAdaption;
    /**
     * The TextView fields from here to tvWifiName are the page's labels and values.
     */
    @NonNull
    public final android.widget.TextView tvAddWifi;
    @NonNull
    public final android.widget.TextView tvBrushSuspend;
    @NonNull
    public final android.widget.TextView tvBrushingDrainage;
    @NonNull
    public final android.widget.TextView tvConnectState;
    @NonNull
    public final android.widget.TextView tvDeviceWifi;
    @NonNull
    public final android.widget.TextView tvFestivalRemind;
    @NonNull
    public final android.widget.TextView tvFfjmodel;
    @NonNull
    public final android.widget.TextView tvFillBrush;
    @NonNull
    public final android.widget.TextView tvFunctionSet;
    @NonNull
    public final android.widget.TextView tvHuanqu;
    @NonNull
    public final android.widget.TextView tvJiangpin;
    @NonNull
    public final android.widget.TextView tvLedK1;
    @NonNull
    public final android.widget.TextView tvLiftTheWakeUp;
    @NonNull
    public final android.widget.TextView tvNetSet;
    @NonNull
    public final android.widget.TextView tvOverPull;
    @NonNull
    public final android.widget.TextView tvOverPullY3l;
    @NonNull
    public final android.widget.TextView tvRemindAm;
    @NonNull
    public final android.widget.TextView tvRemindPm;
    @NonNull
    public final android.widget.TextView tvScienceRecommend;
    @NonNull
    public final android.widget.TextView tvSelfAdaption;
    @NonNull
    public final android.widget.TextView tvSendLanguage;
    @NonNull
    public final android.widget.TextView tvSendWeather;
    @NonNull
    public final android.widget.TextView tvTabConnectState;
    @NonNull
    public final android.widget.TextView tvThemeK3;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVoiceK1;
    @NonNull
    public final android.widget.TextView tvVoiceOne;
    @NonNull
    public final android.widget.TextView tvWakeUpMode;
    @NonNull
    public final android.widget.TextView tvWifiName;
    /**
     * Protected so a subclass setter can assign it. Until a setter runs it holds null, which
     * getSparse then returns.
     */
    protected SparseArray<String> mSparse;
    /**
     * Holds the device entity most recently passed to setDeviceInfo; getDeviceInfo returns it as
     * stored.
     */
    protected BindLabelEntity mDeviceInfo;
    /**
     * Holds the page's view model; getViewModel returns the value last stored, or null.
     */
    protected com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel mViewModel;

    /**
     * Parameters come in the same order as the fields, so a subclass must pass views in exactly
     * this order or they land in the wrong fields. _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve.
     */
    public DeviceInfoPage(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageDevice
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivNext
        , com.torremex.library.widget.round.RoundRelativeLayout layoutBrushSuspend
        , com.torremex.library.widget.round.RoundRelativeLayout layoutBrushingDrainage
        , com.torremex.library.widget.round.RoundRelativeLayout layoutFestivalRemind
        , com.torremex.library.widget.round.RoundRelativeLayout layoutFfj
        , com.torremex.library.widget.round.RoundRelativeLayout layoutFillBrush
        , com.torremex.library.widget.round.RoundRelativeLayout layoutHuanqu
        , com.torremex.library.widget.round.RoundRelativeLayout layoutHuanxing
        , com.torremex.library.widget.round.RoundRelativeLayout layoutJianpin
        , com.torremex.library.widget.round.RoundRelativeLayout layoutLedK1
        , com.torremex.library.widget.round.RoundRelativeLayout layoutLiftTheWakeUp
        , com.torremex.library.widget.round.RoundRelativeLayout layoutOtherSet
        , com.torremex.library.widget.round.RoundRelativeLayout layoutOverPull
        , com.torremex.library.widget.round.RoundRelativeLayout layoutOverPullY3l
        , com.torremex.library.widget.round.RoundRelativeLayout layoutRemindK3
        , com.torremex.library.widget.round.RoundRelativeLayout layoutReset
        , com.torremex.library.widget.round.RoundRelativeLayout layoutScienceRecommend
        , com.torremex.library.widget.round.RoundRelativeLayout layoutSelfAdaption
        , com.torremex.library.widget.round.RoundRelativeLayout layoutThemeK3
        , com.torremex.library.widget.round.RoundRelativeLayout layoutVoiceK1
        , com.torremex.library.widget.round.RoundRelativeLayout layoutVoiceOne
        , com.torremex.library.widget.round.RoundRelativeLayout layoutWeather
        , com.torremex.library.widget.round.RoundRelativeLayout layoutWifi
        , com.torremex.library.widget.round.RoundRelativeLayout layoutWifiAdd
        , com.torremex.library.widget.round.RoundRelativeLayout layoutXLanguage
        , android.widget.LinearLayout llFunctionSet
        , android.widget.LinearLayout llOtherSet
        , android.widget.RelativeLayout rlRemind
        , com.kyleduo.switchbutton.SwitchButton sbBrushSuspend
        , com.kyleduo.switchbutton.SwitchButton sbDeviceFfj
        , com.kyleduo.switchbutton.SwitchButton sbDeviceHuanqu
        , com.kyleduo.switchbutton.SwitchButton sbDeviceJiangpin
        , com.kyleduo.switchbutton.SwitchButton sbFestivalRemind
        , com.kyleduo.switchbutton.SwitchButton sbFillBrush
        , com.kyleduo.switchbutton.SwitchButton sbLiftTheWakeUp
        , com.kyleduo.switchbutton.SwitchButton sbOverPull
        , com.kyleduo.switchbutton.SwitchButton sbOverPullY3l
        , com.kyleduo.switchbutton.SwitchButton sbRemind
        , com.kyleduo.switchbutton.SwitchButton sbRouseModel
        , com.kyleduo.switchbutton.SwitchButton sbSelfAdaption
        , android.widget.TextView tvAddWifi
        , android.widget.TextView tvBrushSuspend
        , android.widget.TextView tvBrushingDrainage
        , android.widget.TextView tvConnectState
        , android.widget.TextView tvDeviceWifi
        , android.widget.TextView tvFestivalRemind
        , android.widget.TextView tvFfjmodel
        , android.widget.TextView tvFillBrush
        , android.widget.TextView tvFunctionSet
        , android.widget.TextView tvHuanqu
        , android.widget.TextView tvJiangpin
        , android.widget.TextView tvLedK1
        , android.widget.TextView tvLiftTheWakeUp
        , android.widget.TextView tvNetSet
        , android.widget.TextView tvOverPull
        , android.widget.TextView tvOverPullY3l
        , android.widget.TextView tvRemindAm
        , android.widget.TextView tvRemindPm
        , android.widget.TextView tvScienceRecommend
        , android.widget.TextView tvSelfAdaption
        , android.widget.TextView tvSendLanguage
        , android.widget.TextView tvSendWeather
        , android.widget.TextView tvTabConnectState
        , android.widget.TextView tvThemeK3
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVoiceK1
        , android.widget.TextView tvVoiceOne
        , android.widget.TextView tvWakeUpMode
        , android.widget.TextView tvWifiName
    ) {
        // The base class must be set up before any field is assigned, which Java also requires for
        // the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDevice = imageDevice;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.layoutBrushSuspend = layoutBrushSuspend;
        this.layoutBrushingDrainage = layoutBrushingDrainage;
        this.layoutFestivalRemind = layoutFestivalRemind;
        this.layoutFfj = layoutFfj;
        this.layoutFillBrush = layoutFillBrush;
        this.layoutHuanqu = layoutHuanqu;
        this.layoutHuanxing = layoutHuanxing;
        this.layoutJianpin = layoutJianpin;
        this.layoutLedK1 = layoutLedK1;
        this.layoutLiftTheWakeUp = layoutLiftTheWakeUp;
        this.layoutOtherSet = layoutOtherSet;
        this.layoutOverPull = layoutOverPull;
        this.layoutOverPullY3l = layoutOverPullY3l;
        this.layoutRemindK3 = layoutRemindK3;
        this.layoutReset = layoutReset;
        this.layoutScienceRecommend = layoutScienceRecommend;
        this.layoutSelfAdaption = layoutSelfAdaption;
        this.layoutThemeK3 = layoutThemeK3;
        this.layoutVoiceK1 = layoutVoiceK1;
        this.layoutVoiceOne = layoutVoiceOne;
        this.layoutWeather = layoutWeather;
        this.layoutWifi = layoutWifi;
        this.layoutWifiAdd = layoutWifiAdd;
        this.layoutXLanguage = layoutXLanguage;
        this.llFunctionSet = llFunctionSet;
        this.llOtherSet = llOtherSet;
        this.rlRemind = rlRemind;
        this.sbBrushSuspend = sbBrushSuspend;
        this.sbDeviceFfj = sbDeviceFfj;
        this.sbDeviceHuanqu = sbDeviceHuanqu;
        this.sbDeviceJiangpin = sbDeviceJiangpin;
        this.sbFestivalRemind = sbFestivalRemind;
        this.sbFillBrush = sbFillBrush;
        this.sbLiftTheWakeUp = sbLiftTheWakeUp;
        this.sbOverPull = sbOverPull;
        this.sbOverPullY3l = sbOverPullY3l;
        this.sbRemind = sbRemind;
        this.sbRouseModel = sbRouseModel;
        this.sbSelfAdaption = sbSelfAdaption;
        this.tvAddWifi = tvAddWifi;
        this.tvBrushSuspend = tvBrushSuspend;
        this.tvBrushingDrainage = tvBrushingDrainage;
        this.tvConnectState = tvConnectState;
        this.tvDeviceWifi = tvDeviceWifi;
        this.tvFestivalRemind = tvFestivalRemind;
        this.tvFfjmodel = tvFfjmodel;
        this.tvFillBrush = tvFillBrush;
        this.tvFunctionSet = tvFunctionSet;
        this.tvHuanqu = tvHuanqu;
        this.tvJiangpin = tvJiangpin;
        this.tvLedK1 = tvLedK1;
        this.tvLiftTheWakeUp = tvLiftTheWakeUp;
        this.tvNetSet = tvNetSet;
        this.tvOverPull = tvOverPull;
        this.tvOverPullY3l = tvOverPullY3l;
        this.tvRemindAm = tvRemindAm;
        this.tvRemindPm = tvRemindPm;
        this.tvScienceRecommend = tvScienceRecommend;
        this.tvSelfAdaption = tvSelfAdaption;
        this.tvSendLanguage = tvSendLanguage;
        this.tvSendWeather = tvSendWeather;
        this.tvTabConnectState = tvTabConnectState;
        this.tvThemeK3 = tvThemeK3;
        this.tvTitle = tvTitle;
        this.tvVoiceK1 = tvVoiceK1;
        this.tvVoiceOne = tvVoiceOne;
        this.tvWakeUpMode = tvWakeUpMode;
        this.tvWifiName = tvWifiName;
    }

    /**
     * Abstract so the concrete binding decides how a new value is stored and which views it marks
     * for rebinding.
     */
    public abstract void setSparse(@Nullable SparseArray<String> Sparse);
    /**
     * Returns the protected field directly, with no copy and no pending rebind applied.
     */
    @Nullable
    public SparseArray<String> getSparse() {
        return mSparse;
    }

    /**
     * The entity type comes from the shared library's user database package.
     */
    public abstract void setDeviceInfo(@Nullable BindLabelEntity DeviceInfo);
    @Nullable
    public BindLabelEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * A subclass implements this to store the view model and refresh the views that depend on it.
     */
    public abstract void setViewModel(@Nullable com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel ViewModel);
    @Nullable
    public com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with a null binding component, so the layout is inflated with the default
     * component.
     */
    @NonNull
    public static DeviceInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceInfoPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static DeviceInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so layout params from a parent are not applied.
        return (DeviceInfoPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info, null, false, bindingComponent);
    }
    /**
     * inflateInternal inflates R.layout.device_page_info and returns its binding; the cast assumes
     * the binding the library creates for that layout id is a DeviceInfoPage.
     */
    @NonNull
    @Deprecated
    public static DeviceInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return (DeviceInfoPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout with a null component.
     */
    @NonNull
    public static DeviceInfoPage bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceInfoPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view using this layout id. A view from a
        // different layout does not yield a DeviceInfoPage, so the cast would fail.
        return (DeviceInfoPage) ViewDataBinding.bind(bindingComponent, view, R.layout.device_page_info);
    }
}
