/*
 * Binds a device-info page's views to a DeviceInfoViewModel and a DeviceInfoEntity, and turns row
 * taps into Bluetooth toggle commands or route navigations. The setters and the observable-field
 * change handlers only OR bits into two dirty-flag words under the object lock and request a
 * rebind. executeBindings later copies and clears those bits, reads the view model's observable
 * fields and the entity once, and writes only the views whose masks match. The connection state
 * drives switch enabling and label colors, the FunctionType drives which feature rows show and
 * which image placeholder is used, and the entity fills the text rows. Click listeners are
 * attached on a full invalidation and each carries a fixed source id that _internalCallbackOnClick
 * switches on.
 */
package com.torremex.module.device.databinding;

import util.ParamsMapUtil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import viewmodel.AreaRemindCallback;
import viewmodel.AutoModeCallback;
import viewmodel.BrushPauseCallback;
import viewmodel.DeviceInfoViewModel;
import viewmodel.FillBrushCallback;
import viewmodel.OverPressureCallback;
import viewmodel.PreventSplashCallback;
import viewmodel.RaiseWakeCallback;
import viewmodel.RemindFestivalCallback;
import viewmodel.RunningPatternCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.activity.info.DeviceInfoModel;

import ble.FunctionType;

import image.ImageBindingAdapter;

import callback.ClickCallback;

/**
 * Concrete binding for the device-info layout. The named view fields and the mViewModel,
 * mDeviceInfo and mSparse variables are inherited, and this class adds the unnamed bound views,
 * the click listeners and the dirty-flag logic. It implements ClickCallback.Listener so each
 * ClickCallback created in the constructor calls back into _internalCallbackOnClick with its own
 * source id.
 */
public class DeviceInfoPageImpl extends DeviceInfoPage implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id rather than by layout tag to their slots in the bindings
     * array, slots 64 to 73, after the tagged views in slots 0 to 63.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 64);
        sViewsWithIds.put(R.id.iv_back, 65);
        sViewsWithIds.put(R.id.tv_title, 66);
        sViewsWithIds.put(R.id.iv_next, 67);
        sViewsWithIds.put(R.id.tv_tab_connect_state, 68);
        sViewsWithIds.put(R.id.tv_device_wifi, 69);
        sViewsWithIds.put(R.id.tv_add_wifi, 70);
        sViewsWithIds.put(R.id.layout_to_faq_more, 71);
        sViewsWithIds.put(R.id.layout_other_set, 72);
        sViewsWithIds.put(R.id.layout_reset, 73);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row that runs click source 1, which toggles brush pause; the RelativeLayout fields below
     * named 21, 25, 29, 33, 37, 41, 45 and 49 run sources 2 to 9 in that order.
     */
    private final android.widget.RelativeLayout mboundView17;
    /**
     * Shows the device name; mboundView3 to mboundView7 show type, color, MAC, SN and period from
     * the same entity.
     */
    private final TextView mboundView2;
    private final android.widget.RelativeLayout mboundView21;
    private final android.widget.RelativeLayout mboundView25;
    private final android.widget.RelativeLayout mboundView29;
    private final TextView mboundView3;
    private final android.widget.RelativeLayout mboundView33;
    private final android.widget.RelativeLayout mboundView37;
    private final TextView mboundView4;
    private final android.widget.RelativeLayout mboundView41;
    private final android.widget.RelativeLayout mboundView45;
    private final android.widget.RelativeLayout mboundView49;
    private final TextView mboundView5;
    private final TextView mboundView6;
    /**
     * Image shown or hidden by the view model's hasOtaUpdate flag.
     */
    private final android.widget.ImageView mboundView63;
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each listener field holds a ClickCallback whose source id is the field's number minus
     * twelve, for example mCallback16 carries id 4 and mCallback24 carries id 12.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills a 74-slot array, indices 0 to 73, which the
     * private constructor then casts into typed view fields.
     */
    public DeviceInfoPageImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 14 to the superclass as the count of observable local fields, matching the
     * registration ids 0 to 13 used by executeBindings and onFieldChange. Each bindings index cast
     * here has to match the view type at that slot in the layout, or inflation fails with a
     * ClassCastException.
     */
    private DeviceInfoPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[50]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[42]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[46]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[34]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[26]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[22]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[38]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[30]
            , (android.widget.LinearLayout) bindings[64]
            , (TextView) bindings[70]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[69]
            , (TextView) bindings[32]
            , (TextView) bindings[48]
            , (TextView) bindings[24]
            , (TextView) bindings[14]
            , (TextView) bindings[40]
            , (TextView) bindings[44]
            , (TextView) bindings[60]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[62]
            , (TextView) bindings[28]
            , (TextView) bindings[54]
            , (TextView) bindings[52]
            , (TextView) bindings[68]
            , (TextView) bindings[66]
            , (TextView) bindings[58]
            , (TextView) bindings[56]
            , (TextView) bindings[36]
            , (TextView) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to place that view in
        // the array.
        this.imageDevice.setTag(null);
        this.layoutBrushSuspend.setTag(null);
        this.layoutFestivalRemind.setTag(null);
        this.layoutFfj.setTag(null);
        this.layoutFillBrush.setTag(null);
        this.layoutHuanqu.setTag(null);
        this.layoutHuanxing.setTag(null);
        this.layoutJianpin.setTag(null);
        this.layoutLedK1.setTag(null);
        this.layoutLiftTheWakeUp.setTag(null);
        this.layoutScienceRecommend.setTag(null);
        this.layoutSelfAdaption.setTag(null);
        this.layoutTheme.setTag(null);
        this.layoutVoiceK1.setTag(null);
        this.layoutVoiceOne.setTag(null);
        this.layoutWeather.setTag(null);
        this.layoutWifi.setTag(null);
        this.layoutWifiAdd.setTag(null);
        this.layoutXLanguage.setTag(null);
        // The root LinearLayout; setRootTag below attaches this binding to the root view so it can
        // be looked up from it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView49 = (android.widget.RelativeLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView63 = (android.widget.ImageView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.sbBrushSuspend.setTag(null);
        this.sbDeviceFfj.setTag(null);
        this.sbDeviceHuanqu.setTag(null);
        this.sbDeviceJiangpin.setTag(null);
        this.sbFestivalRemind.setTag(null);
        this.sbFillBrush.setTag(null);
        this.sbLiftTheWakeUp.setTag(null);
        this.sbRouseModel.setTag(null);
        this.sbSelfAdaption.setTag(null);
        this.tvBrushSuspend.setTag(null);
        this.tvConnectState.setTag(null);
        this.tvFestivalRemind.setTag(null);
        this.tvFfjmodel.setTag(null);
        this.tvFillBrush.setTag(null);
        this.tvFunctionSet.setTag(null);
        this.tvHuanqu.setTag(null);
        this.tvJiangpin.setTag(null);
        this.tvLedK1.setTag(null);
        this.tvLiftTheWakeUp.setTag(null);
        this.tvNetSet.setTag(null);
        this.tvScienceRecommend.setTag(null);
        this.tvSelfAdaption.setTag(null);
        this.tvSendLanguage.setTag(null);
        this.tvSendWeather.setTag(null);
        this.tvVoiceK1.setTag(null);
        this.tvVoiceOne.setTag(null);
        this.tvWakeUpMode.setTag(null);
        this.tvWifiName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 3);
        // Each ClickCallback forwards onClick to _internalCallbackOnClick with its id; the
        // listeners are built once here and attached to views only during a full-invalidation
        // pass.
        mCallback16 = new ClickCallback(this, 4);
        mCallback13 = new ClickCallback(this, 1);
        mCallback14 = new ClickCallback(this, 2);
        mCallback23 = new ClickCallback(this, 11);
        mCallback24 = new ClickCallback(this, 12);
        mCallback21 = new ClickCallback(this, 9);
        mCallback20 = new ClickCallback(this, 8);
        mCallback22 = new ClickCallback(this, 10);
        mCallback19 = new ClickCallback(this, 7);
        mCallback17 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 6);
        // Sets the full-invalidation bit and schedules the first binding pass, which is also the
        // pass that attaches the listeners above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit 0x20000 is set; every mask in executeBindings contains it, so
                // the next pass recomputes every view. Assigning instead of ORing drops any
                // single-field bits already pending, which the full pass covers anyway.
                mDirtyFlags = 0x20000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either word holds any bit.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a variable by its binding id: 32 is the view model, 9 the device entity, 27 the
        // sparse array. Any other id leaves all state untouched and returns false; a value of the
        // wrong type for a known id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((DeviceInfoViewModel) variable);
        }
        else if (9 == variableId) {
            setDeviceInfo((DeviceInfoEntity) variable);
        }
        else if (27 == variableId) {
            setSparse((android.util.SparseArray<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeviceInfoViewModel ViewModel) {
        // Bit 0x4000 is part of every mask that reads a view-model field, so the next pass
        // re-reads and re-registers all fourteen observable fields of the new model. With a null
        // model each updateRegistration drops its listener and the views fall back to false, 0 and
        // null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        // Bit 0x8000 is picked up by the 0x28000 mask for the six text rows and the 0x2c100 mask
        // for the device image and its placeholder.
        this.mDeviceInfo = deviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSparse(android.util.SparseArray<String> sparse) {
        // Only stores the array; unlike the other two setters it sets no dirty bit and requests no
        // rebind.
        this.mSparse = sparse;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that field in executeBindings,
        // and case n sets bit 1 shifted left by n; for example id 3, connectState, sets 0x8. A
        // true result makes the base class request a rebind; ids outside 0 to 13 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWifiName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTixing((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelZhiShua((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelConnectState((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelBrushSuspend((ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFangFeiJian((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelHasLanguage((ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFillBrush((ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFunctionType((ObservableField<FunctionType>) object, fieldId);
            case 9 :
                return onChangeViewModelLiftTheWakeUp((ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelYalibianpin((ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHasOtaUpdate((ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelSelfAdaption((ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelFestivalRemind((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWifiName(ObservableField<java.lang.String> ViewModelWifiName, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set(); any other
        // property id is ignored and returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is tested by the 0x24001 mask, which gates both reading wifiName and
                    // writing tvWifiName.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTixing(ObservableField<java.lang.Boolean> ViewModelTixing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZhiShua(ObservableField<java.lang.Boolean> ViewModelZhiShua, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectState(ObservableField<java.lang.Integer> ViewModelConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the 0x24008 mask: the connection text, the enabled state of
                    // nine switches and the color of fifteen labels.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrushSuspend(ObservableField<java.lang.Boolean> ViewModelBrushSuspend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFangFeiJian(ObservableField<java.lang.Boolean> ViewModelFangFeiJian, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLanguage(ObservableField<java.lang.Boolean> ViewModelHasLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFillBrush(ObservableField<java.lang.Boolean> ViewModelFillBrush, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFunctionType(ObservableField<FunctionType> ViewModelFunctionType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds two masks: 0x2c100 for the device type and image, and
                    // 0x24100 for every feature-row visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiftTheWakeUp(ObservableField<java.lang.Boolean> ViewModelLiftTheWakeUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYalibianpin(ObservableField<java.lang.Boolean> ViewModelYalibianpin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOtaUpdate(ObservableField<java.lang.Boolean> ViewModelHasOtaUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 reaches only the visibility of mboundView63.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfAdaption(ObservableField<java.lang.Boolean> ViewModelSelfAdaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFestivalRemind(ObservableField<java.lang.Boolean> ViewModelFestivalRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2000 reaches only the clickable state of sbFestivalRemind.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: computes each needed value first, then writes views,
     * each write guarded by a mask of the bits that can change it. Every mask includes 0x20000, so
     * a full invalidation rewrites everything. For example after setViewModel alone dirtyFlags is
     * 0x4000, which matches 0x24001 and 0x2c100 but not 0x28000, so the six entity text rows keep
     * their values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and cleared under the lock, so a field change arriving while views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one view model and
        // one entity even if a setter replaces them meanwhile; that setter's own dirty bit brings
        // the new value in on the next pass.
        DeviceInfoViewModel viewModel = mViewModel;
        DeviceInfoEntity deviceInfo = mDeviceInfo;
        // Each write below uses the same mask as the branch that computes its value, so these
        // defaults only reach a view when that branch ran with missing data.
        Drawable deviceDrawable = null;
        java.lang.String viewModelWifiNameGetValue = null;
        boolean viewModelTixingGetValue = false;
        boolean viewModelZhiShuaGetValue = false;
        java.lang.String connectStateText = null;
        boolean connected = false;
        int festivalRemindTextColor = 0;
        int ledK1TextColor = 0;
        int fillBrushTextColor = 0;
        int voiceK1TextColor = 0;
        int wakeUpModeTextColor = 0;
        int sendWeatherTextColor = 0;
        int selfAdaptionTextColor = 0;
        int liftTheWakeUpTextColor = 0;
        int voiceOneTextColor = 0;
        int huanquTextColor = 0;
        int sendLanguageTextColor = 0;
        int jiangpinTextColor = 0;
        int ffjmodelTextColor = 0;
        int scienceRecommendTextColor = 0;
        int brushSuspendTextColor = 0;
        boolean viewModelBrushSuspendGetValue = false;
        boolean viewModelFangFeiJianGetValue = false;
        int xLanguageVisibility = 0;
        boolean viewModelFillBrushGetValue = false;
        boolean isWashDevice = false;
        int weatherVisibility = 0;
        int fillBrushVisibility = 0;
        int huanquVisibility = 0;
        int themeVisibility = 0;
        int huanxingVisibility = 0;
        int brushSuspendVisibility = 0;
        int selfAdaptionVisibility = 0;
        int liftTheWakeUpVisibility = 0;
        int festivalRemindVisibility = 0;
        int ffjVisibility = 0;
        int jianpinVisibility = 0;
        int scienceRecommendVisibility = 0;
        int functionSetVisibility = 0;
        int kidDeviceVisibility = 0;
        int voiceOneVisibility = 0;
        boolean viewModelLiftTheWakeUpGetValue = false;
        boolean viewModelYalibianpinGetValue = false;
        int otaUpdateVisibility = 0;
        boolean viewModelSelfAdaptionGetValue = false;
        boolean viewModelFestivalRemindGetValue = false;
        java.lang.String deviceImgV3 = null;
        java.lang.String devicePeriod = null;
        java.lang.String deviceSN = null;
        java.lang.String deviceColor = null;
        java.lang.String deviceMac = null;
        java.lang.String deviceType = null;
        java.lang.String deviceName = null;

        // 0x2ffff covers every single-field bit, the view-model and entity bits and the full bit;
        // with none of them set there is nothing to compute.
        if ((dirtyFlags & 0x2ffffL) != 0) {

            // Mask 0x24001 means full invalidation, a new view model, or a wifiName change.
            if ((dirtyFlags & 0x24001L) != 0) {
                ObservableField<java.lang.String> viewModelWifiName = null;
                if (viewModel != null) {
                    viewModelWifiName = viewModel.wifiName;
                }
                // Registers this binding on the field under local id 0 so a later set() reaches
                // onFieldChange; a null field drops the previous registration, as happens when the
                // view model becomes null.
                updateRegistration(0, viewModelWifiName);
                if (viewModelWifiName != null) {
                    viewModelWifiNameGetValue = viewModelWifiName.get();
                }
            }

            if ((dirtyFlags & 0x24002L) != 0) {
                ObservableField<java.lang.Boolean> viewModelTixing = null;
                if (viewModel != null) {
                    viewModelTixing = viewModel.tixing;
                }
                updateRegistration(1, viewModelTixing);
                // safeUnbox turns a missing field or a null Boolean into false, so the switch
                // shows unchecked rather than failing.
                viewModelTixingGetValue = ViewDataBinding.safeUnbox(viewModelTixing != null ? viewModelTixing.get() : null);
            }

            if ((dirtyFlags & 0x24004L) != 0) {
                ObservableField<java.lang.Boolean> viewModelZhiShua = null;
                if (viewModel != null) {
                    viewModelZhiShua = viewModel.zhiShua;
                }
                updateRegistration(2, viewModelZhiShua);
                viewModelZhiShuaGetValue = ViewDataBinding.safeUnbox(viewModelZhiShua != null ? viewModelZhiShua.get() : null);
            }

            if ((dirtyFlags & 0x24008L) != 0) {
                ObservableField<java.lang.Integer> viewModelConnectState = null;
                if (viewModel != null) {
                    viewModelConnectState = viewModel.connectState;
                }
                updateRegistration(3, viewModelConnectState);
                // A missing field or a null Integer unboxes to 0.
                int viewModelConnectStateGetValue = ViewDataBinding.safeUnbox(viewModelConnectState != null ? viewModelConnectState.get() : null);
                // getFromArray returns null for an index outside the array, so a state past the
                // last entry of device_connect_array clears the text instead of throwing; state 0
                // shows the first entry.
                connectStateText = ViewDataBinding.getFromArray(tvConnectState.getResources()
                        .getStringArray(R.array.device_connect_array), viewModelConnectStateGetValue);
                // state 2 means the device is connected
                connected = viewModelConnectStateGetValue == 2;
                if ((dirtyFlags & 0x24008L) != 0) {
                    if (connected) {
                        // One bit per outcome of connected is ORed into the local copies; they
                        // live only for this pass, since the fields were already cleared above.
                        dirtyFlags |= 0x200000L | 0x800000L | 0x8000000L | 0x200000000L | 0x8000000000L
                                | 0x80000000000L | 0x8000000000000L | 0x8000000000000000L;
                        dirtyFlags_1 |= 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x20000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L | 0x400000L | 0x4000000L | 0x100000000L | 0x4000000000L
                                | 0x40000000000L | 0x4000000000000L | 0x4000000000000000L;
                        dirtyFlags_1 |= 0x4L | 0x10L | 0x100L | 0x400L | 0x1000L | 0x10000L | 0x40000L;
                    }
                }
                // One color serves all fifteen labels: base_text_2_color when connected,
                // base_text_4_color otherwise, each resolved through its own label's resources.
                int connectedTextColorRes = connected
                        ? com.norbetro.noopsychebrush.R.color.base_text_2_color
                        : com.norbetro.noopsychebrush.R.color.base_text_4_color;
                festivalRemindTextColor = ViewDataBinding.getColorFromResource(tvFestivalRemind, connectedTextColorRes);
                ledK1TextColor = ViewDataBinding.getColorFromResource(tvLedK1, connectedTextColorRes);
                fillBrushTextColor = ViewDataBinding.getColorFromResource(tvFillBrush, connectedTextColorRes);
                voiceK1TextColor = ViewDataBinding.getColorFromResource(tvVoiceK1, connectedTextColorRes);
                wakeUpModeTextColor = ViewDataBinding.getColorFromResource(tvWakeUpMode, connectedTextColorRes);
                sendWeatherTextColor = ViewDataBinding.getColorFromResource(tvSendWeather, connectedTextColorRes);
                selfAdaptionTextColor = ViewDataBinding.getColorFromResource(tvSelfAdaption, connectedTextColorRes);
                liftTheWakeUpTextColor = ViewDataBinding.getColorFromResource(tvLiftTheWakeUp, connectedTextColorRes);
                voiceOneTextColor = ViewDataBinding.getColorFromResource(tvVoiceOne, connectedTextColorRes);
                huanquTextColor = ViewDataBinding.getColorFromResource(tvHuanqu, connectedTextColorRes);
                sendLanguageTextColor = ViewDataBinding.getColorFromResource(tvSendLanguage, connectedTextColorRes);
                jiangpinTextColor = ViewDataBinding.getColorFromResource(tvJiangpin, connectedTextColorRes);
                ffjmodelTextColor = ViewDataBinding.getColorFromResource(tvFfjmodel, connectedTextColorRes);
                scienceRecommendTextColor = ViewDataBinding.getColorFromResource(tvScienceRecommend, connectedTextColorRes);
                brushSuspendTextColor = ViewDataBinding.getColorFromResource(tvBrushSuspend, connectedTextColorRes);
            }

            if ((dirtyFlags & 0x24010L) != 0) {
                ObservableField<java.lang.Boolean> viewModelBrushSuspend = null;
                if (viewModel != null) {
                    viewModelBrushSuspend = viewModel.brushSuspend;
                }
                updateRegistration(4, viewModelBrushSuspend);
                viewModelBrushSuspendGetValue = ViewDataBinding.safeUnbox(viewModelBrushSuspend != null ? viewModelBrushSuspend.get() : null);
            }

            if ((dirtyFlags & 0x24020L) != 0) {
                ObservableField<java.lang.Boolean> viewModelFangFeiJian = null;
                if (viewModel != null) {
                    viewModelFangFeiJian = viewModel.fangFeiJian;
                }
                updateRegistration(5, viewModelFangFeiJian);
                viewModelFangFeiJianGetValue = ViewDataBinding.safeUnbox(viewModelFangFeiJian != null ? viewModelFangFeiJian.get() : null);
            }

            if ((dirtyFlags & 0x24040L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasLanguage = null;
                if (viewModel != null) {
                    viewModelHasLanguage = viewModel.hasLanguage;
                }
                updateRegistration(6, viewModelHasLanguage);
                boolean viewModelHasLanguageGetValue = ViewDataBinding.safeUnbox(viewModelHasLanguage != null ? viewModelHasLanguage.get() : null);
                if ((dirtyFlags & 0x24040L) != 0) {
                    dirtyFlags |= viewModelHasLanguageGetValue ? 0x800000000000L : 0x400000000000L;
                }
                // GONE collapses the language row; a null hasLanguage counts as false and hides
                // it.
                xLanguageVisibility = viewModelHasLanguageGetValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x24080L) != 0) {
                ObservableField<java.lang.Boolean> viewModelFillBrush = null;
                if (viewModel != null) {
                    viewModelFillBrush = viewModel.fillBrush;
                }
                updateRegistration(7, viewModelFillBrush);
                viewModelFillBrushGetValue = ViewDataBinding.safeUnbox(viewModelFillBrush != null ? viewModelFillBrush.get() : null);
            }

            // Mask 0x2c100 adds the entity bit 0x8000 to the function-type bits, because the image
            // placeholder below needs the device type even when only the entity changed.
            if ((dirtyFlags & 0x2c100L) != 0) {
                ObservableField<FunctionType> viewModelFunctionType = null;
                if (viewModel != null) {
                    viewModelFunctionType = viewModel.functionType;
                }
                updateRegistration(8, viewModelFunctionType);
                FunctionType viewModelFunctionTypeGetValue = null;
                if (viewModelFunctionType != null) {
                    viewModelFunctionTypeGetValue = viewModelFunctionType.get();
                }
                // The inner mask 0x24100 leaves out 0x8000, so an entity-only change recomputes
                // the type and image but skips these visibilities, which are also written under
                // 0x24100 below.
                if ((dirtyFlags & 0x24100L) != 0) {
                    boolean hasWeather = false;
                    boolean hasFillBrush = false;
                    boolean hasAreaRemind = false;
                    boolean hasTheme = false;
                    boolean hasBrushPattern = false;
                    boolean hasBrushPause = false;
                    boolean hasAutoMode = false;
                    boolean hasRaiseWake = false;
                    boolean hasFestivalRemind = false;
                    boolean hasPreventSplash = false;
                    boolean hasOverPressure = false;
                    int protocol = 0;
                    // With no FunctionType every has-flag stays false and protocol stays 0, so
                    // every optional feature row is hidden, along with the science-recommend and
                    // both wifi rows.
                    if (viewModelFunctionTypeGetValue != null) {
                        hasWeather = viewModelFunctionTypeGetValue.isHasWeather();
                        hasFillBrush = viewModelFunctionTypeGetValue.isHasFillBrush();
                        hasAreaRemind = viewModelFunctionTypeGetValue.isHasAreaRemind();
                        hasTheme = viewModelFunctionTypeGetValue.isHasTheme();
                        hasBrushPattern = viewModelFunctionTypeGetValue.isHasBrushPattern();
                        hasBrushPause = viewModelFunctionTypeGetValue.isHasBrushPause();
                        hasAutoMode = viewModelFunctionTypeGetValue.isHasAutoMode();
                        hasRaiseWake = viewModelFunctionTypeGetValue.isHasRaiseWake();
                        hasFestivalRemind = viewModelFunctionTypeGetValue.isHasFestivalRemind();
                        protocol = viewModelFunctionTypeGetValue.getProtocol();
                        hasPreventSplash = viewModelFunctionTypeGetValue.isHasPreventSplash();
                        hasOverPressure = viewModelFunctionTypeGetValue.isHasOverPressure();
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasWeather ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasFillBrush ? 0x200000000000000L : 0x100000000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasAreaRemind ? 0x2000000000000000L : 0x1000000000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasTheme ? 0x2000000000000L : 0x1000000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasBrushPattern ? 0x200000000000L : 0x100000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags_1 |= hasBrushPause ? 0x2L : 0x1L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasAutoMode ? 0x20000000L : 0x10000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasRaiseWake ? 0x80000000L : 0x40000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasFestivalRemind ? 0x80000000000000L : 0x40000000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags_1 |= hasPreventSplash ? 0x80L : 0x40L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= hasOverPressure ? 0x2000000L : 0x1000000L;
                    }
                    weatherVisibility = hasWeather ? View.VISIBLE : View.GONE;
                    fillBrushVisibility = hasFillBrush ? View.VISIBLE : View.GONE;
                    huanquVisibility = hasAreaRemind ? View.VISIBLE : View.GONE;
                    themeVisibility = hasTheme ? View.VISIBLE : View.GONE;
                    huanxingVisibility = hasBrushPattern ? View.VISIBLE : View.GONE;
                    brushSuspendVisibility = hasBrushPause ? View.VISIBLE : View.GONE;
                    selfAdaptionVisibility = hasAutoMode ? View.VISIBLE : View.GONE;
                    liftTheWakeUpVisibility = hasRaiseWake ? View.VISIBLE : View.GONE;
                    festivalRemindVisibility = hasFestivalRemind ? View.VISIBLE : View.GONE;
                    // Protocol 45 is the only value that shows the science-recommend row; the same
                    // visibility also drives layoutWifi and layoutWifiAdd below.
                    boolean isProtocol45 = protocol == 45;
                    ffjVisibility = hasPreventSplash ? View.VISIBLE : View.GONE;
                    jianpinVisibility = hasOverPressure ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= isProtocol45 ? 0x800000000L : 0x400000000L;
                    }
                    scienceRecommendVisibility = isProtocol45 ? View.VISIBLE : View.GONE;
                }
                // The type is read outside the 0x24100 block because the image placeholder needs
                // it on entity-only changes too; a null FunctionType gives type 0, which is not a
                // wash device.
                int type = 0;
                if (viewModelFunctionTypeGetValue != null) {
                    type = viewModelFunctionTypeGetValue.getType();
                }
                // type 7 is a wash device
                isWashDevice = type == 7;
                if ((dirtyFlags & 0x24100L) != 0) {
                    dirtyFlags |= isWashDevice ? 0x800000000000000L : 0x400000000000000L;
                }
                // Whenever this block runs, exactly one of bits 0x8000 and 0x4000 of dirtyFlags_1
                // is set, and that bit selects the wash or brush placeholder at the image step.
                if ((dirtyFlags & 0x2c100L) != 0) {
                    if (isWashDevice) {
                        dirtyFlags_1 |= 0x8000L;
                    }
                    else {
                        dirtyFlags_1 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x24100L) != 0) {
                    // Wash devices hide both section headers tvFunctionSet and tvNetSet; every
                    // other type shows them.
                    functionSetVisibility = isWashDevice ? View.GONE : View.VISIBLE;
                    // Type 1 shows only layoutVoiceOne, type 5 shows both layoutLedK1 and
                    // layoutVoiceK1, and any other type hides all three.
                    boolean isType1 = type == 1;
                    boolean isType5 = type == 5;
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= isType1 ? 0x20000000000L : 0x10000000000L;
                    }
                    if ((dirtyFlags & 0x24100L) != 0) {
                        dirtyFlags |= isType5 ? 0x20000000000000L : 0x10000000000000L;
                    }
                    kidDeviceVisibility = isType5 ? View.VISIBLE : View.GONE;
                    voiceOneVisibility = isType1 ? View.VISIBLE : View.GONE;
                }
            }

            if ((dirtyFlags & 0x24200L) != 0) {
                ObservableField<java.lang.Boolean> viewModelLiftTheWakeUp = null;
                if (viewModel != null) {
                    viewModelLiftTheWakeUp = viewModel.liftTheWakeUp;
                }
                updateRegistration(9, viewModelLiftTheWakeUp);
                viewModelLiftTheWakeUpGetValue = ViewDataBinding.safeUnbox(viewModelLiftTheWakeUp != null ? viewModelLiftTheWakeUp.get() : null);
            }

            if ((dirtyFlags & 0x24400L) != 0) {
                ObservableField<java.lang.Boolean> viewModelYalibianpin = null;
                if (viewModel != null) {
                    viewModelYalibianpin = viewModel.yalibianpin;
                }
                updateRegistration(10, viewModelYalibianpin);
                viewModelYalibianpinGetValue = ViewDataBinding.safeUnbox(viewModelYalibianpin != null ? viewModelYalibianpin.get() : null);
            }

            if ((dirtyFlags & 0x24800L) != 0) {
                ObservableField<java.lang.Boolean> viewModelHasOtaUpdate = null;
                if (viewModel != null) {
                    viewModelHasOtaUpdate = viewModel.hasOtaUpdate;
                }
                updateRegistration(11, viewModelHasOtaUpdate);
                boolean viewModelHasOtaUpdateGetValue = ViewDataBinding.safeUnbox(viewModelHasOtaUpdate != null ? viewModelHasOtaUpdate.get() : null);
                if ((dirtyFlags & 0x24800L) != 0) {
                    dirtyFlags |= viewModelHasOtaUpdateGetValue ? 0x2000000000L : 0x1000000000L;
                }
                // INVISIBLE rather than GONE keeps the image's space, so the layout does not shift
                // when an update flag appears.
                otaUpdateVisibility = viewModelHasOtaUpdateGetValue ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x25000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelSelfAdaption = null;
                if (viewModel != null) {
                    viewModelSelfAdaption = viewModel.selfAdaption;
                }
                updateRegistration(12, viewModelSelfAdaption);
                viewModelSelfAdaptionGetValue = ViewDataBinding.safeUnbox(viewModelSelfAdaption != null ? viewModelSelfAdaption.get() : null);
            }

            if ((dirtyFlags & 0x26000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelFestivalRemind = null;
                if (viewModel != null) {
                    viewModelFestivalRemind = viewModel.festivalRemind;
                }
                updateRegistration(13, viewModelFestivalRemind);
                viewModelFestivalRemindGetValue = ViewDataBinding.safeUnbox(viewModelFestivalRemind != null ? viewModelFestivalRemind.get() : null);
            }
        }

        // Entity fields and the image URL are read here, outside the view-model block, so they
        // bind even with no view model set.
        if ((dirtyFlags & 0x2c100L) != 0) {
            // Text fields are refreshed only for the entity or full bit; with a null entity they
            // stay null and the six rows are written with null.
            if ((dirtyFlags & 0x28000L) != 0 && deviceInfo != null) {
                devicePeriod = deviceInfo.getDevicePeriod();
                deviceSN = deviceInfo.getDeviceSN();
                deviceColor = deviceInfo.getDeviceColor();
                deviceMac = deviceInfo.getDeviceMac();
                deviceType = deviceInfo.getDeviceType();
                deviceName = deviceInfo.getDeviceName();
            }
            // The image URL is re-read on every 0x2c100 pass, including function-type changes,
            // since the image and its placeholder are applied together.
            deviceImgV3 = deviceInfo != null ? deviceInfo.getDeviceImgV3() : null;
        }
        // Outside the 0x2c100 case both resources stay 0, but then the drawable step is skipped;
        // inside it, the block above set the bit matching isWashDevice, so the chosen resource is
        // non-zero.
        int washPlaceholderRes = (dirtyFlags_1 & 0x8000L) != 0 ? R.mipmap.device_info_wash : 0;
        int brushPlaceholderRes = (dirtyFlags_1 & 0x4000L) != 0 ? R.mipmap.device_info_brush : 0;
        if ((dirtyFlags & 0x2c100L) != 0) {
            Context context = getRoot().getContext();
            // Resolves the placeholder against the root view's context: wash devices get
            // device_info_wash, every other type, including no FunctionType, gets
            // device_info_brush.
            deviceDrawable = ContextCompat.getDrawable(context, isWashDevice ? washPlaceholderRes : brushPlaceholderRes);
        }
        if ((dirtyFlags & 0x2c100L) != 0) {
            // Hands deviceImgV3 and the placeholder to ImageBindingAdapter; with no entity the URL
            // passed is null, and what then shows is decided by that adapter.
            ImageBindingAdapter.loadImage(this.imageDevice, deviceImgV3, deviceDrawable);
        }
        // All feature-row visibilities are written together under 0x24100, the same mask that
        // computed them.
        if ((dirtyFlags & 0x24100L) != 0) {
            this.layoutBrushSuspend.setVisibility(brushSuspendVisibility);
            this.layoutFestivalRemind.setVisibility(festivalRemindVisibility);
            this.layoutFfj.setVisibility(ffjVisibility);
            this.layoutFillBrush.setVisibility(fillBrushVisibility);
            this.layoutHuanqu.setVisibility(huanquVisibility);
            this.layoutHuanxing.setVisibility(huanxingVisibility);
            this.layoutJianpin.setVisibility(jianpinVisibility);
            this.layoutLedK1.setVisibility(kidDeviceVisibility);
            this.layoutLiftTheWakeUp.setVisibility(liftTheWakeUpVisibility);
            this.layoutScienceRecommend.setVisibility(scienceRecommendVisibility);
            this.layoutSelfAdaption.setVisibility(selfAdaptionVisibility);
            this.layoutTheme.setVisibility(themeVisibility);
            this.layoutVoiceK1.setVisibility(kidDeviceVisibility);
            this.layoutVoiceOne.setVisibility(voiceOneVisibility);
            this.layoutWeather.setVisibility(weatherVisibility);
            this.layoutWifi.setVisibility(scienceRecommendVisibility);
            this.layoutWifiAdd.setVisibility(scienceRecommendVisibility);
            this.tvFunctionSet.setVisibility(functionSetVisibility);
            this.tvNetSet.setVisibility(functionSetVisibility);
        }
        // In this class only invalidateAll sets the full bit 0x20000, so listeners are attached on
        // that pass and single-field passes leave them in place.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.layoutLedK1.setOnClickListener(mCallback24);
            this.layoutVoiceK1.setOnClickListener(mCallback23);
            this.layoutVoiceOne.setOnClickListener(mCallback22);
            this.mboundView17.setOnClickListener(mCallback13);
            this.mboundView21.setOnClickListener(mCallback14);
            this.mboundView25.setOnClickListener(mCallback15);
            this.mboundView29.setOnClickListener(mCallback16);
            this.mboundView33.setOnClickListener(mCallback17);
            this.mboundView37.setOnClickListener(mCallback18);
            this.mboundView41.setOnClickListener(mCallback19);
            this.mboundView45.setOnClickListener(mCallback20);
            this.mboundView49.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            // Written under the same 0x24040 mask that computed it from hasLanguage.
            this.layoutXLanguage.setVisibility(xLanguageVisibility);
        }
        // Written only for the entity or full bit, so a view-model change alone leaves these rows
        // as they are.
        if ((dirtyFlags & 0x28000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, deviceName);
            TextViewBindingAdapter.setText(this.mboundView3, deviceType);
            TextViewBindingAdapter.setText(this.mboundView4, deviceColor);
            TextViewBindingAdapter.setText(this.mboundView5, deviceMac);
            TextViewBindingAdapter.setText(this.mboundView6, deviceSN);
            TextViewBindingAdapter.setText(this.mboundView7, devicePeriod);
        }
        if ((dirtyFlags & 0x24800L) != 0) {
            this.mboundView63.setVisibility(otaUpdateVisibility);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbBrushSuspend, viewModelBrushSuspendGetValue);
        }
        // Every toggle switch is enabled only while connected, and the labels change color at the
        // same time; the taps handled in _internalCallbackOnClick still check the Bluetooth link
        // themselves before sending.
        if ((dirtyFlags & 0x24008L) != 0) {
            this.sbBrushSuspend.setEnabled(connected);
            this.sbDeviceFfj.setEnabled(connected);
            this.sbDeviceHuanqu.setEnabled(connected);
            this.sbDeviceJiangpin.setEnabled(connected);
            this.sbFestivalRemind.setEnabled(connected);
            this.sbFillBrush.setEnabled(connected);
            this.sbLiftTheWakeUp.setEnabled(connected);
            this.sbRouseModel.setEnabled(connected);
            this.sbSelfAdaption.setEnabled(connected);
            this.tvBrushSuspend.setTextColor(brushSuspendTextColor);
            // A null text from getFromArray, for an out-of-range state, is written as is.
            TextViewBindingAdapter.setText(this.tvConnectState, connectStateText);
            this.tvFestivalRemind.setTextColor(festivalRemindTextColor);
            this.tvFfjmodel.setTextColor(ffjmodelTextColor);
            this.tvFillBrush.setTextColor(fillBrushTextColor);
            this.tvHuanqu.setTextColor(huanquTextColor);
            this.tvJiangpin.setTextColor(jiangpinTextColor);
            this.tvLedK1.setTextColor(ledK1TextColor);
            this.tvLiftTheWakeUp.setTextColor(liftTheWakeUpTextColor);
            this.tvScienceRecommend.setTextColor(scienceRecommendTextColor);
            this.tvSelfAdaption.setTextColor(selfAdaptionTextColor);
            this.tvSendLanguage.setTextColor(sendLanguageTextColor);
            this.tvSendWeather.setTextColor(sendWeatherTextColor);
            this.tvVoiceK1.setTextColor(voiceK1TextColor);
            this.tvVoiceOne.setTextColor(voiceOneTextColor);
            this.tvWakeUpMode.setTextColor(wakeUpModeTextColor);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceFfj, viewModelFangFeiJianGetValue);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            // sbDeviceHuanqu shows tixing and sbRouseModel shows zhiShua, the same fields that
            // click sources 7 and 6 toggle.
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceHuanqu, viewModelTixingGetValue);
        }
        if ((dirtyFlags & 0x24400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbDeviceJiangpin, viewModelYalibianpinGetValue);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
            // Clickability follows festivalRemind while enabled follows the connection, so the
            // switch can be enabled yet not clickable.
            this.sbFestivalRemind.setClickable(viewModelFestivalRemindGetValue);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbFillBrush, viewModelFillBrushGetValue);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbLiftTheWakeUp, viewModelLiftTheWakeUpGetValue);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbRouseModel, viewModelZhiShuaGetValue);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.sbSelfAdaption, viewModelSelfAdaptionGetValue);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // Shows the wifi name from the view model; written under the same 0x24001 mask that
            // read it.
            TextViewBindingAdapter.setText(this.tvWifiName, viewModelWifiNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each ClickCallback got in the constructor: 1 to 9 toggle a device
        // setting over Bluetooth, 10 to 12 open a route. Each toggle reads the field's current
        // value, sends its negation to the bound MAC and passes the view model and the old value
        // to a result callback; this method does not set the field itself, so any update of it is
        // left to that callback.
        switch(sourceId) {
            case 1: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // With no device bound the tap opens the search route and nothing is sent;
                    // this case checks that before reading brushSuspend, while the cases below
                    // read their field first.
                    if (!((DeviceInfoModel) viewModel.model).hasDevice()) {
                        ParamsMapUtil.navigate("/module_ble/Search");
                        break;
                    }
                    boolean currentValue = viewModel.brushSuspend.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        // A command goes out only when Bluetooth is on and the bound MAC is
                        // connected; otherwise the view model's showNotConnected runs and nothing
                        // is sent.
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            // Sends the inverted brushSuspend value; BrushPauseCallback receives
                            // the old value, so it can tell which state was requested.
                            viewModel.bleManager.setBrushPause(deviceMac, !currentValue, new BrushPauseCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                    }
                }
                break;
            }
            case 2: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Raise-wake row: liftTheWakeUp is inverted and sent with setRaiseWake, with
                    // the same device and link checks as source 1.
                    boolean currentValue = viewModel.liftTheWakeUp.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setRaiseWake(deviceMac, !currentValue, new RaiseWakeCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    // Reached only when the model reports no device.
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 3: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Fill-brush row: fillBrush is inverted and sent with setFillBrush.
                    boolean currentValue = viewModel.fillBrush.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setFillBrush(deviceMac, !currentValue, new FillBrushCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 4: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Self-adaption row: selfAdaption is inverted and sent with setAutoMode.
                    boolean currentValue = viewModel.selfAdaption.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setAutoMode(deviceMac, !currentValue, new AutoModeCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 5: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Festival-remind row: festivalRemind is inverted and sent with
                    // setRemindFestival.
                    boolean currentValue = viewModel.festivalRemind.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setRemindFestival(deviceMac, !currentValue, new RemindFestivalCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 6: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // zhiShua is inverted and sent with setRunningPattern; sbRouseModel shows this
                    // same field.
                    boolean currentValue = viewModel.zhiShua.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setRunningPattern(deviceMac, !currentValue, new RunningPatternCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 7: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // tixing is inverted and sent with setAreaRemind; sbDeviceHuanqu shows this
                    // same field.
                    boolean currentValue = viewModel.tixing.get();
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setAreaRemind(deviceMac, !currentValue, new AreaRemindCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 8: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // yalibianpin is inverted and sent with setOverPressure; the MAC is read
                    // before the value here, which does not change the result.
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    boolean currentValue = viewModel.yalibianpin.get();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setOverPressure(deviceMac, !currentValue, new OverPressureCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 9: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // fangFeiJian is inverted and sent with setPreventSplash; sbDeviceFfj shows
                    // this same field.
                    java.lang.String deviceMac = ((DeviceInfoModel) viewModel.model).getDeviceMac();
                    boolean currentValue = viewModel.fangFeiJian.get();
                    if (((DeviceInfoModel) viewModel.model).hasDevice()) {
                        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
                            viewModel.bleManager.setPreventSplash(deviceMac, !currentValue, new PreventSplashCallback(viewModel, currentValue));
                            break;
                        }
                        viewModel.showNotConnected();
                        break;
                    }
                    ParamsMapUtil.navigate("/module_ble/Search");
                }
                break;
            }
            case 10: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Route cases run only with a view model bound, though they do not use it;
                    // ARouter builds and opens the One_voice route from layoutVoiceOne.
                    ARouter.getInstance().build("/module_ble/One_voice").navigation();
                }
                break;
            }
            case 11: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Opened from layoutVoiceK1, which is shown only for type 5 devices.
                    ARouter.getInstance().build("/module_ble/Kid_music").navigation();
                }
                break;
            }
            case 12: {
                DeviceInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Opened from layoutLedK1, which shares type-5 visibility with layoutVoiceK1.
                    ARouter.getInstance().build("/module_ble/Kid_led").navigation();
                }
                break;
            }
            // Source ids outside 1 to 12 do nothing.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but these initializers run right after the superclass
     * constructor returns and before the constructor body, so the invalidateAll call at the end of
     * the constructor replaces them with only the full bit in mDirtyFlags and zero here.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
