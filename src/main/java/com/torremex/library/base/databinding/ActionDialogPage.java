/*
 * Declares the typed binding for the base_dialog_action layout, exposing its btnCancel and image
 * views as final fields along with an imageUrl variable. The static inflate and bind methods hand
 * the layout ID to ViewDataBinding, which builds the concrete binding for that layout; the result
 * is returned cast to this type. Setting imageUrl is left to a subclass, which stores it in
 * mImageUrl and decides when the image view shows it.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;

public abstract class ActionDialogPage extends ViewDataBinding {
    public final ImageView btnCancel;
    /**
     * Subclass setters write this field, and getImageUrl returns it unchanged; it is null until a
     * URL is stored.
     */
    protected String mImageUrl;
    public final ImageView image;

    public abstract void setImageUrl(String imageUrl);

    /**
     * Receives views the subclass has already located; this class does not look them up itself.
     */
    public ActionDialogPage(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCancel, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.image = image;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the inflated view to root at
     * once, while false uses root only for layout parameters.
     */
    public static ActionDialogPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionDialogPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActionDialogPage) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_action, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static ActionDialogPage inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionDialogPage inflate(LayoutInflater inflater, Object component) {
        return (ActionDialogPage) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_action, null, false, component);
    }

    /**
     * Wraps a view already inflated from base_dialog_action instead of inflating a new one.
     */
    public static ActionDialogPage bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionDialogPage bind(View view, Object component) {
        return (ActionDialogPage) ViewDataBinding.bind(component, view, R$layout.base_dialog_action);
    }
}
