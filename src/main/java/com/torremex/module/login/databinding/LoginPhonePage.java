/*
 * Typed access to eight views of the login_fragment_phone layout: three CardViews, two EditTexts,
 * a RelativeLayout and two UnderLineTextViews. The constructor stores each given view in a final
 * field. The static inflate and bind overloads without a component call their twins with
 * DataBindingUtil's default component, which inflate or bind R.layout.login_fragment_phone through
 * ViewDataBinding and cast the result to this type.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.UnderLineTextView;
import com.norbetro.noopsychebrush.R;

public abstract class LoginPhonePage extends ViewDataBinding {
    @NonNull
    public final CardView cardView1;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final CardView cardViewLogin;
    @NonNull
    public final EditText editPhoneNum;
    @NonNull
    public final EditText editPwd;
    /**
     * This is a RelativeLayout inside the hierarchy, separate from the layout's root view.
     */
    @NonNull
    public final RelativeLayout layoutLogin;
    /**
     * tvForgetPwd and tvLoginCode share one type, so a swapped constructor argument would still
     * compile and would only show at runtime.
     */
    @NonNull
    public final UnderLineTextView tvForgetPwd;
    @NonNull
    public final UnderLineTextView tvLoginCode;

    public LoginPhonePage(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView1
        , CardView cardView2
        , CardView cardViewLogin
        , EditText editPhoneNum
        , EditText editPwd
        , RelativeLayout layoutLogin
        , UnderLineTextView tvForgetPwd
        , UnderLineTextView tvLoginCode
    ) {
        // The local field count is forwarded as given; the subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardViewLogin = cardViewLogin;
        this.editPhoneNum = editPhoneNum;
        this.editPwd = editPwd;
        this.layoutLogin = layoutLogin;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLoginCode = tvLoginCode;
    }

    // Static Methods
    @NonNull
    public static LoginPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for login_fragment_phone is a LoginPhonePage.
        // attachToRoot true adds the inflated view to root.
        return (LoginPhonePage)inflateInternal(inflater, R.layout.login_fragment_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginPhonePage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent means the root's XML layout params are not resolved and the root comes
        // back unattached.
        return (LoginPhonePage)inflateInternal(inflater, R.layout.login_fragment_phone, null, false, bindingComponent);
    }

    @NonNull
    public static LoginPhonePage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginPhonePage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is created for login_fragment_phone, so view should be the root of that
        // layout.
        return (LoginPhonePage)bind(bindingComponent, view, R.layout.login_fragment_phone);
    }
}
