/*
 * Declares the binding type for the fragment_find layout and exposes three views: the indicator,
 * the root RelativeLayout and the content frame. The static inflate and bind helpers all go
 * through ViewDataBinding using the layout id, with the default binding component filled in when
 * the caller passes none.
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

public abstract class MainFindPage extends ViewDataBinding {
    @NonNull
    public final com.torremex.library.widget.magicindicator.MagicIndicator findIndicatorTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutFind;
    @NonNull
    public final android.widget.FrameLayout layoutFindContent;
    public MainFindPage(Object _bindingComponent, View _root, int _localFieldCount
        , com.torremex.library.widget.magicindicator.MagicIndicator findIndicatorTitle
        , android.widget.RelativeLayout layoutFind
        , android.widget.FrameLayout layoutFindContent
        ) {
        // Views arrive already cast by the subclass constructor and are only stored here in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.findIndicatorTitle = findIndicatorTitle;
        this.layoutFind = layoutFind;
        this.layoutFindContent = layoutFindContent;
    }
    @NonNull
    public static MainFindPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFindPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainFindPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFindPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                    boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<MainFindPage>inflateInternal(inflater, R.layout.fragment_find,
                root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MainFindPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<MainFindPage>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MainFindPage bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding was created for fragment_find.
        return (MainFindPage)bind(component, view, R.layout.fragment_find);
    }
}
