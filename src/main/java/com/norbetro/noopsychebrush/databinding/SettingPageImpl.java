/*
 * Concrete settings binding that maps the inflated view tree into a slot array, copies the slots
 * into the parent's fields and keeps a bitmask of pending work. setViewModel and the two
 * field-change handlers only set bits and request a rebind; executeBindings later takes and clears
 * the mask under the object lock and updates only what the bits call for. The model supplies the
 * title-bar model, which is pushed into the included toolbar binding, and an observable boolean
 * that picks one of two fixed labels for the WeChat status text. The toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.set.SettingViewModel;

public class SettingPageImpl extends SettingPage {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all: slot 0 is the root and slot 2 receives the included title-bar layout,
    // which is declared inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"base_layout_status_title"}, new int[] {2}, new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
    // Views without binding expressions are found by id and stored in slots 3 to 5; slot 1, the
    // WeChat status text, is found through its binding tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sb_experience_plan, 3);
    sViewsWithIds.put(R.id.sb_u_push, 4);
    sViewsWithIds.put(R.id.tv_cache_value, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public SettingPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills the six-slot array that the private constructor
    // then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SettingPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are tracked: index 0 is the toolbar binding and index 1 is the WeChat
    // observable; onFieldChange switches on the same indices.
    super(bindingComponent, root, 2
        , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
        , (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding tags once mapBindings has read them, so the views are not mapped again.
    this.mboundView0.setTag(null);
    // Registers the included toolbar binding as a child, so its changes can reach onFieldChange as
    // local field 0.
    setContainedBinding(this.toolbar);
    this.tvWxStatus.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it falls inside both masks that executeBindings tests, 0xc
        // and 0xe.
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
    // The included toolbar counts too, so a pending child rebind keeps this binding pending.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the variable id for the view model; setViewModel sends the same id to
    // notifyPropertyChanged, and any other id is reported as not set.
    if (48 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 triggers both the toolbar-model read and the status-text update, since it lies in
      // 0xc and 0xe.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding observes the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsBindWeChat((androidx.databinding.ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
    // Field id 0 means the whole object changed; other field ids are ignored and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBindWeChat(androidx.databinding.ObservableField<Boolean> ViewModelIsBindWeChat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 lies in 0xe but not in 0xc, so a change of the observable updates only the
        // status text and leaves the toolbar model alone.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared inside the lock, so changes that arrive during the update
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalseJavaLangStringStringJavaLangStringSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse = null;
    androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBindWeChat1 = null;
    com.norbetro.noopsychebrush.page.set.SettingViewModel ViewModel = mViewModel;
    com.torremex.library.base.mvvm.ActionViewModel ViewModelToolbarModel = null;
    java.lang.Boolean ViewModelIsBindWeChatGetJavaLangBooleanFalse = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse = false;

    // 0xe is the observable, model or full-refresh bit. Example: after setViewModel the mask is
    // 0x4, 0x4 & 0xe is nonzero, and the text is recomputed.
    if ((dirtyFlags & 0xeL) != 0) {


            // 0xc is viewModel and full refresh. selfRef is a plain field, so it is only
            // reread when the model object is replaced.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.selfRef
                    ViewModelToolbarModel = ViewModel.selfRef;
                }
            }


                if (ViewModel != null) {
                    // read ViewModel.isWechatBound
                    ViewModelIsBindWeChat1 = ViewModel.isWechatBound;
                }
                // Re-registers local field 1 on the current observable, which drops the listener
                // on any previous instance; with a null model it registers null.
                updateRegistration(1, ViewModelIsBindWeChat1);


                if (ViewModelIsBindWeChat1 != null) {
                    // read ViewModel.isBindWeChat.get()
                    ViewModelIsBindWeChatGetJavaLangBooleanFalse = ViewModelIsBindWeChat1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isBindWeChat.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsBindWeChatGetJavaLangBooleanFalse);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isBindWeChat.get()) ? "已认证" : "未认证"
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalseJavaLangStringStringJavaLangStringSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse) ? ("已认证") : ("未认证"));
    }
    // Only a new model or a full refresh pushes the title-bar model into the toolbar, which may be
    // null when the model is null.
    if ((dirtyFlags & 0xcL) != 0) {

        this.toolbar.setViewModel(ViewModelToolbarModel);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // With a null observable or a null value, safeUnbox yields false and the text gets the
        // second label.
        TextViewBindingAdapter.setText(this.tvWxStatus, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalseJavaLangStringStringJavaLangStringSafeUnboxViewModelIsBindWeChatGetJavaLangBooleanFalse);
    }
    // Runs any pending bindings of the included toolbar after this binding's own updates.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): viewModel.isBindWeChat
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isBindWeChat.get ? "已认证" : "未认证"
      flag 5 (0x20L): viewModel.isBindWeChat.get ? "已认证" : "未认证"
    flag mapping end*/
}
