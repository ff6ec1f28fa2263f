/*
 * Concrete binding for the medal page that keeps a long of dirty bits and turns them into view
 * updates. Setting the view model, or a change in one of its four observable fields (title text,
 * next text, show-next, show-back), sets a bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock, re-reads only the affected fields, re-registers listeners on
 * them, and writes text, visibility and click listeners. Clicks on the back icon come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.torremex.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import callback.ClickCallback;

import o0.b_2;

import medal.MedalPageViewModel;

public class MyMedalPageImpl extends MyMedalPage implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to binding-array slots for views with no binding expression; slots 0 to 3 hold
   * the tagged views (root, back icon, title text, next label).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_app_bar, 4);
    sViewsWithIds.put(R.id.layout_model, 5);
    sViewsWithIds.put(R.id.vp_medal, 6);
    sViewsWithIds.put(R.id.tv_medal_title, 7);
    sViewsWithIds.put(R.id.tv_medal_date, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.layout_title, 10);
    sViewsWithIds.put(R.id.indicator_title, 11);
    sViewsWithIds.put(R.id.layout_content, 12);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  /**
   * Both listeners are created once in the constructor and attached only on a pass where bit 0x20
   * is set; id 1 belongs to the back icon and id 2 to the next label.
   */
  @NonNull
  private final View.OnClickListener mCallback2;

  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 title text, 0x2 next text, 0x4 show-next, 0x8 show-back, 0x10 view model, 0x20 full
   * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
   * invalidateAll narrows it to 0x20.
   */
  private long mDirtyFlags = -1L;

  public MyMedalPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills an array of 13 slots, one per tagged view and per id
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private MyMedalPageImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of tracked observable fields, matching the four cases of onFieldChange;
    // the casts take views from their slots in the order the base constructor expects.
    super(bindingComponent, root, 4
        , (com.torremex.library.widget.magicindicator.MagicIndicator) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Once the views sit in fields, the tags used to find them are cleared.
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvNext.setTag(null);
    // Stores this binding on root so it can be looked up from the view later.
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 2);
    mCallback1 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the bits. 0x20 lies inside every mask executeBindings checks, so
      // the next pass recomputes everything and reattaches the listeners.
      mDirtyFlags = 0x20L;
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
    // 32 is the same id setViewModel reports to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (32 == variableId) {
      setViewModel((MedalPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MedalPageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 appears in all four field masks, so a new model forces every field to be re-read
      // and re-registered on the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 title, 1 next
    // text, 2 show-next, 3 show-back. Returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowNextButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelShowBackButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
    // fieldId 0 is the whole-value change that ObservableField.set reports; other ids are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNextText(androidx.databinding.ObservableField<java.lang.String> ViewModelNextText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowNextButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowBackButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // viewModel
        MedalPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click made while no model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onBackClick();
        }
        break;
      }
      case 2: {
        // the next button triggers no view model action
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits and
    // triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowNextButtonViewVISIBLEViewINVISIBLE = 0;
    int viewModelShowBackButtonViewVISIBLEViewINVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowNextButton = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
    com.torremex.library.base.mvvm.BaseTitleViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelNextText = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBackButton = null;
    java.lang.Boolean viewModelShowNextButtonGet = null;
    boolean safeUnboxViewModelShowNextButtonGet = false;
    java.lang.String viewModelTitleTextGet = null;
    java.lang.Boolean viewModelShowBackButtonGet = null;
    boolean safeUnboxViewModelShowBackButtonGet = false;
    java.lang.String viewModelNextTextGet = null;

    // 0x3f covers every input bit; the model is read once into a local and may be null.
    if ((dirtyFlags & 0x3fL) != 0) {


      // Title group: runs when the title text, the model or full invalidation is dirty. With a
      // null model the field stays null, null is registered in slot 0, and the title text is null.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitleText = viewModel.titleText;
        }
        updateRegistration(0, viewModelTitleText);


        if (viewModelTitleText != null) {
          // read viewModel.titleText.get()
          viewModelTitleTextGet = viewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.nextText
          viewModelNextText = viewModel.nextText;
        }
        updateRegistration(1, viewModelNextText);


        if (viewModelNextText != null) {
          // read viewModel.nextText.get()
          viewModelNextTextGet = viewModelNextText.get();
        }
      }

      // Show-next group: safeUnbox maps a null Boolean to false. For example, a model whose
      // showNextButton holds null, or no model at all, leaves the next label INVISIBLE, still
      // taking its space.
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.showNextButton
          viewModelShowNextButton = viewModel.showNextButton;
        }
        updateRegistration(2, viewModelShowNextButton);


        if (viewModelShowNextButton != null) {
          // read viewModel.showNextButton.get()
          viewModelShowNextButtonGet = viewModelShowNextButton.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextButton.get())
        safeUnboxViewModelShowNextButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNextButtonGet);
        if((dirtyFlags & 0x34L) != 0) {
          if(safeUnboxViewModelShowNextButtonGet) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNextButton.get()) ? View.VISIBLE : View.INVISIBLE
        viewModelShowNextButtonViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelShowNextButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.showBackButton
          viewModelShowBackButton = viewModel.showBackButton;
        }
        updateRegistration(3, viewModelShowBackButton);


        if (viewModelShowBackButton != null) {
          // read viewModel.showBackButton.get()
          viewModelShowBackButtonGet = viewModelShowBackButton.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBackButton.get())
        safeUnboxViewModelShowBackButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBackButtonGet);
        if((dirtyFlags & 0x38L) != 0) {
          if(safeUnboxViewModelShowBackButtonGet) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBackButton.get()) ? View.VISIBLE : View.INVISIBLE
        viewModelShowBackButtonViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelShowBackButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
    }
    // Listeners are attached only on a full invalidation, which the constructor triggers, not on
    // model or field changes.
    if ((dirtyFlags & 0x20L) != 0) {

      this.ivBack.setOnClickListener(mCallback1);
      this.tvNext.setOnClickListener(mCallback2);
    }
    // Each view is touched only when its own group ran, so a change in one field leaves the other
    // views as they are.
    if ((dirtyFlags & 0x38L) != 0) {

      this.ivBack.setVisibility(viewModelShowBackButtonViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // Both text views receive their strings through b_2.a rather than a direct setText.
      b_2.a(this.mboundView2, viewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      b_2.a(this.tvNext, viewModelNextTextGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      this.tvNext.setVisibility(viewModelShowNextButtonViewVISIBLEViewINVISIBLE);
    }
  }
}
