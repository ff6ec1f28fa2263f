/*
 * Holds the views of the medal detail screen from R.layout.device_k3_medal_info_activity: toolbar,
 * medal image, name and description, a playing area with a Lottie animation and label, and a sync
 * button. A single bindable MedalInfoViewModel sits in a protected field written by a subclass.
 * Static inflate and bind methods build or attach the binding with a null component when none is
 * passed.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.MedalInfoViewModel;

public abstract class DeviceK3MedalInfoActivityBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout btnPlaying;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMedal;

  /**
   * Declared as a LottieAnimationView, so callers drive it through Lottie's animation API rather
   * than as a plain layout.
   */
  @NonNull
  public final LottieAnimationView rlMusicPlaying;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvMedalDescribe;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMusicPlaying;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  protected MedalInfoViewModel mViewModel;

  public DeviceK3MedalInfoActivityBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull RelativeLayout btnPlaying,
      @NonNull Button btnSync, @NonNull ImageView ivBack, @NonNull ImageView ivMedal,
      @NonNull LottieAnimationView rlMusicPlaying, @NonNull LinearLayout toolbar,
      @NonNull TextView tvMedalDescribe, @NonNull TextView tvMedalName,
      @NonNull TextView tvMusicPlaying, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlaying = btnPlaying;
    this.btnSync = btnSync;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.rlMusicPlaying = rlMusicPlaying;
    this.toolbar = toolbar;
    this.tvMedalDescribe = tvMedalDescribe;
    this.tvMedalName = tvMedalName;
    this.tvMusicPlaying = tvMusicPlaying;
    this.tvTitle = tvTitle;
  }

  /**
   * Reached directly or through setVariable with the view model's variable id.
   */
  public abstract void setViewModel(@Nullable MedalInfoViewModel viewModel);

  @Nullable
  public MedalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component, so no custom DataBindingComponent is applied during inflation.
   */
  @NonNull
  public static DeviceK3MedalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only to build layout params.
    return ViewDataBinding.<DeviceK3MedalInfoActivityBinding>inflateInternal(inflater, R.layout.device_k3_medal_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceK3MedalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no layout params until the caller adds it somewhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceK3MedalInfoActivityBinding>inflateInternal(inflater, R.layout.device_k3_medal_info_activity, null, false, component);
  }

  public static DeviceK3MedalInfoActivityBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having come from R.layout.device_k3_medal_info_activity.
    return (DeviceK3MedalInfoActivityBinding)bind(component, view, R.layout.device_k3_medal_info_activity);
  }
}
