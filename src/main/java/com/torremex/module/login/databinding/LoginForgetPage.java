/*
 * Typed access to four views of the login_fragment_forget layout: a Button, a CardView, an
 * EditText and a TextView. The static inflate and bind overloads without a component call their
 * twins with DataBindingUtil's default component. Those twins inflate or bind
 * R.layout.login_fragment_forget through ViewDataBinding and cast the result to this type.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class LoginForgetPage extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final EditText editPhoneNum;
    @NonNull
    public final TextView tvAuthCodeTips;

    public LoginForgetPage(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk
        , CardView cardView
        , EditText editPhoneNum
        , TextView tvAuthCodeTips
    ) {
        // The views arrive already looked up, and the fields are final, so this binding never
        // looks them up again.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.cardView = cardView;
        this.editPhoneNum = editPhoneNum;
        this.tvAuthCodeTips = tvAuthCodeTips;
    }

    // Static Methods
    @NonNull
    public static LoginForgetPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginForgetPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to LoginForgetPage, so the binding built for login_fragment_forget
        // must be of this type. With attachToRoot true, the view is added to root.
        return (LoginForgetPage)inflateInternal(inflater, R.layout.login_fragment_forget, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginForgetPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginForgetPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent null and attachToRoot false: the root's XML layout params have no parent to
        // resolve against, and the caller must attach the returned root itself.
        return (LoginForgetPage)inflateInternal(inflater, R.layout.login_fragment_forget, null, false, bindingComponent);
    }

    @NonNull
    public static LoginForgetPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginForgetPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is created for login_fragment_forget, so view should be the root of that
        // layout.
        return (LoginForgetPage)bind(bindingComponent, view, R.layout.login_fragment_forget);
    }
}
