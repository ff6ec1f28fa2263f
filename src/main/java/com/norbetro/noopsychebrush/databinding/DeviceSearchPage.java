/*
 * Declares the view holder for the device_search_activity layout, exposing the ll_to_skip
 * LinearLayout and a WifiStateViewModel variable. Callers get an instance through the static
 * inflate or bind factories, which all pass that layout id to the ViewDataBinding helpers. Callers
 * then supply the model through setViewModel, which the subclass implements, and getViewModel
 * reads the field back.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.search.WifiStateViewModel;

public abstract class DeviceSearchPage extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llToSkip;

    @Bindable
    protected WifiStateViewModel mViewModel;

  public DeviceSearchPage(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llToSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToSkip = llToSkip;
    }

    /**
     * This method is also reached through setVariable with the viewModel variable id.
     */
    public abstract void setViewModel(@Nullable WifiStateViewModel viewModel);

    @Nullable
    public WifiStateViewModel getViewModel() {
        // Returns whatever was last set, which may be null.
        return mViewModel;
    }
    // bind methods
    @NonNull
    public static DeviceSearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        // A null component uses the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceSearchPage inflate(@NonNull LayoutInflater inflater) {
        // With a null component this picks the Object overload, so it inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, null);
    }
    @Nullable
    public static DeviceSearchPage bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceSearchPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceSearchPage>inflateInternal(inflater, R.layout.device_search_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceSearchPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceSearchPage>inflateInternal(inflater, R.layout.device_search_activity, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DeviceSearchPage bind(@NonNull View view, @Nullable Object component) {
        // The result is @Nullable and must be checked before use.
        return (DeviceSearchPage)bind(component, view, R.layout.device_search_activity);
    }
}
