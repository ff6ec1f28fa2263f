/*
 * Declares the typed binding for the base_dialog_no_button_tip layout, exposing its ivTipIc image
 * and tvDialogContent text views as final fields. It declares no variables, so callers fill the
 * views directly through these fields. The inflate overloads and bind pass the layout ID to
 * ViewDataBinding, which creates the concrete binding, and return it cast to this type.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;

public abstract class BaseDialogNoButtonTipBinding extends ViewDataBinding {
    public final ImageView ivTipIc;
    public final TextView tvDialogContent;

    /**
     * Receives views the subclass has already located; this class does not look them up.
     */
    public BaseDialogNoButtonTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTipIc, TextView tvDialogContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTipIc = ivTipIc;
        this.tvDialogContent = tvDialogContent;
    }

    /**
     * attachToRoot true adds the inflated view to root at once; false uses root only for layout
     * parameters.
     */
    public static BaseDialogNoButtonTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogNoButtonTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseDialogNoButtonTipBinding) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_no_button_tip, root, attachToRoot, component);
    }

    public static BaseDialogNoButtonTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogNoButtonTipBinding inflate(LayoutInflater inflater, Object component) {
        return (BaseDialogNoButtonTipBinding) ViewDataBinding.inflateInternal(inflater, R$layout.base_dialog_no_button_tip, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating a new one.
     */
    public static BaseDialogNoButtonTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogNoButtonTipBinding bind(View view, Object component) {
        return (BaseDialogNoButtonTipBinding) ViewDataBinding.bind(component, view, R$layout.base_dialog_no_button_tip);
    }
}
