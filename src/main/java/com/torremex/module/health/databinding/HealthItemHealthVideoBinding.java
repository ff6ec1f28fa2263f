/*
 * Gives typed access to the video image and two text views of the health_item_health_video layout.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.health_item_health_video. The bind overloads reach ViewDataBinding.bind with the same
 * id. Either path yields a concrete subclass that filled ivVideoImage, tvTitle and tvVideoTimeLong
 * in its constructor.
 */
package com.torremex.module.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class HealthItemHealthVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoTimeLong;

  /**
   * The view order here must match the subclass's casts: the image first, then the title, then the
   * time text.
   */
  public HealthItemHealthVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVideoImage, TextView tvTitle, TextView tvVideoTimeLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoImage = ivVideoImage;
    this.tvTitle = tvTitle;
    this.tvVideoTimeLong = tvVideoTimeLong;
  }

  /**
   * Same as the four-argument form with a null component.
   */
  @NonNull
  public static HealthItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The one-argument call chains to inflate(inflater, null), the (LayoutInflater, Object)
   * overload, so no parent is used and nothing is attached.
   */
  @NonNull
  public static HealthItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HealthItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthItemHealthVideoBinding>inflateInternal(inflater, R.layout.health_item_health_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HealthItemHealthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthItemHealthVideoBinding>inflateInternal(inflater, R.layout.health_item_health_video, null, false, component);
  }

  public static HealthItemHealthVideoBinding bind(@NonNull View view) {
    // reading the mapper initialises DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from health_item_health_video.
   */
  @Deprecated
  public static HealthItemHealthVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthItemHealthVideoBinding)bind(component, view, R.layout.health_item_health_video);
  }
}
