/*
 * Binds the OTA upload page to its OtaUploadViewModel by recording what changed in a bit mask and
 * applying only those changes in executeBindings. setViewModel, the two ObservableField callbacks
 * and invalidateAll each set bits under the object lock. executeBindings then takes and clears the
 * mask, reads the model, re-registers observers on uploadProgress and uploadState, and pushes
 * text, progress, panel visibility and the title model into the views. The upload state picks
 * which of three panels is visible. The button resets both fields to 0 before calling restart on
 * the model. The included title layout is a nested binding whose invalidation, pending check,
 * lifecycle owner and execution follow this one's.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.norbetro.noopsychebrush.R;

import adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import ota.OtaUploadViewModel;

public class OtaUploadPageImpl extends OtaUploadPage implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots in all; slot 0 is the root, which contains the included title layout at
    // slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"base_layout_status_title"},
        new int[] {7},
        new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
    // Views found by resource id rather than by position: the image lands in slot 8 and the finish
    // progress bar in slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_ota, 8);
    sViewsWithIds.put(R.id.progress_ota_finish, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView01;
  /**
   * Nested binding for the included title layout; executeBindings hands it viewModel.title.
   */
  @NonNull
  private final BaseLayoutStatusTitleBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final Button mboundView2;
  @NonNull
  private final ProgressBar mboundView5;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Guarded by synchronized(this): 0x1 means uploadProgress changed, 0x2 means uploadState
   * changed, 0x4 means the view model was replaced, and 0x8 means full rebind. It starts with
   * every bit set and is narrowed to 0x8 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public OtaUploadPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a ten-element array, which the private
    // constructor splits into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private OtaUploadPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers the two observed fields. Slot 0 is uploadProgress and slot 1
    // is uploadState, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (ProgressBar) bindings[9]
        );
    // Tags on the captured views are cleared once the views are held in fields.
    this.layoutErr.setTag(null);
    this.layoutOtaFinish.setTag(null);
    this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[7];
    // Registers the included title binding as a child of this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
    // Runs last, so the first pass after construction rebinds everything, including the click
    // listener that only a full pass attaches.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because every mask tested in executeBindings includes 0x8, so a
        // full rebind covers all other bits.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clear mask is not enough on its own, since the included title binding may still hold
    // changes.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 32 is recognised; any other id leaves the binding unchanged and returns
    // false.
    if (32 == variableId) {
      setViewModel((OtaUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OtaUploadViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside 0xd, 0xc and 0xe. The next pass therefore rereads uploadProgress,
      // uploadState and title from the new model and moves both observer registrations onto its
      // fields.
      mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding hear id 32 before the rebind is scheduled.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included title binding is tied to the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the slot given to updateRegistration: 0 is uploadProgress and 1 is
    // uploadState. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUploadProgress((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelUploadState((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUploadProgress(ObservableField<Integer> ViewModelUploadProgress, int fieldId) {
    // Field id 0 is what an ObservableField reports when set is called, so a new value marks bit
    // 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUploadState(ObservableField<Integer> ViewModelUploadState, int fieldId) {
    // Same rule for uploadState, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock, so a change arriving during this pass sets a
    // fresh bit and gets its own later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelUploadStateInt = 0;
    java.lang.Integer viewModelUploadStateGet = null;
    BaseTitleViewModel viewModelTitle = null;
    int viewModelUploadProgressInt = 0;
    java.lang.String viewModelUploadProgressJavaLangString = null;
    boolean viewModelUploadStateInt0 = false;
    boolean viewModelUploadStateInt1 = false;
    boolean viewModelUploadStateInt2 = false;
    java.lang.Integer viewModelUploadProgressGet = null;
    OtaUploadViewModel viewModel = mViewModel;
    ObservableField<java.lang.Integer> viewModelUploadState = null;
    int viewModelUploadStateInt0ViewVISIBLEViewINVISIBLE = 0;
    int viewModelUploadStateInt1ViewVISIBLEViewINVISIBLE = 0;
    int viewModelUploadStateInt2ViewVISIBLEViewINVISIBLE = 0;
    ObservableField<java.lang.Integer> viewModelUploadProgress = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd means uploadProgress changed, the model was replaced, or a full rebind is due.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadProgress
                    viewModelUploadProgress = viewModel.uploadProgress;
                }
            // Called even with null, so slot 0 always follows the current model's field rather
            // than an earlier one.
            updateRegistration(0, viewModelUploadProgress);


                if (viewModelUploadProgress != null) {
                    // read viewModel.uploadProgress.get()
                    viewModelUploadProgressGet = viewModelUploadProgress.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadProgress.get())
                viewModelUploadProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadProgressGet);
                // read (viewModel.uploadProgress.get()) + ("%")
                viewModelUploadProgressJavaLangString = (viewModelUploadProgressGet) + ("%");
        }
        // The title is read as a plain field and never observed. It is refreshed only when the
        // model is replaced or on a full rebind (0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
        }
        // 0xe means uploadState changed, the model was replaced, or a full rebind is due.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uploadState
                    viewModelUploadState = viewModel.uploadState;
                }
            updateRegistration(1, viewModelUploadState);


                if (viewModelUploadState != null) {
                    // read viewModel.uploadState.get()
                    viewModelUploadStateGet = viewModelUploadState.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get())
                viewModelUploadStateInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploadStateGet);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 0
                viewModelUploadStateInt0 = ((viewModelUploadStateInt) == (0));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 1
                viewModelUploadStateInt1 = ((viewModelUploadStateInt) == (1));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 2
                viewModelUploadStateInt2 = ((viewModelUploadStateInt) == (2));
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUploadStateInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUploadStateInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelUploadStateInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 2 ? View.VISIBLE : View.INVISIBLE
                viewModelUploadStateInt2ViewVISIBLEViewINVISIBLE = ((viewModelUploadStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 0 ? View.VISIBLE : View.INVISIBLE
                viewModelUploadStateInt0ViewVISIBLEViewINVISIBLE = ((viewModelUploadStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uploadState.get()) == 1 ? View.VISIBLE : View.INVISIBLE
                viewModelUploadStateInt1ViewVISIBLEViewINVISIBLE = ((viewModelUploadStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
    }
    // One panel is VISIBLE for each of states 0, 1 and 2: state 0 shows mboundView3, 1 shows
    // layoutOtaFinish and 2 shows layoutErr. Any other value hides all three, and a null state
    // unboxes to 0. Hidden panels use INVISIBLE, so they keep their space in the layout.
    if ((dirtyFlags & 0xeL) != 0) {

        this.layoutErr.setVisibility(viewModelUploadStateInt2ViewVISIBLEViewINVISIBLE);
        this.layoutOtaFinish.setVisibility(viewModelUploadStateInt1ViewVISIBLEViewINVISIBLE);
        this.mboundView3.setVisibility(viewModelUploadStateInt0ViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Passes null when no model is bound.
        this.mboundView0.setViewModel(viewModelTitle);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener never changes, so it is attached only on a full rebind.
        this.mboundView2.setOnClickListener(mCallback2);
    }
    // With uploadProgress at 42, the text reads "42%" and the bar is set to 42. If the field holds
    // null, safeUnbox gives the bar 0 while string concatenation makes the text "null%".
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, viewModelUploadProgressJavaLangString);
        this.mboundView5.setProgress(viewModelUploadProgressInt);
    }
        // Runs the included title binding's pending work on every pass, whatever bits were set
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
}
// callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    OtaUploadViewModel viewModel = mViewModel;

    // sourceId is ignored; mCallback2 is the only click listener in this binding.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // reset state and progress, then start the upload again
        viewModel.uploadState.set(0);
        // While this model is bound, both set calls reach the observers registered in
        // executeBindings, marking 0x2 and 0x1. The next pass therefore shows the state-0 panel
        // and "0%".
        viewModel.uploadProgress.set(0);
        viewModel.restart();
    }
}
  /* flag mapping
      flag 0 (0x1L): viewModel.uploadProgress
      flag 1 (0x2L): viewModel.uploadState
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.uploadState.get() == 2 ? View.VISIBLE : View.INVISIBLE
      flag 5 (0x20L): viewModel.uploadState.get() == 2 ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): viewModel.uploadState.get() == 1 ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): viewModel.uploadState.get() == 1 ? View.VISIBLE : View.INVISIBLE
      flag 8 (0x100L): viewModel.uploadState.get() == 0 ? View.VISIBLE : View.INVISIBLE
      flag 9 (0x200L): viewModel.uploadState.get() == 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
