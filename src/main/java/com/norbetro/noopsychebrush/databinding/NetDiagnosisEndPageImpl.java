/*
 * Implements the diagnosis-end binding as a container that owns six included result bindings. It
 * forwards lifecycle, invalidation, pending-state checks and binding passes to each of them. Its
 * own dirty bits only record that something changed: 0x40 for invalidateAll, and 0x1 to 0x20 for
 * the six local field ids in onFieldChange. executeBindings clears those bits and then has each
 * included binding run its pending work, so calls on this object keep the whole page current.
 */
package com.norbetro.noopsychebrush.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norbetro.noopsychebrush.BR;
import com.norbetro.noopsychebrush.R;

public class NetDiagnosisEndPageImpl extends NetDiagnosisEndPage  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Reserves seven slots: index 0 is the root LinearLayout, and the includes inside it
        // occupy indices 1 to 6, with names, indices and layout ids listed in matching positions.
        // For example, the second entry puts not_setting_wifi at index 2, which the constructor
        // hands over as layoutResultNotSettingWifi.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"device_layout_smart_diagnosis_result_connect_wifi_not_used", "device_layout_smart_diagnosis_result_not_setting_wifi", "device_layout_smart_diagnosis_result_not_service", "device_layout_smart_diagnosis_result_normal", "device_layout_smart_diagnosis_result_not_disconnect_bluetooth", "device_layout_smart_diagnosis_result_disconnect_wifi"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {R.layout.device_layout_smart_diagnosis_result_connect_wifi_not_used,
                R.layout.device_layout_smart_diagnosis_result_not_setting_wifi,
                R.layout.device_layout_smart_diagnosis_result_not_service,
                R.layout.device_layout_smart_diagnosis_result_normal,
                R.layout.device_layout_smart_diagnosis_result_not_disconnect_bluetooth,
                R.layout.device_layout_smart_diagnosis_result_disconnect_wifi});
        // No view is reached only by id, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits 0x1 to 0x20 follow local field ids 0 to 5, and 0x40 marks a full refresh. The field
     * starts with every bit set until the constructor's invalidateAll assigns 0x40.
     */
    private long mDirtyFlags = -1L;
    public NetDiagnosisEndPageImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NetDiagnosisEndPageImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 6 local field slots, one per included binding, matching ids 0 to 5 in
        // onFieldChange. The casts pair each binding index with the field named for it, not with
        // the declaration order.
        super(bindingComponent, root, 6
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding) bindings[1]
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding) bindings[5]
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding) bindings[6]
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNormalBinding) bindings[4]
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotServiceBinding) bindings[3]
            , (com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) bindings[2]
            );
        // Makes this binding the container of each include, so a rebind an include requests is
        // scheduled through this binding's pass.
        setContainedBinding(this.layoutResultConnectWifiNotUsed);
        setContainedBinding(this.layoutResultDisconnectBluetooth);
        setContainedBinding(this.layoutResultDisconnectWifi);
        setContainedBinding(this.layoutResultNormal);
        setContainedBinding(this.layoutResultNotService);
        setContainedBinding(this.layoutResultNotSettingWifi);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Each include is invalidated too, so the pass that follows makes them rebind everything,
        // not only their own pending changes.
        layoutResultConnectWifiNotUsed.invalidateAll();
        layoutResultNotSettingWifi.invalidateAll();
        layoutResultNotService.invalidateAll();
        layoutResultNormal.invalidateAll();
        layoutResultDisconnectBluetooth.invalidateAll();
        layoutResultDisconnectWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work counts as pending for the whole page; the checks stop at
        // the first one found.
        if (layoutResultConnectWifiNotUsed.hasPendingBindings()) {
            return true;
        }
        if (layoutResultNotSettingWifi.hasPendingBindings()) {
            return true;
        }
        if (layoutResultNotService.hasPendingBindings()) {
            return true;
        }
        if (layoutResultNormal.hasPendingBindings()) {
            return true;
        }
        if (layoutResultDisconnectBluetooth.hasPendingBindings()) {
            return true;
        }
        if (layoutResultDisconnectWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed down so that observable data inside each include follows the same lifecycle as
        // this page.
        super.setLifecycleOwner(lifecycleOwner);
        layoutResultConnectWifiNotUsed.setLifecycleOwner(lifecycleOwner);
        layoutResultNotSettingWifi.setLifecycleOwner(lifecycleOwner);
        layoutResultNotService.setLifecycleOwner(lifecycleOwner);
        layoutResultNormal.setLifecycleOwner(lifecycleOwner);
        layoutResultDisconnectBluetooth.setLifecycleOwner(lifecycleOwner);
        layoutResultDisconnectWifi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids differ from the field order in this class. For example, id 0 is the
        // not-setting-wifi binding and id 4 is the connect-wifi-not-used one.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutResultNotSettingWifi((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding) object, fieldId);
            case 1 :
                return onChangeLayoutResultNotService((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotServiceBinding) object, fieldId);
            case 2 :
                return onChangeLayoutResultDisconnectWifi((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding) object, fieldId);
            case 3 :
                return onChangeLayoutResultNormal((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNormalBinding) object, fieldId);
            case 4 :
                return onChangeLayoutResultConnectWifiNotUsed((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding) object, fieldId);
            case 5 :
                return onChangeLayoutResultDisconnectBluetooth((com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutResultNotSettingWifi(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotSettingWifiBinding LayoutResultNotSettingWifi, int fieldId) {
        // Only a whole-object change from an include is recorded, as bit 0x1 for id 0; other field
        // ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultNotService(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotServiceBinding LayoutResultNotService, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultDisconnectWifi(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultDisconnectWifiBinding LayoutResultDisconnectWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultNormal(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNormalBinding LayoutResultNormal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultConnectWifiNotUsed(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultConnectWifiNotUsedBinding LayoutResultConnectWifiNotUsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResultDisconnectBluetooth(com.norbetro.noopsychebrush.databinding.DeviceLayoutSmartDiagnosisResultNotDisconnectBluetoothBinding LayoutResultDisconnectBluetooth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The cleared bits are not read. The pass consists only of flushing each include's
            // pending bindings.
            mDirtyFlags = 0;
        }
        // Asks each include to run its pending bindings, in the same order invalidateAll uses.
        executeBindingsOn(layoutResultConnectWifiNotUsed);
        executeBindingsOn(layoutResultNotSettingWifi);
        executeBindingsOn(layoutResultNotService);
        executeBindingsOn(layoutResultNormal);
        executeBindingsOn(layoutResultDisconnectBluetooth);
        executeBindingsOn(layoutResultDisconnectWifi);
    }
}
