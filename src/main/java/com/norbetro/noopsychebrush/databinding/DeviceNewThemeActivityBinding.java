/*
 * Declares the view references and the view-model slot for the device theme screen layout, plus
 * static ways to get a binding. The inflate overloads load the layout resource, and the bind
 * overloads attach to an existing view; each returns a binding typed to this class. The concrete
 * subclass fills the fields from its mapped view slots and implements setViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.round.RoundButton;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel;

public abstract class DeviceNewThemeActivityBinding extends ViewDataBinding {

    @NonNull
    public final RoundButton btnUse;

    @NonNull
    public final CheckBox cbBrainPower;

    @NonNull
    public final CheckBox cbWeather;

    @NonNull
    public final ImageView ivLast;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final RecyclerView listBrainPower;

    @NonNull
    public final RecyclerView listCustom;

    @NonNull
    public final RecyclerView listWeather;

    @NonNull
    public final RoundLinearLayout llBrainPower;

    @NonNull
    public final RoundRelativeLayout llCustom;

    @NonNull
    public final RoundLinearLayout llWeather;

    @Bindable
    protected DeviceThemeViewModel mViewModel;

    /**
     * This is the binding of the included title bar layout, not a view; it is rebound together
     * with this binding.
     */
    @NonNull
    public final BaseLayoutStatusTitleBinding toolbar;

    @NonNull
    public final TextView tvBrainPower;

    @NonNull
    public final TextView tvCustom;

    @NonNull
    public final TextView tvCustomTips;

    @NonNull
    public final TextView tvWeather;

    /**
     * Stores each view reference once. _localFieldCount tells the base class how many observable
     * fields the subclass will track.
     */
    public DeviceNewThemeActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundButton btnUse, CheckBox cbBrainPower, CheckBox cbWeather,
        ImageView ivLast, ImageView ivNext, RecyclerView listBrainPower, RecyclerView listCustom,
        RecyclerView listWeather, RoundLinearLayout llBrainPower, RoundRelativeLayout llCustom,
        RoundLinearLayout llWeather, BaseLayoutStatusTitleBinding toolbar, TextView tvBrainPower,
        TextView tvCustom, TextView tvCustomTips, TextView tvWeather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.cbBrainPower = cbBrainPower;
        this.cbWeather = cbWeather;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.listBrainPower = listBrainPower;
        this.listCustom = listCustom;
        this.listWeather = listWeather;
        this.llBrainPower = llBrainPower;
        this.llCustom = llCustom;
        this.llWeather = llWeather;
        this.toolbar = toolbar;
        this.tvBrainPower = tvBrainPower;
        this.tvCustom = tvCustom;
        this.tvCustomTips = tvCustomTips;
        this.tvWeather = tvWeather;
    }

    public abstract void setViewModel(@Nullable DeviceThemeViewModel viewModel);

    @Nullable
    public DeviceThemeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DeviceNewThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the inflated root is not attached
        // to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceNewThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; the layout is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceNewThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.device_new_theme_activity and returns the binding created for it.
        return ViewDataBinding.<DeviceNewThemeActivityBinding>inflateInternal(inflater, R.layout.device_new_theme_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DeviceNewThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DeviceNewThemeActivityBinding>inflateInternal(inflater, R.layout.device_new_theme_activity, null, false, component);
    }

    public static DeviceNewThemeActivityBinding bind(@NonNull View view) {
        // Uses the default component; view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceNewThemeActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of device_new_theme_activity for this cast to hold.
        return (DeviceNewThemeActivityBinding)bind(component, view, R.layout.device_new_theme_activity);
    }
}
