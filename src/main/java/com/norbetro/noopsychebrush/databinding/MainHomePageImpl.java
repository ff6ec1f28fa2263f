/*
 * Keeps the home page views in step with six observable fields of a HomeViewModel and turns six
 * view clicks into actions. Each source of change sets its own bit in mDirtyFlags: 0x1 to 0x20
 * from the fields through onFieldChange, 0x40 from setViewModel and 0x80 from invalidateAll.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * fields whose mask matches, then pushes text, image, progress and visibility to the views. Clicks
 * come back through _internalCallbackOnClick keyed by the ids given to the CallbackListener
 * objects.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.internal.c_2;
import com.torremex.library.base.mvvm.BaseViewModel;
import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.fragment.home.HomeModel;

import d6.FunctionType;

import o2.ArouterNavigator;
import p5.ImageBindingAdapter;
import td.HomeViewModel;
import vd.CallbackListener;

/**
 * Implements CallbackListener.Listener so this binding can be passed as the listener to the six
 * CallbackListener objects built in the constructor.
 */
public class MainHomePageImpl extends MainHomePage implements CallbackListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_title, 16);
        sViewsWithIds.put(R.id.refresh_layout, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.scroll_root, 19);
        sViewsWithIds.put(R.id.layout_health, 20);
        sViewsWithIds.put(R.id.layout_brush_data, 21);
        sViewsWithIds.put(R.id.layout_recommend_plan, 22);
        sViewsWithIds.put(R.id.brush_data, 23);
        sViewsWithIds.put(R.id.layout_home_report, 24);
        sViewsWithIds.put(R.id.layout_brush_recode, 25);
        sViewsWithIds.put(R.id.layout_mall, 26);
        sViewsWithIds.put(R.id.iv_point_mall, 27);
        sViewsWithIds.put(R.id.layout_mall_root, 28);
        sViewsWithIds.put(R.id.layout_red_packet, 29);
        sViewsWithIds.put(R.id.layout_lucky_draw, 30);
        sViewsWithIds.put(R.id.layout_point_turntable, 31);
        sViewsWithIds.put(R.id.layout_preferential_card, 32);
        sViewsWithIds.put(R.id.layout_point_task, 33);
        sViewsWithIds.put(R.id.btn_mural_entrance, 34);
    }
    /**
     * Views that have binding expressions but no public field in the superclass: bindings slots 0,
     * 1 and 8; the visibility of mboundView1 and mboundView8 follows the function type.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * One click listener per source id 1 to 6, created once in the constructor and attached to
     * views only in the 0x80 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x80. Every
     * read and write takes the lock on this.
     */
    private long mDirtyFlags = -1;

    public MainHomePageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array: sixteen views found by tag in slots 0 to 15 plus
        // nineteen found by id in slots 16 to 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private MainHomePageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching registration ids 0
        // to 5 in executeBindings and the cases of onFieldChange; the casts below must stay in the
        // superclass parameter order.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[27]
                , (com.torremex.library.widget.round.CircleImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.FrameLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        // Clears the tags of the sixteen views found by tag, and setRootTag then lets
        // ViewDataBinding find this binding from the root view.
        this.btnDayData.setTag(null);
        this.btnDeviceAdd.setTag(null);
        this.btnMonthData.setTag(null);
        this.btnWeekData.setTag(null);
        this.ivBattery.setTag(null);
        this.ivBatteryNone.setTag(null);
        this.ivUserHeader.setTag(null);
        this.layoutBrushRecord.setTag(null);
        this.layoutWashHistory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBattery.setTag(null);
        this.tvBattery.setTag(null);
        this.tvNickName.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Each listener carries the id that _internalCallbackOnClick switches on, and all six
        // exist before invalidateAll so the first pass can attach them.
        mCallback6 = new CallbackListener(this, 6);
        mCallback2 = new CallbackListener(this, 2);
        mCallback5 = new CallbackListener(this, 5);
        mCallback1 = new CallbackListener(this, 1);
        mCallback4 = new CallbackListener(this, 4);
        mCallback3 = new CallbackListener(this, 3);
        // Sets 0x80 and schedules the first executeBindings, which reads every field and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: every mask tested in executeBindings includes 0x80, so
            // this one bit already covers any field bits that were pending.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a change until the executeBindings pass that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id setViewModel passes to notifyPropertyChanged; for any other id nothing
        // is stored and false tells the caller this binding has no such variable.
        if (32 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Stored before the flag is set, so executeBindings, which reads mViewModel after taking
        // the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask from 0xc1 to 0xe0, so a new model makes all six
            // fields be re-read and re-registered, and a null model reads them all as null.
            mDirtyFlags |= 0x40L;
        }
        // Reports the view model property change to observers of this binding, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 nameTitle, 1
        // nickXtcName, 2 batteryValue, 3 functionType, 4 isConnect, 5 headPortrait. Returning true
        // asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickXtcName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBatteryValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelFunctionType((androidx.databinding.ObservableField<FunctionType>) object, fieldId);
            case 4 :
                return onChangeViewModelIsConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHeadPortrait((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the five handlers after it, this reacts only to a change reported under BR._all, which
     * is how an ObservableField signals set(); changes under any other id are ignored. Sets bit
     * 0x1, which executeBindings tests with mask 0xc1.
     */
    private boolean onChangeViewModelNameTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNameTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, tested with mask 0xc2 for the nickname text.
     */
    private boolean onChangeViewModelNickXtcName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickXtcName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested with mask 0xc4 for the battery text and progress.
     */
    private boolean onChangeViewModelBatteryValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBatteryValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tested with mask 0xc8 for the four visibility results.
     */
    private boolean onChangeViewModelFunctionType(androidx.databinding.ObservableField<FunctionType> ViewModelFunctionType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, tested with mask 0xd0 for the three battery views.
     */
    private boolean onChangeViewModelIsConnect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, tested with mask 0xe0 for the avatar image.
     */
    private boolean onChangeViewModelHeadPortrait(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadPortrait, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The locals start as null, 0 or false, so a missing model or field falls through to these
        // defaults in the view updates at the end.
        long dirtyFlags = 0;
        int viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONE = 0;
        int viewModelIsConnectGetValueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelBatteryValueGetValueBin = null;
        java.lang.String viewModelNameTitle = null;
        java.lang.Integer viewModelBatteryValueGetValueBind = null;
        java.lang.String viewModelNickXtcName = null;
        int viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLE = 0;
        FunctionType viewModelFunctionTypeGetValueBind = null;
        java.lang.String viewModelHeadPortrait = null;
        int viewModelBatteryValueGetValueBindSafeUnbox = 0;
        int viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        int viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONEViewGONEViewVISIBLE = 0;
        int viewModelIsConnectGetValueViewVISIBLEViewGONE = 0;
        int viewModelFunctionTypeGetType = 0;
        boolean viewModelIsConnectGetValueSafeUnbox = false;
        java.lang.Boolean viewModelIsConnectGetValue1 = null;
        boolean viewModelFunctionTypeGetTypeEqual3 = false;
        boolean viewModelFunctionTypeGetTypeEqual1 = false;
        boolean viewModelFunctionTypeGetTypeEqual2 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickXtcName1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelBatteryValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsConnect = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadPortrait1 = null;
        androidx.databinding.ObservableField<FunctionType> viewModelFunctionType = null;

        synchronized (this) {
            // Snapshot and clear under the lock: a field change that arrives during this pass sets
            // a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so every block in this pass works from the same model.
        HomeViewModel viewModel = mViewModel;

            // 0xff covers all eight source bits.
            if ((dirtyFlags & 0xffL) != 0) {


                // Runs when nameTitle changed (0x1), the model was replaced (0x40) or everything
                // was invalidated (0x80).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nameTitle
                            viewModelNameTitle1 = viewModel.nameTitle;
                        }
                    // Called even when the field is null, so a listener left on a field of an
                    // earlier model is dropped and the new field, if any, is watched under id 0.
                    updateRegistration(0, viewModelNameTitle1);


                    // A null field leaves the text null, and tvUserName then receives null at the
                    // end of the pass.
                    if ((viewModelNameTitle1) != null) {
                        // read viewModel.nameTitle.get()
                        viewModelNameTitle = viewModelNameTitle1.get();
                    }
                }
                // Same pattern under id 1: bits 0x2, 0x40 or 0x80.
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickXtcName
                            viewModelNickXtcName1 = viewModel.nickXtcName;
                        }
                    updateRegistration(1, viewModelNickXtcName1);


                    if ((viewModelNickXtcName1) != null) {
                        // read viewModel.nickXtcName.get()
                        viewModelNickXtcName = viewModelNickXtcName1.get();
                    }
                }
                // A value of 73 gives the text "73%" and secondary progress 73; a null field or
                // value gives "null%" through string concatenation and progress 0 through
                // safeUnbox.
                if ((dirtyFlags & 0xc4L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.batteryValue
                            viewModelBatteryValue = viewModel.batteryValue;
                        }
                    updateRegistration(2, viewModelBatteryValue);


                    if ((viewModelBatteryValue) != null) {
                        // read viewModel.batteryValue.get()
                        viewModelBatteryValueGetValueBind = viewModelBatteryValue.get();
                    }
                    // read (viewModel.batteryValue.get()) + ("%")
                    viewModelBatteryValueGetValueBin = (viewModelBatteryValueGetValueBind) + ("%");
                    // read ViewModel.BatteryValue.get()
                    viewModelBatteryValueGetValueBindSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatteryValueGetValueBind);
                }
                // A missing field or value leaves the type at 0. Type 7 shows layoutWashHistory
                // and hides layoutBrushRecord, and every other type does the reverse; type 10
                // shows mboundView1 and hides mboundView8, and every other type does the reverse.
                if ((dirtyFlags & 0xc8L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.functionType
                            viewModelFunctionType = viewModel.functionType;
                        }
                    updateRegistration(3, viewModelFunctionType);


                    if ((viewModelFunctionType) != null) {
                        // read viewModel.functionType.get()
                        viewModelFunctionTypeGetValueBind = viewModelFunctionType.get();
                    }


                    // getType is called only on a non-null value; otherwise the type stays 0,
                    // which matches neither 7 nor 10.
                    if (viewModelFunctionTypeGetValueBind != null) {
                        // read viewModel.functionType.get().getType()
                        viewModelFunctionTypeGetType = viewModelFunctionTypeGetValueBind.getType();
                    }


                    // read viewModel.functionType.get().getType() == 7
                    viewModelFunctionTypeGetTypeEqual1 = (viewModelFunctionTypeGetType) == (7);
                    // read viewModel.functionType.get().getType() != 7
                    viewModelFunctionTypeGetTypeEqual2 = (viewModelFunctionTypeGetType) != (7);
                    // read viewModel.functionType.get().getType() == 10
                    viewModelFunctionTypeGetTypeEqual3 = (viewModelFunctionTypeGetType) == (10);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelFunctionTypeGetTypeEqual1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelFunctionTypeGetTypeEqual2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelFunctionTypeGetTypeEqual3) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModel.functionType.get().getType() == 7 ? 0 : 8
                    viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLE = ((viewModelFunctionTypeGetTypeEqual1) ? (0) : (8));
                    // read viewModel.functionType.get().getType() != 7 ? 0 : 8
                    viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONEViewGONEViewVISIBLE = ((viewModelFunctionTypeGetTypeEqual2) ? (0) : (8));
                    // read viewModel.functionType.get().getType() == 10 ? View.VISIBLE : View.GONE
                    viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONE = ((viewModelFunctionTypeGetTypeEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.functionType.get().getType() == 10 ? View.GONE : View.VISIBLE
                    viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLEViewVISIBLEViewGONE = ((viewModelFunctionTypeGetTypeEqual3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // safeUnbox turns a null field or value into false, so with no connection state
                // ivBattery and tvBattery are GONE and ivBatteryNone is VISIBLE.
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isConnect
                            viewModelIsConnect = viewModel.isConnect;
                        }
                    updateRegistration(4, viewModelIsConnect);


                    if ((viewModelIsConnect) != null) {
                        // read viewModel.isConnect.get()
                        viewModelIsConnectGetValue1 = viewModelIsConnect.get();
                    }
                    // read ViewModel.IsConnect.get()
                    viewModelIsConnectGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnectGetValue1);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelIsConnectGetValueSafeUnbox) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModel.isConnect.get() ? View.VISIBLE : View.GONE
                    viewModelIsConnectGetValueViewVISIBLEViewGONE = ((viewModelIsConnectGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isConnect.get() ? View.GONE : View.VISIBLE
                    viewModelIsConnectGetValueViewGONEViewVISIBLE = ((viewModelIsConnectGetValueSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        // Under id 5 with bits 0x20, 0x40 or 0x80; the string, possibly null, is
                        // later handed to ImageBindingAdapter.setImageUrl for ivUserHeader.
                        if (viewModel != null) {
                            // read viewModel.headPortrait
                            viewModelHeadPortrait1 = viewModel.headPortrait;
                        }
                    updateRegistration(5, viewModelHeadPortrait1);


                    if ((viewModelHeadPortrait1) != null) {
                        // read viewModel.headPortrait.get()
                        viewModelHeadPortrait = viewModelHeadPortrait1.get();
                    }
                }
            }
        // Listeners are attached only on a full invalidate, because the callback objects never
        // change; setViewModel alone does not re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnDayData.setOnClickListener(mCallback3);
            this.btnDeviceAdd.setOnClickListener(mCallback2);
            this.btnMonthData.setOnClickListener(mCallback5);
            this.btnWeekData.setOnClickListener(mCallback4);
            this.ivBatteryNone.setOnClickListener(mCallback1);
            this.layoutWashHistory.setOnClickListener(mCallback6);
        }
        // ivBattery and tvBattery share one visibility value, and ivBatteryNone always takes the
        // opposite one.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivBattery.setVisibility(viewModelIsConnectGetValueViewVISIBLEViewGONE);
            this.ivBatteryNone.setVisibility(viewModelIsConnectGetValueViewGONEViewVISIBLE);
            this.tvBattery.setVisibility(viewModelIsConnectGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            ImageBindingAdapter.setImageUrl(this.ivUserHeader, viewModelHeadPortrait);
        }
        // With the default type 0 this leaves layoutBrushRecord and mboundView8 shown and
        // layoutWashHistory and mboundView1 hidden.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutBrushRecord.setVisibility(viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONEViewGONEViewVISIBLE);
            this.layoutWashHistory.setVisibility(viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelFunctionTypeGetTypeGetValueViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelFunctionTypeGetTypeGetValueViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        // The level goes into the secondary progress; the primary progress is not set anywhere in
        // this binding.
        if ((dirtyFlags & 0xc4L) != 0) {

                this.progressBattery.setSecondaryProgress(viewModelBatteryValueGetValueBindSafeUnbox);

            o0.b_2.a(this.tvBattery, viewModelBatteryValueGetValueBin);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            o0.b_2.a(this.tvNickName, viewModelNickXtcName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            o0.b_2.a(this.tvUserName, viewModelNameTitle);
        }
    }

    /**
     * sourceId is the id given to a CallbackListener in the constructor: 1 ivBatteryNone, 2
     * btnDeviceAdd, 3 btnDayData, 4 btnWeekData, 5 btnMonthData, 6 layoutWashHistory. Every case
     * does nothing while no view model is set, and an id outside 1 to 6 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                BaseViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reads the model through BaseViewModel and casts its model field to HomeModel
                    // to pass the device MAC and name, so the model must be a HomeModel or the
                    // cast throws ClassCastException.
                    c_2.l(((HomeModel) viewModel.model).getDeviceMac(), ((HomeModel) viewModel.model).getDeviceName());
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    c_2.w();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ArouterNavigator.getInstance();
                    // Opens the /module_data/Day route; cases 4, 5 and 6 do the same for Week,
                    // Month and Wash.
                    ArouterNavigator.build("/module_data/Day").navigation();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ArouterNavigator.getInstance();
                    ArouterNavigator.build("/module_data/Week").navigation();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ArouterNavigator.getInstance();
                    ArouterNavigator.build("/module_data/Month").navigation();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ArouterNavigator.getInstance();
                    ArouterNavigator.build("/module_data/Wash").navigation();
                }
                break;
            }
        }
    }
}
