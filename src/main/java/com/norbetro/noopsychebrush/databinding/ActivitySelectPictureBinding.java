/*
 * Gives callers a typed handle on the select-picture layout: the use button, the picture
 * RecyclerView, the custom RoundRelativeLayout, and the toolbar as the nested binding of an
 * included layout. It holds one UserInfoViewModel variable. The subclass's setViewModel stores it
 * and schedules a rebind, and getViewModel reads it back. The inflate and bind entry points all
 * resolve to R.layout.activity_select_picture.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel;

public abstract class ActivitySelectPictureBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnUse;

  @NonNull
  public final RecyclerView listPicture;

  @NonNull
  public final RoundRelativeLayout llCustom;

  /**
   * This is the included layout's own binding rather than a view. The toolbar's views and its
   * variable are reached through it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding toolbar;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  public ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnUse, RecyclerView listPicture, RoundRelativeLayout llCustom,
      BaseLayoutStatusTitleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUse = btnUse;
    this.listPicture = listPicture;
    this.llCustom = llCustom;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract so the subclass can mark its dirty flags and request a rebind after storing the
   * value.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Loads DataBindingUtil; no default binding component is passed
    // Resolves to the Object overload with a null component.
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component into the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_picture, root, attachToRoot, bindingComponent);
  }

  /**
   * With a null parent and attachToRoot false, the inflated tree comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_picture, null, false, bindingComponent);
  }

  /**
   * Uses a null component, like the inflate shortcuts.
   */
  @NonNull
  public static ActivitySelectPictureBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectPictureBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is untyped, so the cast returns this layout's type.
    return (ActivitySelectPictureBinding)bind(bindingComponent, view, R.layout.activity_select_picture);
  }
}
