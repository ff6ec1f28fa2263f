/*
 * Concrete binding for the logistics layout. It unpacks a 12-slot array of views into the parent's
 * fields and tracks pending work in a dirty-flag bitmask guarded by the instance lock. Setting the
 * view model or a toolbar change sets a bit, and executeBindings clears the bits and hands the
 * model's selfRef to the included toolbar. The toolbar is registered as a contained binding and
 * observed as local field 0, so its own state counts toward this binding's pending work.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class AddLogisticsPageImpl extends AddLogisticsPage {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is filled from base_layout_status_title inside the root at slot 0. There are 12 slots
    // in total, numbered 0 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R$layout.base_layout_status_title});
    // Each view id gets a fixed slot from 2 to 11. The private constructor reads the slots back by
    // these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout1, 2);
    sViewsWithIds.put(R.id.edit_company, 3);
    sViewsWithIds.put(R.id.layout2, 4);
    sViewsWithIds.put(R.id.edit_number, 5);
    sViewsWithIds.put(R.id.layout3, 6);
    sViewsWithIds.put(R.id.layout_choose_address, 7);
    sViewsWithIds.put(R.id.layout_address_info, 8);
    sViewsWithIds.put(R.id.tv_name_phone, 9);
    sViewsWithIds.put(R.id.tv_address, 10);
    sViewsWithIds.put(R.id.btn_after_application, 11);
  }

  // dirty flags: 0x1 toolbar, 0x2 viewModel, 0x4 all
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AddLogisticsPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views of root arranged by sIncludes and sViewsWithIds. The private
    // constructor then casts them into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AddLogisticsPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count, for the toolbar only. A view of the wrong type in any
    // slot fails at its cast.
    super(bindingComponent, root, 1
        , (RoundButton) bindings[11]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[7]
        , (BaseLayoutStatusTitleBinding) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        );
    // The root view has no id entry, so it is taken from slot 0, and its tag is then cleared.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties the toolbar binding to this binding as its container.
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Starts with the all bit set, so the first pass sets the toolbar's model even before any
    // setViewModel call.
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
  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and reports a change. Other ids report nothing.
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
    ActionViewModel viewModel = mViewModel;

    // Bits 0x2 or 0x4 force the model to be re-read. For example, flags 0x4 after invalidateAll
    // give 0x4 & 0x6 = 4, so the toolbar's model is set.
    if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
            viewModelSelfRef = viewModel.selfRef;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.toolbar.setViewModel(viewModelSelfRef);
    }
    // Runs the toolbar's pending bindings on every pass, whatever local bits were set.
    executeBindingsOn(toolbar);
  }
}
