/*
 * Gives typed access to the views of the star_dialog_bottom layout: two RelativeLayouts named
 * rlRoot and rlContent, two title texts, and close and go images, each public final and assigned
 * once in the constructor. Static factories inflate the layout or attach to an existing view. The
 * short overloads pass a null component into the Object-taking forms, which call ViewDataBinding
 * with R.layout.star_dialog_bottom. Despite its name, rlRoot is not the layout root, which the
 * concrete subclass holds separately.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

public abstract class StarDialogBottomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGo;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * This parameter order fixes how the subclass must order its array slots: ivClose, ivGo,
     * rlContent, rlRoot, tvSubTitle, tvTitle.
     */
    public StarDialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivGo, RelativeLayout rlContent, RelativeLayout rlRoot,
            TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGo = ivGo;
        this.rlContent = rlContent;
        this.rlRoot = rlRoot;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static StarDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static StarDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with a null component, which inflates without a parent
        // and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static StarDialogBottomBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static StarDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.star_dialog_bottom and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<StarDialogBottomBinding>inflateInternal(inflater, R.layout.star_dialog_bottom, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static StarDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<StarDialogBottomBinding>inflateInternal(inflater, R.layout.star_dialog_bottom, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static StarDialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding resolved for this layout id is of this type.
        return (StarDialogBottomBinding)bind(component, view, R.layout.star_dialog_bottom);
    }
}
