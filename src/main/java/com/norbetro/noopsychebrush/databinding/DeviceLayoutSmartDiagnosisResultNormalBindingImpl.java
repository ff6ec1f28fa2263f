/*
 * Binds a layout with no variables whose only bound view is its root. The constructor maps the
 * root into a one-slot array, tags it with this binding and sets the single dirty bit. The rebind
 * it requests reaches executeBindings, which only resets the flags, since there is nothing to
 * write.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;

public class DeviceLayoutSmartDiagnosisResultNormalBindingImpl extends DeviceLayoutSmartDiagnosisResultNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public DeviceLayoutSmartDiagnosisResultNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root is the only view this layout maps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DeviceLayoutSmartDiagnosisResultNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, as the layout declares none.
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
