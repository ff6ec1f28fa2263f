/*
 * Declares the binding type for the login_relevancy_auth_code layout and exposes its button,
 * phone-number field and two images as public fields. Each inflate and bind overload ends in a
 * library call with that layout id and casts the result to this type. The shorter overloads pass a
 * null component and, for inflate, a null parent.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class RelevancyAuthCodePage extends ViewDataBinding {
    @NonNull
    public final RoundButton btnAuthCode;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView ivCleanNum;

    @Deprecated
    public static RelevancyAuthCodePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RelevancyAuthCodePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_relevancy_auth_code, root, attachToRoot, component);
    }

    @NonNull
    public static RelevancyAuthCodePage inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component, which leads to inflateInternal with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RelevancyAuthCodePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RelevancyAuthCodePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_relevancy_auth_code, null, false, component);
    }

    @NonNull
    public static RelevancyAuthCodePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RelevancyAuthCodePage bind(@NonNull View view) {
        // Binds a view tree that is already inflated; the view is expected to be the root of
        // login_relevancy_auth_code.
        return bind(view, null);
    }

    @Deprecated
    public static RelevancyAuthCodePage bind(@NonNull View view, @Nullable Object component) {
        return (RelevancyAuthCodePage) ViewDataBinding.bind(component, view, R.layout.login_relevancy_auth_code);
    }

    /**
     * Only stores the views. The subclass finds them in the inflated tree and supplies the local
     * field count.
     */
    public RelevancyAuthCodePage(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnAuthCode, EditText etPhoneNum, ImageView imageLogo, ImageView ivCleanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthCode = btnAuthCode;
        this.etPhoneNum = etPhoneNum;
        this.imageLogo = imageLogo;
        this.ivCleanNum = ivCleanNum;
    }
}
