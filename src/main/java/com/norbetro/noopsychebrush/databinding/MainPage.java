/*
 * Declares the binding type for the activity_main layout and exposes five views: the bottom
 * navigation bar, an animation view, a small image, a rounded bottom container and the frame that
 * hosts tab fragments. Inflation and binding go through ViewDataBinding keyed by the layout id,
 * with the default binding component supplied by the overloads that take none.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class MainPage extends ViewDataBinding {
    @NonNull
    public final com.torremex.library.widget.navigationbar.BottomNavigationBar bottomNavigation;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAnim;
    @NonNull
    public final android.widget.ImageView ivBetaIcon;
    @NonNull
    public final com.torremex.library.widget.round.RoundFrameLayout layoutBottom;
    @NonNull
    public final android.widget.FrameLayout tabFragmentMain;
    /**
     * Stores the views the subclass cast from its binding array; the root view is not among them.
     */
    public MainPage(Object _bindingComponent, View _root, int _localFieldCount
        , com.torremex.library.widget.navigationbar.BottomNavigationBar bottomNavigation
        , com.airbnb.lottie.LottieAnimationView ivAnim
        , android.widget.ImageView ivBetaIcon
        , com.torremex.library.widget.round.RoundFrameLayout layoutBottom
        , android.widget.FrameLayout tabFragmentMain
        ) {
        // _localFieldCount tells the base class how many observable slots to allocate.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.ivAnim = ivAnim;
        this.ivBetaIcon = ivBetaIcon;
        this.layoutBottom = layoutBottom;
        this.tabFragmentMain = tabFragmentMain;
    }
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // returned.
        return ViewDataBinding.<MainPage>inflateInternal(inflater, R.layout.activity_main,
                root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainPage>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MainPage bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was created for activity_main.
        return (MainPage)bind(component, view, R.layout.activity_main);
    }
}
