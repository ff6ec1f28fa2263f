/*
 * Exposes the back ImageView, the uCrop CropImageView and a RelativeLayout from the
 * activity_add_theme layout as typed fields, with static factories that inflate that layout or
 * bind an already inflated tree. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_add_theme. The object handed back is the concrete
 * subclass, whose constructor filled these final fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yalantis.ucrop.view.CropImageView;
import com.norbetro.noopsychebrush.R;

public abstract class ActivityAddThemeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CropImageView ivClippingImage;

  @NonNull
  public final RelativeLayout tvClippingArea;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are stored exactly as passed.
   */
  public ActivityAddThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, CropImageView ivClippingImage, RelativeLayout tvClippingArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClippingImage = ivClippingImage;
    this.tvClippingArea = tvClippingArea;
  }

  @NonNull
  public static ActivityAddThemeBinding bind(@NonNull View view) {
    // Forwards a null component; the view must be the root of an inflated activity_add_theme
    // layout, or the cast inside the two-argument bind fails.
    return bind(view, null);
  }

  @NonNull
  public static ActivityAddThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityAddThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it immediately.
    return ViewDataBinding.<ActivityAddThemeBinding>inflateInternal(inflater, R.layout.activity_add_theme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, so the layout is inflated
    // with no parent and the caller must attach getRoot() itself.
    return inflate(inflater, null);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityAddThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddThemeBinding>inflateInternal(inflater, R.layout.activity_add_theme, null, false, component);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityAddThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddThemeBinding)bind(component, view, R.layout.activity_add_theme);
  }
}
