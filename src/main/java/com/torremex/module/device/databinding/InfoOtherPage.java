/*
 * Abstract data binding for the device_page_info_other layout. It holds the three row layouts and
 * three SwitchButtons as public final fields, plus the InfoOtherViewModel slot. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id, and
 * that call yields the concrete subclass; setViewModel is left to that subclass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import i8.InfoOtherViewModel;

public abstract class InfoOtherPage extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it starts null.
     */
    public InfoOtherViewModel mViewModel;

    public final RelativeLayout layoutRemind;

    public final RelativeLayout layoutSendTime;

    public final RelativeLayout layoutSpeedup;

    public final SwitchButton sbDeviceDisconnectRemind;

    public final SwitchButton sbDeviceGuolv;

    public final SwitchButton sbDeviceSpeedup;

    public InfoOtherPage(Object obj, View view, int localFieldCount, RelativeLayout layoutRemind, RelativeLayout layoutSendTime, RelativeLayout layoutSpeedup, SwitchButton sbDeviceDisconnectRemind, SwitchButton sbDeviceGuolv, SwitchButton sbDeviceSpeedup) {
        super(obj, view, localFieldCount);
        this.layoutRemind = layoutRemind;
        this.layoutSendTime = layoutSendTime;
        this.layoutSpeedup = layoutSpeedup;
        this.sbDeviceDisconnectRemind = sbDeviceDisconnectRemind;
        this.sbDeviceGuolv = sbDeviceGuolv;
        this.sbDeviceSpeedup = sbDeviceSpeedup;
    }

    public static InfoOtherPage bind(View view) {
        // Uses the app-wide default DataBindingComponent, whereas the three-argument inflate
        // overload passes a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InfoOtherPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public abstract void setViewModel(InfoOtherViewModel infoOtherViewModel);

    @Deprecated
    public static InfoOtherPage bind(View view, Object obj) {
        return (InfoOtherPage) ViewDataBinding.bind(obj, view, R.layout.device_page_info_other);
    }

    @Deprecated
    public static InfoOtherPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (InfoOtherPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_page_info_other, viewGroup, z, obj);
    }

    public static InfoOtherPage inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static InfoOtherPage inflate(LayoutInflater layoutInflater, Object obj) {
        return (InfoOtherPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_page_info_other, null, false, obj);
    }

    public InfoOtherViewModel getViewModel() {
        return this.mViewModel;
    }
}
