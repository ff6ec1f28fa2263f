/*
 * Concrete binding for device_diagnosis_start, which binds no variables. mapBindings gives a
 * two-slot array: the root RelativeLayout at index 0 and the button registered by id at index 1.
 * The dirty flag only records whether a pass is pending, and executeBindings just clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class NetDiagnosisStartPageImpl extends NetDiagnosisStartPage {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The button's slot 1 must match the index cast in the private constructor.
    sViewsWithIds.put(R.id.btn_start, 1);
  }

  /**
   * All bits set means dirty until the first executeBindings; invalidateAll then sets just 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public NetDiagnosisStartPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root and btn_start.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NetDiagnosisStartPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundButton) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag used to find the root, then setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No views depend on variables, so clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
