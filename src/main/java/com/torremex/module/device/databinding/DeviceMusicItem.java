/*
 * Abstract binding for the device music item layout that holds its check box, play image and name
 * text. Static helpers inflate or bind that layout through ViewDataBinding and cast the result to
 * this type.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceMusicItem extends ViewDataBinding {

    @NonNull
    public final CheckBox checkMusic;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final TextView tvMusicName;

    /**
     * Keeps the views found by the subclass; _localFieldCount is the number of observable fields
     * the subclass watches.
     */
    public DeviceMusicItem(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkMusic, ImageView imgPlay, TextView tvMusicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMusic = checkMusic;
        this.imgPlay = imgPlay;
        this.tvMusicName = tvMusicName;
    }

    /**
     * Passes a null binding component to the four-argument form.
     */
    @NonNull
    public static DeviceMusicItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    public static DeviceMusicItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    public static DeviceMusicItem bind(@NonNull View root) {
        return bind(root, null);
    }

    @Deprecated
    public static DeviceMusicItem bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // to build.
        return (DeviceMusicItem) ViewDataBinding.bind(bindingComponent, root, R.layout.device_music_item);
    }

    @Deprecated
    @NonNull
    public static DeviceMusicItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (DeviceMusicItem) ViewDataBinding.inflateInternal(inflater, R.layout.device_music_item, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DeviceMusicItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceMusicItem) ViewDataBinding.inflateInternal(inflater, R.layout.device_music_item, null, false, component);
    }
}
