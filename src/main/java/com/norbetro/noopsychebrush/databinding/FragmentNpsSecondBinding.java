package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes four views of one layout. They are non-null because each must exist in the layout being
 * bound.
 */
public abstract class FragmentNpsSecondBinding extends ViewDataBinding {

    /**
     * The Button field
     */
    @NonNull
    public final android.widget.Button btnNpsNext;
    /**
     * The LinearLayout field
     */
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    /**
     * The ProgressBar field
     */
    @NonNull
    public final android.widget.ProgressBar progressNps;
    /**
     * The NoScrollViewPager field
     */
    @NonNull
    public final com.torremex.library.widget.NoScrollViewPager viewPager;
    /**
     * Initialise the binding.
     *
     * @param parent The binding component.
     * @param view The View being bound.
     * @param numBindings The number of fields and variables that have resulting binding methods.
     * @param btnNpsNext The Button field
     * @param layoutBottom The LinearLayout field
     * @param progressNps The ProgressBar field
     * @param viewPager The NoScrollViewPager field
     */
    public FragmentNpsSecondBinding(Object parent, View view, int numBindings, android.widget.Button btnNpsNext, android.widget.LinearLayout layoutBottom, android.widget.ProgressBar progressNps, com.torremex.library.widget.NoScrollViewPager viewPager) {
        // numBindings counts observable fields and variables. The implementation passes 0, so no
        // field change is ever observed.
        super(parent, view, numBindings);
        this.btnNpsNext = btnNpsNext;
        this.layoutBottom = layoutBottom;
        this.progressNps = progressNps;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentNpsSecondBinding bind(@NonNull View view) {
        // A null component makes data binding use its default binding component.
        return bind(view, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static FragmentNpsSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view's layout resolves to this binding class. A view from
        // another layout yields a different binding type and the cast throws.
        return (FragmentNpsSecondBinding)androidx.databinding.ViewDataBinding.bind(component, view, 2131493031);
    }

    @NonNull
    public static FragmentNpsSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and its layout parameters are not resolved
        // against a container.
        return inflate(inflater, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    @NonNull
    public static FragmentNpsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNpsSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493031, null, false, component);
    }

    @NonNull
    public static FragmentNpsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent right away, so the caller must
        // not add it a second time.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Expected internal usage.
     */
    @Deprecated
    public static FragmentNpsSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every overload must pass the same layout id as bind, or inflate and bind would produce
        // different binding types.
        return (FragmentNpsSecondBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493031, parent, attachToParent, component);
    }

}
