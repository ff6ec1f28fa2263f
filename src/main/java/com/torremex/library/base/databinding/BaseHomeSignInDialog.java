/*
 * Declares the typed binding for base_dialog_home_signin, exposing a btnConfirm button and an
 * Integer point variable held in mPoint. A subclass implements setPoint. The static inflate and
 * bind methods pass the layout ID to ViewDataBinding and return the concrete binding cast to this
 * type.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;

public abstract class BaseHomeSignInDialog extends ViewDataBinding {
    public final ImageButton btnConfirm;
    /**
     * Boxed Integer, so it may hold null; getPoint returns it unchanged.
     */
    protected Integer mPoint;

    public abstract void setPoint(Integer point);

    /**
     * Takes the already located btnConfirm; point is not set here.
     */
    public BaseHomeSignInDialog(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    public Integer getPoint() {
        return this.mPoint;
    }

    public static BaseHomeSignInDialog inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseHomeSignInDialog inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseHomeSignInDialog) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_home_signin, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static BaseHomeSignInDialog inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseHomeSignInDialog inflate(LayoutInflater inflater, Object component) {
        return (BaseHomeSignInDialog) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_home_signin, null, false, component);
    }

    public static BaseHomeSignInDialog bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is passed straight to ViewDataBinding.bind along with this layout's
     * ID.
     */
    @Deprecated
    public static BaseHomeSignInDialog bind(View view, Object component) {
        return (BaseHomeSignInDialog) ViewDataBinding.bind(component, view, R$layout.base_dialog_home_signin);
    }
}
