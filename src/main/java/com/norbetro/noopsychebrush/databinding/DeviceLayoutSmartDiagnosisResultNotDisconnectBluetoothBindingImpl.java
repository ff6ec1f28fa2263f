/*
 * Fills the abstract binding for a layout with no variables. mapBindings collects two slots: the
 * root at 0, and the view with id tv_diagnosis1_retry at 1. The constructor casts them, tags the
 * root with this binding and requests a first rebind. executeBindings only clears the dirty flags,
 * as no view takes bound data.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

public class DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBindingImpl extends DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the id to slot 1, the index the constructor casts to TextView.
    sViewsWithIds.put(R.id.tv_diagnosis1_retry, 1);
  }

  public DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // Clears the root's layout tag once mapBindings has used it to find the view.
    this.llRoot.setTag(null);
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
      // True from construction until the first executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This all-ones start is replaced by invalidateAll before the constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
