/*
 * Shows one of four panels chosen by an integer state, plus a success or failure icon and message
 * chosen by a Boolean result, on the device-connect page. setResult and setState each set a dirty
 * bit and request a rebind; executeBindings consumes the bits and updates only the affected views.
 * No observable fields are registered, so views change only after setter calls or invalidateAll.
 * The view model is stored, but binding never reads it.
 */
package com.torremex.module.device.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import z.b_2;

import deviceconnect.ConnectDeviceViewModel;

public class ConnectPageImpl extends ConnectPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four id-only views follow the expression-bound slots
        // 0 to 6 in an 11-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_connect, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
        sViewsWithIds.put(R.id.btn_open, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public ConnectPageImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConnectPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (Button) bindings[7]
            , (Button) bindings[10]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit. Masks 0x9 and 0xa both contain it, so a full pass
                // recomputes both the result views and the state views.
                mDirtyFlags = 0x8L;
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
        // Variable ids: 21 is result, 28 is state and 32 is the view model. Any other id returns
        // false.
        if (21 == variableId) {
            setResult((Boolean) variable);
        }
        else if (28 == variableId) {
            setState((Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((ConnectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable Boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable Integer State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConnectDeviceViewModel viewModel) {
        // Unlike the other setters, this one sets no dirty bit, sends no notification and requests
        // no rebind. executeBindings never reads mViewModel, so calling this changes no view.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean result = mResult;
        Integer state = mState;
        int successIcon = 0;
        boolean resultValue;
        String tvInfoText;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null result unboxes to false, which gives the error message and, below, the fail
            // icon.
            resultValue = ViewDataBinding.safeUnbox(result);
            if ((dirtyFlags & 0x9L) != 0) {
                if (resultValue) {
                        dirtyFlags |= 0x200L;
                        // These branch bits are read further down: 0x8000 selects the success icon
                        // and 0x4000 the failure icon.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            tvInfoText = tvInfo.getResources().getString(resultValue ? R.string.device_connect_device_success_info : R.string.device_connect_device_error_info);
        }
        else {
            resultValue = false;
            tvInfoText = null;
        }
        int mboundView6Visibility;
        int mboundView2Visibility;
        int mboundView1Visibility;
        int mboundView3Visibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null state unboxes to 0, which shows mboundView1. Each value from 0 to 3 makes
            // exactly one container visible; any other value, such as 5, hides all four. Example:
            // state 2 sets mboundView2 VISIBLE and mboundView1, 3 and 6 GONE.
            int stateValue = ViewDataBinding.safeUnbox(state);
            boolean stateIsOne = stateValue == 1;
            boolean stateIsTwo = stateValue == 2;
            boolean stateIsZero = stateValue == 0;
            boolean stateIsThree = stateValue == 3;

            if ((dirtyFlags & 0xaL) != 0) {
                if (stateIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (stateIsTwo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (stateIsZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (stateIsThree) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            mboundView6Visibility = stateIsOne ? View.VISIBLE : View.GONE;
            mboundView2Visibility = stateIsTwo ? View.VISIBLE : View.GONE;
            mboundView1Visibility = stateIsZero ? View.VISIBLE : View.GONE;
            mboundView3Visibility = stateIsThree ? View.VISIBLE : View.GONE;
        }
        else {
            // These zeros are never applied, because the visibility writes below are guarded by
            // the same 0xa mask.
            mboundView6Visibility = 0;
            mboundView2Visibility = 0;
            mboundView3Visibility = 0;
            mboundView1Visibility = 0;
        }
        // Both icons stay 0 unless the result branch chose them in this pass. Example: result true
        // sets 0x8000, so successIcon becomes icon_connect_success while failIcon stays 0, and
        // resultIcon then takes successIcon.
        int failIcon = (dirtyFlags & 0x4000L) != 0 ? R.mipmap.icon_connect_fail : 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            successIcon = R.mipmap.icon_connect_success;
        }
        Drawable resultDrawable;
        if ((dirtyFlags & 0x9L) != 0) {
            int resultIcon = resultValue ? successIcon : failIcon;
            // Drawables are loaded through the root view's context.
            Context context = getRoot().getContext();
            // reading the field makes sure the drawable helper class is initialized
            Object token = b_2.a;
            resultDrawable = b_2.c_2.b(context, resultIcon);
        }
        else {
            resultDrawable = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The icon and the message are updated together, and only when the result or everything is
        // dirty.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setImageDrawable(resultDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, tvInfoText);
        }
    }
}
