/*
 * Abstract binding for the device_add_net_first_fragment layout, exposing its next button,
 * animation image and help text view as final fields assigned once in the constructor. The static
 * inflate and bind overloads all resolve to that layout id, through
 * ViewDataBinding.inflateInternal or bind. The component-taking variants are marked deprecated,
 * and the others pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class DeviceAddNetFirstFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnNext;
    @NonNull
    public final ImageView imageAnim;
    @NonNull
    public final TextView tvNetHelp;
    /**
     * The view arguments arrive in the order the implementing class reads them from its mapped
     * slots, and they are stored as given.
     */
    public DeviceAddNetFirstFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnNext, ImageView imageAnim, TextView tvNetHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imageAnim = imageAnim;
        this.tvNetHelp = tvNetHelp;
    }
    @NonNull
    public static DeviceAddNetFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through; it only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddNetFirstFragmentBinding>inflateInternal(inflater, R.layout.device_add_net_first_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static DeviceAddNetFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout parameters from.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static DeviceAddNetFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceAddNetFirstFragmentBinding>inflateInternal(inflater, R.layout.device_add_net_first_fragment, null, false, component);
    }
    public static DeviceAddNetFirstFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static DeviceAddNetFirstFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a binding for device_add_net_first_fragment.
        return (DeviceAddNetFirstFragmentBinding)bind(component, view, R.layout.device_add_net_first_fragment);
    }
}
