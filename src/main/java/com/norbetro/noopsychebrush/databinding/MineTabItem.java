/*
 * Typed handle for a layout with an ImageView, a RoundTextView and a TextView, plus two bindable
 * variables: a MineTabEntity and a Boolean named isDark. The getters return whatever was last
 * stored. The setters are abstract, so the subclass decides what each change does to the views.
 * Every bind and inflate overload resolves to R.layout.mine_tab_item, with null passed when no
 * component is given.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.publicc.MineTabEntity;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class MineTabItem extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RoundTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass matches this variable under id 13 in setVariable, and its count drives tvNum's
   * text and visibility.
   */
  @Bindable
  protected MineTabEntity mEntity;

  /**
   * Boxed, so it can be null; the subclass matches it under variable id 20.
   */
  @Bindable
  protected Boolean mIsDark;

  /**
   * Views arrive in field-name order; the subclass takes them from slots 2, 1 and 3.
   */
  public MineTabItem(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RoundTextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  public static MineTabItem bind(@NonNull View view) {
    // reading the shared mapper makes sure the data binding setup is initialized
    return bind(view, null);
  }

  public static MineTabItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Nullable
  public MineTabEntity getEntity() {
    return mEntity;
  }

  public abstract void setEntity(@Nullable MineTabEntity entity);

  @Nullable
  public Boolean getIsDark() {
    return mIsDark;
  }

  public abstract void setIsDark(@Nullable Boolean isDark);

  @Deprecated
  public static MineTabItem bind(@NonNull View view, @Nullable Object component) {
    return (MineTabItem)bind(component, view, R.layout.mine_tab_item);
  }

  @Deprecated
  public static MineTabItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MineTabItem)inflateInternal(inflater, R.layout.mine_tab_item, root, attachToRoot, component);
  }

  public static MineTabItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static MineTabItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MineTabItem)inflateInternal(inflater, R.layout.mine_tab_item, null, false, component);
  }
}
