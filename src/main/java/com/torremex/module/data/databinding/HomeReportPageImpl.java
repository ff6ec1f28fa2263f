/*
 * Binds a DataViewModel's brush record and function type onto the home report layout. The
 * constructor maps the layout's views into an array, hands them to the superclass fields and
 * schedules a full bind. setViewModel, invalidateAll and the two field-change callbacks then set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits, reads
 * only what the set bits need, and writes text, colours, a background and visibilities onto the
 * views. While a view model is set, updateRegistration keeps its brushEntity and functionType
 * fields observed, so a later set on either comes back through onFieldChange.
 */
package com.torremex.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.widget.dentalcast.DentalCastRegionNewView;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

import device.FunctionType;
import util.Analytics;
import viewmodel.DataViewModel;

public class HomeReportPageImpl extends HomeReportPage {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views with no binding expression to slots 7–16 of the bindings array;
     * slots 0–6 hold the bound views, which are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_home_brush, 7);
        sViewsWithIds.put(R.id.tv_shichangbuzu, 8);
        sViewsWithIds.put(R.id.tv_fugaiquan, 9);
        sViewsWithIds.put(R.id.image_dental_cast, 10);
        sViewsWithIds.put(R.id.iv_brush_time, 11);
        sViewsWithIds.put(R.id.iv_brush_clean, 12);
        sViewsWithIds.put(R.id.btn_report, 13);
        sViewsWithIds.put(R.id.tv_report_tip, 14);
        sViewsWithIds.put(R.id.tv_brush_time_timer, 15);
        sViewsWithIds.put(R.id.tv_brush_time_date, 16);
    }

    /**
     * The root RelativeLayout, taken from slot 0; unlike the other views it has no field in the
     * superclass.
     */
    private final RelativeLayout mboundView0;
    // holds rebinding expressions and info
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 17-slot array (slots 0–16) from the inflated root before the private
     * constructor splits it up.
     */
    public HomeReportPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The 2 passed up is the count of observed local fields: slot 0 for viewModel.brushEntity and
     * slot 1 for viewModel.functionType, matching the cases in onFieldChange. Array indices must
     * line up with sViewsWithIds and the layout's tags, or the casts fail.
     */
    private HomeReportPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[13]
                , (CheckBox) bindings[5]
                , (DentalCastRegionNewView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (View) bindings[1]
        );
        // Resets the tags of the bound views to null once mapBindings has used them to locate the
        // views.
        this.cbReport.setTag(null);
        this.layoutBrushTips.setTag(null);
        this.layoutDentalCast.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrushClean.setTag(null);
        this.tvBrushTimeLong.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings runs every block and fills the views even
        // before a view model arrives.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, the full-refresh bit; every mask tested in
     * executeBindings (0xf, 0xd, 0xe) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including the all-bits -1 start value that holds before
     * the constructor's invalidateAll.
     */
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
     * Only variable id 32, the same id that setViewModel passes to notifyPropertyChanged, is
     * accepted. Any other id returns false so the caller knows this binding has no such variable,
     * and a value of the wrong type for id 32 throws ClassCastException.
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
     * Bit 0x4 marks a new view model. It lies in both 0xd and 0xe, so the next pass re-reads
     * brushEntity and functionType and re-registers the observers on the new model's fields.
     */
    @Override
    public void setViewModel(DataViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Called when an observed field fires; localFieldId is the slot given to updateRegistration in
     * executeBindings. Returning true tells the base class a rebind is needed, and unknown slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrushEntity((ObservableField<BrushRecordEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFunctionType((ObservableField<FunctionType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as when the ObservableField is set) marks bit 0x1; any
     * other property id is ignored and returns false.
     */
    private boolean onChangeViewModelBrushEntity(ObservableField<BrushRecordEntity> ViewModelBrushEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for functionType, which marks bit 0x2.
     */
    private boolean onChangeViewModelFunctionType(ObservableField<FunctionType> ViewModelFunctionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 means the record changed, 0x2 the function type changed, 0x4 the view model was
     * replaced, and 0x8 a full refresh. Mask 0xd (all but 0x2) gates brush-driven output, 0xe (all
     * but 0x1) gates function-type output, and 0xf gates layoutBrushTips, which needs both. Higher
     * bits are set only in the local copy to remember which ternary branch was taken; for example,
     * 0x10000 and 0x100000 mean a record is present, so time and score get formatted.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0 = null;
        int viewModelBrushEntityTimeLongGetTvColor1TvColor1 = 0;
        Drawable cbReportAndroidDrawableBaseBorderFf6363502 = null;
        ObservableField<BrushRecordEntity> viewModelBrushEntity = null;
        DataViewModel viewModel = mViewModel;
        int viewModelFunctionTypeDentalCastInt2000 = 0;
        int viewModelFunctionTypeDentalCast0 = 0;
        boolean viewModelBrushEntityInt0 = false;
        int viewModelBrushEntityTimeLongGetTvColor0 = 0;
        int viewModelBrushEntityScoreInt4 = 0;
        boolean viewModelFunctionTypeInt0 = false;
        java.lang.String tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5 = null;
        int viewModelFunctionTypeInt0Int1 = 0;
        int viewModelBrushEntityInt2000 = 0;
        boolean viewModelFunctionTypeDentalCastInt0GoneVi = false;
        ObservableField<FunctionType> viewModelFunctionType = null;
        FunctionType viewModelFunctionType0 = null;
        BrushRecordEntity viewModelBrushEntity0 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.brushEntity
                viewModelBrushEntity = viewModel.brushEntity;
            }
            // Registers slot 0 even when viewModelBrushEntity is null, which drops the observer on
            // a previous model's field.
            updateRegistration(0, viewModelBrushEntity);


            if (viewModelBrushEntity != null) {
                // read viewModel.brushEntity.get()
                viewModelBrushEntity0 = viewModelBrushEntity.get();
            }


            // True when there is no view model, no field, or no record; every later no-record
            // branch keys off this value.
            viewModelBrushEntityInt0 = (viewModelBrushEntity0) == (null);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelBrushEntityInt0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        // 0x4000 means a record exists, so the tips visibility depends on the function type, which
        // must then be read even when only the record changed.
        if((dirtyFlags & 0xfL) != 0) {
            if(viewModelBrushEntityInt0) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }


        // Grey text (base_text_4_color) and the eeeeee border show the empty state;
        // base_text_1_color and the ff6363 border show a record.
        if((dirtyFlags & 0xdL) != 0) {

                // read viewModel.brushEntity == null ? @color/base_text_4_color : @color/base_text_1_color
                viewModelBrushEntityTimeLongGetTvColor1TvColor1 = getColorFromResource(tvBrushClean, ((viewModelBrushEntityInt0) ? (com.torremex.library.base.R.color.base_text_4_color) : (com.torremex.library.base.R.color.base_text_1_color)));

                // read viewModel.brushEntity == null ? @drawable/base_border_eeeeee_50 : @drawable/base_border_ff6363_50
                cbReportAndroidDrawableBaseBorderFf6363502 = d.a_2.b(cbReport.getContext(), ((viewModelBrushEntityInt0) ? (com.torremex.library.base.R.drawable.base_border_eeeeee_50) : (com.torremex.library.base.R.drawable.base_border_ff6363_50)));

                // read viewModel.brushEntity == null ? @color/base_text_4_color : @color/base_text_1_color
                viewModelBrushEntityTimeLongGetTvColor0 = getColorFromResource(tvBrushTimeLong, ((viewModelBrushEntityInt0) ? (com.torremex.library.base.R.color.base_text_4_color) : (com.torremex.library.base.R.color.base_text_1_color)));
        }

        if((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.functionType
                    viewModelFunctionType = viewModel.functionType;
                }
                // Slot 1 is registered the same way, so a set on functionType comes back as
                // onFieldChange case 1.
                updateRegistration(1, viewModelFunctionType);


                if (viewModelFunctionType != null) {
                    // read viewModel.functionType.get()
                    viewModelFunctionType0 = viewModelFunctionType.get();
                }
                // With no function type, or no value in it, DentalCast stays 0 and is treated as
                // no dental cast.
                if (viewModelFunctionType0 != null) {
                    // read viewModel.functionType.get().DentalCast
                    viewModelFunctionTypeDentalCast0 = viewModelFunctionType0.getDentalCast();
                }


                // layoutDentalCast and viewSpace take opposite visibilities: for DentalCast 0 the
                // dental cast is GONE and the spacer VISIBLE, otherwise the reverse.
                viewModelFunctionTypeInt0 = viewModelFunctionTypeDentalCast0 == 0;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelFunctionTypeInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.functionType.DentalCast == 0 ? View.GONE : View.VISIBLE
                viewModelFunctionTypeDentalCastInt2000 = ((viewModelFunctionTypeInt0) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.functionType.DentalCast == 0 ? View.VISIBLE : View.GONE
                viewModelFunctionTypeInt0Int1 = ((viewModelFunctionTypeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        }

        // Reached when only the record changed (flags 0x1) and a record exists. The earlier
        // function-type read is skipped because 0xe is clear, but the tips visibility below still
        // needs DentalCast, so it is read here.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.functionType
                    viewModelFunctionType = viewModel.functionType;
                }
                updateRegistration(1, viewModelFunctionType);


                if (viewModelFunctionType != null) {
                    // read viewModel.functionType.get()
                    viewModelFunctionType0 = viewModelFunctionType.get();
                }
                if (viewModelFunctionType0 != null) {
                    // read viewModel.functionType.get().DentalCast
                    viewModelFunctionTypeDentalCast0 = viewModelFunctionType0.getDentalCast();
                }


                viewModelFunctionTypeInt0 = viewModelFunctionTypeDentalCast0 == 0;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelFunctionTypeInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // The time text is built only when a record exists; otherwise the "- -" placeholder
        // replaces it below.
        if((dirtyFlags & 0x10000L) != 0) {

                // read viewModel.brushEntity.get().TimeLong
                viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0 = Analytics.formatTime(viewModelBrushEntity0 != null ? viewModelBrushEntity0.getTimeLong() : 0);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModelBrushEntity0 != null) {
                    // read viewModel.brushEntity.get().Score
                    viewModelBrushEntityScoreInt4 = viewModelBrushEntity0.getScore();
                }

                // Example: a record with score 85 gives data_home_data_clean formatted with 85 as
                // its argument.
                tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5 = tvBrushClean.getResources().getString(R.string.data_home_data_clean, viewModelBrushEntityScoreInt4);
        }

        // Tips show only when a record exists and DentalCast is non-zero; with no record the
        // function type is not consulted at all.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.brushEntity == null ? true : viewModel.functionType.DentalCast == 0
                viewModelFunctionTypeDentalCastInt0GoneVi = ((viewModelBrushEntityInt0) ? (true) : (viewModelFunctionTypeInt0));
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelFunctionTypeDentalCastInt0GoneVi) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read viewModel.brushEntity == null || viewModel.functionType.DentalCast == 0 ? View.GONE : View.VISIBLE
                viewModelBrushEntityInt2000 = ((viewModelFunctionTypeDentalCastInt0GoneVi) ? (View.GONE) : (View.VISIBLE));
        }

        // Picks "- -" for both texts when there is no record. The else branch leaves them null,
        // but they are only applied under the same 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.brushEntity == null ? "- -" : viewModel.brushEntity.get().TimeLong
                viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0 = ((viewModelBrushEntityInt0) ? ("- -") : (viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0));
                // read viewModel.brushEntity == null ? "- -" : viewModel.brushEntity.get().Score
                tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5 = ((viewModelBrushEntityInt0) ? ("- -") : (tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5));
        }
        else {
                viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0 = null;
                tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5 = null;
        }

        // Brush-driven writes: each text value is passed to o0.b_2.a together with its view,
        // followed by its colour.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cbReport.setBackground(cbReportAndroidDrawableBaseBorderFf6363502);
            o0.b_2.a(this.tvBrushClean, tvBrushCleanAndroidStringBrushHomeDataCleanViewModelBrushEntityScoreInt5);
            this.tvBrushClean.setTextColor(viewModelBrushEntityTimeLongGetTvColor1TvColor1);
            o0.b_2.a(this.tvBrushTimeLong, viewModelBrushEntityTimeLongJavaLangStringGetTimeLong0);
            this.tvBrushTimeLong.setTextColor(viewModelBrushEntityTimeLongGetTvColor0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.layoutBrushTips.setVisibility(viewModelBrushEntityInt2000);
        }
        // Example: a record with DentalCast 1 gives layoutDentalCast VISIBLE, viewSpace GONE and
        // layoutBrushTips VISIBLE. DentalCast 0 hides both the dental cast and the tips and shows
        // viewSpace.
        if ((dirtyFlags & 0xeL) != 0) {

            this.layoutDentalCast.setVisibility(viewModelFunctionTypeDentalCastInt2000);
            this.viewSpace.setVisibility(viewModelFunctionTypeInt0Int1);
        }
    }
}
