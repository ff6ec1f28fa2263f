/*
 * Declares the binding for the game-item row layout: it exposes the icon ImageView and two
 * bindable values, a dark-mode Boolean and a MineTabEntity, whose setters a subclass implements.
 * Each static helper either inflates R.layout.mine_game_item or binds an existing view. The short
 * forms fill in DataBindingUtil's default component and delegate to the deprecated overloads that
 * take a component explicitly.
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

public abstract class MineGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  public Boolean mIsDark;

  @Bindable
  public MineTabEntity mEntity;

  public MineGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind, while getIsDark
   * only returns the stored field.
   */
  public abstract void setIsDark(@Nullable Boolean isDark);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  public abstract void setEntity(@Nullable MineTabEntity entity);

  @Nullable
  public MineTabEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so a non-null parent with true adds the row to that parent
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MineGameItemBinding>inflateInternal(inflater, R.layout.mine_game_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MineGameItemBinding>inflateInternal(inflater, R.layout.mine_game_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the cast is needed because the base
    // bind returns a general binding.
    return (MineGameItemBinding)bind(component, view, R.layout.mine_game_item);
  }
}
