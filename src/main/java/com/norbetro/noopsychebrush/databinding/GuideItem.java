package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image, a title and three description text views of one layout. It has no bound
 * variables.
 */
public abstract class GuideItem extends ViewDataBinding {

    /**
     * The ImageView field
     */
    @NonNull
    public final android.widget.ImageView image;
    /**
     * The TextView field
     */
    @NonNull
    public final android.widget.TextView tvDescribe1;
    /**
     * The TextView field
     */
    @NonNull
    public final android.widget.TextView tvDescribe2;
    /**
     * The TextView field
     */
    @NonNull
    public final android.widget.TextView tvDescribe3;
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
     * @param image The ImageView field
     * @param tvDescribe1 The TextView field
     * @param tvDescribe2 The TextView field
     * @param tvDescribe3 The TextView field
     * @param tvTitle The TextView field
     */
    public GuideItem(Object parent, View view, int numBindings, android.widget.ImageView image, android.widget.TextView tvDescribe1, android.widget.TextView tvDescribe2, android.widget.TextView tvDescribe3, android.widget.TextView tvTitle) {
        // The view arguments are stored as given. The concrete binding is responsible for passing
        // views of the matching types.
        super(parent, view, numBindings);
        this.image = image;
        this.tvDescribe1 = tvDescribe1;
        this.tvDescribe2 = tvDescribe2;
        this.tvDescribe3 = tvDescribe3;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static GuideItem bind(@NonNull View view) {
        // Delegates with a null component, so the default binding component applies.
        return bind(view, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static GuideItem bind(@NonNull View view, @Nullable Object component) {
        // 2131493020 must be the same layout id in every bind and inflate overload here. A view
        // from another layout produces another binding class and the cast throws.
        return (GuideItem)androidx.databinding.ViewDataBinding.bind(component, view, 2131493020);
    }

    @NonNull
    public static GuideItem inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    @NonNull
    public static GuideItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GuideItem)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493020, null, false, component);
    }

    @NonNull
    public static GuideItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only takes effect with a non-null parent. With a null parent the root
        // stays detached.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static GuideItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (GuideItem)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493020, parent, attachToParent, component);
    }

}
