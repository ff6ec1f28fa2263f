/*
 * Declares the views of the login_main_page layout as public fields, together with a protected
 * LoginViewModel slot. Assigning that slot is left to a concrete subclass through the abstract
 * setViewModel, and getViewModel returns whatever the subclass last stored there. Static bind and
 * inflate helpers resolve the concrete binding from the layout id through ViewDataBinding.
 * Overloads without a component argument pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class LoginMainPage extends ViewDataBinding {
    public final ImageButton btnBack;
    public final CheckBox checkerAgreement;
    public final LinearLayout layoutResisterAgreement;
    public final LinearLayout llLoginForgetPwd;
    public final LinearLayout llWxLogin;
    /**
     * Not set by this constructor, so it stays null until a subclass assigns it in setViewModel.
     */
    protected LoginViewModel mViewModel;
    public final TextView tvAgreement;
    public final TextView tvForgetPassword;
    public final TextView tvLoginCode;
    public final TextView tvLoginPassword;
    public final ImageView tvTestTag;

    /**
     * Subclasses decide how a new model is stored and how it triggers a rebind.
     */
    public abstract void setViewModel(LoginViewModel loginViewModel);

    /**
     * The subclass locates these ten views and passes them in already cast. Their order follows
     * the parameter list, not any position in the view tree.
     */
    public LoginMainPage(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, CheckBox checkerAgreement, LinearLayout layoutResisterAgreement, LinearLayout llLoginForgetPwd, LinearLayout llWxLogin, TextView tvAgreement, TextView tvForgetPassword, TextView tvLoginCode, TextView tvLoginPassword, ImageView tvTestTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.checkerAgreement = checkerAgreement;
        this.layoutResisterAgreement = layoutResisterAgreement;
        this.llLoginForgetPwd = llLoginForgetPwd;
        this.llWxLogin = llWxLogin;
        this.tvAgreement = tvAgreement;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLoginCode = tvLoginCode;
        this.tvLoginPassword = tvLoginPassword;
        this.tvTestTag = tvTestTag;
    }

    public LoginViewModel getViewModel() {
        // Returns the stored model directly, which is null if none has been assigned yet.
        return this.mViewModel;
    }

    public static LoginMainPage bind(View root) {
        // Binds a view that is already inflated, with no binding component.
        return bind(root, null);
    }

    public static LoginMainPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LoginMainPage bind(View root, Object component) {
        // The cast depends on the layout id mapping to this binding type.
        return (LoginMainPage) bind(component, root, R.layout.login_main_page);
    }

    @Deprecated
    public static LoginMainPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot controls whether the new view is added to root.
        return (LoginMainPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_main_page, root, attachToRoot, component);
    }

    public static LoginMainPage inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not applied.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LoginMainPage inflate(LayoutInflater inflater, Object component) {
        return (LoginMainPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_main_page, null, false, component);
    }
}
