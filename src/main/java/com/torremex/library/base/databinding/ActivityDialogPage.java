/*
 * Declares the typed binding for the base_dialog_activity layout, shaped like the action dialog
 * binding: final btnCancel and image views, plus an imageUrl variable held in mImageUrl. Its
 * static inflate and bind methods hand the layout ID to ViewDataBinding, which builds the matching
 * concrete binding, and callers receive it cast to this type. A subclass implements setImageUrl
 * and turns a new URL into a rebind.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;

public abstract class ActivityDialogPage extends ViewDataBinding {
    public final ImageView btnCancel;
    /**
     * Null until a subclass setter stores a URL; getImageUrl returns it unchanged.
     */
    protected String mImageUrl;
    public final ImageView image;

    public abstract void setImageUrl(String imageUrl);

    /**
     * The subclass passes in views it has already found; this constructor only stores them.
     */
    public ActivityDialogPage(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCancel, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.image = image;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public static ActivityDialogPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDialogPage) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_activity, root, attachToRoot, component);
    }

    public static ActivityDialogPage inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, so the caller adds the returned root view itself.
     */
    @Deprecated
    public static ActivityDialogPage inflate(LayoutInflater inflater, Object component) {
        return (ActivityDialogPage) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_activity, null, false, component);
    }

    public static ActivityDialogPage bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDialogPage bind(View view, Object component) {
        return (ActivityDialogPage) ViewDataBinding.bind(component, view, R$layout.base_dialog_activity);
    }
}
