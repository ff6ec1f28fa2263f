/*
 * Declares the typed binding for the mine_edit_role_activity layout, exposing a merge button, two
 * RecyclerViews, three text views and a nested binding for an included status-title layout. Two
 * bindable values, a Boolean controlling the checkbox display and an EditRoleViewModel, are stored
 * in protected fields whose abstract setters a subclass implements and whose getters return
 * whatever was last set. The static inflate and bind overloads all resolve through ViewDataBinding
 * with the one layout id, passing null when no component is given. A subclass must pass views in
 * the constructor's parameter order.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.EditRoleViewModel;

public abstract class MineEditRoleActivityBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnMergeRole;

  @NonNull
  public final RecyclerView listBindDevice;

  @NonNull
  public final RecyclerView listUnboundDevice;

  /**
   * A binding rather than a view, because the title bar comes from an included layout and keeps
   * its own bindings.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  @NonNull
  public final TextView tvBindDeviceTags;

  @NonNull
  public final TextView tvBindDeviceTips;

  @NonNull
  public final TextView tvUnboundDeviceTags;

  /**
   * Held as a boxed Boolean, so it may be null until a setter runs; the subclass unboxes null as
   * false.
   */
  @Bindable
  protected Boolean mIsShowCheckBox;

  @Bindable
  protected EditRoleViewModel mViewModel;

  /**
   * Views are passed ready-made; this constructor only stores them and hands the local field count
   * to the base class.
   */
  public MineEditRoleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnMergeRole, RecyclerView listBindDevice, RecyclerView listUnboundDevice,
      BaseLayoutStatusTitleBinding titleBar, TextView tvBindDeviceTags, TextView tvBindDeviceTips,
      TextView tvUnboundDeviceTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMergeRole = btnMergeRole;
    this.listBindDevice = listBindDevice;
    this.listUnboundDevice = listUnboundDevice;
    this.titleBar = titleBar;
    this.tvBindDeviceTags = tvBindDeviceTags;
    this.tvBindDeviceTips = tvBindDeviceTips;
    this.tvUnboundDeviceTags = tvUnboundDeviceTags;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setIsShowCheckBox(@Nullable Boolean IsShowCheckBox);

  @Nullable
  public Boolean getIsShowCheckBox() {
    // Returns the last value set, or null if no setter has run.
    return mIsShowCheckBox;
  }

  public abstract void setViewModel(@Nullable EditRoleViewModel viewModel);

  @Nullable
  public EditRoleViewModel getViewModel() {
    // Null until setViewModel is called, for example right after inflation.
    return mViewModel;
  }

  @NonNull
  public static MineEditRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // forces DataBindingUtil to initialise
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The layout id selects the matching binding class in the library's mapper; the type argument
   * casts the result to this type.
   */
  @NonNull
  @Deprecated
  public static MineEditRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineEditRoleActivityBinding>inflateInternal(inflater, R.layout.mine_edit_role_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so this delegates to the detached overload.
   */
  @NonNull
  public static MineEditRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // forces DataBindingUtil to initialise
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineEditRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and gets no
    // parent layout params.
    return ViewDataBinding.<MineEditRoleActivityBinding>inflateInternal(inflater, R.layout.mine_edit_role_activity, null, false, component);
  }

  /**
   * Binds an already-inflated view, which is expected to be the root of mine_edit_role_activity.
   */
  public static MineEditRoleActivityBinding bind(@NonNull View view) {
    // forces DataBindingUtil to initialise
    return bind(view, null);
  }

  @Deprecated
  public static MineEditRoleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns its base type, so the cast fixes the result to this layout's binding.
    return (MineEditRoleActivityBinding)bind(component, view, R.layout.mine_edit_role_activity);
  }
}
