/*
 * Holds the six views of one role row and the entity last given to it. setEntity is left to the
 * subclass, which stores the value in mEntity and schedules the name to be rebound; getEntity just
 * returns mEntity. Unlike the diagnosis bindings, it has only two static entry points, inflate and
 * bind, and both pass a null component.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.user.BindLabelEntity;
import com.norbetro.noopsychebrush.R;

/**
 * Binding of mine_edit_role_item, one role of the edit-roles screen: its number, head, name,
 * delete button and merge check box; the variable entity is the role shown.
 */
public abstract class MineEditRoleItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHead;

  /**
   * Root of the row, slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Null until setEntity is called; the subclass reads it in executeBindings.
   */
  @Nullable
  protected BindLabelEntity mEntity;

  protected MineEditRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, ImageView ivDelete, ImageView ivHead, LinearLayout llSelected,
      TextView tvNickName, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.llSelected = llSelected;
    this.tvNickName = tvNickName;
    this.tvNumber = tvNumber;
  }

  public abstract void setEntity(@Nullable BindLabelEntity entity);

  @Nullable
  public BindLabelEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static MineEditRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is built from mine_edit_role_item under root, attached only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_edit_role_item, root, attachToRoot, null);
  }

  public static MineEditRoleItemBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of mine_edit_role_item.
    return (MineEditRoleItemBinding)bind(null, view, R.layout.mine_edit_role_item);
  }
}
