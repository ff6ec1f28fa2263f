/*
 * Declares the typed view holder for the device_search_first_fragment layout and the static
 * factories that create it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the result is cast to this type. Callers then read
 * btnNext and imageAnim directly.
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

public abstract class DeviceSearchFirstFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.torremex.library.widget.round.RoundButton btnNext;

    @NonNull
    public final android.widget.ImageView imageAnim;

  /**
   * Stores the two views handed over by the subclass constructor, after the base class has taken
   * the root and the local field count.
   */
  public DeviceSearchFirstFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torremex.library.widget.round.RoundButton btnNext
        , android.widget.ImageView imageAnim
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.imageAnim = imageAnim;
    }

    // bind methods
    @NonNull
    public static DeviceSearchFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DeviceSearchFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null here resolves to the two-argument overload that takes an Object component, so the
        // view is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }
    @Nullable
    public static DeviceSearchFirstFragmentBinding bind(@NonNull View view) {
        // The result is annotated @Nullable, so callers should expect null rather than a binding.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DeviceSearchFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to device_search_first_fragment; with attachToRoot true,
        // the inflated tree is added to root.
        return ViewDataBinding.<DeviceSearchFirstFragmentBinding>inflateInternal(inflater, R.layout.device_search_first_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceSearchFirstFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but it always inflates without a parent, so the layout params of the root
        // element are not resolved against a container.
        return ViewDataBinding.<DeviceSearchFirstFragmentBinding>inflateInternal(inflater, R.layout.device_search_first_fragment, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DeviceSearchFirstFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeviceSearchFirstFragmentBinding)bind(component, view, R.layout.device_search_first_fragment);
    }
}
