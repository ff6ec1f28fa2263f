/*
 * Implements the mall home binding. It attaches six click listeners, keeps the point-mall image in
 * step with the view model's observable imageUrl, and turns each click into a trackEvent call
 * followed by a call on c_2 using the view model's HomeMallModel. Pending work lives in the bit
 * set mDirtyFlags, guarded by synchronized(this): setters and field-change callbacks set bits and
 * request a rebind, and executeBindings later reads and clears the bits in one step and applies
 * only the work they call for. Each listener is a ClickCallback that routes back into
 * _internalCallbackOnClick with a numeric source id.
 */
package com.torremex.module.mall.databinding;

import viewmodel.MallHomeViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.internal.c_2;
import com.torremex.module.mall.R;
import com.torremex.module.mall.page.home.HomeMallModel;

import bindingadapter.ImageBindingAdapter;
import callback.ClickCallback;
import compat.ColorResolver;

public class MallHomePageImpl extends MallHomePage implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 7 is the slot in the bindings array where mapBindings stores the view with id
        // layout_mall_root. The constructor reads that slot as layoutMallRoot.
        sViewsWithIds.put(R.id.layout_mall_root, 7);
    }
    // bit 0: viewModel.imageUrl, bit 1: viewModel, bit 2: initial binding of listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The digit in each field name is the source id given to its ClickCallback in the constructor;
     * for example, mCallback1 uses id 1. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Reached through onFieldChange for local field 0. Only fieldId 0 sets bit 0, so the next
     * executeBindings reloads the image. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelImageUrl(@Nullable androidx.databinding.ObservableField<String> ViewModelImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= (1L << 0);
                }
                return true;
            }
        }
        return false;

    }

    public MallHomePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, indexes 0 to 7, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MallHomePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observable slot used for viewModel.imageUrl. The
        // bindings indexes must match the layout, and bindings[0], the root LinearLayout, is kept
        // separately as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags on the views found by mapBindings, now that they have been located.
        this.ivPointMall.setTag(null);
        this.layoutLuckyDraw.setTag(null);
        this.layoutPointTask.setTag(null);
        this.layoutPointTurntable.setTag(null);
        this.layoutPreferentialCard.setTag(null);
        this.layoutRedPacket.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Runs after every listener field is assigned, so the first executeBindings never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 2 only. The image branch tests the
                // mask 0x7, so bit 2 alone still triggers the image load as well as the listener
                // setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits outside 0x7.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false, so the caller knows
        // this binding did not take the variable.
        if (32 == variableId) {
            setViewModel((MallHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MallHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes executeBindings re-read imageUrl from the new model and re-register the
            // observer. With a null model, the old field is no longer observed and loadImage
            // receives a null URL.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the imageUrl ObservableField registered in executeBindings. No other
        // local field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive while bindings run
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrlGet = null;
        MallHomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        android.graphics.drawable.Drawable imageUrlValue = null;

        // The mask 0x7 covers all three bits, so a URL change, a model change or the first binding
        // each reload the image. For example, setViewModel alone leaves dirtyFlags at 0x2; 0x2 &
        // 0x7 = 2, so this branch runs, while the 0x4 listener branch below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            // The mipmap drawable is resolved again on every pass that reaches this branch, and it
            // is handed to loadImage together with the URL.
            imageUrlValue = ColorResolver.DrawableAccess.getDrawable(getRoot().getContext(), R.mipmap.mall_home_point_mall);
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
            }
            // Runs even when the model or its field is null. This drops the watch on any earlier
            // imageUrl field, so only the current field can set bit 0.
            updateRegistration(0, viewModelImageUrl);


            if (viewModelImageUrl != null) {
                // read viewModel.imageUrl.get()
                imageUrlGet = viewModelImageUrl.get();
            }
        }
        // Only invalidateAll sets bit 2. Listeners are therefore attached on the first pass and
        // after an explicit invalidation, not on view-model or URL changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids by view: image 1, red packet 2, lucky draw 3, turntable 4, preferential
            // card 5, point task 6. This mapping must stay in step with the cases in
            // _internalCallbackOnClick.
            this.ivPointMall.setOnClickListener(mCallback1);
            this.layoutLuckyDraw.setOnClickListener(mCallback3);
            this.layoutPointTask.setOnClickListener(mCallback6);
            this.layoutPointTurntable.setOnClickListener(mCallback4);
            this.layoutPreferentialCard.setOnClickListener(mCallback5);
            this.layoutRedPacket.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.loadImage(this.ivPointMall, imageUrlGet, imageUrlValue);
        }
    }
    /**
     * ClickCallback calls this with the id it was given at construction. Each case reads
     * mViewModel once, does nothing if it is null, and otherwise casts viewModel.model to
     * HomeMallModel, so the model must be of that type. Case 1 passes getMallUrl() unchanged to
     * c_2.u, and cases 2 to 5 append a fixed suffix first. Each case records its own event code,
     * always with 0L as the first argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {




                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D02");
		                c_2.u(((HomeMallModel) viewModel.model).getMallUrl());
                }
                break;
            }
            case 2: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D03");
                    // No separator is added between the base URL and the suffix. For example, a
                    // base of "base" gives "basedayRedBag", so the base string itself decides how
                    // the path joins.
                    c_2.u(((HomeMallModel) viewModel.model).getMallUrl() + "dayRedBag");
                }
                break;
            }
            case 3: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D04");
		                // The query string is fixed in the literal, and its ActivityId differs
		                // from the one used in case 4.
		                c_2.u(((HomeMallModel) viewModel.model).getMallUrl() + "bigWheel?ActivityId=9");
                }
                break;
            }
            case 4: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D05");
		                c_2.u(((HomeMallModel) viewModel.model).getMallUrl()+"pointWheel?ActivityId=1");
                }
                break;
            }
            case 5: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D06");
		                c_2.u(((HomeMallModel) viewModel.model).getMallUrl()+"couponList");
                }
                break;
            }
            case 6: {
                boolean viewModelNotNull = false;
                // viewModel
                com.torremex.library.base.mvvm.BaseViewModel viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    ((HomeMallModel) viewModel.model).trackEvent(0L, "D07");

                    // Unlike the other cases, this case reads no mall URL and calls c_2.z(true)
                    // after tracking.
                    c_2.z(true);
                }
                break;
            }
        }
    }
}
