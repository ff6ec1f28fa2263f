/*
 * Declares the typed binding for the mine_edit_role_dialog layout, exposing a right-hand dialog
 * button, a nickname edit text, a rounded linear layout, a history RecyclerView and a title text
 * view as final fields. A subclass constructor supplies these views in parameter order and passes
 * a local field count to the base class. The static inflate and bind overloads resolve through
 * ViewDataBinding with the one layout id; those without a component pass null, and those without a
 * parent inflate detached.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.R;

public abstract class MineEditRoleDialogBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor from the located view.
   */
  @NonNull
  public final RoundButton btnDialogRight;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final RoundLinearLayout layoutShopAction;

  /**
   * Only the view is held here; setting its adapter and items happens outside this binding.
   */
  @NonNull
  public final RecyclerView listHistoryRole;

  @NonNull
  public final TextView tvDialogTitle;

  public MineEditRoleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnDialogRight, EditText editNickName, RoundLinearLayout layoutShopAction,
      RecyclerView listHistoryRole, TextView tvDialogTitle) {
    // Hands the local field count to the base class unchanged; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogRight = btnDialogRight;
    this.editNickName = editNickName;
    this.layoutShopAction = layoutShopAction;
    this.listHistoryRole = listHistoryRole;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static MineEditRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // forces DataBindingUtil to initialise
    // A null component goes to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineEditRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the matching binding class in the library's mapper; the type argument
    // casts the result.
    return ViewDataBinding.<MineEditRoleDialogBinding>inflateInternal(inflater, R.layout.mine_edit_role_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MineEditRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // forces DataBindingUtil to initialise
    // Same as passing no component. The result is detached from any parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineEditRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the
    // returned root.
    return ViewDataBinding.<MineEditRoleDialogBinding>inflateInternal(inflater, R.layout.mine_edit_role_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of mine_edit_role_dialog.
   */
  public static MineEditRoleDialogBinding bind(@NonNull View view) {
    // forces DataBindingUtil to initialise
    return bind(view, null);
  }

  @Deprecated
  public static MineEditRoleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base type, so the cast fixes it to this layout's binding.
    return (MineEditRoleDialogBinding)bind(component, view, R.layout.mine_edit_role_dialog);
  }
}
