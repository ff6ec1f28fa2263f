/*
 * Declares the binding type for the medal dialog layout. It exposes the check, close and share
 * views and holds the image URL, info and title values, whose setters a subclass must supply. The
 * static inflate methods build the view tree from base_dialog_medal, and the bind methods attach
 * to a view already built from it. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MedalDialogPage extends ViewDataBinding {
  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnShare;

  /**
   * Written only by the subclass setters; the getter returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected String mInfo;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes views it found in its bindings array; the int is the number of observed
   * fields, which the subclass gives as 0.
   */
  public MedalDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCheck, ImageView btnClose, Button btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static MedalDialogPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalDialogPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MedalDialogPage>inflateInternal(inflater, R.layout.base_dialog_medal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MedalDialogPage inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedalDialogPage inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view tree with no layout parameters from a parent.
    return ViewDataBinding.<MedalDialogPage>inflateInternal(inflater, R.layout.base_dialog_medal, null, false, bindingComponent);
  }

  public static MedalDialogPage bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalDialogPage bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts ViewDataBinding.bind's result for the medal layout to this type.
    return (MedalDialogPage)bind(bindingComponent, view, R.layout.base_dialog_medal);
  }
}
