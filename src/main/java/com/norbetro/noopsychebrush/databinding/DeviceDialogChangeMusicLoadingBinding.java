/*
 * Abstract binding for the device_dialog_change_music_loading layout that exposes a close image,
 * an inner RelativeLayout and a ProgressBar as public final fields. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads pass the view and that
 * id to the base bind, and each result is cast to this type. The overloads without a component
 * argument pass null to their deprecated twins.
 */
package com.norbetro.noopsychebrush.databinding;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class DeviceDialogChangeMusicLoadingBinding extends ViewDataBinding {

    /**
     * ivColse is kept as named, since layout id R.id.ivColse maps to it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivColse;
    /**
     * The inner RelativeLayout with id llRoot. It is separate from the layout's root view, which
     * the implementation keeps privately at slot 0.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout llRoot;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * The views arrive already cast from the bindings array and are stored as given.
     */
    public DeviceDialogChangeMusicLoadingBinding(final Object _bindingComponent, final android.view.View _root, final int _localFieldCount
        , final android.widget.ImageView ivColse
        , final android.widget.RelativeLayout llRoot
        , final android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColse = ivColse;
        this.llRoot = llRoot;
        this.progressBar = progressBar;
    }
    /**
     * Forwards to the four-argument overload with a null component.
     */
    public static DeviceDialogChangeMusicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        // No binding component is given (null).
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static DeviceDialogChangeMusicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if this layout id produces a subclass of this type.
        return (DeviceDialogChangeMusicLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_change_music_loading, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller attaches the returned root.
     */
    public static DeviceDialogChangeMusicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        return inflate(inflater, null);
    }
    @Deprecated
    public static DeviceDialogChangeMusicLoadingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceDialogChangeMusicLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.device_dialog_change_music_loading, null, false, bindingComponent);
    }
    /**
     * view must be the root of a device_dialog_change_music_loading layout.
     */
    public static DeviceDialogChangeMusicLoadingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // reads the shared mapper; the value itself is not used
        return bind(view, null);
    }
    @Deprecated
    public static DeviceDialogChangeMusicLoadingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeviceDialogChangeMusicLoadingBinding)bind(bindingComponent, view, R.layout.device_dialog_change_music_loading);
    }

}
