/*
 * Shows a DataViewModel's wash record on the wash data layout: a times text and a water text, each
 * grey and showing "- -" when there is no record. setViewModel, invalidateAll and onFieldChange
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers an observer on viewModel.washEntity as field slot 0, and writes both text views
 * with their colours.
 */
package com.torremex.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.user.WoneRecordEntity;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

import o0.b_2;
import viewmodel.DataViewModel;

public class HomeWashDataPageImpl extends HomeWashDataPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3–5 of the bindings array are found by layout id; slots 0–2 hold the bound views,
     * which are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_wash_tab, 3);
        sViewsWithIds.put(R.id.tv_wash_time_timer, 4);
        sViewsWithIds.put(R.id.tv_wash_time_date, 5);
    }

    /**
     * Starts at -1, so hasPendingBindings is true before the constructor's invalidateAll replaces
     * it. Bits: 0x1 means the record changed, 0x2 the view model was set, and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public HomeWashDataPageImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeWashDataPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, washEntity at slot 0. Slot 0 of the array is the root itself,
        // stored as scrollRoot.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.scrollRoot.setTag(null);
        this.tvWashTimes.setTag(null);
        this.tvWashWater.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 forces every 0x7-gated block in executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 32 sets the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((DataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read washEntity from the new model and move the observer onto
     * it.
     */
    @Override
    public void setViewModel(DataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWashEntity((ObservableField<WoneRecordEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the record dirty; other property ids return false.
     */
    private boolean onChangeViewModelWashEntity(ObservableField<WoneRecordEntity> ViewModelWashEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any of 0x1, 0x2 or 0x4 (mask 0x7) reruns the record read. Locally set bits remember the null
     * check: 0x20 and 0x80 mean a record exists, so the number and water strings are formatted.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWashEntityWaterJavaLangStringR2 = null;
        int tvWashTimesGetTvColor1 = 0;
        ObservableField<WoneRecordEntity> viewModelWashEntity = null;
        DataViewModel viewModel = mViewModel;
        boolean viewModelWashEntityInt0 = false;
        java.lang.String viewModelWashEntityNumberJavaLangStringR1 = null;
        int tvWashWaterGetTvColor0 = 0;
        java.lang.String viewModelWashEntityWater0 = null;
        int viewModelWashEntityNumberInt0 = 0;
        java.lang.String viewModelWashEntityNumberJavaLangStringR = null;
        java.lang.String viewModelWashEntityWaterJavaLangStringR = null;
        WoneRecordEntity viewModelWashEntity0 = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.washEntity
                viewModelWashEntity = viewModel.washEntity;
            }
            // Registering with a null field drops the observer left on a previous model's field.
            updateRegistration(0, viewModelWashEntity);


            if (viewModelWashEntity != null) {
                // read viewModel.washEntity.get()
                viewModelWashEntity0 = viewModelWashEntity.get();
            }


            viewModelWashEntityInt0 = (viewModelWashEntity0) == (null);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelWashEntityInt0) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


                // read viewModel.washEntity == null ? @color/base_text_4_color : @color/base_text_1_color
                tvWashTimesGetTvColor1 = ((viewModelWashEntityInt0) ? (getColorFromResource(tvWashTimes, com.torremex.library.base.R.color.base_text_4_color)) : (getColorFromResource(tvWashTimes, com.torremex.library.base.R.color.base_text_1_color)));
                // read viewModel.washEntity == null ? @color/base_text_4_color : @color/base_text_1_color
                tvWashWaterGetTvColor0 = getColorFromResource(tvWashWater, ((viewModelWashEntityInt0) ? (com.torremex.library.base.R.color.base_text_4_color) : (com.torremex.library.base.R.color.base_text_1_color)));
        }

            // Formats the water text only when a record exists, passing the String from getWater
            // as the format argument.
            if((dirtyFlags & 0x80L) != 0) {
                if (viewModelWashEntity0 != null) {
                    // read viewModel.washEntity.get().Water
                    viewModelWashEntityWater0 = viewModelWashEntity0.getWater();
                }

                // read @string/data_home_data_water_value
                viewModelWashEntityWaterJavaLangStringR2 = tvWashWater.getResources().getString(R.string.data_home_data_water_value, viewModelWashEntityWater0);
            }
            // Example: a record with number 3 gives data_home_data_number_value formatted with
            // Integer 3. With no record, bit 0x20 is unset and the string is not built.
            if((dirtyFlags & 0x20L) != 0) {
                if (viewModelWashEntity0 != null) {
                    // read viewModel.washEntity.get().Number
                    viewModelWashEntityNumberInt0 = viewModelWashEntity0.getNumber();
                }

                // read @string/data_home_data_number_value
                viewModelWashEntityNumberJavaLangStringR1 = tvWashTimes.getResources().getString(R.string.data_home_data_number_value, Integer.valueOf(viewModelWashEntityNumberInt0));
            }

        // With no record, both texts become "- -" and are shown in base_text_4_color; otherwise
        // the formatted strings are shown in base_text_1_color.
        if((dirtyFlags & 0x7L) != 0) {

                // read viewModel.washEntity == null ? "- -" : viewModel.washEntity.get().Number
                viewModelWashEntityNumberJavaLangStringR = ((viewModelWashEntityInt0) ? ("- -") : (viewModelWashEntityNumberJavaLangStringR1));
                // read viewModel.washEntity == null ? "- -" : viewModel.washEntity.get().Water
                viewModelWashEntityWaterJavaLangStringR = ((viewModelWashEntityInt0) ? ("- -") : (viewModelWashEntityWaterJavaLangStringR2));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each text is handed to b_2.a with its view, and the colour is set right after.
            b_2.a(this.tvWashTimes, viewModelWashEntityNumberJavaLangStringR);
            this.tvWashTimes.setTextColor(tvWashTimesGetTvColor1);
            b_2.a(this.tvWashWater, viewModelWashEntityWaterJavaLangStringR);
            this.tvWashWater.setTextColor(tvWashWaterGetTvColor0);
        }
    }
}
