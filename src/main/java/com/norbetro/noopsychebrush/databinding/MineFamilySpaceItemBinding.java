/*
 * Declares the binding for the list item layout R.layout.mine_family_space_item and exposes its
 * FamilySpaceView and TextView as final fields. It has no bindable variables. The static inflate
 * and bind overloads only choose the parent, the attach flag and the binding component before
 * handing off to ViewDataBinding, which returns a concrete subclass.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.FamilySpaceView;
import com.norbetro.noopsychebrush.R;

public abstract class MineFamilySpaceItemBinding extends ViewDataBinding {
  @NonNull
  public final FamilySpaceView cleanView;

  @NonNull
  public final TextView tvClean;

  /**
   * Both fields are set once, from the views the subclass locates, and are marked non-null.
   */
  public MineFamilySpaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FamilySpaceView cleanView, TextView tvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleanView = cleanView;
    this.tvClean = tvClean;
  }

  @NonNull
  public static MineFamilySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static MineFamilySpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<MineFamilySpaceItemBinding>inflateInternal(inflater, R.layout.mine_family_space_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilySpaceItemBinding>inflateInternal(inflater, R.layout.mine_family_space_item, null, false, component);
  }

  /**
   * Wraps an item view that is already inflated; the cast in the next overload assumes it came
   * from R.layout.mine_family_space_item.
   */
  public static MineFamilySpaceItemBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    return bind(view, null);
  }

  @Deprecated
  public static MineFamilySpaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilySpaceItemBinding)bind(component, view, R.layout.mine_family_space_item);
  }
}
