/*
 * Holds the views of the device_page_ota_upload layout (an OTA image, an error layout, a finish
 * layout and its progress bar) together with a bindable OtaUploadViewModel. Every inflate and bind
 * overload uses the one layout resource device_page_ota_upload, and the concrete binding supplies
 * setViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import app.ota.upgrade.OtaUploadViewModel;

public abstract class OtaUploadPage extends ViewDataBinding {
    @NonNull
    public final ImageView imageOta;
    @NonNull
    public final LinearLayout layoutErr;
    @NonNull
    public final LinearLayout layoutOtaFinish;
    @NonNull
    public final ProgressBar progressOtaFinish;
    @Bindable
    protected OtaUploadViewModel mViewModel;

    /**
     * The caller passes views already cast from its mapped slots, and _localFieldCount is the
     * number of fields it observes.
     */
    public OtaUploadPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageOta
        , LinearLayout layoutErr
        , LinearLayout layoutOtaFinish
        , ProgressBar progressOtaFinish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOta = imageOta;
        this.layoutErr = layoutErr;
        this.layoutOtaFinish = layoutOtaFinish;
        this.progressOtaFinish = progressOtaFinish;
    }

    /**
     * Lets callers attach the model without knowing the concrete class.
     */
    public abstract void setViewModel(@Nullable OtaUploadViewModel ViewModel);

    @Nullable
    public OtaUploadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static OtaUploadPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared data binding mapper
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaUploadPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here with the same layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_upload, root, attachToRoot, component);
    }


    /**
     * No parent is given, so the layout comes back detached.
     */
    @NonNull
    public static OtaUploadPage inflate(@NonNull LayoutInflater inflater) {
        // loads the shared data binding mapper
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaUploadPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Matches the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_upload, null, false, component);
    }

    /**
     * Binds a view already inflated from device_page_ota_upload instead of inflating a new one.
     */
    @NonNull
    public static OtaUploadPage bind(@NonNull View view) {
        // loads the shared data binding mapper
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaUploadPage bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for that layout to be an OtaUploadPage.
        return (OtaUploadPage)bind(component, view, R.layout.device_page_ota_upload);
    }
}
