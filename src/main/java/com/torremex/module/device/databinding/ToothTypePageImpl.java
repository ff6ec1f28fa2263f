/*
 * Implements the tooth-type screen binding. The static block puts the included status-title layout
 * in binding slot 1 and four id-mapped views in slots 2 to 5. The constructor passes those slots
 * up, registers the toolbar as a contained binding and invalidates everything. Dirty bits record a
 * toolbar change (0x1), a new view model (0x2) and a full invalidation (0x4). executeBindings
 * snapshots and clears the bits under the lock, gives the toolbar the view model's titleViewModel
 * when 0x2 or 0x4 was set, and runs the toolbar's own pending bindings on every pass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import plan.RecommendPlanViewModel;

public class ToothTypePageImpl extends ToothTypePage
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  static
  {
    // Six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the views with ids.
    ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes = includes;
    // The include belongs to the root (index 0) and fills slot 1, inflated from
    // base_layout_status_title.
    includes.setIncludes(0, new String[] { "base_layout_status_title" }, new int[] { 1 }, new int[] { R.layout.base_layout_status_title });
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_tips, 3);
    viewsWithIds.put(R.id.list_tooth_type, 4);
    viewsWithIds.put(R.id.btn_next, 5);
  }

  public ToothTypePageImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToothTypePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 1, (CardView)bindings[5], (RecyclerView)bindings[4], (BaseLayoutStatusTitleBinding)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = ((RelativeLayout)bindings[0]);
    this.mboundView0.setTag(null);
    // Links the toolbar to this binding so that the toolbar's rebind requests are routed through
    // this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding toolbar, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags = (0x1 | this.mDirtyFlags);
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseTitleViewModel titleViewModel = null;
    RecommendPlanViewModel viewModel = this.mViewModel;
    // 0x6 covers both the setViewModel bit and the invalidateAll bit. After the constructor the
    // flags are 4, and 4 & 6 = 4, so the toolbar gets its model. A toolbar-only change leaves 1 &
    // 6 = 0, which skips this step.
    long viewModelDirty = dirtyFlags & 0x6;
    if (viewModelDirty != 0L && viewModel != null)
      titleViewModel = viewModel.titleViewModel;
    // This also runs when the view model is null, so the toolbar is then handed null instead of
    // keeping an earlier title model.
    if (viewModelDirty != 0L)
      this.toolbar.setViewModel(titleViewModel);
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // The toolbar's own pending work also counts, and it is checked outside the lock.
    if (this.toolbar.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    default:
      return false;
    case 0:
      return onChangeToolbar((BaseLayoutStatusTitleBinding)object, fieldId);
    }
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    if (32 == variableId)
      setViewModel((RecommendPlanViewModel)variable);
    else
      handled = false;
    return handled;
  }

  @Override
  public void setViewModel(RecommendPlanViewModel viewModel)
  {
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Sets bit 0x2 before requesting a rebind, so the next executeBindings passes the new title
      // model to the toolbar.
      this.mDirtyFlags = (0x2 | this.mDirtyFlags);
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
}
