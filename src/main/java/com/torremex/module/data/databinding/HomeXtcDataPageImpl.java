/*
 * Binds a brush record to a data page layout and shows or hides eight text views depending on
 * whether a record is set. The private constructor receives the views that mapBindings found and
 * hands them to the superclass: slots 0 to 8 come from layout tags and slots 9 to 15 from
 * sViewsWithIds. Setters and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, and changes visibility only when bit 1 or bit
 * 2 was set.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.widget.dentalcast.DentalCastRegionXtcView;
import com.torremex.library.widget.xtc.CustomPowerSeekbar;
import com.norbetro.noopsychebrush.R;

public class HomeXtcDataPageImpl extends HomeXtcDataPage {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views with no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_brush_date, 9);
        sViewsWithIds.put(R.id.list_brush_date, 10);
        sViewsWithIds.put(R.id.vp_brush_record, 11);
        sViewsWithIds.put(R.id.progerss_button, 12);
        sViewsWithIds.put(R.id.tv_brush_data, 13);
        sViewsWithIds.put(R.id.decelerate, 14);
        sViewsWithIds.put(R.id.power_seekbar, 15);
    }

    public HomeXtcDataPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int brushDataTv;
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter that runs while views are
        // being updated marks a fresh pending pass instead of having its bit wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrushRecordEntity brushRecordEntity = this.mBrushData;
        boolean noData = true;
        // Mask 3 covers bit 1 from setBrushData and bit 2 from invalidateAll. With neither set,
        // this pass changes no view.
        if ((dirtyFlags & 3) != 0) {
            if (brushRecordEntity != null) {
                noData = false;
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= noData ? 8L : 4L;
            }
            // The text views are hidden while no brush data is bound
            if (noData) {
                // 8 is View.GONE, so the hidden views also give up their layout space. The 0 below
                // is View.VISIBLE.
                brushDataTv = 8;
            } else {
                brushDataTv = 0;
            }
        } else {
            brushDataTv = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.tvBrushTimeLongLeftBottom.setVisibility(brushDataTv);
            this.tvBrushTimeLongLeftUp.setVisibility(brushDataTv);
            this.tvBrushTimeLongRightBottom.setVisibility(brushDataTv);
            this.tvBrushTimeLongRightUp.setVisibility(brushDataTv);
            this.tvCleanDescribeLeftBottom.setVisibility(brushDataTv);
            this.tvCleanDescribeLeftUp.setVisibility(brushDataTv);
            this.tvCleanDescribeRightBottom.setVisibility(brushDataTv);
            this.tvCleanDescribeRightUp.setVisibility(brushDataTv);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because the value 2 falls inside mask 3
            // and makes the next pass refresh every text view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the count of observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override // com.torremex.module.data.databinding.HomeXtcDataPage
    public void setBrushData(BrushRecordEntity brushRecordEntity) {
        // The record is stored before its dirty bit is set, so the pass that the bit schedules
        // reads the new value. A null record hides the text views.
        this.mBrushData = brushRecordEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout holds no such variable.
        // A value that is not a BrushRecordEntity fails on the cast below.
        if (4 != variableId) {
            return false;
        }
        setBrushData((BrushRecordEntity) variable);
        return true;
    }

    private HomeXtcDataPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DentalCastRegionXtcView) bindings[14], (RelativeLayout) bindings[9], (RecyclerView) bindings[10], (CustomPowerSeekbar) bindings[15], (ProgressBar) bindings[12], (LinearLayout) bindings[0], (TextView) bindings[13], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[4], (ViewPager2) bindings[11]);
        // All bits start set. invalidateAll at the end narrows them to 2, which still triggers a
        // full pass.
        this.mDirtyFlags = -1L;
        this.scrollRoot.setTag(null);
        this.tvBrushTimeLongLeftBottom.setTag(null);
        this.tvBrushTimeLongLeftUp.setTag(null);
        this.tvBrushTimeLongRightBottom.setTag(null);
        this.tvBrushTimeLongRightUp.setTag(null);
        this.tvCleanDescribeLeftBottom.setTag(null);
        this.tvCleanDescribeLeftUp.setTag(null);
        this.tvCleanDescribeRightBottom.setTag(null);
        this.tvCleanDescribeRightUp.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text views start hidden until setBrushData supplies a
        // record.
        invalidateAll();
    }
}
