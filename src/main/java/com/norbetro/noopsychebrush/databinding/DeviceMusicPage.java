/*
 * Binds the device_choose_music_activity layout. The layout has two switches, a sync button, a
 * RecyclerView, three containers, a title bar and a text view. It also holds a
 * DeviceMusicViewModel that a subclass sets through setViewModel. The static bind and inflate
 * overloads resolve the concrete binding for that layout id. Callers then read the views from the
 * public final fields, and the model through getViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel;

/**
 * The class name differs from its layout's name. The layout id used everywhere below is
 * device_choose_music_activity.
 */
public abstract class DeviceMusicPage extends ViewDataBinding {
    public final SwitchButton btnRandomOpen;
    public final RoundButton btnSync;
    public final LinearLayout layoutMusic;
    public final RecyclerView listMusic;
    public final RelativeLayout openLay;
    public final RelativeLayout openRandomModel;
    /**
     * Null until setViewModel stores a model. getViewModel returns this field as it stands.
     */
    protected DeviceMusicViewModel mViewModel;
    public final SwitchButton tbtnOpen;
    /**
     * This is the binding of the nested title layout, not a plain view. Its views are reached
     * through this object's own fields.
     */
    public final BaseLayoutStatusTitleBinding toolbar;
    public final TextView tvRandomModel;

    /**
     * The concrete subclass implements this. getViewModel reads back the field that this method is
     * expected to fill.
     */
    public abstract void setViewModel(DeviceMusicViewModel deviceMusicViewModel);

    /**
     * Every view argument is stored as given. The concrete subclass is what decides which mapped
     * view fills each slot.
     */
    public DeviceMusicPage(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton btnRandomOpen, RoundButton btnSync, LinearLayout layoutMusic, RecyclerView listMusic, RelativeLayout openLay, RelativeLayout openRandomModel, SwitchButton tbtnOpen, BaseLayoutStatusTitleBinding toolbar, TextView tvRandomModel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRandomOpen = btnRandomOpen;
        this.btnSync = btnSync;
        this.layoutMusic = layoutMusic;
        this.listMusic = listMusic;
        this.openLay = openLay;
        this.openRandomModel = openRandomModel;
        this.tbtnOpen = tbtnOpen;
        this.toolbar = toolbar;
        this.tvRandomModel = tvRandomModel;
    }

    public static DeviceMusicPage bind(View view) {
        // Touches DataBindingUtil so its static state is initialized
        return bind(view, null);
    }

    @Deprecated
    public static DeviceMusicPage bind(View view, Object component) {
        // The cast holds only for a view from device_choose_music_activity.
        return (DeviceMusicPage) ViewDataBinding.bind(component, view, R.layout.device_choose_music_activity);
    }

    public static DeviceMusicPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static DeviceMusicPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent true adds the root to viewGroup.
        return (DeviceMusicPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_choose_music_activity, viewGroup, attachToParent, component);
    }

    public static DeviceMusicPage inflate(LayoutInflater layoutInflater) {
        // The parent is null, so the screen's root is returned with no container and no layout
        // params from one.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DeviceMusicPage inflate(LayoutInflater layoutInflater, Object component) {
        // Always inflates without a parent and never attaches the root. Showing it is up to the
        // caller.
        return (DeviceMusicPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_choose_music_activity, null, false, component);
    }

    /**
     * Returns null before any call to setViewModel. After that, it returns the last model stored.
     */
    public DeviceMusicViewModel getViewModel() {
        return this.mViewModel;
    }
}
