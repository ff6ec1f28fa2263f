/*
 * Binds one string, the wifi name, into a list row whose root is a RelativeLayout, writing it to
 * the text view in slot 1. Setting the name marks bit 0 dirty and asks for a rebind.
 * executeBindings later takes and clears the flags under the object lock and writes the text if
 * any bit was set. The constructor finds the views first and then calls invalidateAll, so the
 * first pass always writes the text, even while the name is still null.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class DeviceWifiItemImpl extends DeviceWifiItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 and 3 are found by id. Slots 0 and 1 come to mapBindings another way, and the
     * constructor reads them as the root and the text view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_wifi_icon, 2);
        sViewsWithIds.put(R.id.btn_checked, 3);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    // bit 0: wifi name changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public DeviceWifiItemImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 is the root, 1 the text view, 2 the icon and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceWifiItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 49 is the variable id of the wifi name
        if (49 == variableId) {
            setWifiName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiName(String WifiName) {
        this.mWifiName = WifiName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock and applied outside it. A setWifiName
        // that arrives during the write sets bit 0 again and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WifiName = this.mWifiName;

        // Mask 0x3 covers both bits. Flags of 1 after setWifiName give 1 & 3 = 1, and flags of 2
        // after invalidateAll give 2, so either path updates the text; 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, WifiName);
        }
    }

}
