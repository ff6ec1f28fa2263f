/*
 * Holds the views of the medal screen inflated from R.layout.device_k3_medal_activity: a toolbar
 * with back and next controls, a title, and two RecyclerViews for medal types and medals. One
 * bindable K3MedalViewModel is stored in a protected field that a subclass sets. The static
 * factories inflate the layout or attach to an existing view, and they pass a null binding
 * component when the caller gives none.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalViewModel;

public abstract class DeviceK3MedalActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listMedal;

  @NonNull
  public final RecyclerView listMedalType;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a subclass implementation of setViewModel stores a model; getViewModel simply
   * returns this field.
   */
  @Bindable
  protected K3MedalViewModel mViewModel;

  public DeviceK3MedalActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivBack, @NonNull RecyclerView listMedal,
      @NonNull RecyclerView listMedalType, @NonNull LinearLayout toolbar, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.listMedal = listMedal;
    this.listMedalType = listMedalType;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding class. Binding code looks the variable up by id through
   * setVariable, which forwards here.
   */
  public abstract void setViewModel(@Nullable K3MedalViewModel viewModel);

  @Nullable
  public K3MedalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component, unlike DeviceItem, which reads DataBindingUtil's default component,
   * so no custom binding component is applied.
   */
  @NonNull
  public static DeviceK3MedalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout params and leaves
    // adding the view to the caller.
    return ViewDataBinding.<DeviceK3MedalActivityBinding>inflateInternal(inflater, R.layout.device_k3_medal_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceK3MedalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the resulting root has no layout params until the caller places it.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DeviceK3MedalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceK3MedalActivityBinding>inflateInternal(inflater, R.layout.device_k3_medal_activity, null, false, component);
  }

  public static DeviceK3MedalActivityBinding bind(@NonNull View view) {
    // Binds with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DeviceK3MedalActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.device_k3_medal_activity.
    return (DeviceK3MedalActivityBinding)bind(component, view, R.layout.device_k3_medal_activity);
  }
}
