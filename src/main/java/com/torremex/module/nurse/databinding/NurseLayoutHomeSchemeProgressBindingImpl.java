/*
 * Concrete binding for the scheme-progress layout. A static table lists the thirteen view ids that
 * mapBindings collects and the slot each one fills, leaving slot 0 for the root. The constructor
 * casts those slots into the base class's fields, clears the root's tag, tags the root with this
 * binding and marks it dirty. The layout has no expressions or variables, so a rebind only resets
 * the dirty flag.
 */
package com.torremex.module.nurse.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.CircleProgressBar;
import com.torremex.module.nurse.widget.HorizontalDaySeekBar2;

public class NurseLayoutHomeSchemeProgressBindingImpl extends NurseLayoutHomeSchemeProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table covering slots 1 through 13; the numbers index the array that mapBindings
     * returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.iv_medal, 7);
        sViewsWithIds.put(R.id.cpr, 8);
        sViewsWithIds.put(R.id.tv_days, 9);
        sViewsWithIds.put(R.id.tv_total_days, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.btn_detail, 12);
        sViewsWithIds.put(R.id.tv_des, 13);
    }

    private long mDirtyFlags = -1L;

    public NurseLayoutHomeSchemeProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NurseLayoutHomeSchemeProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's order, not in slot order. For example,
        // btnDetail is slot 12, cardView 4, cpr 8 and the root llRoot 0, while tvTitle reads slot
        // 5 and tvSubTitle slot 6, matching their table entries.
        super(bindingComponent, root, 0, (RoundButton) bindings[12], (CardView) bindings[4], (CircleProgressBar) bindings[8],
                (CircleImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[1], (LinearLayout) bindings[0],
                (HorizontalDaySeekBar2) bindings[11], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[10]);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to evaluate, so this only clears the flag that hasPendingBindings reads.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
