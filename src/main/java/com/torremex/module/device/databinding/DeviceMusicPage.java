/*
 * Abstract binding for the choose-music screen layout. It holds that layout's views, including the
 * binding of an included title bar, and a ChooseMusicPresenter as its view model. Subclasses
 * implement setViewModel, and the static helpers inflate or bind device_choose_music_activity and
 * cast the result to this type.
 */
package com.torremex.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.device.activity.music.ChooseMusicPresenter;

public abstract class DeviceMusicPage extends androidx.databinding.ViewDataBinding {

    /**
     * Public field read by getViewModel as is; it is null until a presenter is stored.
     */
    public ChooseMusicPresenter mViewModel;
    @NonNull
    public final SwitchButton btnRandomOpen;
    @NonNull
    public final Button btnSync;
    @NonNull
    public final LinearLayout layoutMusic;
    @NonNull
    public final RecyclerView listMusic;
    @NonNull
    public final RelativeLayout openLay;
    @NonNull
    public final RelativeLayout openRandomModel;
    @NonNull
    public final SwitchButton tbtnOpen;
    /**
     * Binding of the included title bar layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final BaseLayoutStatusTitleBinding toolbar;
    @NonNull
    public final TextView tvRandomModel;
    /**
     * Stores the views the subclass found; _localFieldCount is how many observable fields the
     * subclass watches.
     */
    public DeviceMusicPage(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton btnRandomOpen, Button btnSync, LinearLayout layoutMusic, RecyclerView listMusic, RelativeLayout openLay, RelativeLayout openRandomModel, SwitchButton tbtnOpen, BaseLayoutStatusTitleBinding toolbar, TextView tvRandomModel) {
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
    /**
     * Abstract; the concrete binding decides how the presenter reaches the views.
     */
    public abstract void setViewModel( @Nullable ChooseMusicPresenter ViewModel);
    @Nullable
    public ChooseMusicPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceMusicPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses a null binding component.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    public static DeviceMusicPage inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    public static DeviceMusicPage bind(@NonNull View root) {
        return bind(root, null);
    }

    @Deprecated
    public static DeviceMusicPage bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds a root that is already inflated from the choose-music layout.
        return (DeviceMusicPage) ViewDataBinding.bind(bindingComponent, root, R.layout.device_choose_music_activity);
    }

    @Deprecated
    @NonNull
    public static DeviceMusicPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToParent is true, and casts
        // the binding that is built.
        return (DeviceMusicPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_choose_music_activity, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DeviceMusicPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceMusicPage) ViewDataBinding.inflateInternal(inflater, R.layout.device_choose_music_activity, null, false, component);
    }
}
