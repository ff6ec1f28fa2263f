/*
 * Binds the mine_tab_item layout to a MineTabEntity and a nullable Boolean dark flag, and exposes
 * its icon view. Callers get an instance through the static inflate or bind factories, which
 * resolve R.layout.mine_tab_item through ViewDataBinding and return a MineTabItem. A subclass
 * implements the two abstract setters, and the plain getters read back the fields those setters
 * store.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.publicc.MineTabEntity;
import com.norbetro.noopsychebrush.R;

public abstract class MineTabItem extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the last entity given to setEntity; it is null until set, and getEntity returns it as
   * is.
   */
  @Bindable
  public MineTabEntity mEntity;

  /**
   * Boxed, so it stays null until setIsDark is called, and getIsDark can return null.
   */
  @Bindable
  public Boolean mIsDark;

  /**
   * Receives views the concrete subclass has already found; _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public MineTabItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setEntity(@Nullable MineTabEntity entity);

  @Nullable
  public MineTabEntity getEntity() {
    return mEntity;
  }

  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  @NonNull
  public static MineTabItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTabItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineTabItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineTabItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineTabItem>inflateInternal(inflater, R.layout.mine_tab_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineTabItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineTabItem>inflateInternal(inflater, R.layout.mine_tab_item, null, false, component);
  }

  @Nullable
  @Deprecated
  public static MineTabItem bind(@NonNull View view, @Nullable Object component) {
    return (MineTabItem)bind(component, view, R.layout.mine_tab_item);
  }
}
