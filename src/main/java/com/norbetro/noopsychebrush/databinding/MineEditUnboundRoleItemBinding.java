/*
 * Declares the typed binding for the mine_edit_unbound_role_item layout, exposing a checkbox,
 * delete and edit image views and a device-name text view as final fields. Its fields match those
 * handed over by MineEditBindRoleItemBindingImpl, but this class targets a different layout id.
 * The static inflate and bind overloads all resolve through ViewDataBinding with that id, passing
 * null when no component is given; the overloads without a parent return a detached view. A
 * subclass constructor must pass views in parameter order.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundImageView;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class MineEditUnboundRoleItemBinding extends ViewDataBinding {
  /**
   * Set once from the located view; this binding holds no checked state of its own.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundImageView ivDelete;

  @NonNull
  public final RoundImageView ivEdit;

  /**
   * A rounded text view; its text is not set by any expression in this binding.
   */
  @NonNull
  public final RoundTextView tvDeviceName;

  public MineEditUnboundRoleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, RoundImageView ivDelete, RoundImageView ivEdit,
      RoundTextView tvDeviceName) {
    // Passes the local field count straight to the base class, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static MineEditUnboundRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // forces DataBindingUtil to initialise
    // A null component goes to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineEditUnboundRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class through the library's mapper; the type argument
    // casts the result.
    return ViewDataBinding.<MineEditUnboundRoleItemBinding>inflateInternal(inflater, R.layout.mine_edit_unbound_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineEditUnboundRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // forces DataBindingUtil to initialise
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineEditUnboundRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params reach the item's root
    // view.
    return ViewDataBinding.<MineEditUnboundRoleItemBinding>inflateInternal(inflater, R.layout.mine_edit_unbound_role_item, null, false, component);
  }

  /**
   * Binds an already-inflated view, expected to be the root of mine_edit_unbound_role_item, for
   * example one reused by a list adapter.
   */
  public static MineEditUnboundRoleItemBinding bind(@NonNull View view) {
    // forces DataBindingUtil to initialise
    return bind(view, null);
  }

  @Deprecated
  public static MineEditUnboundRoleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns its base type, so the cast ties the result to this layout's binding
    // class.
    return (MineEditUnboundRoleItemBinding)bind(component, view, R.layout.mine_edit_unbound_role_item);
  }
}
