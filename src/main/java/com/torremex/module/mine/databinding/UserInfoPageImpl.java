/*
 * Renders a UserInfoViewModel into the user-info layout: a head image, nickname, sex and birthday
 * text, plus an included title bar bound to the model's title view model. Setting the model, or a
 * change in any of its five observable string fields, sets a bit in mDirtyFlags and asks the
 * runtime for a rebind. executeBindings then takes and clears those bits, re-reads only the fields
 * whose bits are set, moves its listeners onto them and updates the matching views. The included
 * title binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.torremex.module.mine.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

import java.io.File;

import o0.b_2;

import adapter.ImageBindingAdapter;

import viewmodel.UserInfoViewModel;

public class UserInfoPageImpl extends UserInfoPage {

  /**
   * Describes the single include at the root: slot 5 of the bindings array receives the title-bar
   * binding for the included layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views found only by id, with no expressions on them, go to slots 6 and 7, which become
   * layoutHead and layoutNickName.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {5},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_head, 6);
    sViewsWithIds.put(R.id.layout_nickName, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;
  @Nullable
  private final BaseLayoutStatusTitleBinding mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  // state
  private long mDirtyFlags = -1L;

  public UserInfoPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an eight-slot array: 0 is the root, 1 to
    // 4 the bound views, 5 the include, 6 and 7 the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private UserInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local field slots match the observable fields registered in executeBindings under slots
    // 0 to 4.
    super(bindingComponent, root, 5
      , (RoundRelativeLayout) bindings[6]
      , (RelativeLayout) bindings[7]
      );
    this.mboundView0 = (BaseLayoutStatusTitleBinding) bindings[5];
    // Links the included title binding to this one as its parent.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (LinearLayout) bindings[0];
    // Clears the marker tag that identified this view while mapBindings ran; the reference is held
    // in the field from here on.
    this.mboundView01.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass reads every field and fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is part of every mask tested in executeBindings, so this alone refreshes every
        // view; for example 0x40 & 0x61 is nonzero, so the head image reloads.
        mDirtyFlags = 0x40L;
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
    // Work pending in the included title binding also counts, since that binding is executed at
    // the end of this one's pass.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted and it routes to setViewModel; any other id returns false so the
    // caller can tell the variable does not belong to this layout.
    if (32 == variableId) {
      setViewModel((UserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in each field mask and in the title mask, so replacing the model re-reads all
      // five fields and rebinds the title bar.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner so its lifecycle-aware observers follow this screen
    // too.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; slots 0 to 4 hold headPortrait,
    // birthday, userSex, localHeadPortrait and nickName in that order, and unknown slots are
    // ignored.
    switch (localFieldId) {
      case 0 :
        return this.onChangeViewModelHeadPortrait((ObservableField<String>) object, fieldId);
      case 1 :
        return this.onChangeViewModelBirthday((ObservableField<String>) object, fieldId);
      case 2 :
        return this.onChangeViewModelUserSex((ObservableField<String>) object, fieldId);
      case 3 :
        return this.onChangeViewModelLocalHeadPortrait((ObservableField<String>) object, fieldId);
      case 4 :
        return this.onChangeViewModelNickName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHeadPortrait(ObservableField<String> ViewModelHeadPortrait, int fieldId) {
    // Field id 0 is what an ObservableField reports when its whole value is set; returning true
    // tells the runtime to schedule a rebind, while other ids change nothing.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserSex(ObservableField<String> ViewModelUserSex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLocalHeadPortrait(ObservableField<String> ViewModelLocalHeadPortrait, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNickName(ObservableField<String> ViewModelNickName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and gets its own later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserInfoViewModel viewModel = mViewModel;
    java.lang.String viewModelHeadPortrait = null;
    com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;
    ObservableField<java.lang.String> viewModelBirthday = null;
    java.lang.String viewModelNickName = null;
    ObservableField<java.lang.String> viewModelLocalHeadPortrait = null;
    java.lang.String viewModelUserSex = null;
    java.lang.String viewModelLocalHeadPortraitGet = null;
    ObservableField<java.lang.String> viewModelHeadPortrait1 = null;
    ObservableField<java.lang.String> viewModelUserSex1 = null;
    ObservableField<java.lang.String> viewModelNickName1 = null;
    java.lang.String viewModelBirthdayGet = null;

    // Mask 0x7f covers all seven flag bits; with none set, nothing is read and every local stays
    // null.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Mask 0x61 combines the headPortrait bit with the model bit and the invalidate-all bit.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.headPortrait
            viewModelHeadPortrait1 = viewModel.headPortrait;
          }
          // Moves listener slot 0 onto the current field, or clears it when there is no model, so
          // changes on a replaced model's field no longer mark this binding dirty.
          updateRegistration(0, viewModelHeadPortrait1);


          if (viewModelHeadPortrait1 != null) {
            // read viewModel.headPortrait.get()
            viewModelHeadPortrait = viewModelHeadPortrait1.get();
          }
      }
      // The title view model is a plain reference, not observed, so it is re-read only when the
      // model itself changes or everything is invalidated.
      if ((dirtyFlags & 0x60L) != 0) {



          if (viewModel != null) {
            // read viewModel.titleViewModel
            viewModelTitleViewModel = viewModel.titleViewModel;
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.birthday
            viewModelBirthday = viewModel.birthday;
          }
          updateRegistration(1, viewModelBirthday);


          if (viewModelBirthday != null) {
            // read viewModel.birthday.get()
            viewModelBirthdayGet = viewModelBirthday.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.userSex
            viewModelUserSex1 = viewModel.userSex;
          }
          updateRegistration(2, viewModelUserSex1);


          if (viewModelUserSex1 != null) {
            // read viewModel.userSex.get()
            viewModelUserSex = viewModelUserSex1.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.localHeadPortrait
            viewModelLocalHeadPortrait = viewModel.localHeadPortrait;
          }
          updateRegistration(3, viewModelLocalHeadPortrait);


          if (viewModelLocalHeadPortrait != null) {
            // read viewModel.localHeadPortrait.get()
            viewModelLocalHeadPortraitGet = viewModelLocalHeadPortrait.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.nickName
            viewModelNickName1 = viewModel.nickName;
          }
          updateRegistration(4, viewModelNickName1);


          if (viewModelNickName1 != null) {
            // read viewModel.nickName.get()
            viewModelNickName = viewModelNickName1.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {

      // Passes the title model, null when there is no model, into the included binding.
      this.mboundView0.setViewModel(viewModelTitleViewModel);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      // Hands the remote head portrait string to the shared image adapter; this runs whenever bit
      // 0x1, 0x20 or 0x40 is set.
      ImageBindingAdapter.loadImage(this.mboundView1, viewModelHeadPortrait);
    }
    // When both image masks fire in one pass, the local file load is issued after the remote one
    // on the same ImageView; an empty or null path leaves whatever the adapter set.
    if ((dirtyFlags & 0x68L) != 0) {

      // show the locally stored head portrait file, if any
      if (!TextUtils.isEmpty(viewModelLocalHeadPortraitGet)) {
        Glide.with(this.mboundView1.getContext())
            .load(Uri.fromFile(new File(viewModelLocalHeadPortraitGet)))
            .k()
            .h(y2.l_2.c)
            .into(this.mboundView1);
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Each text view is updated only when its own field bit or the model or invalidate bit is
      // set; for example a nickname change sets 0x10, and 0x10 & 0x64 is zero, so the sex text is
      // untouched.
      b_2.a(this.mboundView2, viewModelNickName);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      b_2.a(this.mboundView3, viewModelUserSex);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      b_2.a(this.mboundView4, viewModelBirthdayGet);
    }
    // Runs the included title binding's pending work last, after its view model was set above.
    executeBindingsOn(mboundView0);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.headPortrait
      flag 1 (0x2L): viewModel.birthday
      flag 2 (0x4L): viewModel.userSex
      flag 3 (0x8L): viewModel.localHeadPortrait
      flag 4 (0x10L): viewModel.nickName
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
