/*
 * Concrete binding for device_head_activity that writes a DeviceHeadViewModel into the head views.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and updates just the
 * views whose sources changed. The isBrush value chooses between two sets of strings and header
 * images, and two string fields fill the day and time counters. The title view model goes to the
 * included toolbar binding, which also gets invalidation, the lifecycle owner and its own
 * execution from here.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import devicehead.DeviceHeadViewModel;

import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import compat.ColorResolver;

public class DeviceHeadPageImpl extends DeviceHeadPage {
  /**
   * Eight binding slots; slot 0, the root, includes base_layout_status_title, whose binding is
   * stored at index 7.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {7}, new int[] {R.layout.base_layout_status_title});
    // No view is looked up by id alone; every slot is filled from the layout's binding tags and
    // the include.
    sViewsWithIds = null;
  }

  // views
  private final RelativeLayout mboundView0;

  public DeviceHeadPageImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DeviceHeadPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 root RelativeLayout, 1 imageBrush, 2 usedDays, 3 tvUsedDays, 4 usedTimes, 5
    // tvUsedTimes, 6 btnChange, 7 toolbar. The 4 is the number of observable slots handled in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.btnChange.setTag(null);
    this.imageBrush.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    this.tvUsedDays.setTag(null);
    this.tvUsedTimes.setTag(null);
    this.usedDays.setTag(null);
    this.usedTimes.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x20 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x20 alone matches every mask in executeBindings, so
        // every view and the toolbar's view model are rewritten on the next pass.
        mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 32 is the variable id this class uses for the view model, the same id setViewModel notifies.
    // Other ids return false, and a value of another type fails the cast.
    if (32 == variableId) {
      setViewModel((DeviceHeadViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(DeviceHeadViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask in executeBindings, so a new view model refreshes all views.
      // Listeners on its observables are swapped there by updateRegistration, not here.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 the toolbar binding, 1 isBrush, 2 usedDaysValue, 3
    // usedTimesValue. Each handler sets that slot's bit (0x1, 0x2, 0x4 or 0x8) and returns true,
    // asking for a rebind, only when fieldId is 0.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsBrush((ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelUsedDaysValue((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelUsedTimesValue((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // No mask in executeBindings tests 0x1. The bit only keeps hasPendingBindings true, and
          // the toolbar's own views are updated by executeBindingsOn.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBrush(ObservableField<Boolean> ViewModelIsBrush, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsedDaysValue(ObservableField<String> ViewModelUsedDaysValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUsedTimesValue(ObservableField<String> ViewModelUsedTimesValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceHeadViewModel viewModel = mViewModel;
    int imageBrushHeaderW1 = 0;
    boolean viewModelIsBrushSafeUnbox = false;
    String usedTimesText = null;
    String usedDaysText = null;
    String btnChangeText = null;
    BaseTitleViewModel viewModelTitleViewModel = null;
    String viewModelUsedDaysValueGet = null;
    String viewModelUsedTimesValueGet = null;

    // 0x3e is every source bit except the toolbar's 0x1. Each inner mask adds 0x20 and 0x10 to one
    // source, for example 0x32 = isBrush 0x2 + view model 0x10 + invalidateAll 0x20. If only
    // usedDaysValue changed (0x4), only the 0x34 block runs and only tvUsedDays is rewritten.
    if ((dirtyFlags & 0x3eL) != 0) {

        if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> viewModelIsBrush = null;
                if (viewModel != null) {
                    // read viewModel.isBrush
                    viewModelIsBrush = viewModel.isBrush;
                }
                // Passing null when the view model or field is null drops any listener left on
                // slot 1 from an earlier view model.
                updateRegistration(1, viewModelIsBrush);

                // read viewModel.isBrush.get()
                viewModelIsBrushSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBrush != null ? viewModelIsBrush.get() : null);

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelIsBrushSafeUnbox) {
                        // These bits live only in the local copy and record the branch taken: true
                        // sets 0x80, 0x200, 0x800 and 0x2000, false sets 0x40, 0x100, 0x400 and
                        // 0x1000. Only 0x200 and 0x100 are read later, to choose the image id.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                usedTimesText = usedTimes.getResources().getString(viewModelIsBrushSafeUnbox
                    ? R.string.device_brush_header_used_times
                    : R.string.device_brush_header_w1_used_times);
                usedDaysText = usedDays.getResources().getString(viewModelIsBrushSafeUnbox
                    ? R.string.device_brush_header_used_days
                    : R.string.device_brush_header_w1_used_days);
                btnChangeText = btnChange.getResources().getString(viewModelIsBrushSafeUnbox
                    ? R.string.device_brush_header_btn
                    : R.string.device_brush_header_w1_btn);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> viewModelUsedDaysValue = null;
                if (viewModel != null) {
                    // read viewModel.usedDaysValue
                    viewModelUsedDaysValue = viewModel.usedDaysValue;
                }
                updateRegistration(2, viewModelUsedDaysValue);

                if (viewModelUsedDaysValue != null) {
                    // read viewModel.usedDaysValue.get()
                    viewModelUsedDaysValueGet = viewModelUsedDaysValue.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> viewModelUsedTimesValue = null;
                if (viewModel != null) {
                    // read viewModel.usedTimesValue
                    viewModelUsedTimesValue = viewModel.usedTimesValue;
                }
                updateRegistration(3, viewModelUsedTimesValue);

                if (viewModelUsedTimesValue != null) {
                    // read viewModel.usedTimesValue.get()
                    viewModelUsedTimesValueGet = viewModelUsedTimesValue.get();
                }
        }
    }
    // Example: isBrush true sets 0x200, so imageBrushHeader is image_brush_header and the ternary
    // below picks it. False sets 0x100, which leaves imageBrushHeader at 0 but unused, and
    // image_brush_header_w1 is picked.
    int imageBrushHeader = (dirtyFlags & 0x200L) != 0 ? R.mipmap.image_brush_header : 0;
    if ((dirtyFlags & 0x100L) != 0) {
        imageBrushHeaderW1 = R.mipmap.image_brush_header_w1;
    }
    Drawable imageBrushBackground = null;
    if ((dirtyFlags & 0x32L) != 0) {
        // Reading the lock makes sure the resolver is initialised.
        Object lock = ColorResolver.lock;
        imageBrushBackground = ColorResolver.Drawables.getDrawable(getRoot().getContext(),
            viewModelIsBrushSafeUnbox ? imageBrushHeader : imageBrushHeaderW1);
    }
    // batch finished
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.btnChange, btnChangeText);
        this.imageBrush.setBackground(imageBrushBackground);
        TextViewBindingAdapter.setText(this.usedDays, usedDaysText);
        TextViewBindingAdapter.setText(this.usedTimes, usedTimesText);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // Runs before executeBindingsOn, so the toolbar binds with the new title view model in the
        // same pass, after this binding's own views are written.
        this.toolbar.setViewModel(viewModelTitleViewModel);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.tvUsedDays, viewModelUsedDaysValueGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.tvUsedTimes, viewModelUsedTimesValueGet);
    }
    executeBindingsOn(toolbar);
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
