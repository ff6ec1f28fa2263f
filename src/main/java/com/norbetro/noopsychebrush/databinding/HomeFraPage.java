/*
 * Declares the binding type for the home_fragment_health layout. Seven views are exposed as final
 * fields, and one HomeViewModel variable is held in mViewModel and read through getViewModel.
 * Setting the model is left abstract for HomeFraPageImpl, which also uses the model to fill
 * rlK3Star's text. The static inflate and bind factories resolve against home_fragment_health; the
 * short overloads pass a null component to the deprecated ones that reach the base class.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.torremex.library.widget.round.RoundTextView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.page.home.HomeViewModel;

public abstract class HomeFraPage extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivCloseOpen;
    @NonNull
    public final FrameLayout layoutAiRoot;
    @NonNull
    public final FrameLayout layoutHealth;
    /**
     * The layout's root view; HomeFraPageImpl takes it from slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final RoundRelativeLayout rlCheckUser;
    /**
     * The one view with a bound value: HomeFraPageImpl sets its text from the view model's two
     * observable strings.
     */
    @NonNull
    public final RoundTextView rlK3Star;
    @NonNull
    public final TextView tvSelectTag;
    // variables
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * HomeFraPageImpl passes 2 for localFieldCount, one observable slot for each view-model field
     * it watches.
     */
    public HomeFraPage(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull ImageView ivCloseOpen, @NonNull FrameLayout layoutAiRoot,
        @NonNull FrameLayout layoutHealth, @NonNull RelativeLayout layoutRoot,
        @NonNull RoundRelativeLayout rlCheckUser, @NonNull RoundTextView rlK3Star,
        @NonNull TextView tvSelectTag) {
        super(bindingComponent, root, localFieldCount);
        this.ivCloseOpen = ivCloseOpen;
        this.layoutAiRoot = layoutAiRoot;
        this.layoutHealth = layoutHealth;
        this.layoutRoot = layoutRoot;
        this.rlCheckUser = rlCheckUser;
        this.rlK3Star = rlK3Star;
        this.tvSelectTag = tvSelectTag;
    }

    @NonNull
    public static HomeFraPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // initializes DataBindingUtil
        // No binding component is passed.
        return inflate(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static HomeFraPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFraPage>inflateInternal(inflater, R.layout.home_fragment_health, root, attachToRoot, component);
    }
    /**
     * HomeFraPageImpl stores the model, marks it dirty, notifies property 48 and requests a
     * rebind; setVariable with id 48 routes here as well.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    /**
     * Returns the last model set, or null before any is set.
     */
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeFraPage inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil
        // Inflates detached, with no parent.
        return inflate(inflater, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static HomeFraPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFraPage>inflateInternal(inflater, R.layout.home_fragment_health, null, false, component);
    }

    public static HomeFraPage bind(@NonNull View view) {
        // initializes DataBindingUtil
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static HomeFraPage bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from home_fragment_health, the id passed here.
        return (HomeFraPage)bind(component, view, R.layout.home_fragment_health);
    }
}
