/*
 * Concrete binding for the health detail layout. It maps the inflated tree into its parent's 25
 * typed view fields, keeps the included status-title layout as a nested binding, and pushes the
 * view model's titleViewModel into it. Changes are tracked in mDirtyFlags: setViewModel sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * updates the title binding when either bit is set, then runs the nested binding's own pending
 * work. No other view in this layout is bound to the model here.
 */
package com.torremex.module.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public class HealthActivityDetailBindingImpl extends HealthActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots: slot 0 is the root LinearLayout, slot 1 the included
        // title binding, and slots 2 to 26 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include under view 0 is assigned slot 1, so mapBindings puts a nested
        // BaseLayoutStatusTitleBinding there instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_status_title"},
            new int[] {1},
            new int[] {com.torremex.library.base.R.layout.base_layout_status_title});
        // Each id is mapped to the slot it fills. The private constructor reads those slots by the
        // same indexes, so changing an index on one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_score, 2);
        sViewsWithIds.put(R.id.tv_assess_score, 3);
        sViewsWithIds.put(R.id.tv_evaluate, 4);
        sViewsWithIds.put(R.id.layout_history, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.radar_map, 7);
        sViewsWithIds.put(R.id.iv_wash_suo, 8);
        sViewsWithIds.put(R.id.tv_wash, 9);
        sViewsWithIds.put(R.id.iv_water_suo, 10);
        sViewsWithIds.put(R.id.tv_water, 11);
        sViewsWithIds.put(R.id.layout_question, 12);
        sViewsWithIds.put(R.id.tv_introduction, 13);
        sViewsWithIds.put(R.id.btn_open_close, 14);
        sViewsWithIds.put(R.id.layout_brush_times, 15);
        sViewsWithIds.put(R.id.tv_times, 16);
        sViewsWithIds.put(R.id.layout_brush_score, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.layout_brush_fenbu, 19);
        sViewsWithIds.put(R.id.tv_fenbu, 20);
        sViewsWithIds.put(R.id.layout_brush_wash, 21);
        sViewsWithIds.put(R.id.sb_wash_data, 22);
        sViewsWithIds.put(R.id.layout_brush_water, 23);
        sViewsWithIds.put(R.id.sb_water_data, 24);
        sViewsWithIds.put(R.id.layout_read, 25);
        sViewsWithIds.put(R.id.rv_reads, 26);
    }
    private final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public HealthActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 27-slot array, which the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HealthActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.torremex.library.widget.gradient.HorizontalGradientProgressView) bindings[6]
            , (com.torremex.library.widget.gradient.RadarMapLoadView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[22]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 1 holds the nested binding built for the include, not a view.
        this.mboundView0 = (com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings pass pushes a title model, null if
        // setViewModel was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is replaced. That is
                // harmless, because executeBindings tests with mask 0x3 and either bit triggers
                // the same update.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own dirty flags, so it is invalidated too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer is true if this binding or the nested title binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the binding id of the viewModel variable
        if (32 == variableId) {
            setViewModel((q9.HealthDetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable q9.HealthDetailPresenter ViewModel) {
        // The model is stored before the flag is set, so a pass that sees bit 0x1 also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel call during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torremex.library.base.mvvm.BaseTitleViewModel viewModelTitleViewModel = null;
        q9.HealthDetailPresenter viewModel = mViewModel;

        // Mask 0x3 matches either bit. For example, 0x1 after setViewModel or 0x2 after
        // invalidateAll both pass, while 0 skips reading the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves viewModelTitleViewModel null, so the title binding is
                // cleared rather than the read failing.
                if (viewModel != null) {
                    // read viewModel.titleViewModel
                    viewModelTitleViewModel = viewModel.titleViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setViewModel(viewModelTitleViewModel);
        }
        // Runs on every pass, even when no flags were set, so changes pending inside the title
        // binding are still applied.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
