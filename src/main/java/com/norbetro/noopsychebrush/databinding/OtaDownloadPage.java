/*
 * Holds the views of the device_page_ota_download layout (a device image, a rounded container, and
 * text views for version, file size and update message) together with a bindable
 * OtaDownloadViewModel. Every inflate and bind overload uses the single layout resource
 * device_page_ota_download, and a concrete subclass supplies setViewModel.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.device.ui.ota.download.OtaDownloadViewModel;

public abstract class OtaDownloadPage extends ViewDataBinding {
    @NonNull
    public final ImageView imageDevice;
    @NonNull
    public final RoundRelativeLayout layoutUsedVersion;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvUpdateMsg;
    @NonNull
    public final TextView tvVersion;
    @Bindable
    protected OtaDownloadViewModel mViewModel;

    /**
     * Views arrive already cast from the mapped slots. The constructor only stores them, so they
     * are never reassigned afterwards.
     */
    public OtaDownloadPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDevice
        , RoundRelativeLayout layoutUsedVersion
        , TextView tvFileSize
        , TextView tvUpdateMsg
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDevice = imageDevice;
        this.layoutUsedVersion = layoutUsedVersion;
        this.tvFileSize = tvFileSize;
        this.tvUpdateMsg = tvUpdateMsg;
        this.tvVersion = tvVersion;
    }

    /**
     * Lets callers attach the model through this base type.
     */
    public abstract void setViewModel(@Nullable OtaDownloadViewModel ViewModel);

    @Nullable
    public OtaDownloadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes a null component. Root and attachToRoot behave as they do with LayoutInflater.
     */
    @NonNull
    public static OtaDownloadPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the shared data binding mapper
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaDownloadPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the same layout resource.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_download, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent, so the view is returned detached.
     */
    @NonNull
    public static OtaDownloadPage inflate(@NonNull LayoutInflater inflater) {
        // loads the shared data binding mapper
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaDownloadPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.device_page_ota_download, null, false, component);
    }

    /**
     * Wraps a view already inflated from device_page_ota_download instead of inflating a new one.
     */
    @NonNull
    public static OtaDownloadPage bind(@NonNull View view) {
        // loads the shared data binding mapper
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type {@link androidx.databinding.DataBindingComponent}.
     */
    @Deprecated
    @NonNull
    public static OtaDownloadPage bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for that layout to be an OtaDownloadPage.
        return (OtaDownloadPage)bind(component, view, R.layout.device_page_ota_download);
    }
}
