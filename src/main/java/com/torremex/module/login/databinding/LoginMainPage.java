/*
 * Typed access to the views of the login_main_page layout, plus a LoginViewModel slot. The
 * constructor stores six views: a back ImageButton, the agreement CheckBox, the logo ImageView, a
 * LinearLayout, and two TextViews. The view model is read through getViewModel, while assignment
 * is left to the subclass's setViewModel. The static inflate and bind overloads fall back to
 * DataBindingUtil's default component, then inflate or bind R.layout.login_main_page and cast the
 * result to this type.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import viewmodel.LoginViewModel;

public abstract class LoginMainPage extends ViewDataBinding {
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final CheckBox checkerAgreement;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final LinearLayout layoutResisterAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvNetData;
    /**
     * Stays null until setViewModel or setVariable with the view-model id assigns it. The field is
     * public, so writes made directly to it bypass setViewModel.
     */
    public LoginViewModel mViewModel;

    public LoginMainPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnBack
        , CheckBox checkerAgreement
        , ImageView imageLogo
        , LinearLayout layoutResisterAgreement
        , TextView tvAgreement
        , TextView tvNetData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.checkerAgreement = checkerAgreement;
        this.imageLogo = imageLogo;
        this.layoutResisterAgreement = layoutResisterAgreement;
        this.tvAgreement = tvAgreement;
        this.tvNetData = tvNetData;
    }

    /**
     * Returns whatever was last stored, and may return null.
     */
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract so the concrete binding decides how storing the model interacts with its own state;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    // Static Methods
    @NonNull
    public static LoginMainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginMainPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding made for login_main_page to be a LoginMainPage. With
        // attachToRoot true, the view joins root.
        return (LoginMainPage)inflateInternal(inflater, R.layout.login_main_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginMainPage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginMainPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is returned unattached and its XML layout params
        // are not resolved.
        return (LoginMainPage)inflateInternal(inflater, R.layout.login_main_page, null, false, bindingComponent);
    }

    @NonNull
    public static LoginMainPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginMainPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is created for the login_main_page layout, so view should be that layout's
        // root.
        return (LoginMainPage)bind(bindingComponent, view, R.layout.login_main_page);
    }
}
