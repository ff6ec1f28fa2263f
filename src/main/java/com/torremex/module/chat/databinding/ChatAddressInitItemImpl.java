/*
 * Binds an address-style chat item and shows or hides the distance text, together with a companion
 * view, from one nullable Boolean. The constructor collects the views with mapBindings and hands
 * them to ChatAddressInitItem. It then marks everything dirty so that the first executeBindings
 * pass applies the current value. setShowDistance records a change in mDirtyFlags and requests a
 * rebind, and executeBindings later takes and clears those flags under the lock and updates the
 * views.
 */
package com.torremex.module.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatAddressInitItemImpl extends ChatAddressInitItem  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 11-entry bindings array. Slots 0 to 2 are not
        // listed here: they hold the root, tvDistance and mboundView2, which are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torremex.module.chat.R.id.rlContent, 3);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_left_content, 4);
        sViewsWithIds.put(com.torremex.module.chat.R.id.ll_to_hospital, 5);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_name, 6);
        sViewsWithIds.put(com.torremex.module.chat.R.id.tv_address, 7);
        sViewsWithIds.put(com.torremex.module.chat.R.id.btnReport, 8);
        sViewsWithIds.put(com.torremex.module.chat.R.id.line, 9);
        sViewsWithIds.put(com.torremex.module.chat.R.id.list_question, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // variables

    private long mDirtyFlags = -1L;
    public ChatAddressInitItemImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatAddressInitItemImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast slot must agree with sViewsWithIds, or a cast fails or a superclass field
        // gets the wrong view. A localFieldCount of 0 means nothing here is observed.
        super(bindingComponent, root, 0
            , (com.torremex.library.widget.round.RoundTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torremex.library.widget.round.RoundLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once a bound view has been collected its tag is cleared. setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDistance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 38 is handled. Any other id returns false and stores nothing.
        if (38 == variableId) {
            setShowDistance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDistance(@Nullable java.lang.Boolean ShowDistance) {
        this.mShowDistance = ShowDistance;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees this value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter called during this pass re-marks
        // the binding and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDistance = mShowDistance;
        int showDistanceViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDistance)
                    boolean safeUnboxShowDistance = androidx.databinding.ViewDataBinding.safeUnbox(showDistance);
                if ((dirtyFlags & 0x3L) != 0) {

                        if(safeUnboxShowDistance) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showDistance) ? View.VISIBLE : View.GONE
                showDistanceViewVISIBLEViewGONE = ((safeUnboxShowDistance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(showDistanceViewVISIBLEViewGONE);
            this.tvDistance.setVisibility(showDistanceViewVISIBLEViewGONE);
        }
    }
}
