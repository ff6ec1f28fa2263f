/*
 * Concrete binding for the after-sale layout. It maps the inflated view tree into the parent's
 * fields and records pending work in a dirty-flag bitmask. Setters and change callbacks set bits
 * under the instance lock. executeBindings takes and clears those bits in one locked step, then
 * pushes the view model's selfRef into the included toolbar binding. The toolbar is both a
 * contained binding and local field 0, so its invalidations and changes feed into this binding's
 * pending state.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundFrameLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class AddAfterPageImpl extends AddAfterPage {
  /**
   * Declares one include: slot 1 of the bindings array, inside the root at slot 0, is filled from
   * base_layout_status_title. The size 21 equals the number of slots, 0 through 20.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to a fixed slot so mapBindings can place views that carry ids. The private
   * constructor reads back slots 2 to 20 by the same indexes.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R$layout.base_layout_status_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_choosedevice, 2);
    sViewsWithIds.put(R.id.layout_device, 3);
    sViewsWithIds.put(R.id.DeviceNum, 4);
    sViewsWithIds.put(R.id.tv_deviceColor, 5);
    sViewsWithIds.put(R.id.tv_deviceMac, 6);
    sViewsWithIds.put(R.id.devicejiantou, 7);
    sViewsWithIds.put(R.id.rf_devices, 8);
    sViewsWithIds.put(R.id.list_devices, 9);
    sViewsWithIds.put(R.id.layout_choosemaintenance, 10);
    sViewsWithIds.put(R.id.layout_maintenance, 11);
    sViewsWithIds.put(R.id.maintenance, 12);
    sViewsWithIds.put(R.id.maintenancejiantou, 13);
    sViewsWithIds.put(R.id.rf_maintenances, 14);
    sViewsWithIds.put(R.id.list_maintenance, 15);
    sViewsWithIds.put(R.id.Detaile, 16);
    sViewsWithIds.put(R.id.failure, 17);
    sViewsWithIds.put(R.id.imgGrid, 18);
    sViewsWithIds.put(R.id.tv_apply_for_date, 19);
    sViewsWithIds.put(R.id.btn_after_application, 20);
  }

  // dirty flags: 0x1 toolbar, 0x2 viewModel, 0x4 all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * mapBindings walks the root view tree and returns a 21-slot array laid out by sIncludes and
   * sViewsWithIds. The private constructor unpacks that array.
   */
  public AddAfterPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private AddAfterPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because only the toolbar binding is observed, as field 0. Each
    // cast must match the view type in its slot, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (RoundLinearLayout) bindings[16]
        , (TextView) bindings[4]
        , (RoundButton) bindings[20]
        , (ImageView) bindings[7]
        , (EditText) bindings[17]
        , (RecyclerView) bindings[18]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[11]
        , (RecyclerView) bindings[9]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (RoundFrameLayout) bindings[8]
        , (RoundFrameLayout) bindings[14]
        , (BaseLayoutStatusTitleBinding) bindings[1]
        , (TextView) bindings[19]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // The root view sits in slot 0 because it has no entry in sViewsWithIds. Its tag is cleared
    // once mapping is done.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.toolbar);
    // Tags the root view with this binding so that later bind or getBinding calls can find it from
    // the view.
    setRootTag(root);
    // Marks everything as pending, so the first bind pushes view model state to the toolbar even
    // if setViewModel is never called (in that case the state is null).
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48: id of the viewModel variable
    if (48 == variableId) {
      setViewModel((AfterSaleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AfterSaleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and returns true. Any other field id returns false and triggers
   * nothing.
   */
  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActionViewModel viewModelSelfRef = null;
    // Typed as ActionViewModel because selfRef, the value the toolbar binds to, is read through
    // that type.
    ActionViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x6L) != 0) {
        // A null view model leaves selfRef null, so the toolbar is cleared instead of keeping the
        // old model.
        if (viewModel != null) {
            viewModelSelfRef = viewModel.selfRef;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbar.setViewModel(viewModelSelfRef);
    }
    // Always runs, so the toolbar's own pending changes are applied even when no local bit was
    // set.
    executeBindingsOn(toolbar);
  }
}
