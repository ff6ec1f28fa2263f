/*
 * Declares the binding for R.layout.mine_family_space_list, which holds edit and remove images, an
 * edit label, a tag text and a nested RecyclerView. Three nullable Boolean variables, isEdit,
 * isGroupLead and isUser, decide what is shown. Their setters are left to a subclass, which stores
 * each value in the protected field that the matching getter here returns. The static inflate and
 * bind overloads hand off to ViewDataBinding with this layout's id.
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

import com.torremex.library.widget.round.RoundImageView;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;

public abstract class MineFamilySpaceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundImageView ivRemove;

  @NonNull
  public final RecyclerView listClean;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final TextView tvTag;

  /**
   * Each flag may be null; MineFamilySpaceListBindingImpl unboxes null as false when choosing
   * visibility, colour and text.
   */
  @Bindable
  protected Boolean mIsEdit;

  @Bindable
  protected Boolean mIsGroupLead;

  @Bindable
  protected Boolean mIsUser;

  /**
   * The views arrive already located and cast; the subclass passes 0 local fields because these
   * variables are plain values, not observables.
   */
  public MineFamilySpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, RoundImageView ivRemove, RecyclerView listClean, RoundTextView tvEdit,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivRemove = ivRemove;
    this.listClean = listClean;
    this.tvEdit = tvEdit;
    this.tvTag = tvTag;
  }

  /**
   * In MineFamilySpaceListBindingImpl each of these setters also marks a dirty bit, announces its
   * variable id and schedules a rebind.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  public abstract void setIsGroupLead(@Nullable Boolean isGroupLead);

  @Nullable
  public Boolean getIsGroupLead() {
    return mIsGroupLead;
  }

  public abstract void setIsUser(@Nullable Boolean isUser);

  @Nullable
  public Boolean getIsUser() {
    return mIsUser;
  }

  @NonNull
  public static MineFamilySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static MineFamilySpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initializes DataBindingUtil
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout params.
    return ViewDataBinding.<MineFamilySpaceListBinding>inflateInternal(inflater, R.layout.mine_family_space_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFamilySpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFamilySpaceListBinding>inflateInternal(inflater, R.layout.mine_family_space_list, null, false, component);
  }

  public static MineFamilySpaceListBinding bind(@NonNull View view) {
    // reading the mapper initializes DataBindingUtil
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from R.layout.mine_family_space_list.
   */
  @Deprecated
  public static MineFamilySpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFamilySpaceListBinding)bind(component, view, R.layout.mine_family_space_list);
  }
}
