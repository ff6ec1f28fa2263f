/*
 * Binds the connect-device screen to two values, a Boolean result and an Integer state, tracked as
 * bits in one dirty mask. setResult and setState store their value, set their bit and request a
 * rebind. executeBindings later takes and clears the mask and updates only the views whose inputs
 * changed. The state picks which of four panels is visible, and the result picks the info text and
 * the success or fail icon. Bit 0x8 stands for a full invalidation and belongs to both masks that
 * gate the view updates.
 */
package com.norbetro.noopsychebrush.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.connect.ConnectDeviceViewModel;

public class ConnectPageImpl extends ConnectPage {

    /**
     * There are no included layouts, so mapBindings only walks the root hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids go into fixed slots 7 to 11 of the bindings array, and slots 0 to 6 hold
        // the views that have no id.
        sViewsWithIds.put(R.id.btn_connect, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.tv_connecting_info, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_open, 11);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout stateZeroLayout;
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout stateTwoLayout;
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout stateThreeLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.torremex.library.widget.round.RoundLinearLayout stateOneLayout;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConnectPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11, which mapBindings fills from the root view and
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConnectPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the id-mapped buttons, image and connecting text from slots 7 to
        // 11, plus the info text from slot 5. The local field count is 0 because no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundButton) bindings[10]
            , (com.torremex.library.widget.round.RoundButton) bindings[7]
            , (com.torremex.library.widget.round.RoundButton) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Each view's tag is cleared once the view has been taken from its slot in the array.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateZeroLayout = (com.torremex.library.widget.round.RoundLinearLayout) bindings[1];
        this.stateZeroLayout.setTag(null);
        this.stateTwoLayout = (com.torremex.library.widget.round.RoundLinearLayout) bindings[2];
        this.stateTwoLayout.setTag(null);
        this.stateThreeLayout = (com.torremex.library.widget.round.RoundLinearLayout) bindings[3];
        this.stateThreeLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.stateOneLayout = (com.torremex.library.widget.round.RoundLinearLayout) bindings[6];
        this.stateOneLayout.setTag(null);
        this.tvInfo.setTag(null);
        // setRootTag lets the root view be mapped back to this binding.
        setRootTag(root);
        // Queues the first binding pass so the views start out matching the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough for a full rebind because 0x8 lies in both the 0x9
                // and the 0xa masks used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails the cast with ClassCastException.
        if (37 == variableId) {
            setResult((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setViewModel((ConnectDeviceViewModel) variable);
        }
        else {
            // An id other than these three changes nothing, and the false return tells the caller
            // the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable java.lang.Boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks the result as changed, and together with 0x8 it forms the 0x9 mask for
            // the text and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 marks the state as changed, and together with 0x8 it forms the 0xa mask for
            // the four panel visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConnectDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean result = mResult;
        java.lang.Integer state = mState;

        boolean androidXDatabindingViewDataBindingSafeUnboxResult = false;
        java.lang.String tvInfoText = null;
        int stateZeroVisibility = 0;
        int stateOneVisibility = 0;
        int stateTwoVisibility = 0;
        int stateThreeVisibility = 0;
        int successIcon = 0;
        int failIcon = 0;
        Drawable iconDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null result into false, so a missing result shows the error text
            // and the fail icon.
            androidXDatabindingViewDataBindingSafeUnboxResult = androidx.databinding.ViewDataBinding.safeUnbox(result);
            if((dirtyFlags & 0x9L) != 0) {
                // Bit 0x80 selects the success icon and 0x40 the fail icon. Exactly one of them is
                // set here, so only one resource id is filled in below.
                if(androidXDatabindingViewDataBindingSafeUnboxResult) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            tvInfoText = ((androidXDatabindingViewDataBindingSafeUnboxResult) ? (tvInfo.getResources().getString(R.string.device_connect_device_success_info)) : (tvInfo.getResources().getString(R.string.device_connect_device_error_info)));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null state unboxes to 0, so the state-zero panel is shown. A value outside 0 to 3
            // hides all four panels.
            int androidXDatabindingViewDataBindingSafeUnboxState = androidx.databinding.ViewDataBinding.safeUnbox(state);
            boolean stateIsOne = androidXDatabindingViewDataBindingSafeUnboxState == 1;
            boolean stateIsTwo = androidXDatabindingViewDataBindingSafeUnboxState == 2;
            boolean stateIsZero = androidXDatabindingViewDataBindingSafeUnboxState == 0;
            boolean stateIsThree = androidXDatabindingViewDataBindingSafeUnboxState == 3;
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateIsThree) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // Example: state 2 gives VISIBLE for the state-two panel and GONE for the other three,
            // so at most one panel shows at a time.
            stateOneVisibility = ((stateIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateTwoVisibility = ((stateIsTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateZeroVisibility = ((stateIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            stateThreeVisibility = ((stateIsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // icon ids are only resolved for the branch picked above
        if ((dirtyFlags & 0x80L) != 0) {
            successIcon = com.torremex.library.resource.R.mipmap.icon_connect_success;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            failIcon = com.torremex.library.resource.R.mipmap.icon_connect_fail;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: a true result sets 0x80, so successIcon holds the success mipmap while
            // failIcon stays 0. The ternary then picks successIcon, never the unset 0.
            iconDrawable = AppCompatResources.getDrawable(getRoot().getContext(), androidXDatabindingViewDataBindingSafeUnboxResult ? successIcon : failIcon);
        }
        // batch finished

        if ((dirtyFlags & 0xaL) != 0) {
            // Visibilities are applied only when the state bit or 0x8 is dirty, so the panels are
            // left alone when only the result changed.
            this.stateZeroLayout.setVisibility(stateZeroVisibility);
            this.stateTwoLayout.setVisibility(stateTwoVisibility);
            this.stateThreeLayout.setVisibility(stateThreeVisibility);
            this.stateOneLayout.setVisibility(stateOneVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The icon and the text change together whenever the result bit or 0x8 is set.
            this.iconView.setImageDrawable(iconDrawable);
            TextViewBindingAdapter.setText(this.tvInfo, tvInfoText);
        }
    }
}
