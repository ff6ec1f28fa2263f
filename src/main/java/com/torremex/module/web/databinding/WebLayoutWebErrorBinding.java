/*
 * Exposes the reload RoundButton of the web_layout_web_error layout as a field, with static
 * inflate and bind factories keyed on that layout id. ViewDataBinding builds the concrete binding
 * and returns it cast to this type. Each shorter overload passes a null component to its fuller
 * form, and bind wraps a tree that is already inflated.
 */
package com.torremex.module.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class WebLayoutWebErrorBinding extends ViewDataBinding {
    public final RoundButton btnReload;

    /**
     * Only the reload button is exposed; the root view stays inside the concrete binding.
     */
    public WebLayoutWebErrorBinding(Object component, View view, int localFieldCount, RoundButton btnReload) {
        super(component, view, localFieldCount);
        this.btnReload = btnReload;
    }

    @Deprecated
    public static WebLayoutWebErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (WebLayoutWebErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_layout_web_error, viewGroup, attachToParent, component);
    }

    /**
     * attachToParent true adds the inflated root to viewGroup; the component forwarded is null.
     */
    public static WebLayoutWebErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static WebLayoutWebErrorBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (WebLayoutWebErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.web_layout_web_error, null, false, component);
    }

    public static WebLayoutWebErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static WebLayoutWebErrorBinding bind(View view, Object component) {
        return (WebLayoutWebErrorBinding) ViewDataBinding.bind(component, view, R.layout.web_layout_web_error);
    }

    public static WebLayoutWebErrorBinding bind(View view) {
        return bind(view, null);
    }
}
