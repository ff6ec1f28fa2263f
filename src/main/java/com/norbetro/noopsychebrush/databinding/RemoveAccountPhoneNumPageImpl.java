/*
 * Concrete binding for RemoveAccountPhoneNumPage. A static table maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor hands slots 1 to 6 to the parent's
 * fields. The layout has no variables or observed fields, so the dirty flag only records that an
 * initial pass is pending, and executeBindings just clears it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class RemoveAccountPhoneNumPageImpl extends RemoveAccountPhoneNumPage {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 is the root; with six ids the array needs 7 slots,
    // which is the count passed to mapBindings.
    sViewsWithIds.put(R.id.tv_remove_account, 1);
    sViewsWithIds.put(R.id.layout_get_code, 2);
    sViewsWithIds.put(R.id.edit_authcode, 3);
    sViewsWithIds.put(R.id.btn_getCode, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_sure, 6);
  }

  private final RelativeLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RemoveAccountPhoneNumPageImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RemoveAccountPhoneNumPageImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundButton) bindings[5]
        , (Button) bindings[4]
        , (RoundButton) bindings[6]
        , (EditText) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared and then set by setRootTag to point to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass through requestRebind.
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
        // Any nonzero bit means a pass is still owed; executeBindings is what sets the value back
        // to zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
