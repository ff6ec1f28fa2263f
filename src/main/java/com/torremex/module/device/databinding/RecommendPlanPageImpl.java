/*
 * Binds the recommend-plan screen to its view model. Each observable field the screen reads has
 * its own dirty bit, and the included title bar is bound as a child binding. When a field changes,
 * the matching bit is set and a rebind is requested. executeBindings then re-reads only the fields
 * whose bits are set and pushes the new values into the views. A click on the "used" layout opens
 * one of two nurse scheme routes, chosen by how many goals the view model's config yields.
 */
package com.torremex.module.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.library.db.entity.nurse.NurseGoalsEntity;
import com.norbetro.noopsychebrush.R;

import java.util.ArrayList;

import callback.ClickCallback;
import nurse.NurseGoalsUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import recommendplan.RecommendPlanViewModel;

public class RecommendPlanPageImpl extends RecommendPlanPage implements ClickCallback.Listener {

    /**
     * The layout has 28 binding slots; slot 0 (the root) includes base_layout_status_title, and
     * that include's binding sits in slot 15.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–27. These views are found by id so the superclass can hold them,
     * but nothing here binds values to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Tagged views (slots 0, 1, 11, 13) that take bound values but have no id, so they are kept
     * here rather than in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * One click listener, created once in the constructor, whose clicks arrive in
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    /**
     * Bit layout: 0x1–0x1000 match local fields 0–12 in onFieldChange order, 0x2000 means the view
     * model variable was replaced, and 0x4000 means everything must be rebound. It starts as all
     * ones and is narrowed to 0x4000 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 15 gets its include binding from the base library's layout, not from this module's
        // R.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[] {"base_layout_status_title"},
            new int[] {15},
            new int[] {com.torremex.library.base.R$layout.base_layout_status_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.root_view, 17);
        sViewsWithIds.put(R.id.layout_times_data, 18);
        sViewsWithIds.put(R.id.tv_time_tip, 19);
        sViewsWithIds.put(R.id.v_line1, 20);
        sViewsWithIds.put(R.id.tv_period_tip, 21);
        sViewsWithIds.put(R.id.ll_stage_property, 22);
        sViewsWithIds.put(R.id.iv_medal, 23);
        sViewsWithIds.put(R.id.layout_common_root, 24);
        sViewsWithIds.put(R.id.common_root_view, 25);
        sViewsWithIds.put(R.id.image_timeicon, 26);
        sViewsWithIds.put(R.id.layout_common_used, 27);
    }

    public RecommendPlanPageImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 28 views indexed by slot,
        // using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RecommendPlanPageImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // The 13 is the count of local observable fields, so it must match the cases 0–12 in
        // onFieldChange and the indices passed to updateRegistration. Each cast follows the slot
        // index that view was given in the tables.
        super(bindingComponent, root, 13
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[23]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[24]
            , (Button) bindings[27]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[18]
            , (Button) bindings[10]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[17]
            , (BaseLayoutStatusTitleBinding) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (View) bindings[20]
            );
        // Clears the layout tag that was used to find this view, now that it has been mapped.
        this.ivPoints.setTag(null);
        this.layoutNurseRoot.setTag(null);
        this.layoutUsed.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Registers the included title-bar binding as a child, so its changes reach onFieldChange
        // as local field 10.
        setContainedBinding(this.toolbar);
        this.tvCommonTimelong.setTag(null);
        this.tvCommonTitle.setTag(null);
        this.tvDesInfo.setTag(null);
        this.tvMedal.setTag(null);
        this.tvNurseTitle.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPoints.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickCallback(this, 1);
        // Must run after all fields are assigned, because it schedules the first executeBindings,
        // which uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, since 0x4000 is in every mask that
                // executeBindings tests, so every branch runs.
                mDirtyFlags = 0x4000L;
        }
        // The child title bar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view model bit or the full-rebind bit, means work is
            // still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this screen too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not handled.
        if (32 == variableId) {
            setViewModel((RecommendPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendPlanViewModel ViewModel) {
        // The new view model is stored before the bit is set, so a rebind that sees 0x2000 reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is part of every per-field mask (0x6xxx), so a new view model refreshes every
            // field and moves every registration to the new model's observables.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies anyone listening for viewModel on this binding; the rebind itself is requested
        // on the next line.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index the observable was registered under in executeBindings. An
        // index outside 0–12 returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPlanTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPlanContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNursePlanTitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelNursePoint((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelNurseMedal((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelNursePlanTimeLong((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelNursePlanContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPlanVisible((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNursePlanVisible((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeToolbar((BaseLayoutStatusTitleBinding) object, fieldId);
            case 11 :
                return onChangeViewModelPlanTimeLong((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCycleNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBackground(ObservableField<Integer> ViewModelBackground, int fieldId) {
        // ObservableField.set notifies with field id 0, so only a whole-value change marks bit
        // 0x1. Returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanTitle(ObservableField<String> ViewModelPlanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanContent(ObservableField<String> ViewModelPlanContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNursePlanTitle(ObservableField<String> ViewModelNursePlanTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNursePoint(ObservableField<Integer> ViewModelNursePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNurseMedal(ObservableField<String> ViewModelNurseMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNursePlanTimeLong(ObservableField<String> ViewModelNursePlanTimeLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNursePlanContent(ObservableField<String> ViewModelNursePlanContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanVisible(ObservableField<Boolean> ViewModelPlanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNursePlanVisible(ObservableField<Boolean> ViewModelNursePlanVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BaseLayoutStatusTitleBinding Toolbar, int fieldId) {
        // Bit 0x400 is not in the 0x7bff mask and no branch reads it. A title-bar change is
        // handled by that binding itself through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanTimeLong(ObservableField<String> ViewModelPlanTimeLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCycleNum(ObservableField<String> ViewModelCycleNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included title bar also needs the owner, so that its lifecycle-aware observers
        // follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: 0 for
        // the colour, null for text, and VISIBLE (0) for visibility.
        int ViewModelBackgroundGet = 0;

        java.lang.String ViewModelPlanTitleGet = null;

        java.lang.String ViewModelPlanContentGet = null;

        java.lang.String ViewModelNursePlanTitleGet = null;

        java.lang.Integer ViewModelNursePointGet = null;

        java.lang.String ViewModelNurseMedalGet = null;

        int ViewModelNursePoint0Visible = 0;

        java.lang.String ViewModelNursePlanTimeLongGet = null;

        String stringFormatViewModelNurs = null;
        java.lang.String ViewModelNursePlanContentGet = null;

        int ViewModelPlanVisibleVisibility = 0;

        java.lang.String ViewModelPlanTimeLongGet = null;

        int ViewModelNursePlanVisibleVisibility = 0;

        java.lang.String ViewModelCycleNumGet = null;

        RecommendPlanViewModel ViewModel = mViewModel;
        BaseTitleViewModel ToolbarViewModel = null;

        // 0x7bff covers every bit except the title bar's 0x400. For example, if only 0x400 is set,
        // nothing is re-read here.
        if ((dirtyFlags & 0x7bffL) != 0) {


            // Example: the background field changes and sets 0x1, and 0x1 & 0x6001 != 0, so only
            // this block and its card-colour write run. A new view model (0x2000) or a full rebind
            // (0x4000) also passes.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableField<Integer> ViewModelBackground = null;
                    if (ViewModel != null) {
                        // read ViewModel.background
                        ViewModelBackground = ViewModel.A;
                    }
                    // Moves the listener for slot 0 onto the current observable and drops the old
                    // one. Passing null when there is no view model just unregisters it.
                    updateRegistration(0, ViewModelBackground);


                    // read safeUnbox(ViewModel.background)
                    ViewModelBackgroundGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBackground != null ? ViewModelBackground.get() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField<String> ViewModelPlanTitle = null;
                    if (ViewModel != null) {
                        // read ViewModel.planTitle
                        ViewModelPlanTitle = ViewModel.p;
                    }
                    updateRegistration(1, ViewModelPlanTitle);
                    if (ViewModelPlanTitle != null) {
                        ViewModelPlanTitleGet = ViewModelPlanTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField<String> ViewModelPlanContent = null;
                    if (ViewModel != null) {
                        // read ViewModel.planContent
                        ViewModelPlanContent = ViewModel.q;
                    }
                    updateRegistration(2, ViewModelPlanContent);
                    if (ViewModelPlanContent != null) {
                        ViewModelPlanContentGet = ViewModelPlanContent.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField<String> ViewModelNursePlanTitle = null;
                    if (ViewModel != null) {
                        // read ViewModel.nursePlanTitle
                        ViewModelNursePlanTitle = ViewModel.u;
                    }
                    updateRegistration(3, ViewModelNursePlanTitle);
                    if (ViewModelNursePlanTitle != null) {
                        ViewModelNursePlanTitleGet = ViewModelNursePlanTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableField<Integer> ViewModelNursePoint = null;
                    if (ViewModel != null) {
                        // read ViewModel.nursePoint
                        ViewModelNursePoint = ViewModel.x;
                    }
                    updateRegistration(4, ViewModelNursePoint);
                    if (ViewModelNursePoint != null) {
                        ViewModelNursePointGet = ViewModelNursePoint.get();
                    }


                    // read tvPoints.getResources().getString(R.string.device_editInfo_plan_point, ViewModel.nursePoint)
                    stringFormatViewModelNurs = tvPoints.getResources().getString(R.string.device_editInfo_plan_point, ViewModelNursePointGet);


                    // read safeUnbox(ViewModel.nursePoint) == 0
                    boolean ViewModelNursePointZero = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNursePointGet) == 0;
                if((dirtyFlags & 0x6010L) != 0) {
                    if(ViewModelNursePointZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (safeUnbox(ViewModel.nursePoint) == 0) ? View.GONE : View.VISIBLE
                    ViewModelNursePoint0Visible = ViewModelNursePointZero ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableField<String> ViewModelNurseMedal = null;
                    if (ViewModel != null) {
                        // read ViewModel.nurseMedal
                        ViewModelNurseMedal = ViewModel.y;
                    }
                    updateRegistration(5, ViewModelNurseMedal);
                    if (ViewModelNurseMedal != null) {
                        ViewModelNurseMedalGet = ViewModelNurseMedal.get();
                    }
            }
            // The title bar's view model is re-read only when the whole view model changed or on a
            // full rebind, since no observable of its own is registered here.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.toolbar
                        ToolbarViewModel = ViewModel.e;
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableField<String> ViewModelNursePlanTimeLong = null;
                    if (ViewModel != null) {
                        // read ViewModel.nursePlanTimeLong
                        ViewModelNursePlanTimeLong = ViewModel.w;
                    }
                    updateRegistration(6, ViewModelNursePlanTimeLong);
                    if (ViewModelNursePlanTimeLong != null) {
                        ViewModelNursePlanTimeLongGet = ViewModelNursePlanTimeLong.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableField<String> ViewModelNursePlanContent = null;
                    if (ViewModel != null) {
                        // read ViewModel.nursePlanContent
                        ViewModelNursePlanContent = ViewModel.v;
                    }
                    updateRegistration(7, ViewModelNursePlanContent);
                    if (ViewModelNursePlanContent != null) {
                        ViewModelNursePlanContentGet = ViewModelNursePlanContent.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField<Boolean> ViewModelPlanVisible = null;
                    if (ViewModel != null) {
                        // read ViewModel.planVisible
                        ViewModelPlanVisible = ViewModel.s;
                    }
                    updateRegistration(8, ViewModelPlanVisible);
                    // A null field or null value unboxes to false, so the plan section becomes
                    // GONE.
                    boolean ViewModelPlanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPlanVisible != null ? ViewModelPlanVisible.get() : null);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(ViewModelPlanVisibleGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    ViewModelPlanVisibleVisibility = ViewModelPlanVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField<Boolean> ViewModelNursePlanVisible = null;
                    if (ViewModel != null) {
                        // read ViewModel.nursePlanVisible
                        ViewModelNursePlanVisible = ViewModel.t;
                    }
                    updateRegistration(9, ViewModelNursePlanVisible);
                    // As with the plan section, a null flag hides the nurse plan section
                    // (mboundView1).
                    boolean ViewModelNursePlanVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelNursePlanVisible != null ? ViewModelNursePlanVisible.get() : null);
                if((dirtyFlags & 0x6200L) != 0) {
                    if(ViewModelNursePlanVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    ViewModelNursePlanVisibleVisibility = ViewModelNursePlanVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    ObservableField<String> ViewModelPlanTimeLong = null;
                    if (ViewModel != null) {
                        // read ViewModel.planTimeLong
                        ViewModelPlanTimeLong = ViewModel.r;
                    }
                    updateRegistration(11, ViewModelPlanTimeLong);
                    if (ViewModelPlanTimeLong != null) {
                        ViewModelPlanTimeLongGet = ViewModelPlanTimeLong.get();
                    }
            }
            // The mask is 0x7000 because the cycle bit is 0x1000, which together with 0x2000 and
            // 0x4000 gives 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableField<String> ViewModelCycleNum = null;
                    if (ViewModel != null) {
                        // read ViewModel.cycleNum
                        ViewModelCycleNum = ViewModel.z;
                    }
                    updateRegistration(12, ViewModelCycleNum);
                    if (ViewModelCycleNum != null) {
                        ViewModelCycleNumGet = ViewModelCycleNum.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {

            this.ivPoints.setVisibility(ViewModelNursePoint0Visible);
            TextViewBindingAdapter.setText(this.tvPoints, stringFormatViewModelNurs);
            this.tvPoints.setVisibility(ViewModelNursePoint0Visible);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.layoutNurseRoot.setCardBackgroundColor(ViewModelBackgroundGet);
        }
        // The listener is attached only on a full rebind, which in the shown code happens only
        // through invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.layoutUsed.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            this.mboundView1.setVisibility(ViewModelNursePlanVisibleVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.mboundView11.setVisibility(ViewModelPlanVisibleVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, ViewModelPlanContentGet);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // Passes the title bar's view model down, which may be null when this screen has no
            // view model.
            this.toolbar.setViewModel(ToolbarViewModel);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommonTimelong, ViewModelPlanTimeLongGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.tvCommonTitle, ViewModelPlanTitleGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            TextViewBindingAdapter.setText(this.tvDesInfo, ViewModelNursePlanContentGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.tvMedal, ViewModelNurseMedalGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.tvNurseTitle, ViewModelNursePlanTitleGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            TextViewBindingAdapter.setText(this.tvPeriod, ViewModelCycleNumGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, ViewModelNursePlanTimeLongGet);
        }
        // Runs the included binding's own pending work after this layout's values are applied.
        executeBindingsOn(this.toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RecommendPlanViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = ViewModel != null;
        // With no view model the click does nothing.
        if (ViewModelJavaLangObjectNull) {
            // goals of ViewModel.nurseConfig
            ArrayList<NurseGoalsEntity> arrays = NurseGoalsUtils.getGoals(ViewModel.o);
            // The goal count picks the route: zero goals do nothing, one goal opens SchemeDetail,
            // and more than one opens SchemeGoalSelectDetail.
            if (arrays.size() > 0) {
                if (arrays.size() == 1) {
                    java.lang.String ViewModelNurseConfigId = ViewModel.o.getId();
                    java.lang.String goalsCall = arrays.get(0).getGoalsCall();
                    // With one goal, both the config id of ViewModel.o and that goal's goalsCall
                    // are passed as string extras, so the detail route needs no selection step.
                    o2.a_2.b().a("/module_nurse/SchemeDetail").withString("schemeId", ViewModelNurseConfigId)
                            .withString("goalsCall", goalsCall).navigation();
                }
                else if (arrays.size() > 1) {
                    java.lang.String ViewModelNurseConfigId = ViewModel.o.getId();
                    // With several goals only schemeId is sent, and the choice of goal is left to
                    // the SchemeGoalSelectDetail route.
                    o2.a_2.b().a("/module_nurse/SchemeGoalSelectDetail").withString("schemeId", ViewModelNurseConfigId).navigation();
                }
            }
        }
    }
}
