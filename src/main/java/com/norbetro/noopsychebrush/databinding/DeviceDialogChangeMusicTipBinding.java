package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Binding for the device_dialog_change_music_tip layout. Its views are final fields, set once in
 * the constructor and never reassigned.
 */
public abstract class DeviceDialogChangeMusicTipBinding extends ViewDataBinding {
    public final Button ivAction;
    public final ImageView ivColse;
    public final RelativeLayout llRoot;

    /**
     * Views are passed by position. Each parameter has a distinct type, so swapping two arguments
     * fails to compile instead of wiring the wrong view.
     */
    public DeviceDialogChangeMusicTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                Button ivAction, ImageView ivColse, RelativeLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.ivColse = ivColse;
        this.llRoot = llRoot;
    }

    public static DeviceDialogChangeMusicTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper so its holder class is initialised
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DeviceDialogChangeMusicTipBinding inflate(LayoutInflater inflater) {
        // reads the shared binder mapper so its holder class is initialised
        // With a null argument this resolves to the Object overload, so the view is inflated with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DeviceDialogChangeMusicTipBinding inflate(LayoutInflater inflater,
                                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_change_music_tip, null, false, component);
    }

    @Deprecated
    public static DeviceDialogChangeMusicTipBinding bind(View view, Object component) {
        // The cast assumes the view came from device_dialog_change_music_tip. The layout id, not
        // the view's class, decides which binding is built.
        return (DeviceDialogChangeMusicTipBinding)ViewDataBinding.bind(component, view, R.layout.device_dialog_change_music_tip);
    }

    @Deprecated
    public static DeviceDialogChangeMusicTipBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_change_music_tip, root, attachToRoot, component);
    }

    public static DeviceDialogChangeMusicTipBinding bind(View view) {
        // reads the shared binder mapper so its holder class is initialised
        // A null component leaves only the view and the layout id to decide the binding.
        return bind(view, null);
    }
}
