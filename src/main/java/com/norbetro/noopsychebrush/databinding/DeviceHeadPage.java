/*
 * Binding type for the device_head_activity layout. It exposes a change button, a brush image, a
 * link-style row, text views for used days and used times, and a nested binding for an included
 * status title bar. Besides typed views, it carries one bindable variable, a BrushHeadViewModel.
 * The getter for that variable is defined here, while the setter is left abstract for the concrete
 * subclass, which can then refresh the bound views when the model changes. The static factories
 * inflate or bind this layout and cast the base-class result to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleRedBinding;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel;

public abstract class DeviceHeadPage extends ViewDataBinding {
    @NonNull
    public final RoundButton btnChange;

    @NonNull
    public final ImageView imageBrush;

    @NonNull
    public final LinearLayout llToShopping;

    /**
     * This field is itself a binding for an included layout, not a plain view. Its own fields give
     * access to the title bar's views.
     */
    @NonNull
    public final BaseLayoutStatusTitleRedBinding toolbar;

    @NonNull
    public final TextView tvUsedDays;

    @NonNull
    public final TextView tvUsedTimes;

    @NonNull
    public final TextView usedDays;

    @NonNull
    public final TextView usedTimes;

    @Bindable
    protected BrushHeadViewModel mViewModel;

    /**
     * Stores the resolved views and the nested toolbar binding as final fields. _localFieldCount
     * goes to the base class unchanged.
     */
    public DeviceHeadPage(Object _bindingComponent, View _root, int _localFieldCount,
            RoundButton btnChange, ImageView imageBrush, LinearLayout llToShopping,
            BaseLayoutStatusTitleRedBinding toolbar, TextView tvUsedDays, TextView tvUsedTimes,
            TextView usedDays, TextView usedTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.imageBrush = imageBrush;
        this.llToShopping = llToShopping;
        this.toolbar = toolbar;
        this.tvUsedDays = tvUsedDays;
        this.tvUsedTimes = tvUsedTimes;
        this.usedDays = usedDays;
        this.usedTimes = usedTimes;
    }

    @NonNull
    public static DeviceHeadPage inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component, so the layout id appears only in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DeviceHeadPage inflate(@NonNull LayoutInflater inflater) {
        // Uses the Object-component overload with a null component. It inflates with no parent and
        // without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DeviceHeadPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Always inflates device_head_activity, the id the binding helpers use for this class. The
        // view joins root only when attachToRoot is true.
        return ((DeviceHeadPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_head_activity, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DeviceHeadPage inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((DeviceHeadPage)ViewDataBinding.inflateInternal(inflater, R.layout.device_head_activity, null, false, component));
    }

    public static DeviceHeadPage bind(@NonNull View view) {
        // Wraps an existing view of this layout, with no binding component.
        return bind(view, null);
    }

    @Deprecated
    public static DeviceHeadPage bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so a view from another layout will not produce this
        // type.
        return (DeviceHeadPage)bind(component, view, R.layout.device_head_activity);
    }

    @Nullable
    public BrushHeadViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    /**
     * Concrete subclasses store the model in mViewModel. Null is accepted.
     */
    public abstract void setViewModel(@Nullable BrushHeadViewModel viewModel);
}
