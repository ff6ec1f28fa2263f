/*
 * Declares the binding for the family space screen layout, R.layout.mine_family_space. It holds
 * that layout's views as final fields, including the binding of an included title bar, plus one
 * bindable FamilySpaceViewModel. Every static inflate and bind overload hands off to
 * ViewDataBinding with this layout's id and gets back a concrete subclass, which supplies
 * setViewModel and the update logic.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel;

public abstract class MineFamilySpaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final RecyclerView listInvite;

  @NonNull
  public final RecyclerView listMember;

  @Bindable
  protected FamilySpaceViewModel mViewModel;

  /**
   * This is the binding of the included status title layout, not a plain view, so the subclass
   * forwards invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final BaseLayoutStatusTitleBinding titleBar;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvMemberNum;

  /**
   * _localFieldCount sizes the listener slots the superclass keeps for watched observables;
   * MineFamilySpaceBindingImpl passes 3, one per object that onFieldChange handles.
   */
  public MineFamilySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddDevice, RecyclerView listInvite, RecyclerView listMember,
      BaseLayoutStatusTitleBinding titleBar, TextView tvDeviceNum, TextView tvMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddDevice = ivAddDevice;
    this.listInvite = listInvite;
    this.listMember = listMember;
    this.titleBar = titleBar;
    this.tvDeviceNum = tvDeviceNum;
    this.tvMemberNum = tvMemberNum;
  }

  public abstract void setViewModel(@Nullable FamilySpaceViewModel viewModel);

  @Nullable
  public FamilySpaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static MineFamilySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<MineFamilySpaceBinding>inflateInternal(inflater, R.layout.mine_family_space, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilySpaceBinding>inflateInternal(inflater, R.layout.mine_family_space, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from R.layout.mine_family_space.
   */
  public static MineFamilySpaceBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    return bind(view, null);
  }

  @Deprecated
  public static MineFamilySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilySpaceBinding)bind(component, view, R.layout.mine_family_space);
  }
}
