/*
 * Binds the device "other info" page to an InfoOtherViewModel. Four ObservableFields (disconnect
 * reminder, filtration, speed-up and function type) drive three SwitchButtons and the visibility
 * of two rows, and an included status-title binding receives the view model's titleViewModel. Each
 * observable change reaches onFieldChange, which sets one dirty bit; executeBindings later reads
 * and clears the bits under the lock and updates only the views those bits affect. Clicks on four
 * rows return through ClickCallback ids 1 to 4 into _internalCallbackOnClick, which flips a
 * setting, persists it and writes the new value into its observable, so the next pass moves the
 * switch.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import a1.MapBuilder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.R$layout;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.mvvm.BaseTitleViewModel;
import com.torremex.module.device.activity.other.OtherInfoModel;

import d6.FunctionType;

import i8.CalibrationCallback;
import i8.InfoOtherViewModel;

import k6.AppSettings;
import k6.SpUtils;

import o0.a_2;

import u8.ClickCallback;

public class InfoOtherPageImpl extends InfoOtherPage implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Row click listeners. Each ClickCallback carries the source id that _internalCallbackOnClick
     * switches on: mCallback3 is id 1, mCallback4 id 2, mCallback5 id 3 and mCallback6 id 4.
     */
    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback5;

    private final View.OnClickListener mCallback6;

    /**
     * Included status-title binding; pending state, invalidation and the lifecycle owner are all
     * forwarded to it.
     */
    private final BaseLayoutStatusTitleBinding mboundView0;

    private final LinearLayout mboundView01;

    private final RelativeLayout mboundView1;

    private final RelativeLayout mboundView3;

    private final RelativeLayout mboundView4;

    private final RelativeLayout mboundView7;

    /**
     * Bits 1, 2, 4 and 8 mark the disconnect, function-type, filtration and speed-up observables,
     * 16 a new view model and 32 a full invalidation. Bits from 64 up are set only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags;

    public InfoOtherPageImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 is the root LinearLayout, 10 the included title binding and 11 the
        // remind row located by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModelDisconnectRemind(ObservableField<Boolean> observable, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends from set; any other
        // id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelFunctionType(ObservableField<FunctionType> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelGuolv(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelSpeedUp(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // u8.ClickCallback.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each branch reads mViewModel afresh and does nothing when it is null, so a click before
        // setViewModel is ignored.
        boolean hasViewModel = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    InfoOtherViewModel infoOtherViewModel = this.mViewModel;
                    if (infoOtherViewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        // Speed-up (id 3, the mboundView7 row). The new value is the negation of
                        // the current one. It is stored under the accelerate_ble_ prefix with the
                        // device mac in AppSettings storage and pushed into the observable to move
                        // the switch, and then the device is disconnected.
                        boolean booleanValue = infoOtherViewModel.speedUp.get().booleanValue();
                        BaseBleModel baseBleModel = (OtherInfoModel) infoOtherViewModel.model;
                        boolean enabled = !booleanValue;
                        AppSettings appSettings = AppSettings.getInstance();
                        MapBuilder.putPrefixedBoolean("accelerate_ble_", baseBleModel.getMac(), appSettings.storage, enabled);
                        infoOtherViewModel.speedUp.set(enabled);
                        infoOtherViewModel.bleManager.disConnectDevice(((OtherInfoModel) infoOtherViewModel.model).getMac());
                    }
                } else if (sourceId == 4) {
                    InfoOtherViewModel infoOtherViewModel = this.mViewModel;
                    if (infoOtherViewModel != null) {
                        hasViewModel = true;
                    }
                    if (hasViewModel) {
                        // Send time (id 4, layoutSendTime). A connected device gets a loading
                        // indicator and a time calibration whose result goes to
                        // CalibrationCallback, and the return skips the call below. A device that
                        // is not connected instead has its mac and name passed to that call.
                        String mac = ((OtherInfoModel) infoOtherViewModel.model).getMac();
                        if (infoOtherViewModel.bleManager.isConnected(mac)) {
                            infoOtherViewModel.showLoading("");
                            infoOtherViewModel.bleManager.calibrationTime(mac, new CalibrationCallback(infoOtherViewModel));
                            return;
                        }
                        com.google.gson.internal.c_2.l(((OtherInfoModel) infoOtherViewModel.model).getMac(), ((OtherInfoModel) infoOtherViewModel.model).getDeviceName());
                    }
                }
            } else {
                InfoOtherViewModel infoOtherViewModel = this.mViewModel;
                if (infoOtherViewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // Filtration (id 2, the mboundView4 row): negates the current value, saves it
                    // as isFiltration in the SpUtils storage of the model's context, then sets the
                    // observable.
                    boolean booleanValue = infoOtherViewModel.guolv.get().booleanValue();
                    BaseBleModel baseBleModel = (OtherInfoModel) infoOtherViewModel.model;
                    boolean enabled = !booleanValue;
                    SpUtils.getInstance(baseBleModel.context).storage.putBoolean("isFiltration", enabled);
                    infoOtherViewModel.guolv.set(enabled);
                }
            }
        } else {
            InfoOtherViewModel infoOtherViewModel = this.mViewModel;
            if (infoOtherViewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // Disconnect reminder (id 1, the mboundView1 row): the same toggle, saved under
                // AbnormalDisconnectSwitch.
                boolean booleanValue = infoOtherViewModel.disconnectRemind.get().booleanValue();
                BaseBleModel baseBleModel = (OtherInfoModel) infoOtherViewModel.model;
                boolean enabled = !booleanValue;
                SpUtils.getInstance(baseBleModel.context).storage.putBoolean("AbnormalDisconnectSwitch", enabled);
                infoOtherViewModel.disconnectRemind.set(enabled);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InfoOtherViewModel infoOtherViewModel = this.mViewModel;
        BaseTitleViewModel baseTitleViewModel;
        boolean disconnectRemindChecked;
        int type;
        boolean isType7;
        boolean guolvChecked;
        boolean speedUpChecked;
        // 63 means any of bits 1 to 32. When none of them is set, every value keeps its default,
        // and only the included binding is run.
        if ((dirtyFlags & 63) != 0) {
            // Mask 48 is a new view model or a full invalidation, the only cases where the title
            // view model may have changed.
            if ((dirtyFlags & 48) == 0 || infoOtherViewModel == null) {
                baseTitleViewModel = null;
            } else {
                baseTitleViewModel = infoOtherViewModel.titleViewModel;
            }
            if ((dirtyFlags & 49) != 0) {
                ObservableField<Boolean> disconnectRemindObservable;
                if (infoOtherViewModel != null) {
                    disconnectRemindObservable = infoOtherViewModel.disconnectRemind;
                } else {
                    disconnectRemindObservable = null;
                }
                // Moves the listener for local field 0 to the current observable, or drops it when
                // there is no view model, so later changes come back through onFieldChange with
                // localFieldId 0.
                updateRegistration(0, disconnectRemindObservable);
                // safeUnbox turns a null observable or a null value into false.
                disconnectRemindChecked = ViewDataBinding.safeUnbox(disconnectRemindObservable != null ? disconnectRemindObservable.get() : null);
            } else {
                disconnectRemindChecked = false;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField<FunctionType> functionTypeObservable;
                if (infoOtherViewModel != null) {
                    functionTypeObservable = infoOtherViewModel.functionType;
                } else {
                    functionTypeObservable = null;
                }
                updateRegistration(1, functionTypeObservable);
                FunctionType functionType = null;
                if (functionTypeObservable != null) {
                    functionType = functionTypeObservable.get();
                }
                // A missing function type counts as type 0, which leaves both rows visible.
                type = functionType != null ? functionType.getType() : 0;
                isType7 = type == 7;
                // Records which branch was taken: 512 and 32768 for type 7, otherwise 256 and
                // 16384, and those last two enable the type-10 and type-11 tests below.
                if ((dirtyFlags & 50) != 0) {
                    if (isType7) {
                        dirtyFlags |= 512 | 32768;
                    } else {
                        dirtyFlags |= 256 | 16384;
                    }
                }
            } else {
                isType7 = false;
                type = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Boolean> guolvObservable;
                if (infoOtherViewModel != null) {
                    guolvObservable = infoOtherViewModel.guolv;
                } else {
                    guolvObservable = null;
                }
                updateRegistration(2, guolvObservable);
                guolvChecked = ViewDataBinding.safeUnbox(guolvObservable != null ? guolvObservable.get() : null);
            } else {
                guolvChecked = false;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Boolean> speedUpObservable;
                if (infoOtherViewModel != null) {
                    speedUpObservable = infoOtherViewModel.speedUp;
                } else {
                    speedUpObservable = null;
                }
                updateRegistration(3, speedUpObservable);
                speedUpChecked = ViewDataBinding.safeUnbox(speedUpObservable != null ? speedUpObservable.get() : null);
            } else {
                speedUpChecked = false;
            }
        } else {
            speedUpChecked = false;
            baseTitleViewModel = null;
            disconnectRemindChecked = false;
            isType7 = false;
            type = 0;
            guolvChecked = false;
        }
        // Function types 7 and 11 hide row 3; types 7, 10 and 11 hide the speed-up row.
        boolean isType7Or10 = (dirtyFlags & 256) != 0 && type == 10;
        boolean isType11 = (dirtyFlags & 16384) != 0 && type == 11;
        int row3Visibility;
        // Worked cases. Type 7 sets isType7Or10 directly and makes both rows GONE (8). Type 10
        // makes isType7Or10 true but isType11 false, so row 3 stays VISIBLE (0) and only the
        // speed-up row hides. Type 11 leaves isType7Or10 false and hides row 3 here; the 4096
        // branch below then re-tests type == 11 and hides speed-up too.
        if ((dirtyFlags & 50) != 0) {
            if (isType7) {
                isType7Or10 = true;
            }
            boolean isType7Or11 = isType7 || isType11;
            if ((dirtyFlags & 50) != 0) {
                if (isType7Or10) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((dirtyFlags & 50) != 0) {
                dirtyFlags |= isType7Or11 ? 128 : 64;
            }
            row3Visibility = isType7Or11 ? 8 : 0;
        } else {
            row3Visibility = 0;
            isType7Or10 = false;
        }
        if ((dirtyFlags & 4096) != 0) {
            isType11 = type == 11;
        }
        int speedupVisibility;
        if ((dirtyFlags & 50) != 0) {
            if (isType7Or10) {
                isType11 = true;
            }
            if ((dirtyFlags & 50) != 0) {
                dirtyFlags |= isType11 ? 2048 : 1024;
            }
            speedupVisibility = isType11 ? 8 : 0;
        } else {
            speedupVisibility = 0;
        }
        // Listeners are attached only on a full invalidation, which the constructor's
        // invalidateAll supplies for the first pass.
        if ((dirtyFlags & 32) != 0) {
            this.layoutSendTime.setOnClickListener(this.mCallback6);
            this.mboundView1.setOnClickListener(this.mCallback3);
            this.mboundView4.setOnClickListener(this.mCallback4);
            this.mboundView7.setOnClickListener(this.mCallback5);
        }
        // Row visibilities change only when the function type, the view model or everything is
        // dirty.
        if ((dirtyFlags & 50) != 0) {
            this.layoutSpeedup.setVisibility(speedupVisibility);
            this.mboundView3.setVisibility(row3Visibility);
        }
        if ((dirtyFlags & 48) != 0) {
            this.mboundView0.setViewModel(baseTitleViewModel);
        }
        // Each switch is updated only when its own observable bit, the view-model bit or the
        // invalidation bit is set.
        if ((49 & dirtyFlags) != 0) {
            a_2.a(this.sbDeviceDisconnectRemind, disconnectRemindChecked);
        }
        if ((dirtyFlags & 52) != 0) {
            a_2.a(this.sbDeviceGuolv, guolvChecked);
        }
        if ((dirtyFlags & 56) != 0) {
            a_2.a(this.sbDeviceSpeedup, speedUpChecked);
        }
        // Runs the included title binding's pending work now, so it stays in step with this pass.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 32. Masks 48 to 63 all include it, so every observable, the title and
            // the listeners are refreshed; the included binding is invalidated as well.
            this.mDirtyFlags = 32;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 disconnect
        // reminder, 1 function type, 2 filtration, 3 speed-up. Any other id is not handled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelSpeedUp((ObservableField) obj, fieldId);
                }
                return onChangeViewModelGuolv((ObservableField) obj, fieldId);
            }
            return onChangeViewModelFunctionType((ObservableField) obj, fieldId);
        }
        return onChangeViewModelDisconnectRemind((ObservableField) obj, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that the included title binding uses the same owner.
        this.mboundView0.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 32, the view model, is accepted.
        if (32 != variableId) {
            return false;
        }
        setViewModel((InfoOtherViewModel) obj);
        return true;
    }

    @Override // com.torremex.module.device.databinding.InfoOtherPage
    public void setViewModel(InfoOtherViewModel infoOtherViewModel) {
        this.mViewModel = infoOtherViewModel;
        synchronized (this) {
            // Bit 16 makes the next pass re-read every observable and the title view model from
            // the new model, and re-register listeners on them.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    private InfoOtherPageImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives slot 11 as layoutRemind, 9 as layoutSendTime and 6 as
        // layoutSpeedup, and slots 2, 5 and 8 as the reminder, filtration and speed-up switches. A
        // local field count of 4 matches the four observables.
        super(bindingComponent, view, 4, (RelativeLayout) bindings[11], (RelativeLayout) bindings[9], (RelativeLayout) bindings[6], (SwitchButton) bindings[2], (SwitchButton) bindings[5], (SwitchButton) bindings[8]);
        // All bits are set until invalidateAll below narrows them to 32.
        this.mDirtyFlags = -1;
        this.layoutSendTime.setTag(null);
        this.layoutSpeedup.setTag(null);
        BaseLayoutStatusTitleBinding baseLayoutStatusTitleBinding = (BaseLayoutStatusTitleBinding) bindings[10];
        this.mboundView0 = baseLayoutStatusTitleBinding;
        // Registers the included binding as a child of this one.
        setContainedBinding(baseLayoutStatusTitleBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView01 = linearLayout;
        linearLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag(null);
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[3];
        this.mboundView3 = relativeLayout2;
        relativeLayout2.setTag(null);
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[4];
        this.mboundView4 = relativeLayout3;
        relativeLayout3.setTag(null);
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[7];
        this.mboundView7 = relativeLayout4;
        relativeLayout4.setTag(null);
        this.sbDeviceDisconnectRemind.setTag(null);
        this.sbDeviceGuolv.setTag(null);
        this.sbDeviceSpeedup.setTag(null);
        setRootTag(view);
        this.mCallback6 = new ClickCallback(this, 4);
        this.mCallback4 = new ClickCallback(this, 2);
        this.mCallback5 = new ClickCallback(this, 3);
        this.mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Root slot 0 includes base_layout_status_title, whose binding is stored at slot 10.
        includedLayouts.setIncludes(0, new String[]{"base_layout_status_title"}, new int[]{10}, new int[]{R.layout.base_layout_status_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Found by id and stored at slot 11, which the constructor passes as layoutRemind.
        sparseIntArray.put(R.id.layout_remind, 11);
    }
}
