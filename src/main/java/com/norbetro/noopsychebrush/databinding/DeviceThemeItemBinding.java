/*
 * Declares the view holder for the device_theme_item layout, which holds an ImageView and the
 * RoundRelativeLayout that is the layout root. It also provides factories that inflate or bind
 * that layout through ViewDataBinding and cast the result to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DeviceThemeItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    /**
     * The subclass sets this from slot 0, so it is the root view of the layout rather than a
     * child.
     */
    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutImage;

  public DeviceThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.torremex.library.widget.round.RoundRelativeLayout layoutImage
    ) {
        // The base constructor runs first, so the base class holds the root and the field count
        // before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutImage = layoutImage;
    }

    // bind methods
    @NonNull
    public static DeviceThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the Object-component overload with null, which gives an unattached tree
        // with no parent.
        return inflate(inflater, null);
    }
    @Nullable
    public static DeviceThemeItemBinding bind(@NonNull View view) {
        // This may return null, as the @Nullable annotation marks.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether root receives the inflated tree or only supplies its layout
        // parameters.
        return ViewDataBinding.<DeviceThemeItemBinding>inflateInternal(inflater, R.layout.device_theme_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceThemeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeviceThemeItemBinding>inflateInternal(inflater, R.layout.device_theme_item, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DeviceThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, matching the argument order of the base bind.
        return (DeviceThemeItemBinding)bind(component, view, R.layout.device_theme_item);
    }
}
