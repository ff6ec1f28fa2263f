/*
 * Concrete binding for the day-brush layout. A static table gives each id'd view a slot number,
 * and mapBindings fills a 15-slot array from the inflated tree. The private constructor then casts
 * the slots into the parent's view fields and the included status-title binding. The only bound
 * value is the view model's titleViewModel, which is forwarded into the included binding.
 * mDirtyFlags carries the pending work: bit 0x1 means the view model changed and 0x2 means a full
 * invalidation. executeBindings takes and clears those bits under the lock.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;

import daybrush.DayBrushViewModel;

public class DataActivityDayBrushBindingImpl extends DataActivityDayBrushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 must match the count passed to mapBindings: slot 0 is the root, slot 1 is
        // the included title layout, and slots 2 to 14 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root, slot 0, includes base_layout_status_title, whose binding is placed in slot 1.
        sIncludes.setIncludes(
                0, new String[]{"base_layout_status_title"}, new int[]{1}, new int[]{com.torremex.library.base.R.layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 2);
        sViewsWithIds.put(R.id.tv_weekday, 3);
        sViewsWithIds.put(R.id.point_1, 4);
        sViewsWithIds.put(R.id.tv_data1, 5);
        sViewsWithIds.put(R.id.point_2, 6);
        sViewsWithIds.put(R.id.tv_data2, 7);
        sViewsWithIds.put(R.id.calendar, 8);
        // R.id.layout goes to slot 9, which the constructor casts to NestedScrollView and passes
        // on as layout2.
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(R.id.tv_summary, 10);
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.today_record, 13);
        sViewsWithIds.put(R.id.rv_brush, 14);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DataActivityDayBrushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the array indexed by the slot numbers
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DataActivityDayBrushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.haibin.calendarview.CalendarView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        // Must be assigned before the invalidateAll at the end of this constructor, because
        // invalidateAll calls into the included binding.
        this.statusTitleLayout = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.statusTitleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view that the mapping step used.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the title model even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings still
            // covers.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        statusTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (statusTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted, and it is routed to setViewModel; any other id returns false and
        // changes nothing.
        if (32 == variableId) {
            setViewModel((DayBrushViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DayBrushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Uses OR so that a pending full-invalidation bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // Schedules executeBindings to run later instead of running it now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow the same lifecycle.
        statusTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a setViewModel that arrives during
        // this pass sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DayBrushViewModel viewModel = mViewModel;
        // viewModel.titleViewModel
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitle = null;
        // Either bit passes the 0x3 mask: after setViewModel alone the flags are 0x1, and after
        // invalidateAll they are 0x2. A null view model leaves viewModelTitle null, and that null
        // is passed on.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                viewModelTitle = viewModel.titleViewModel;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.statusTitleLayout.setViewModel(viewModelTitle);
        }
        // Runs the included binding's pending work now, after its variable has been set.
        executeBindingsOn(statusTitleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Filled from slot 1 in the constructor; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all dereference it.
     */
    private final BaseLayoutStatusTitleBinding statusTitleLayout;
}
