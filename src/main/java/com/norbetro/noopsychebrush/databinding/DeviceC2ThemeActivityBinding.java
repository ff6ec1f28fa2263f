/*
 * Abstract binding for the device_c2_theme_activity layout. It exposes a use button, a
 * RecyclerView, a RoundRelativeLayout with two text views, and the binding of an included
 * status-title layout, plus a DeviceThemeViewModel variable. The factory methods inflate or bind
 * against this layout id and cast the result. getViewModel reads the stored view model, and the
 * abstract setViewModel writes it. The implementation uses that write to mark itself dirty and
 * pass the view model's selfRef on to the toolbar.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DeviceC2ThemeActivityBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.torremex.library.widget.round.RoundButton btnUse;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listCustom;
    @androidx.annotation.NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout llCustom;
    /**
     * Protected so that the subclass setViewModel can assign it. It stays null until a view model
     * is set.
     */
    protected com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel mViewModel;
    /**
     * Holds the binding of the included base_layout_status_title layout rather than a view.
     */
    @androidx.annotation.Nullable
    public final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding toolbar;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCustom;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCustomTips;

    /**
     * toolbar arrives as a binding object taken from slot 1 of the bindings array; the views come
     * from slots 2 to 6.
     */
    public DeviceC2ThemeActivityBinding(final Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final com.torremex.library.widget.round.RoundButton btnUse
        , final androidx.recyclerview.widget.RecyclerView listCustom
        , final com.torremex.library.widget.round.RoundRelativeLayout llCustom
        , final com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding toolbar
        , final android.widget.TextView tvCustom
        , final android.widget.TextView tvCustomTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUse = btnUse;
        this.listCustom = listCustom;
        this.llCustom = llCustom;
        this.toolbar = toolbar;
        this.tvCustom = tvCustom;
        this.tvCustomTips = tvCustomTips;
    }
    /**
     * Forwards with a null binding component.
     */
    public static DeviceC2ThemeActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeviceC2ThemeActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on this layout id mapping to a subclass of this type.
        return (DeviceC2ThemeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_c2_theme_activity, root, attachToRoot, bindingComponent);
    }
    public static DeviceC2ThemeActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeviceC2ThemeActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceC2ThemeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_c2_theme_activity, null, false, bindingComponent);
    }
    /**
     * view must be the root of a device_c2_theme_activity layout.
     */
    public static DeviceC2ThemeActivityBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // reads the shared mapper; the value itself is not used
        return bind(view, null);
    }
    @Deprecated
    public static DeviceC2ThemeActivityBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceC2ThemeActivityBinding)bind(bindingComponent, view, R.layout.device_c2_theme_activity);
    }
    /**
     * Returns null until setViewModel has been called.
     */
    public com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Subclasses must store the value and trigger a rebind so that the toolbar receives the new
     * view model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel viewModel);

}
