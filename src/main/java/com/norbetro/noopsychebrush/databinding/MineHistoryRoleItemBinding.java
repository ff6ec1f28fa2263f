/*
 * Gives typed access to one mine_history_role_item row, exposing its single rounded text view.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.mine_history_role_item, which builds the binding for that layout.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class MineHistoryRoleItemBinding extends ViewDataBinding {
  public final RoundTextView tvRoleName;

  public MineHistoryRoleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRoleName = tvRoleName;
  }

  /**
   * Passes a null component, so the default binding component is used.
   */
  public static MineHistoryRoleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // unused read of the shared mapper
    return inflate(inflater, root, attachToRoot, null);
  }

  public static MineHistoryRoleItemBinding inflate(LayoutInflater inflater) {
    // unused read of the shared mapper
    return inflate(inflater, null);
  }

  public static MineHistoryRoleItemBinding bind(View view) {
    // unused read of the shared mapper
    return bind(view, null);
  }

  @Deprecated
  public static MineHistoryRoleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MineHistoryRoleItemBinding>inflateInternal(inflater, R.layout.mine_history_role_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MineHistoryRoleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<MineHistoryRoleItemBinding>inflateInternal(inflater, R.layout.mine_history_role_item, null, false, component);
  }

  @Deprecated
  public static MineHistoryRoleItemBinding bind(View view, Object component) {
    // The binding is chosen by the mine_history_role_item layout id, so the cast holds only for a
    // view inflated from that layout.
    return (MineHistoryRoleItemBinding)bind(component, view, R.layout.mine_history_role_item);
  }
}
