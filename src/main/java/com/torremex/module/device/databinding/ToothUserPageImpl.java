/*
 * Implements the age and nickname screen binding over ten slots. The static block puts the
 * included status-title toolbar in slot 1 and eight id-mapped views in slots 2 to 9. The
 * constructor casts these into the parent's fields, registers the toolbar as contained and
 * invalidates everything. Dirty bits record a toolbar change (0x1), a new view model (0x2) and a
 * full invalidation (0x4). executeBindings clears them under the lock, gives the toolbar the view
 * model's titleViewModel when 0x2 or 0x4 was set, and runs the toolbar's bindings on every pass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import plan.RecommendPlanViewModel;

public class ToothUserPageImpl extends ToothUserPage
{
  /**
   * Ten slots: the root at 0, the toolbar at 1, and the id-mapped views at 2 to 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  static
  {
    sIncludes.setIncludes(0, new String[] { "base_layout_status_title" }, new int[] { 1 }, new int[] { R.layout.base_layout_status_title });
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.bg_man, 2);
    viewsWithIds.put(R.id.bg_wman, 3);
    viewsWithIds.put(R.id.radio_sex, 4);
    viewsWithIds.put(R.id.radio_man, 5);
    viewsWithIds.put(R.id.radio_woman, 6);
    viewsWithIds.put(R.id.tv_bir, 7);
    viewsWithIds.put(R.id.edit_nickName, 8);
    viewsWithIds.put(R.id.btn_next, 9);
  }

  public ToothUserPageImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ToothUserPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments follow the parent constructor's order, not slot order. For example, slot 9
    // (btn_next) goes third as btnNext, and slot 1 (the toolbar) goes eighth.
    super(bindingComponent, root, 1, (ImageView)bindings[2], (ImageView)bindings[3], (CardView)bindings[9], (EditText)bindings[8], (RadioButton)bindings[5], (RadioGroup)bindings[4], (RadioButton)bindings[6], (BaseLayoutStatusTitleBinding)bindings[1], (TextView)bindings[7]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding toolbar, int fieldId)
  {
    // Only field id 0 of the toolbar marks this binding dirty; a change to any other field returns
    // false and changes nothing.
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
    // Mask 0x6 matches a new view model or a full invalidation. After setViewModel the flags hold
    // at least 2, and 2 & 6 = 2, so the toolbar is updated. Flags of just 1 give 0 and leave the
    // toolbar's model alone.
    long viewModelDirty = dirtyFlags & 0x6;
    if (viewModelDirty != 0L && viewModel != null)
      titleViewModel = viewModel.titleViewModel;
    if (viewModelDirty != 0L)
      this.toolbar.setViewModel(titleViewModel);
    // Called on every pass, so toolbar changes flagged only by bit 0x1 still execute.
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
    // Forwards the owner so that the included toolbar shares it.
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
      // The bit is set under the lock before the rebind request, so executeBindings sees it.
      this.mDirtyFlags = (0x2 | this.mDirtyFlags);
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
}
