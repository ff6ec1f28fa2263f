/*
 * Declares the binding for the item_point_sign_in layout. It holds three view references, a
 * bindable date string and a bindable Boolean, plus static factories that either inflate the
 * layout or wrap a view that already exists. The abstract setters leave change tracking to a
 * subclass, and the getters only read the protected fields. Each factory that takes no component
 * passes DataBindingUtil's default component on to an overload that takes one, and that overload
 * hands the layout id to ViewDataBinding.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.torremex.module.mall.R;

public abstract class ItemPointSignIn extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignedIn;

  @NonNull
  public final RoundTextView tvSignIn;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Written by the subclass's setDate. getDate returns it as is, so it reads null until a date is
   * set.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected Boolean mClickable;

  /**
   * The views come in already resolved from the inflated hierarchy. The local field count is how
   * many observable fields the base class should watch.
   */
  public ItemPointSignIn(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignedIn, RoundTextView tvSignIn, TextView tvWeekday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignedIn = ivSignedIn;
    this.tvSignIn = tvSignIn;
    this.tvWeekday = tvWeekday;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setClickable(@Nullable Boolean clickable);

  @Nullable
  public Boolean getClickable() {
    return mClickable;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ItemPointSignIn inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointSignIn inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointSignIn inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one step, so the returned binding already owns its
    // root view.
    return ViewDataBinding.<ItemPointSignIn>inflateInternal(inflater, R.layout.item_point_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPointSignIn inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPointSignIn>inflateInternal(inflater, R.layout.item_point_sign_in, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_point_sign_in instead of inflating a new one.
   */
  public static ItemPointSignIn bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointSignIn bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointSignIn)bind(component, view, R.layout.item_point_sign_in);
  }
}
