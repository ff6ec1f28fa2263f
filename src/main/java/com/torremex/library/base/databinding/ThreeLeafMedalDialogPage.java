/*
 * Abstract data-binding class for the base_dialog_three_leaf_medal layout. It exposes the check,
 * close and share views and holds bindable image URL, info and title strings. Its static factories
 * either inflate the layout or bind an existing view. The concrete subclass implements the three
 * setters, and the getters only return the protected fields. Every factory ends in
 * ViewDataBinding, which builds the binding registered for that layout id.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;

public abstract class ThreeLeafMedalDialogPage extends ViewDataBinding {
    @NonNull
    public final TextView btnCheck;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnShare;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mInfo;

    @Bindable
    protected String mTitle;

    /**
     * Stores the three view references that the subclass picks out of the mapped layout;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ThreeLeafMedalDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCheck, ImageView btnClose, Button btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheck = btnCheck;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setInfo(@Nullable String info);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ThreeLeafMedalDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the component passed on is null
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeLeafMedalDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding inflateInternal builds. root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return ViewDataBinding.<ThreeLeafMedalDialogPage>inflateInternal(inflater, R$layout.base_dialog_three_leaf_medal, root, attachToRoot, component);
    }

    @NonNull
    public static ThreeLeafMedalDialogPage inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the component passed on is null
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeLeafMedalDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the
        // returned root view somewhere itself.
        return ViewDataBinding.<ThreeLeafMedalDialogPage>inflateInternal(inflater, R$layout.base_dialog_three_leaf_medal, null, false, component);
    }

    @NonNull
    public static ThreeLeafMedalDialogPage bind(@NonNull View view) {
        // reads the shared mapper; the component passed on is null
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThreeLeafMedalDialogPage bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of base_dialog_three_leaf_medal for the cast of the generic
        // binding to hold.
        return (ThreeLeafMedalDialogPage)bind(component, view, R$layout.base_dialog_three_leaf_medal);
    }
}
