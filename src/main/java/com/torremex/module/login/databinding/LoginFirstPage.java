/*
 * Typed access to the two LinearLayout views of the login_fragment_first layout, plus static
 * factories. Each inflate or bind overload that takes no component calls its twin with
 * DataBindingUtil's default component. That twin asks ViewDataBinding to inflate or bind
 * R.layout.login_fragment_first and casts the result to this type.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class LoginFirstPage extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutPhoneLogin;
    @NonNull
    public final LinearLayout layoutWxLogin;

    public LoginFirstPage(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutPhoneLogin
        , LinearLayout layoutWxLogin
    ) {
        // The local field count goes straight to ViewDataBinding. The subclass in this document
        // passes 0 because nothing observable is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPhoneLogin = layoutPhoneLogin;
        this.layoutWxLogin = layoutWxLogin;
    }

    // Static Methods
    @NonNull
    public static LoginFirstPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFirstPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for login_fragment_first is a LoginFirstPage.
        // With attachToRoot true, the inflated view is added to root.
        return (LoginFirstPage)inflateInternal(inflater, R.layout.login_fragment_first, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginFirstPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFirstPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the inflater has nothing to resolve the root's XML layout params
        // against, and the new view is left unattached.
        return (LoginFirstPage)inflateInternal(inflater, R.layout.login_fragment_first, null, false, bindingComponent);
    }

    @NonNull
    public static LoginFirstPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFirstPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view is bound against the login_fragment_first layout id, so it should be the root of
        // that layout's hierarchy.
        return (LoginFirstPage)bind(bindingComponent, view, R.layout.login_fragment_first);
    }
}
