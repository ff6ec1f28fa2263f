/*
 * Fills DeviceToWifiConnectFragmentBinding from a thirteen-slot view map under a RelativeLayout
 * root. The static map gives each of the twelve child ids a slot from 1 to 12. The constructor
 * hands those slots to the parent in its field order, keeps slot 0 and then requests a first
 * rebind. No variables or observed fields exist, so the dirty flag is the only state and
 * executeBindings just resets it.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norbetro.noopsychebrush.R;

public class DeviceToWifiConnectFragmentBindingImpl extends DeviceToWifiConnectFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each of these slot numbers, 1 to 12, must match the index read for that view in the
        // constructor below.
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.rl_wifi_name, 2);
        sViewsWithIds.put(R.id.edit_wifi_name, 3);
        sViewsWithIds.put(R.id.iv_choose_wifi, 4);
        sViewsWithIds.put(R.id.rl_wifi_pwd, 5);
        sViewsWithIds.put(R.id.edit_wifi_pwd, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.xb_close_open_pwd, 8);
        sViewsWithIds.put(R.id.ll_check_pwd, 9);
        sViewsWithIds.put(R.id.cb_pwd, 10);
        sViewsWithIds.put(R.id.btn_next, 11);
        sViewsWithIds.put(R.id.tv_net_help, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DeviceToWifiConnectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DeviceToWifiConnectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, btnDelete, is read from slot 7 because btn_delete was
        // put at 7, while tvTips, second to last, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.torremex.library.widget.round.RoundTextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[2]
            , (com.torremex.library.widget.round.RoundRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            );
        // Slot 0 holds the root, which has no id entry and is kept here instead of in the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
