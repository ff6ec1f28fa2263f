/*
 * Declares the typed view holder for the pop_frame_tags layout, which exposes a close icon, a
 * RecyclerView list and a rounded frame container. The constructor stores the three views in final
 * fields. The inflate overloads create the binding from that layout, either under a given parent
 * or detached. The bind overloads attach to a view already inflated from it. The overloads without
 * a component pass the library's default one through, and the layout has no variables.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundFrameLayout;
import com.norbetro.noopsychebrush.R;

public abstract class SelectTagPop extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseWindow;

  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final RoundFrameLayout rlDeviceBg;

  public SelectTagPop(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseWindow, RecyclerView listDevices, RoundFrameLayout rlDeviceBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseWindow = ivCloseWindow;
    this.listDevices = listDevices;
    this.rlDeviceBg = rlDeviceBg;
  }

  @NonNull
  public static SelectTagPop inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectTagPop inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectTagPop inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, the root only supplies layout parameters
    // and the inflated view is not added to it.
    return (SelectTagPop) ViewDataBinding.inflateInternal(inflater, R.layout.pop_frame_tags,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectTagPop inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the view is inflated detached and gets no parent layout parameters.
    return (SelectTagPop) ViewDataBinding.inflateInternal(inflater, R.layout.pop_frame_tags,
        null, false, component);
  }

  public static SelectTagPop bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectTagPop bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from pop_frame_tags instead of inflating a new one.
    return (SelectTagPop)bind(component, view, R.layout.pop_frame_tags);
  }
}
