/*
 * Concrete binding for report_activity that wires the included status-title layout in as a child
 * binding and passes the activity's view model down to it. Dirty bits track what changed: 0x1 for
 * a change in the toolbar binding, 0x4 for a new view model and 0x8 for a full invalidation.
 * Setting the view model marks its bit and requests a rebind. executeBindings then snapshots and
 * clears the bits, hands the model's selfRef to the toolbar when 0x4 or 0x8 is set, and finally
 * runs the toolbar's own pending bindings.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.page.report.other.ReportViewModel;
import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.R$layout;

public class ReportActivityBindingImpl extends ReportActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits under slot 0, the root, and its binding goes to slot 1; slots 2 to 4 below
    // go to views with ids, giving the five slots declared.
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R$layout.base_layout_status_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_group_name, 2);
    sViewsWithIds.put(R.id.find_indicator_title, 3);
    sViewsWithIds.put(R.id.layout_report, 4);
  }

  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ReportActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ReportActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MagicIndicator) bindings[3]
        , (FrameLayout) bindings[4]
        , (BaseLayoutStatusTitleBinding) bindings[1]
        , (RoundTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as an observed local field so its changes arrive in onFieldChange; the
    // parent constructor was told there is one such field.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidating the child as well lets a full refresh reach the views inside the included
    // layout.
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
    // This binding also counts as pending when its own bits are clear but the toolbar still has
    // work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any id other than 21 or 48 is rejected by returning false.
    if (21 == variableId) {
      setIsDay((Boolean) variable);
    }
    else if (48 == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDay(Boolean IsDay) {
    this.mIsDay = IsDay;
  }

  @Override
  public void setViewModel(ReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets only the view-model bit, so the next pass refreshes the toolbar's view model and
      // nothing else.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner so its bindings follow the same lifecycle.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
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
    // Only field id 0 marks this binding dirty; other ids report no change.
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
      // Reading and clearing the bits in one locked step means a setter that runs during the pass
      // sets bits for the following pass, so those bits are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActionViewModel viewModelSelfRef = null;
    ActionViewModel viewModel = mViewModel;

    // Example: right after construction the bits are 0x8, and 0x8 & 0xc is nonzero, so the toolbar
    // gets selfRef, or null if no view model is set yet; a pass caused only by a toolbar change
    // (0x1) skips this step.
    if ((dirtyFlags & 0xcL) != 0) {
        if (viewModel != null) {
          viewModelSelfRef = viewModel.selfRef;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.toolbar.setViewModel(viewModelSelfRef);
    }
    // Runs whatever bits were set, so the toolbar's pending work, including the view model just
    // given to it, completes in this same pass.
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
