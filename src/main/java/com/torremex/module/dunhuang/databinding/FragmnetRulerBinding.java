/*
 * Declares the binding for the fragmnet_ruler layout, holding final references to a title image
 * and the tvContext text view. The public inflate and bind overloads read DataBindingUtil.a and
 * then forward to a deprecated overload with a null component. Each path therefore ends in
 * inflateInternal or the inherited bind with R.layout.fragmnet_ruler. FragmnetRulerBindingImpl
 * locates the views and passes them to the constructor.
 */
package com.torremex.module.dunhuang.databinding;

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

import com.torremex.module.dunhuang.R;

public abstract class FragmnetRulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tvContext;

  /**
   * Parameter order is title and then tvContext, which the subclass must follow when it casts its
   * slot array.
   */
  public FragmnetRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView title, TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContext = tvContext;
  }

  @NonNull
  public static FragmnetRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    // Forwards with a null component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmnetRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller attaches the
    // returned root view.
    return ViewDataBinding.<FragmnetRulerBinding>inflateInternal(inflater, R.layout.fragmnet_ruler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmnetRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any hierarchy.
    return ViewDataBinding.<FragmnetRulerBinding>inflateInternal(inflater, R.layout.fragmnet_ruler, null, false, component);
  }

  public static FragmnetRulerBinding bind(@NonNull View view) {
    // touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static FragmnetRulerBinding bind(@NonNull View view, @Nullable Object component) {
    // Runs the inherited bind for fragmnet_ruler on an existing view and narrows the result to
    // this type.
    return (FragmnetRulerBinding)bind(component, view, R.layout.fragmnet_ruler);
  }
}
