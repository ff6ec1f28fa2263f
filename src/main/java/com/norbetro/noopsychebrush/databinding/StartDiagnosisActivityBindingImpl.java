/*
 * Concrete start-diagnosis binding that maps the view tree into eight slots and keeps one piece of
 * bound data: the statement text, taken from an observable string on the view model. setViewModel
 * and the observable's change callback set dirty bits and request a rebind. executeBindings then
 * takes and clears the bits under the lock, registers a listener on the current observable and
 * copies its value into the statement view. The other views are only looked up by id.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartViewModel;

public class StartDiagnosisActivityBindingImpl extends StartDiagnosisActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts here; slot 1, the statement text, is found by its binding tag and slots
    // 2 to 7 by view id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_to_skip, 2);
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.iv_image_pic, 4);
    sViewsWithIds.put(R.id.btn_take_photo, 5);
    sViewsWithIds.put(R.id.btn_upload_pic, 6);
    sViewsWithIds.put(R.id.btn_diagnosis, 7);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public StartDiagnosisActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root, the statement text and six views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private StartDiagnosisActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, index 0, the disclaimer observable registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.torremex.library.widget.round.RoundButton) bindings[7]
        , (com.torremex.library.widget.round.RoundButton) bindings[5]
        , (com.torremex.library.widget.round.RoundButton) bindings[6]
        , (com.torremex.library.widget.round.RoundImageView) bindings[4]
        , (com.torremex.library.widget.round.RoundLinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags of the root and the statement view after mapping, so they are not
    // mapped again.
    this.tvStatement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, inside the 0x7 mask that executeBindings tests.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the view model's variable id, matching the id passed to notifyPropertyChanged; other
    // ids return false.
    if (48 == variableId) {
      setViewModel((DiagnosisStartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiagnosisStartViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a new model; any of the three bits makes executeBindings reread and rebind the
      // text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelDisclaimers((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDisclaimers(androidx.databinding.ObservableField<java.lang.String> ViewModelDisclaimers, int fieldId) {
    // Only field id 0, a change of the whole observable, sets the bit; other ids return false.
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
      // The mask is copied and cleared atomically, so bits set during the update survive for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimersGet = null;
    com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartViewModel ViewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> ViewModelDisclaimers = null;

    // 0x7 covers all three bits, so any model change, value change or full refresh rereads the
    // disclaimer.
    if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.disclaimers
                    ViewModelDisclaimers = ViewModel.getDisclaimerText();
                }
                // Moves the listener for local field 0 to the current observable; with a null
                // model it is cleared.
                updateRegistration(0, ViewModelDisclaimers);


                if (ViewModelDisclaimers != null) {
                    // read ViewModel.disclaimers.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimersGet = ViewModelDisclaimers.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or a null observable leaves the text null.
        TextViewBindingAdapter.setText(this.tvStatement, androidxDatabindingViewDataBindingSafeUnboxViewModelDisclaimersGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.disclaimers
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
