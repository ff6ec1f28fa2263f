/*
 * Typed handle for a layout built from two RoundButtons, two CheckBoxes, a RoundLinearLayout, a
 * TextView and two RoundTextViews. Each view is exposed as a public final field that a subclass
 * supplies through the constructor. The static bind overloads wrap a view that already exists and
 * the inflate overloads create one, all keyed on R.layout.mine_merge_role_dialog; overloads
 * lacking a component forward with null. No variables are declared, so callers work with the views
 * directly.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class MineMergeRoleDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnDialogLift;

  @NonNull
  public final RoundButton btnDialogRight;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CheckBox cbCheck2;

  @NonNull
  public final RoundLinearLayout layoutShopAction;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final RoundTextView tvRole;

  @NonNull
  public final RoundTextView tvRole2;

  /**
   * Parameters follow the fields in alphabetical order, not view order. The subclass casts
   * bindings slots 7, 8, 3, 5, 1, 2, 4 and 6 into them, so reordering parameters without changing
   * those casts either puts views in the wrong fields or fails the casts.
   */
  public MineMergeRoleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDialogLift, RoundButton btnDialogRight, CheckBox cbCheck, CheckBox cbCheck2,
      RoundLinearLayout layoutShopAction, TextView tvDialogTitle, RoundTextView tvRole,
      RoundTextView tvRole2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogLift = btnDialogLift;
    this.btnDialogRight = btnDialogRight;
    this.cbCheck = cbCheck;
    this.cbCheck2 = cbCheck2;
    this.layoutShopAction = layoutShopAction;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRole = tvRole;
    this.tvRole2 = tvRole2;
  }

  public static MineMergeRoleDialogBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure the data binding setup is initialized
    return bind(view, null);
  }

  public static MineMergeRoleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MineMergeRoleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineMergeRoleDialogBinding)bind(component, view, R.layout.mine_merge_role_dialog);
  }

  @Deprecated
  public static MineMergeRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineMergeRoleDialogBinding)inflateInternal(inflater, R.layout.mine_merge_role_dialog, root, attachToRoot, component);
  }

  public static MineMergeRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * With a null parent the inflater builds no layout params for the root from its XML attributes,
   * and nothing is attached.
   */
  @Deprecated
  public static MineMergeRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineMergeRoleDialogBinding)inflateInternal(inflater, R.layout.mine_merge_role_dialog, null, false, component);
  }
}
