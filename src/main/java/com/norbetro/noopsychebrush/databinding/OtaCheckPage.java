package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.ota.check.OtaCheckViewModel;

/**
 * Base binding for the device_page_ota_check layout. It exposes imageDevice and the view model,
 * and a layout-specific subclass supplies both.
 */
public abstract class OtaCheckPage extends ViewDataBinding {
    @NonNull
    public final ImageView imageDevice;
    /**
     * Written by the subclass's setViewModel, which notifies observers of the change.
     */
    @Bindable
    protected OtaCheckViewModel mViewModel;

    public OtaCheckPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDevice = imageDevice;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OtaCheckViewModel ViewModel);

    @Nullable
    public OtaCheckViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Reading sMapper initialises DataBindingUtil first. Then this inflates with the default binding
     * component.
     */
    @NonNull
    public static OtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared data binding mapper
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Works only because device_page_ota_check maps to a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_check, root, attachToRoot, component);
    }


    /**
     * No parent, not attached.
     */
    @NonNull
    public static OtaCheckPage inflate(@NonNull LayoutInflater inflater) {
        // loads the shared data binding mapper
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaCheckPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_check, null, false, component);
    }

    @NonNull
    public static OtaCheckPage bind(@NonNull View view) {
        // loads the shared data binding mapper
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaCheckPage bind(@NonNull View view, @Nullable Object component) {
        // A view inflated from another layout makes this cast fail.
        return (OtaCheckPage)bind(component, view, R.layout.device_page_ota_check);
    }
}
