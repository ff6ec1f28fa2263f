package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

/**
 * Binding for the device_dialog_sync_music_tip layout. It is the change-music dialog plus the
 * tvTips text view.
 */
public abstract class DeviceDialogSyncMusicTipBinding extends ViewDataBinding {
    public final Button ivAction;
    public final ImageView ivColse;
    public final RelativeLayout llRoot;
    public final TextView tvTips;

    /**
     * Button is a subclass of TextView, so passing ivAction's view in the tvTips position still
     * compiles. Keep the argument order exact.
     */
    public DeviceDialogSyncMusicTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button ivAction, ImageView ivColse, RelativeLayout llRoot, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.ivColse = ivColse;
        this.llRoot = llRoot;
        this.tvTips = tvTips;
    }

    public static DeviceDialogSyncMusicTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared binder mapper so its holder class is initialised
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DeviceDialogSyncMusicTipBinding inflate(LayoutInflater inflater) {
        // reads the shared binder mapper so its holder class is initialised
        // With a null argument this resolves to the Object overload, so the view is inflated with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DeviceDialogSyncMusicTipBinding inflate(LayoutInflater inflater,
                                                          Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_sync_music_tip, null, false, component);
    }

    @Deprecated
    public static DeviceDialogSyncMusicTipBinding bind(View view, Object component) {
        // The cast assumes the view came from device_dialog_sync_music_tip. The layout id, not the
        // view's class, decides which binding is built.
        return (DeviceDialogSyncMusicTipBinding)ViewDataBinding.bind(component, view, R.layout.device_dialog_sync_music_tip);
    }

    @Deprecated
    public static DeviceDialogSyncMusicTipBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_sync_music_tip, root, attachToRoot, component);
    }

    public static DeviceDialogSyncMusicTipBinding bind(View view) {
        // reads the shared binder mapper so its holder class is initialised
        // A null component leaves only the view and the layout id to decide the binding.
        return bind(view, null);
    }
}
