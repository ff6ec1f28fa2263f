/*
 * Concrete binding for the info-collection layout whose single expression sets the next button's
 * label from the lastItem flag. setLastItem stores the flag and sets bit 0x1, while invalidateAll
 * sets 0x2. executeBindings snapshots and clears both bits. When either was set, it looks up a
 * string from the shared resource library through the button's own Resources and writes it with
 * TextViewBindingAdapter.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public class CollectInfoPageImpl extends CollectInfoPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2–4; slot 0 is the root and slot 1 the next button, both found
        // through binding tags.
        sViewsWithIds.put(R.id.btnSkip, 2);
        sViewsWithIds.put(R.id.iv_anim, 3);
        sViewsWithIds.put(R.id.layout_frame, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CollectInfoPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CollectInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundButton) bindings[1]
                , (LinearLayout) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (FrameLayout) bindings[4]
        );
        // Clears the next button's binding tag; the button stays reachable as btnNext.
        this.btnNext.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first pass uses 0x2, so the label is set even if setLastItem is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 33 is the lastItem flag; any other id returns false, and a non-Boolean value
        // throws ClassCastException.
        if (33 == variableId) {
            setLastItem((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLastItem(@Nullable Boolean LastItem) {
        // Stores the value before marking bit 0x1 and notifying property 33, so the rebind sees
        // the new flag.
        this.mLastItem = LastItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting under the lock keeps bits set during this pass for a following rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lastItem = mLastItem;
        java.lang.String lastItemBtnNextResourcesGetStringLastItemBaseBtnFinishBtnNextResourcesGetStringLastItemBaseBtnNext = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: lastItem true selects base_btn_finish; false or null, which safeUnbox turns
            // into false, selects base_btn_next.
            boolean lastItemBooleanUnboxLastItem = androidx.databinding.ViewDataBinding.safeUnbox(lastItem);
            if((dirtyFlags & 0x3L) != 0) {
                if(lastItemBooleanUnboxLastItem) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read lastItem ? @string/base_btn_finish : @string/base_btn_next
                lastItemBtnNextResourcesGetStringLastItemBaseBtnFinishBtnNextResourcesGetStringLastItemBaseBtnNext = ((lastItemBooleanUnboxLastItem) ? (btnNext.getResources().getString(com.torremex.library.resource.R.string.base_btn_finish)) : (btnNext.getResources().getString(com.torremex.library.resource.R.string.base_btn_next)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label is rewritten on the first pass and after every setLastItem call, whether
            // or not the value changed.
            TextViewBindingAdapter.setText(this.btnNext, lastItemBtnNextResourcesGetStringLastItemBaseBtnFinishBtnNextResourcesGetStringLastItemBaseBtnNext);
        }
    }
}
