package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a title, an add-device image, a scroll view and two frame containers with a text label
 * from one layout. It has no bound variables.
 */
public abstract class MainDevicePage extends ViewDataBinding {

    /**
     * The ImageView field
     */
    @NonNull
    public final android.widget.ImageView ivAddDevice;
    /**
     * The FrameLayout field
     */
    @NonNull
    public final android.widget.FrameLayout layoutDevice;
    /**
     * The FrameLayout field
     */
    @NonNull
    public final android.widget.FrameLayout layoutMall;
    /**
     * The NestedScrollView field
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The TextView field
     */
    @NonNull
    public final android.widget.TextView tvMall;
    /**
     * The TextView field
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Initialise the binding.
     *
     * @param parent The binding component.
     * @param view The View being bound.
     * @param numBindings The number of fields and variables that have resulting binding methods.
     * @param ivAddDevice The ImageView field
     * @param layoutDevice The FrameLayout field
     * @param layoutMall The FrameLayout field
     * @param scrollView The NestedScrollView field
     * @param tvMall The TextView field
     * @param tvTitle The TextView field
     */
    public MainDevicePage(Object parent, View view, int numBindings, android.widget.ImageView ivAddDevice, android.widget.FrameLayout layoutDevice, android.widget.FrameLayout layoutMall, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvMall, android.widget.TextView tvTitle) {
        // numBindings is 0 from the concrete binding, since this layout has no observable fields
        // or variables.
        super(parent, view, numBindings);
        this.ivAddDevice = ivAddDevice;
        this.layoutDevice = layoutDevice;
        this.layoutMall = layoutMall;
        this.scrollView = scrollView;
        this.tvMall = tvMall;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainDevicePage bind(@NonNull View view) {
        // A null component falls back to the default binding component.
        return bind(view, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static MainDevicePage bind(@NonNull View view, @Nullable Object component) {
        // The cast fails for a view not inflated from the layout identified by 2131493019. All
        // bind and inflate overloads here must share that id.
        return (MainDevicePage)androidx.databinding.ViewDataBinding.bind(component, view, 2131493019);
    }

    @NonNull
    public static MainDevicePage inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached, with no layout parameters taken from a container.
        return inflate(inflater, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    @NonNull
    public static MainDevicePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainDevicePage)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493019, null, false, component);
    }

    @NonNull
    public static MainDevicePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is ignored when parent is null. The root then stays detached.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static MainDevicePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When the root is attached to parent, the caller must not add it a second time.
        return (MainDevicePage)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493019, parent, attachToParent, component);
    }

}
