/*
 * Data-binding class for the list item layout mine_edit_bind_role_item. It holds four views as
 * final fields: a check box, delete and edit round image views, and a round text view for the
 * device name. Instances come from an inflate overload, which inflates the layout and binds it, or
 * from bind, which wraps an item view that already exists. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and a concrete
 * subclass hands the resolved views to the constructor.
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

public abstract class MineEditBindRoleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RoundImageView ivDelete;

  @NonNull
  public final RoundImageView ivEdit;

  @NonNull
  public final RoundTextView tvDeviceName;

  /**
   * The references are stored as given, in the order check box, delete, edit, name. A subclass
   * must pass them in that order, since each parameter goes to the field of the same name.
   */
  public MineEditBindRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, RoundImageView ivDelete, RoundImageView ivEdit,
      RoundTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static MineEditBindRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the shared mapper so DataBindingUtil is initialised; no component is passed
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineEditBindRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_edit_bind_role_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineEditBindRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null picks the component-taking overload, so the item is inflated with no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineEditBindRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_edit_bind_role_item, null, false, component);
  }

  public static MineEditBindRoleItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MineEditBindRoleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given here decides the binding class, so the cast holds only for a view from
    // mine_edit_bind_role_item.
    return (MineEditBindRoleItemBinding)bind(component, view, R.layout.mine_edit_bind_role_item);
  }
}
