/*
 * Concrete binding for the list layout with an included title bar. The constructor maps the
 * inflated tree into five slots and hands the views to the parent. It then marks the toolbar
 * binding as contained and flags a full rebind. Setting the view model or invalidating records
 * bits in mDirtyFlags and requests a rebind. executeBindings later consumes those bits, passes the
 * view model's titleViewModel to the toolbar binding, and runs the toolbar's own pending bindings.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import viewmodel.AfterListViewModel;

public class AfterListPageImpl extends AfterListPage {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the toolbar binding changed, 0x2 means the view model was set, and 0x4 means
   * full invalidation. The field starts with all bits set, and the constructor's invalidateAll
   * narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  static {
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    // Slot 0, the root, contains the base_layout_status_title include. Its binding lands in slot
    // 1, which the constructor casts to the toolbar binding.
    includes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
    sIncludes = includes;
      SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Views found by id land in slots 2 to 4, matching the casts in the private constructor.
    viewsWithIds.put(R.id.list_after_application, 2);
    viewsWithIds.put(R.id.layout_nodata, 3);
    viewsWithIds.put(R.id.btn_after_application, 4);
  }

  public AfterListPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AfterListPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed: the toolbar binding, which onFieldChange handles as field 0.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (BaseLayoutStatusTitleBinding) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included toolbar is invalidated as well, so a full rebind also refreshes the title bar.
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
    // Pending work in the toolbar counts as pending here, because executeBindings runs it.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 32 is routed to setViewModel. Any other id returns false as not set.
    if (32 == variableId) {
      setViewModel((AfterListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AfterListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding hear that variable 32 changed before the rebind is scheduled.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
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
    // Only field id 0 marks the toolbar dirty with bit 0x1. Other field ids are ignored and return
    // false.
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
    // Flags are read and cleared under the lock. A change that arrives during the pass sets fresh
    // bits and requests another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseTitleViewModel viewModelTitle = null;
    AfterListViewModel viewModel = mViewModel;

    // Mask 0x6 covers the view-model bit (0x2) and the invalidate-all bit (0x4). After
    // setViewModel the flags are 0x2, 0x2 & 0x6 is nonzero, and the title model is read. A
    // toolbar-only change, 0x1, gives 0 and skips this step. With a null view model the toolbar
    // receives null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.titleViewModel
          viewModelTitle = viewModel.titleViewModel;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.toolbar.setViewModel(viewModelTitle);
    }
    // Runs whatever the flags are, so the toolbar's own pending bindings are applied on every
    // pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
