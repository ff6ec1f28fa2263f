/*
 * Concrete binding for the forget-password layout, with no variables and no observed fields. The
 * constructor maps the view tree once into an array indexed through sViewsWithIds and passes seven
 * entries to the parent in its parameter order. It then clears the root's tag, records this
 * binding on the root and schedules a first bind. A single dirty bit is set by invalidateAll,
 * cleared by executeBindings and reported by hasPendingBindings.
 */
package com.torremex.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class ForgetPwdPageImpl extends ForgetPwdPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot in the bindings array; slot 0 is reserved for the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.edit_pwd, 2);
        sViewsWithIds.put(R.id.image_pwd_open_close, 3);
        sViewsWithIds.put(R.id.card_view1, 4);
        sViewsWithIds.put(R.id.edit_next_pwd, 5);
        sViewsWithIds.put(R.id.image_next_pwd_open_close, 6);
        sViewsWithIds.put(R.id.toNext, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public ForgetPwdPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, plus the seven ids above at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ForgetPwdPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, edit_pwd is slot 2 but fills
        // editPwd, the fourth parameter, while card_view1 at slot 4 fills cardView1, the second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so invalidating sets just that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (local field count 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
