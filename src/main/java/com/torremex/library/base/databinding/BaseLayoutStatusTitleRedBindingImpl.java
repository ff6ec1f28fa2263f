/*
 * Binds a title bar layout (a back image, a title text, a next text and a next image) to an
 * ActionViewModel, and sends clicks on the three controls back to that view model. Changes come in
 * through setViewModel, which sets bit 0x40, or through onFieldChange, which sets one bit per
 * observed field; invalidateAll sets 0x80. Each change requests a rebind. executeBindings later
 * copies the bits, re-reads only the fields whose masks match, re-registers their listeners and
 * writes the values into the views. The shared state is the mDirtyFlags long, which is read and
 * written only under the instance lock.
 */
package com.torremex.library.base.databinding;

import common.AppContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.OnClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.mvvm.BaseViewModel;

/**
 * Implements OnClickCallback.ClickListener so that the three click wrappers built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id.
 */
public class BaseLayoutStatusTitleRedBindingImpl extends BaseLayoutStatusTitleRedBinding implements  OnClickCallback.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every bound view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a five-slot array: slot 0 is the root
     * RelativeLayout, and slots 1 to 4 are the views handed to the superclass in the private
     * constructor.
     */
    public BaseLayoutStatusTitleRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseLayoutStatusTitleRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count: one slot for each observable field of the view model
        // that executeBindings registers, numbered 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        mCallback3 = new OnClickCallback(this, 3);
        mCallback1 = new OnClickCallback(this, 1);
        // Marks everything dirty so that the first executeBindings binds every view and installs
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x80 alone. Every mask in executeBindings includes 0x80,
        // so the next pass re-reads all six fields and also sets the click listeners, which
        // happens only on this bit.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change until the next executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so callers can tell that the variable
        // does not belong to this layout. An object that is not an ActionViewModel fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        // 48 is the id of the viewModel variable
        if (48 == variableId) {
            setViewModel((com.torremex.library.base.mvvm.ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torremex.library.base.mvvm.ActionViewModel ViewModel) {
        // Bit 0x40 is part of all six field masks (0xc1 to 0xe0), so swapping the view model
        // re-reads every field and moves every listener registration to the new model's fields. A
        // null model leaves both texts null, the image at 0 and the three controls INVISIBLE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // title, 1 imageRes, 2 nextText, 3 showNextButton, 4 showNextImageButton, 5
        // showBackButton. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelNextText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowNextButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowNextImageButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBackButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here down sets only its own bit, from 0x1 up to 0x20, and returns true
     * when fieldId is 0. Any other fieldId returns false and leaves the flags alone. A true result
     * is what makes the base class request a rebind.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageRes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextText(androidx.databinding.ObservableField<java.lang.String> ViewModelNextText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextImageButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextImageButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two phases. First it reads the needed values from the view model, then it
        // writes them to the views, and each step is guarded by the same mask. Example: a change
        // to title alone leaves dirtyFlags at 0x1. 0x1 & 0xc1 is non-zero, so the title is read
        // and set, while 0x1 & 0xc2 and the other masks give 0, so the other views stay as they
        // are.
        long dirtyFlags = 0;
        int viewModelIsNextButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsBackButtonVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelNextGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBackButton = null;
        boolean viewModelIsNextButtonVisibleGetValue = false;
        java.lang.Integer viewModelImageResGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNext = null;
        int isNextImageButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsNextImageButtonVisibleGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNextImageButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImageRes = null;
        int isBackButtonVisibleViewVISIBLEViewINVISIBLE = 0;
        com.torremex.library.base.mvvm.ActionViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;

        // Copying and clearing under the lock means that a change arriving during this pass sets
        // new bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xff covers the eight input bits (six fields, the view model and invalidateAll). When
        // none is set, there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                // updateRegistration runs even when the view model is null, so with a null field
                // slot 0 drops its listener on the old model's field instead of still watching it.
                updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleTextGetValue = viewModelTitle.get();
                    }
            }
            // Masks follow one rule: the field's own bit plus 0x40 (the view model changed) and
            // 0x80 (invalidateAll). So 0xc2 is imageRes, 0xc4 nextText, 0xc8 showNextButton, 0xd0
            // showNextImageButton and 0xe0 showBackButton.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageRes
                        viewModelImageRes = viewModel.imageRes;
                    }
                updateRegistration(1, viewModelImageRes);


                    if (viewModelImageRes != null) {
                        // read viewModel.imageRes.get()
                        viewModelImageResGetValue = viewModelImageRes.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nextText
                        viewModelNext = viewModel.nextText;
                    }
                updateRegistration(2, viewModelNext);


                    if (viewModelNext != null) {
                        // read viewModel.nextText.get()
                        viewModelNextGetValue = viewModelNext.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNextButton
                        viewModelIsNextButtonVisible = viewModel.showNextButton;
                    }
                updateRegistration(3, viewModelIsNextButtonVisible);


                    if (viewModelIsNextButtonVisible != null) {
                        // read viewModel.showNextButton.get()
                        viewModelIsNextButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsNextButtonVisible.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsNextButtonVisibleGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.showNextButton.get() ? VISIBLE : INVISIBLE
                    viewModelIsNextButtonVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsNextButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNextImageButton
                        viewModelIsNextImageButtonVisible = viewModel.showNextImageButton;
                    }
                updateRegistration(4, viewModelIsNextImageButtonVisible);


                    if (viewModelIsNextImageButtonVisible != null) {
                        // read viewModel.showNextImageButton.get()
                        viewModelIsNextImageButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsNextImageButtonVisible.get());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsNextImageButtonVisibleGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showNextImageButton.get() ? VISIBLE : INVISIBLE
                    isNextImageButtonVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsNextImageButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showBackButton
                        viewModelShowBackButton = viewModel.showBackButton;
                    }
                updateRegistration(5, viewModelShowBackButton);


                    if (viewModelShowBackButton != null) {
                        // read viewModel.showBackButton.get()
                        viewModelIsBackButtonVisibleGetValue = ViewDataBinding.safeUnbox(viewModelShowBackButton.get());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsBackButtonVisibleGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.showBackButton.get() ? VISIBLE : INVISIBLE
                    isBackButtonVisibleViewVISIBLEViewINVISIBLE = ((viewModelIsBackButtonVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listeners are attached only on the invalidateAll bit. The callbacks read mViewModel at
        // click time, so they need not be replaced when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            this.ivNext.setOnClickListener(mCallback3);
            this.tvNext.setOnClickListener(mCallback2);
        }
        // Writes come after all reads, and each write repeats the mask its value was read under.
        // So a view is written only when that value was actually gathered in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.ivBack.setVisibility(isBackButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        // A null image resource unboxes to 0 before it reaches AppContext.setImageResource.
        if ((dirtyFlags & 0xc2L) != 0) {

            AppContext.setImageResource(this.ivNext, ViewDataBinding.safeUnbox(viewModelImageResGetValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivNext.setVisibility(isNextImageButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.tvNext, viewModelNextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.tvNext.setVisibility(viewModelIsNextButtonVisibleViewVISIBLEViewINVISIBLE);
        }
        // The title is set last, under the same 0xc1 mask used when it was read.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the action by the source id given to each OnClickCallback. 1 (ivBack) calls
        // onBackPressed, while 2 (tvNext) and 3 (ivNext) both call postBackEvent. The view model
        // is read at click time, and when none is set the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                BaseViewModel viewModel = mViewModel;
                // viewModel.onBackPressed()
                boolean viewModelBackJavaLangObjectNull = false;
                // viewModel
                viewModelBackJavaLangObjectNull = (viewModel) != (null);



                if (viewModelBackJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                com.torremex.library.base.mvvm.ActionViewModel viewModel = mViewModel;
                // viewModel.postBackEvent()
                boolean viewModelNextJavaLangObjectNull = false;
                // viewModel
                viewModelNextJavaLangObjectNull = (viewModel) != (null);



                if (viewModelNextJavaLangObjectNull) {




                    viewModel.postBackEvent();
                }
                break;
            }
            case 3: {
                // viewModel
                com.torremex.library.base.mvvm.ActionViewModel viewModel = mViewModel;
                // viewModel.postBackEvent()
                boolean viewModelNextJavaLangObjectNull = false;
                // viewModel
                viewModelNextJavaLangObjectNull = (viewModel) != (null);



                if (viewModelNextJavaLangObjectNull) {




                    viewModel.postBackEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.imageRes
        flag 2 (0x4L): viewModel.nextText
        flag 3 (0x8L): viewModel.showNextButton
        flag 4 (0x10L): viewModel.showNextImageButton
        flag 5 (0x20L): viewModel.showBackButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.showBackButton is false
        flag 9 (0x200L): viewModel.showBackButton is true
        flag 10 (0x400L): viewModel.showNextButton is false
        flag 11 (0x800L): viewModel.showNextButton is true
        flag 12 (0x1000L): viewModel.showNextImageButton is false
        flag 13 (0x2000L): viewModel.showNextImageButton is true
    flag mapping end*/
}
