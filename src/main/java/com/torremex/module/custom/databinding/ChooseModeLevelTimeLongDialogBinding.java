/*
 * Declares the binding for the choose_mode_level_time_long_dialog layout: a confirm button,
 * previous and next arrows, a rounded container and three RecyclerViews named listMode, listLevel
 * and listTime. It has no variables and no view model. The constructor stores each view once.
 * Every static inflate and bind overload passes this layout id to the library, using the default
 * component when none is given.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class ChooseModeLevelTimeLongDialogBinding extends ViewDataBinding {
  public final RoundButton btnSure;

  public final ImageView ivLast;

  public final ImageView ivNext;

  /**
   * A RoundLinearLayout from the shared widget library, exposed so callers can reach the dialog's
   * container directly.
   */
  public final RoundLinearLayout layoutShopAction;

  public final RecyclerView listLevel;

  public final RecyclerView listMode;

  public final RecyclerView listTime;

  /**
   * Views arrive in alphabetical order of field name, not layout order, and are each stored once.
   */
  public ChooseModeLevelTimeLongDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnSure, ImageView ivLast, ImageView ivNext,
      RoundLinearLayout layoutShopAction, RecyclerView listLevel, RecyclerView listMode,
      RecyclerView listTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.layoutShopAction = layoutShopAction;
    this.listLevel = listLevel;
    this.listMode = listMode;
    this.listTime = listTime;
  }

  public static ChooseModeLevelTimeLongDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChooseModeLevelTimeLongDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseModeLevelTimeLongDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChooseModeLevelTimeLongDialogBinding>inflateInternal(inflater, R.layout.choose_mode_level_time_long_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static ChooseModeLevelTimeLongDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChooseModeLevelTimeLongDialogBinding>inflateInternal(inflater, R.layout.choose_mode_level_time_long_dialog, null, false, component);
  }

  public static ChooseModeLevelTimeLongDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseModeLevelTimeLongDialogBinding bind(View view,
      Object component) {
    // Resolves the binding for a view already inflated from choose_mode_level_time_long_dialog.
    return (ChooseModeLevelTimeLongDialogBinding)bind(component, view, R.layout.choose_mode_level_time_long_dialog);
  }
}
