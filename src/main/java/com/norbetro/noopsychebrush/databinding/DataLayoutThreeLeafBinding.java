/*
 * Gives typed access to the seven views of the three-leaf layout and provides factories that
 * create the matching binding. Unlike the health layouts it holds no nested binding, so every
 * field is a view. The inflate chain ends in ViewDataBinding.inflateInternal with
 * data_layout_three_leaf, and the bind chain in ViewDataBinding.bind with the same id.
 * DataLayoutThreeLeafBindingImpl supplies the views.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.ThreeLeafView;
import com.norbetro.noopsychebrush.R;

public abstract class DataLayoutThreeLeafBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivTimeLong;

  /**
   * The layout root; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final RelativeLayout rlHealth;

  @NonNull
  public final ThreeLeafView threeLeafView;

  @NonNull
  public final TextView tvBrushTimes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimeLong;

  /**
   * Receives each view by position from the subclass, which passes a local field count of zero
   * since nothing inside is observed.
   */
  public DataLayoutThreeLeafBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScore, ImageView ivTimeLong, RelativeLayout rlHealth, ThreeLeafView threeLeafView,
      TextView tvBrushTimes, TextView tvScore, TextView tvTimeLong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScore = ivScore;
    this.ivTimeLong = ivTimeLong;
    this.rlHealth = rlHealth;
    this.threeLeafView = threeLeafView;
    this.tvBrushTimes = tvBrushTimes;
    this.tvScore = tvScore;
    this.tvTimeLong = tvTimeLong;
  }

  @NonNull
  public static DataLayoutThreeLeafBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    // Passes no binding component, so the default applies.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutThreeLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DataLayoutThreeLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static DataLayoutThreeLeafBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Layout params come from parent whenever one is given, whether or not attachToParent is true.
    return ViewDataBinding.<DataLayoutThreeLeafBinding>inflateInternal(inflater, R.layout.data_layout_three_leaf, parent, attachToParent, component);
  }

  @NonNull
  public static DataLayoutThreeLeafBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DataLayoutThreeLeafBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from data_layout_three_leaf; the result is cast to this class.
    return (DataLayoutThreeLeafBinding)bind(component, view, R.layout.data_layout_three_leaf);
  }
}
