/*
 * Abstract binding for the device_page_info layout. It holds final references to the device image,
 * navigation icons, settings rows, switch widgets, toolbar container and text views, plus three
 * bindable variables: a DeviceInfoViewModel, a DeviceInfoEntity and a SparseArray of strings.
 * Static bind and inflate helpers hand the default DataBindingComponent to ViewDataBinding and
 * cast the result, so the view must come from that layout. A subclass implements the three
 * setters, and the getters here only return the current field values.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import deviceinfo.DeviceInfoViewModel;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.db.entity.user.DeviceInfoEntity;

public abstract class DeviceInfoPage extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so a binding refers to one
   * inflated view tree for its whole life.
   */
  public final ImageView imageDevice;

  public final ImageView ivBack;

  public final ImageView ivNext;

  /**
   * These are RelativeLayout rows; layoutToFaqMore is the one LinearLayout among the layout
   * fields.
   */
  public final RelativeLayout layoutBrushSuspend;

  public final RelativeLayout layoutFestivalRemind;

  public final RelativeLayout layoutFfj;

  public final RelativeLayout layoutFillBrush;

  public final RelativeLayout layoutHuanqu;

  public final RelativeLayout layoutHuanxing;

  public final RelativeLayout layoutJianpin;

  public final RelativeLayout layoutLedK1;

  public final RelativeLayout layoutLiftTheWakeUp;

  public final RelativeLayout layoutOtherSet;

  public final RelativeLayout layoutReset;

  public final RelativeLayout layoutScienceRecommend;

  public final RelativeLayout layoutSelfAdaption;

  public final RelativeLayout layoutTheme;

  public final LinearLayout layoutToFaqMore;

  public final RelativeLayout layoutVoiceK1;

  public final RelativeLayout layoutVoiceOne;

  public final RelativeLayout layoutWeather;

  public final RelativeLayout layoutWifi;

  public final RelativeLayout layoutWifiAdd;

  public final RelativeLayout layoutXLanguage;

  /**
   * Toggle widgets from the kyleduo SwitchButton library; nothing in this class reads or sets
   * their checked state.
   */
  public final SwitchButton sbBrushSuspend;

  public final SwitchButton sbDeviceFfj;

  public final SwitchButton sbDeviceHuanqu;

  public final SwitchButton sbDeviceJiangpin;

  public final SwitchButton sbFestivalRemind;

  public final SwitchButton sbFillBrush;

  public final SwitchButton sbLiftTheWakeUp;

  public final SwitchButton sbRouseModel;

  public final SwitchButton sbSelfAdaption;

  /**
   * Here the toolbar is a plain LinearLayout, not an included binding as in DeviceHeadPage, so
   * this class has no child binding to invalidate or execute.
   */
  public final LinearLayout toolbar;

  /**
   * Text views of the page; this abstract class writes none of them.
   */
  public final TextView tvAddWifi;

  public final TextView tvBrushSuspend;

  public final TextView tvConnectState;

  public final TextView tvDeviceWifi;

  public final TextView tvFestivalRemind;

  public final TextView tvFfjmodel;

  public final TextView tvFillBrush;

  public final TextView tvFunctionSet;

  public final TextView tvHuanqu;

  public final TextView tvJiangpin;

  public final TextView tvLedK1;

  public final TextView tvLiftTheWakeUp;

  public final TextView tvNetSet;

  public final TextView tvScienceRecommend;

  public final TextView tvSelfAdaption;

  public final TextView tvSendLanguage;

  public final TextView tvSendWeather;

  public final TextView tvTabConnectState;

  public final TextView tvTitle;

  public final TextView tvVoiceK1;

  public final TextView tvVoiceOne;

  public final TextView tvWakeUpMode;

  public final TextView tvWifiName;

  /**
   * The three variables are public and mutable and stay null until something assigns them.
   */
  public DeviceInfoViewModel mViewModel;

  public DeviceInfoEntity mDeviceInfo;

  /**
   * An int-keyed map of strings; get on a missing key returns null.
   */
  public SparseArray<String> mSparse;

  /**
   * Takes every view already resolved by the subclass, in the same order as the fields are
   * declared.
   */
  public DeviceInfoPage(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDevice, ImageView ivBack, ImageView ivNext, RelativeLayout layoutBrushSuspend,
      RelativeLayout layoutFestivalRemind, RelativeLayout layoutFfj, RelativeLayout layoutFillBrush,
      RelativeLayout layoutHuanqu, RelativeLayout layoutHuanxing, RelativeLayout layoutJianpin,
      RelativeLayout layoutLedK1, RelativeLayout layoutLiftTheWakeUp,
      RelativeLayout layoutOtherSet, RelativeLayout layoutReset,
      RelativeLayout layoutScienceRecommend, RelativeLayout layoutSelfAdaption,
      RelativeLayout layoutTheme, LinearLayout layoutToFaqMore, RelativeLayout layoutVoiceK1,
      RelativeLayout layoutVoiceOne, RelativeLayout layoutWeather, RelativeLayout layoutWifi,
      RelativeLayout layoutWifiAdd, RelativeLayout layoutXLanguage, SwitchButton sbBrushSuspend,
      SwitchButton sbDeviceFfj, SwitchButton sbDeviceHuanqu, SwitchButton sbDeviceJiangpin,
      SwitchButton sbFestivalRemind, SwitchButton sbFillBrush, SwitchButton sbLiftTheWakeUp,
      SwitchButton sbRouseModel, SwitchButton sbSelfAdaption, LinearLayout toolbar,
      TextView tvAddWifi, TextView tvBrushSuspend, TextView tvConnectState, TextView tvDeviceWifi,
      TextView tvFestivalRemind, TextView tvFfjmodel, TextView tvFillBrush, TextView tvFunctionSet,
      TextView tvHuanqu, TextView tvJiangpin, TextView tvLedK1, TextView tvLiftTheWakeUp,
      TextView tvNetSet, TextView tvScienceRecommend, TextView tvSelfAdaption,
      TextView tvSendLanguage, TextView tvSendWeather, TextView tvTabConnectState,
      TextView tvTitle, TextView tvVoiceK1, TextView tvVoiceOne, TextView tvWakeUpMode,
      TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDevice = imageDevice;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.layoutBrushSuspend = layoutBrushSuspend;
    this.layoutFestivalRemind = layoutFestivalRemind;
    this.layoutFfj = layoutFfj;
    this.layoutFillBrush = layoutFillBrush;
    this.layoutHuanqu = layoutHuanqu;
    this.layoutHuanxing = layoutHuanxing;
    this.layoutJianpin = layoutJianpin;
    this.layoutLedK1 = layoutLedK1;
    this.layoutLiftTheWakeUp = layoutLiftTheWakeUp;
    this.layoutOtherSet = layoutOtherSet;
    this.layoutReset = layoutReset;
    this.layoutScienceRecommend = layoutScienceRecommend;
    this.layoutSelfAdaption = layoutSelfAdaption;
    this.layoutTheme = layoutTheme;
    this.layoutToFaqMore = layoutToFaqMore;
    this.layoutVoiceK1 = layoutVoiceK1;
    this.layoutVoiceOne = layoutVoiceOne;
    this.layoutWeather = layoutWeather;
    this.layoutWifi = layoutWifi;
    this.layoutWifiAdd = layoutWifiAdd;
    this.layoutXLanguage = layoutXLanguage;
    this.sbBrushSuspend = sbBrushSuspend;
    this.sbDeviceFfj = sbDeviceFfj;
    this.sbDeviceHuanqu = sbDeviceHuanqu;
    this.sbDeviceJiangpin = sbDeviceJiangpin;
    this.sbFestivalRemind = sbFestivalRemind;
    this.sbFillBrush = sbFillBrush;
    this.sbLiftTheWakeUp = sbLiftTheWakeUp;
    this.sbRouseModel = sbRouseModel;
    this.sbSelfAdaption = sbSelfAdaption;
    this.toolbar = toolbar;
    this.tvAddWifi = tvAddWifi;
    this.tvBrushSuspend = tvBrushSuspend;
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
    this.tvScienceRecommend = tvScienceRecommend;
    this.tvSelfAdaption = tvSelfAdaption;
    this.tvSendLanguage = tvSendLanguage;
    this.tvSendWeather = tvSendWeather;
    this.tvTabConnectState = tvTabConnectState;
    this.tvTitle = tvTitle;
    this.tvVoiceK1 = tvVoiceK1;
    this.tvVoiceOne = tvVoiceOne;
    this.tvWakeUpMode = tvWakeUpMode;
    this.tvWifiName = tvWifiName;
  }

  /**
   * Unlike DeviceHeadPage.bind, this passes DataBindingUtil.getDefaultComponent(), which is null
   * unless one was set with setDefaultComponent.
   */
  public static DeviceInfoPage bind(View view) {
    // Reading the mapper makes sure the data binding utilities are initialised.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoPage bind(View view, Object bindingComponent) {
    // The cast assumes the view was inflated from device_page_info. bind(View) passes the
    // default binding component here.
    return (DeviceInfoPage)ViewDataBinding.bind(bindingComponent, view, R.layout.device_page_info);
  }

  /**
   * Same layout as the deprecated overloads, with the default component filled in. root supplies
   * layout parameters and, when attachToRoot is true, becomes the parent.
   */
  public static DeviceInfoPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached to any tree.
   */
  public static DeviceInfoPage inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoPage inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // inflateInternal creates the binding for device_page_info, and the cast relies on that
    // layout's binding being a DeviceInfoPage.
    return (DeviceInfoPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static DeviceInfoPage inflate(LayoutInflater inflater, Object bindingComponent) {
    return (DeviceInfoPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_page_info, null, false, bindingComponent);
  }

  /**
   * The subclass decides how each of the three variables is stored and which views it refreshes.
   */
  public abstract void setViewModel(DeviceInfoViewModel viewModel);

  public abstract void setDeviceInfo(DeviceInfoEntity deviceInfo);

  public abstract void setSparse(SparseArray<String> sparse);

  /**
   * Returns the field as is, which is null before any view model is assigned.
   */
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also returns the stored reference, null until assigned.
   */
  public DeviceInfoEntity getDeviceInfo() {
    return mDeviceInfo;
  }

  /**
   * Returns the array itself, not a copy, so changes a caller makes to it are seen through this
   * binding.
   */
  public SparseArray<String> getSparse() {
    return mSparse;
  }
}
