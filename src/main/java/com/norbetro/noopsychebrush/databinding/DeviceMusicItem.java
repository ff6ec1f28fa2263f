/*
 * Gives typed access to one row of device_music_item: a CheckBox, an ImageView and a TextView. The
 * static methods pass that layout id to ViewDataBinding.bind or inflateInternal. The library
 * creates the matching concrete binding, which passes the three views into this constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceMusicItem extends ViewDataBinding {
    /**
     * Taken from slot 3 of the mapped array, the slot keyed by R.id.check_music.
     */
    public final CheckBox checkMusic;
    /**
     * Taken from slot 1 of the mapped array, keyed by R.id.img_play.
     */
    public final ImageView imgPlay;
    /**
     * Taken from slot 2 of the mapped array, keyed by R.id.tv_music_name.
     */
    public final TextView tvMusicName;

    /**
     * _localFieldCount is passed to ViewDataBinding as the local field count.
     */
    public DeviceMusicItem(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkMusic, ImageView imgPlay, TextView tvMusicName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkMusic = checkMusic;
        this.imgPlay = imgPlay;
        this.tvMusicName = tvMusicName;
    }

    public static DeviceMusicItem bind(View view) {
        // Touches DataBindingUtil so its static state is initialized
        return bind(view, null);
    }

    @Deprecated
    public static DeviceMusicItem bind(View view, Object component) {
        // The cast assumes the view came from device_music_item. Binding a view from another
        // layout gives another class, and the cast fails.
        return (DeviceMusicItem) ViewDataBinding.bind(component, view, R.layout.device_music_item);
    }

    public static DeviceMusicItem inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static DeviceMusicItem inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // viewGroup still supplies layout params when attachToParent is false.
        return (DeviceMusicItem) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_music_item, viewGroup, attachToParent, component);
    }

    public static DeviceMusicItem inflate(LayoutInflater layoutInflater) {
        // Passes a null parent, so the row is built without a container's layout params and is
        // returned unattached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DeviceMusicItem inflate(LayoutInflater layoutInflater, Object component) {
        return (DeviceMusicItem) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_music_item, null, false, component);
    }
}
