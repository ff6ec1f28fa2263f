/*
 * Declares the binding for the home page: thirty-two view references, each set once in the
 * constructor and never reassigned, plus a bindable HomeViewModel slot. Callers get an instance
 * through the static inflate or bind methods, which all funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one shared integer constant, while
 * MainHomePageImpl supplies the concrete setViewModel and the array the views are taken from.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import td.HomeViewModel;

public abstract class MainHomePage extends ViewDataBinding {
  @NonNull
  public final TextView brushData;

  @NonNull
  public final RelativeLayout btnDayData;

  @NonNull
  public final ImageView btnDeviceAdd;

  @NonNull
  public final RelativeLayout btnMonthData;

  @NonNull
  public final ImageView btnMuralEntrance;

  @NonNull
  public final RelativeLayout btnWeekData;

  @NonNull
  public final RelativeLayout ivBattery;

  @NonNull
  public final ImageView ivBatteryNone;

  @NonNull
  public final ImageView ivPointMall;

  @NonNull
  public final CircleImageView ivUserHeader;

  @NonNull
  public final FrameLayout layoutBrushData;

  @NonNull
  public final FrameLayout layoutBrushRecode;

  @NonNull
  public final LinearLayout layoutBrushRecord;

  @NonNull
  public final FrameLayout layoutHealth;

  @NonNull
  public final LinearLayout layoutHomeReport;

  @NonNull
  public final LinearLayout layoutLuckyDraw;

  @NonNull
  public final FrameLayout layoutMall;

  @NonNull
  public final LinearLayout layoutMallRoot;

  @NonNull
  public final LinearLayout layoutPointTask;

  @NonNull
  public final LinearLayout layoutPointTurntable;

  @NonNull
  public final LinearLayout layoutPreferentialCard;

  @NonNull
  public final FrameLayout layoutRecommendPlan;

  @NonNull
  public final LinearLayout layoutRedPacket;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutWashHistory;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout scrollRoot;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the model last passed to setViewModel and is null until then; MainHomePageImpl writes it
   * before flagging a rebind, and executeBindings reads it once per pass.
   */
  @Bindable
  public HomeViewModel mViewModel;

  /**
   * Only hands the binding component, root and count of observed fields up to ViewDataBinding,
   * then stores each view; MainHomePageImpl passes 6 as the count and casts each view out of its
   * bindings array, so the parameter order here must match the order of those casts.
   */
  public MainHomePage(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brushData, RelativeLayout btnDayData, ImageView btnDeviceAdd,
      RelativeLayout btnMonthData, ImageView btnMuralEntrance, RelativeLayout btnWeekData,
      RelativeLayout ivBattery, ImageView ivBatteryNone, ImageView ivPointMall,
      CircleImageView ivUserHeader, FrameLayout layoutBrushData, FrameLayout layoutBrushRecode,
      LinearLayout layoutBrushRecord, FrameLayout layoutHealth, LinearLayout layoutHomeReport,
      LinearLayout layoutLuckyDraw, FrameLayout layoutMall, LinearLayout layoutMallRoot,
      LinearLayout layoutPointTask, LinearLayout layoutPointTurntable,
      LinearLayout layoutPreferentialCard, FrameLayout layoutRecommendPlan,
      LinearLayout layoutRedPacket, LinearLayout layoutTitle, RelativeLayout layoutWashHistory,
      ProgressBar progressBattery, SmartRefreshLayout refreshLayout, LinearLayout scrollRoot,
      NestedScrollView scrollView, TextView tvBattery, TextView tvNickName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushData = brushData;
    this.btnDayData = btnDayData;
    this.btnDeviceAdd = btnDeviceAdd;
    this.btnMonthData = btnMonthData;
    this.btnMuralEntrance = btnMuralEntrance;
    this.btnWeekData = btnWeekData;
    this.ivBattery = ivBattery;
    this.ivBatteryNone = ivBatteryNone;
    this.ivPointMall = ivPointMall;
    this.ivUserHeader = ivUserHeader;
    this.layoutBrushData = layoutBrushData;
    this.layoutBrushRecode = layoutBrushRecode;
    this.layoutBrushRecord = layoutBrushRecord;
    this.layoutHealth = layoutHealth;
    this.layoutHomeReport = layoutHomeReport;
    this.layoutLuckyDraw = layoutLuckyDraw;
    this.layoutMall = layoutMall;
    this.layoutMallRoot = layoutMallRoot;
    this.layoutPointTask = layoutPointTask;
    this.layoutPointTurntable = layoutPointTurntable;
    this.layoutPreferentialCard = layoutPreferentialCard;
    this.layoutRecommendPlan = layoutRecommendPlan;
    this.layoutRedPacket = layoutRedPacket;
    this.layoutTitle = layoutTitle;
    this.layoutWashHistory = layoutWashHistory;
    this.progressBattery = progressBattery;
    this.refreshLayout = refreshLayout;
    this.scrollRoot = scrollRoot;
    this.scrollView = scrollView;
    this.tvBattery = tvBattery;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
  }

  /**
   * MainHomePageImpl stores the model, marks it dirty and schedules a rebind; null is accepted,
   * and every field is then read as absent on the next pass.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the field as it stands; pending bindings are not run first.
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with a null component, so the caller's parent and
   * attach flag reach inflateInternal unchanged.
   */
  @NonNull
  public static MainHomePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded before inflating
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to the two-argument inflate(LayoutInflater, Object) overload with a null component,
   * which inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static MainHomePage inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded before inflating
    return inflate(inflater, null);
  }

  /**
   * Resolves to bind(View, Object) with a null component, which hands the view on to
   * ViewDataBinding.bind.
   */
  @NonNull
  public static MainHomePage bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded before binding
    return bind(view, null);
  }

  /**
   * Use of this method is not encouraged.
   */
  @Deprecated
  @NonNull
  public static MainHomePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The same integer constant appears in all three deprecated entry points, so a change to it
    // must be made in all three together or inflate and bind will disagree.
    return ViewDataBinding.<MainHomePage>inflateInternal(inflater, 2131493021, root, attachToRoot, component);
  }

  /**
   * Use of this method is not encouraged.
   */
  @Deprecated
  @NonNull
  public static MainHomePage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and the attach flag to false, so the returned root is not added
    // to any view group.
    return ViewDataBinding.<MainHomePage>inflateInternal(inflater, 2131493021, null, false, component);
  }

  /**
   * Use of this method is not encouraged.
   */
  @Deprecated
  @NonNull
  public static MainHomePage bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the protected static ViewDataBinding.bind, which takes the component
    // first, unlike the order of this method's parameters.
    return (MainHomePage)bind(component, view, 2131493021);
  }
}
