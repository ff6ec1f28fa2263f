/*
 * Implements the medal page binding by keeping a bitmask of what changed and applying only those
 * parts on the next binding pass. Four observable fields of MyMedalViewModel each own a low bit, a
 * replaced view model owns 0x10 and invalidateAll owns 0x20. setViewModel, onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask
 * under the instance lock, re-reads the affected fields, re-registers their listeners and writes
 * text and visibility. Clicks on the back image and the next text go through BindingClickListener
 * into _internalCallbackOnClick, which forwards them to whichever view model is set at click time.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.BindingClickListener;

import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

import app.medal.MyMedalViewModel;

public class MyMedalPageImpl extends MyMedalPage implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 4 through 12 of the bindings array. Slots 0 to 3 hold the root,
     * ivBack, an id-less text view and tvNext, which are found by their binding tags instead.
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
    /**
     * Text view in slot 2 with no id of its own; it shows the value of viewModel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor. mCallback3 carries source id 1 and is attached to ivBack;
     * mCallback4 carries source id 2 and is attached to tvNext.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * Bit meanings: 0x1 is viewModel.title, 0x2 the message field, 0x4 loading2, 0x8 visible, 0x10
     * a new view model and 0x20 a full refresh. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;
    public MyMedalPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, one per binding index 0 to 12, filled from the tagged views and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyMedalPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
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
        // The binding tags have served their purpose in mapBindings, so they are cleared.
        // setRootTag then stores this binding on the root so a later bind on that view finds it
        // again.
        this.ivBack.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 1);
        // Schedules the first pass, which attaches the click listeners and reads whatever view
        // model is set by then. If none is set, the text is null and the buttons are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x20 is in every mask tested in
                // executeBindings, so every group is recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel reports through notifyPropertyChanged is accepted. Any
        // other id returns false, telling the caller the variable is not part of this layout.
        if (48 == variableId) {
            setViewModel((MyMedalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyMedalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four field masks. A new model therefore makes the next pass
            // re-read every field and move each listener registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that field. Unknown ids are
        // ignored and return false.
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
        // Only a whole-object change marks the bit, and ObservableField.set reports with BR._all,
        // so every new value is covered. Returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextText(androidx.databinding.ObservableField<java.lang.String> ViewModelNextText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNextButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowNextButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBackButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBackButton, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGet = null;
        int viewModelShowBackButtonViewVISIBILITYGONEViewVISIBLE = 0;
        MyMedalViewModel viewModel = mViewModel;
        java.lang.String viewModelNextTextGet = null;
        int viewModelShowNextButtonViewVISIBILITYGONEViewVISIBLE = 0;

        // 0x3f covers all six bits, and each group below tests its own field bit plus 0x10 and
        // 0x20. For example, a change to title alone leaves dirtyFlags at 0x1, which matches 0x31
        // but none of 0x32, 0x34 or 0x38, so only the title text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading2 = null;
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;

                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                    // Registers a listener on the current title field under local id 0, replacing
                    // any earlier one. With a null model the field is null and the registration is
                    // dropped.
                    updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleTextGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.message
                            viewModelMessage = viewModel.getMessage();
                        }
                    updateRegistration(1, viewModelMessage);


                        if (viewModelMessage != null) {
                            // read viewModel.message.get()
                            viewModelNextTextGet = viewModelMessage.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading2
                            viewModelLoading2 = viewModel.getLoading2();
                        }
                    // Registers loading2 under local id 2. safeUnbox then turns a missing model, a
                    // missing field or a null value into false.
                    updateRegistration(2, viewModelLoading2);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading2.get())
                        boolean viewModelLoading2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading2 != null ? viewModelLoading2.get() : null);

                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelLoading2Get) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // true gives View.VISIBLE and false gives View.INVISIBLE, so tvNext keeps
                        // its space in the layout while hidden.
                        viewModelShowNextButtonViewVISIBILITYGONEViewVISIBLE = ((viewModelLoading2Get) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visible
                            viewModelVisible = viewModel.getVisible();
                        }
                    // Registers the visible field under local id 3; as with loading2, any null
                    // along the way unboxes to false.
                    updateRegistration(3, viewModelVisible);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.get())
                        boolean viewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.get() : null);

                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelVisibleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // The same mapping drives ivBack: visible true shows it, and false or null
                        // hides it without collapsing its space.
                        viewModelShowBackButtonViewVISIBILITYGONEViewVISIBLE = ((viewModelVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // The listeners do not depend on the model, so they are attached only on a full refresh;
        // the model is looked up at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBack.setOnClickListener(mCallback3);
            this.tvNext.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivBack.setVisibility(viewModelShowBackButtonViewVISIBILITYGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null title, from a missing model or an unset field, is passed straight to the
            // adapter.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvNext, viewModelNextTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvNext.setVisibility(viewModelShowNextButtonViewVISIBILITYGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to BindingClickListener in the constructor: 1 for ivBack and 2
        // for tvNext. With no model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                MyMedalViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackPressed();
                }
            }
            break;
            case 2: {
                MyMedalViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.postBackEvent();
                }
            }
            break;
        }
    }
}
