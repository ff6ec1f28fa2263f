/*
 * Concrete Wi-Fi chooser binding whose one expression turns the loading flag into the visibility
 * of the loading image and of a text view at slot 2. setLoading stores the flag, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and clears the bits;
 * if either bit was set, it writes VISIBLE when loading is true and GONE otherwise.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class ChooseWifiPageImpl extends ChooseWifiPage {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3–5; slots 0–2 (root, loading image, text) are found through binding
        // tags.
        sViewsWithIds.put(R.id.tv_refresh_wifi, 3);
        sViewsWithIds.put(R.id.list_wifi_devices, 4);
        sViewsWithIds.put(R.id.layout_no_data, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Not exposed by the base class; held here only so its visibility can follow the loading flag.
     */
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ChooseWifiPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChooseWifiPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the binding tags of the tagged views once they are mapped.
        this.ivLoading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first pass uses 0x2, so the visibility is written even if setLoading is never
            // called.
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
        // Variable id 35 is the loading flag; any other id returns false, and a non-Boolean value
        // throws ClassCastException.
        if (35 == variableId) {
            setLoading((Boolean) variable);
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
    public void setLoading(@Nullable Boolean Loading) {
        // Stores the value before marking bit 0x1 and notifying property 35, so the rebind reads
        // the new flag.
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Resetting under the lock keeps any bit set by a concurrent setLoading for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loadingBooleanUnboxLoading = false;

        // 0x3 covers both the loading bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // read loading ? View.VISIBLE : View.GONE
                loadingBooleanUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingBooleanUnboxLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loadingBooleanUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views always receive the same visibility.
            this.ivLoading.setVisibility(loadingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
}
