package com.torremex.library.base.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import common.AppContext;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.mvvm.ActionViewModel;

import callback.OnClickCallback;

/**
 * Binds ActionViewModel observables to the title-bar views and routes their clicks back to the
 * view model.
 */
public class BaseLayoutStatusTitleBindingImpl extends BaseLayoutStatusTitleBinding implements OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all five views are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mNextCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;
    @Nullable
    private final android.view.View.OnClickListener mNextTextCallback;

    public BaseLayoutStatusTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseLayoutStatusTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields are the six ObservableFields of the view model; their ids 0 to 5 must
        // match onFieldChange and every updateRegistration call. Slots: 0 root, 1 ivBack, 2
        // tvTitle, 3 tvNext, 4 ivNext.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag once the view has been located.
        this.ivBack.setTag(null);
        this.ivNext.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new OnClickCallback(this, 3);
        mBackCallback = new OnClickCallback(this, 1);
        mNextTextCallback = new OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 attaches the click listeners. Every field mask also contains it, for
                // example 0xc1 = 0x80 | 0x40 | 0x1, so a full invalidate re-reads all six fields.
                mDirtyFlags = 0x80L;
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
        // 48 must equal the id passed to notifyPropertyChanged in setViewModel; a wrong type
        // throws ClassCastException.
        if (48 == variableId) {
            setViewModel((ActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask, so swapping the view model re-reads and re-registers
            // all six observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and schedules a rebind; unknown ids return false.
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
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableField.set reports, marks the
        // title dirty; other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes that arrive during this
            // pass dirty the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelShowBackButtonGetViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNextText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextImageButton = null;
        java.lang.String viewModelNextTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelImageRes = null;
        boolean viewModelShowNextButtonGet = false;
        int viewModelImageResGetZero = 0;
        java.lang.Integer viewModelImageResGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextButton = null;
        boolean ViewModelShowBackButtonGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBackButton = null;
        boolean viewModelShowNextImageButtonGet = false;
        int viewModelShowNextButtonGetViewINVISIBLEViewVISIBLE = 0;
        // Read once, so every branch in this pass works on the same view model even if
        // setViewModel runs on another thread.
        com.torremex.library.base.mvvm.ActionViewModel ViewModel = mViewModel;
        int viewModelShowNextImageButtonGetViewVISIBLEViewINVISIBLE = 0;

        // 0xff covers flags 0 to 7, which are the six fields, the view model and the
        // full-invalidate flag.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.titleText
                        ViewModelTitleText = ViewModel.titleText;
                    }
                    // Registration runs even with a null field, so a previously observed field is
                    // dropped when the view model is cleared.
                    updateRegistration(0, ViewModelTitleText);


                    if (ViewModelTitleText != null) {
                        // read ViewModel.titleText.get()
                        viewModelTitleTextGet = ViewModelTitleText.get();
                    }
                }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.imageRes
                        ViewModelImageRes = ViewModel.imageRes;
                    }
                    updateRegistration(1, ViewModelImageRes);


                    if (ViewModelImageRes != null) {
                        // read ViewModel.imageRes.get()
                        viewModelImageResGet = ViewModelImageRes.get();
                    }


                    // safeUnbox turns a null resource id into 0.
                    viewModelImageResGetZero = ViewDataBinding.safeUnbox(viewModelImageResGet);
                }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.nextText
                        ViewModelNextText = ViewModel.nextText;
                    }
                    updateRegistration(2, ViewModelNextText);


                    if (ViewModelNextText != null) {
                        // read ViewModel.nextText.get()
                        viewModelNextTextGet = ViewModelNextText.get();
                    }
                }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.showNextButton
                        ViewModelShowNextButton = ViewModel.showNextButton;
                    }
                    updateRegistration(3, ViewModelShowNextButton);


                    if (ViewModelShowNextButton != null) {
                        // read ViewModel.showNextButton.get()
                        viewModelShowNextButtonGet = ViewDataBinding.safeUnbox(ViewModelShowNextButton.get());
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelShowNextButtonGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // A null view model, null field or false value gives INVISIBLE, which keeps
                    // the space that the view occupies.
                    viewModelShowNextButtonGetViewINVISIBLEViewVISIBLE = ((viewModelShowNextButtonGet) ? (tvNext.VISIBLE) : (tvNext.INVISIBLE));
                }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.showNextImageButton
                        ViewModelShowNextImageButton = ViewModel.showNextImageButton;
                    }
                    updateRegistration(4, ViewModelShowNextImageButton);


                    if (ViewModelShowNextImageButton != null) {
                        // read ViewModel.showNextImageButton.get()
                        viewModelShowNextImageButtonGet = ViewDataBinding.safeUnbox(ViewModelShowNextImageButton.get());
                    }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelShowNextImageButtonGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    viewModelShowNextImageButtonGetViewVISIBLEViewINVISIBLE = ((viewModelShowNextImageButtonGet) ? (ivNext.VISIBLE) : (ivNext.INVISIBLE));
                }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.showBackButton
                        ViewModelShowBackButton = ViewModel.showBackButton;
                    }
                    updateRegistration(5, ViewModelShowBackButton);


                    if (ViewModelShowBackButton != null) {
                        // read ViewModel.showBackButton.get()
                        ViewModelShowBackButtonGet = ViewDataBinding.safeUnbox(ViewModelShowBackButton.get());
                    }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(ViewModelShowBackButtonGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    viewModelShowBackButtonGetViewINVISIBLEViewVISIBLE = ((ViewModelShowBackButtonGet) ? (ivBack.VISIBLE) : (ivBack.INVISIBLE));
                }
        }
        // Listeners are set only on a full invalidate. The callbacks are final and read mViewModel
        // at click time, so they do not need resetting when the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivBack.setOnClickListener(mBackCallback);
            this.ivNext.setOnClickListener(mNextCallback);
            this.tvNext.setOnClickListener(mNextTextCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Each view is updated only when its own field flag, the view model flag or the full
            // flag is dirty. For example, flag 0x20 alone touches only ivBack.
            this.ivBack.setVisibility(viewModelShowBackButtonGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            AppContext.setImageResource(this.ivNext, viewModelImageResGetZero);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ivNext.setVisibility(viewModelShowNextImageButtonGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvNext, viewModelNextTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvNext.setVisibility(viewModelShowNextButtonGetViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.torremex.library.base.mvvm.ActionViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model, a click does nothing.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.postBackEvent();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.postBackEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.titleText
        flag 1 (0x2L): ViewModel.imageRes
        flag 2 (0x4L): ViewModel.nextText
        flag 3 (0x8L): ViewModel.showNextButton
        flag 4 (0x10L): ViewModel.showNextImageButton
        flag 5 (0x20L): ViewModel.showBackButton
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModelShowBackButtonGetViewINVISIBLEViewVISIBLE
        flag 9 (0x200L): viewModelShowBackButtonGetViewINVISIBLEViewVISIBLE
        flag 10 (0x400L): viewModelShowNextButtonGetViewINVISIBLEViewVISIBLE
        flag 11 (0x800L): viewModelShowNextButtonGetViewINVISIBLEViewVISIBLE
        flag 12 (0x1000L): viewModelShowNextImageButtonGetViewVISIBLEViewINVISIBLE
        flag 13 (0x2000L): viewModelShowNextImageButtonGetViewVISIBLEViewINVISIBLE
    flag mapping end*/
}
