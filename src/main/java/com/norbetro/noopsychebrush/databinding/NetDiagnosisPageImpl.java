/*
 * Concrete binding for device_net_diagnosis_activity, which includes base_layout_status_title as a
 * nested binding. Bit 0x2 marks a new view model, bit 0x4 marks invalidate-all and bit 0x1 marks a
 * change reported by the toolbar. executeBindings takes a snapshot of the flags and clears them
 * under the lock. When 0x2 or 0x4 is set, it passes the view model's selfRef to the toolbar, and
 * it always flushes the toolbar's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the toolbar, so the pair acts as one unit.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisViewModel;
import com.norbetro.noopsychebrush.R;

public class NetDiagnosisPageImpl extends NetDiagnosisPage {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(2);
    // Slot 0, the root, includes the title layout, and its binding is placed in slot 1 of the
    // bindings array; IncludedLayouts(2) is sized for those two slots.
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R.layout.base_layout_status_title});
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public NetDiagnosisPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root at index 0 and the included toolbar at index
    // 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private NetDiagnosisPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the toolbar, which onFieldChange sees as localFieldId 0.
    super(bindingComponent, root, 1
        , (BaseLayoutStatusTitleBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a contained binding, so its changes are reported back through
    // onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside executeBindings' 0x6 mask, so a full invalidation passes the view model
        // to the toolbar again.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also counts, because executeBindings flushes it through
    // executeBindingsOn.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the id of the viewModel variable
    if (48 == variableId) {
      setViewModel((NetDiagnosisViewModel) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable does not belong to this
      // layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NetDiagnosisViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of this binding that property 48 changed, then schedules the rebind.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
    // 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
              // 0x1 lies outside the 0x6 mask, so a toolbar change alone does not hand the view
              // model over again; returning true lets the base class schedule a pass that flushes
              // the toolbar.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means flags set while binding trigger a later pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NetDiagnosisViewModel viewModel = mViewModel;
    com.torremex.library.base.mvvm.ActionViewModel viewModelSelfRef = null;
    // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so selfRef is
    // read; if the view model is null, the toolbar receives null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        viewModelSelfRef = viewModel.selfRef;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.toolbar.setViewModel(viewModelSelfRef);
    }
    // Runs whatever the flags are, so the toolbar's own dirty state is applied in the same pass.
    executeBindingsOn(toolbar);
  }
}
