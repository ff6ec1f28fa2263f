/*
 * Declares the typed binding for the mine_dialog_edit_name layout, exposing its close image,
 * submit button and nickname edit text as final fields set once by a subclass constructor. The
 * static inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id and cast the result to this type. Overloads without
 * a component pass null, and overloads without a parent inflate a detached view. The subclass
 * constructor must supply views matching the field order.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class MineEditNameDialog extends ViewDataBinding {
  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final RoundButton btnSubmit;

  @NonNull
  public final EditText editNickName;

  public MineEditNameDialog(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDialogClose, RoundButton btnSubmit, EditText editNickName) {
    // The local field count is passed through unchanged; it tells the base class how many
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.btnSubmit = btnSubmit;
    this.editNickName = editNickName;
  }

  @NonNull
  public static MineEditNameDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // forces DataBindingUtil to initialise
    // A null component sends this to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MineEditNameDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the matching binding class in the library's mapper, and the returned
    // object is cast to this type by the type argument.
    return ViewDataBinding.<MineEditNameDialog>inflateInternal(inflater, R.layout.mine_dialog_edit_name, root, attachToRoot, component);
  }

  /**
   * Has no parent argument, so it delegates to the overload that inflates without attaching.
   */
  @NonNull
  public static MineEditNameDialog inflate(@NonNull LayoutInflater inflater) {
    // forces DataBindingUtil to initialise
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineEditNameDialog inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and no parent
    // layout params are applied to it.
    return ViewDataBinding.<MineEditNameDialog>inflateInternal(inflater, R.layout.mine_dialog_edit_name, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one; the view is expected to
   * be the root of mine_dialog_edit_name.
   */
  public static MineEditNameDialog bind(@NonNull View view) {
    // forces DataBindingUtil to initialise
    return bind(view, null);
  }

  @Deprecated
  public static MineEditNameDialog bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base type, so the cast ties the result to this layout's binding
    // class.
    return (MineEditNameDialog)bind(component, view, R.layout.mine_dialog_edit_name);
  }
}
