/*
 * Concrete medal binding that finds the medal list by id and stores the medal view model handed to
 * it, either directly or through setVariable with id 47. No view reads bound data, so
 * executeBindings only clears the dirty mask and no observable fields are registered. The
 * constructor maps two slots, clears the root tag and requests the first pass.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.medal.MyMedalViewModel;

import com.norbetro.noopsychebrush.R;

public class SystemMedalPageImpl extends SystemMedalPage {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list is found by id in slot 1; slot 0 is the root layout.
    sViewsWithIds.put(R.id.list_medal, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SystemMedalPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the medal list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SystemMedalPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass, which clears the all-ones initial mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 47 selects the medal model; any other id returns false and stores nothing.
    if (47 == variableId) {
      setViewMedal((MyMedalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewMedal(@Nullable MyMedalViewModel ViewMedal) {
    this.mViewMedal = ViewMedal;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so a pass just resets the mask, and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
