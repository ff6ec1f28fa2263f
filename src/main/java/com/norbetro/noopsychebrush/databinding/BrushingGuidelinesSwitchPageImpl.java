/*
 * Binds the guidelines switch page to a BrushingGuidelinesSwitchViewModel through a bitmask of
 * dirty flags. Setting the view model, field changes and invalidateAll only set bits and request a
 * rebind. executeBindings then takes and clears the mask under the lock and updates just what
 * those bits cover. The included title bar is a nested binding that is kept in step with this one.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.ActionViewModel;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushingGuidelinesSwitchViewModel;

/**
 * Binds device_brushing_guidelines_switch: the title bar takes the view model, and the switch
 * shows the view model's brushGuideState.
 */
public class BrushingGuidelinesSwitchPageImpl extends BrushingGuidelinesSwitchPage {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root, slot 0, includes base_layout_status_title as slot 1, and views with ids take slots
    // 2 to 4, which makes the five slots given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {1}, new int[] {R.layout.base_layout_status_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_brushing_guidelines, 2);
    sViewsWithIds.put(R.id.sb_brushing_guidelines, 3);
    sViewsWithIds.put(R.id.tv_brushing_guidelines, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public BrushingGuidelinesSwitchPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BrushingGuidelinesSwitchPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields can be observed: 0 is the title bar binding and 1 is the brushGuideState
    // field registered in executeBindings.
    super(bindingComponent, root, 2
        , (RoundRelativeLayout) bindings[2]
        , (SwitchButton) bindings[3]
        , (BaseLayoutStatusTitleBinding) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Sets 0x8 so the first pass updates everything, replacing the all-ones start value of
    // mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 the toolbar, 0x2 brushGuideState, 0x4 the view model, 0x8 everything.
      mDirtyFlags = 0x8L;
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
    // When this binding's flags are clear, it still reports the title bar's own pending work.
    return toolbar.hasPendingBindings();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 48 is the same id that setViewModel passes to notifyPropertyChanged; any other id is not
    // handled and returns false.
    if (48 == variableId) {
      setViewModel((BrushingGuidelinesSwitchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BrushingGuidelinesSwitchViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported with field id 0 marks anything; local field 0 sets 0x1 and any other
    // local field sets 0x2.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BrushingGuidelinesSwitchViewModel viewModel = mViewModel;
    ActionViewModel viewModelSelfRef = null;
    boolean brushGuideState = false;
    // Mask 0xe covers 0x2, 0x4 and 0x8. The field is registered again as local field 1, so a newly
    // set view model's field is the one observed.
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableField<Boolean> state = viewModel != null ? viewModel.getBrushGuideState() : null;
      updateRegistration(1, state);
      if (state != null) {
        // safeUnbox gives false for null, so an empty field or a null view model leaves the switch
        // unchecked.
        brushGuideState = ViewDataBinding.safeUnbox(state.get());
      }
      if (viewModel != null) {
        viewModelSelfRef = viewModel.selfRef;
      }
    }
    // Mask 0xc leaves out 0x2. A toggle alone sets 0x2, and 0x2 & 0xc is 0, so only the switch
    // changes and the title bar keeps its view model.
    if ((dirtyFlags & 0xcL) != 0) {
      this.toolbar.setViewModel(viewModelSelfRef);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.sbBrushingGuidelines, brushGuideState);
    }
    // Applies the title bar's pending bindings after its view model has been set above.
    executeBindingsOn(toolbar);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
