/*
 * Declares the binding type for the login_fragment_relevancy_phone layout and exposes its two
 * buttons, two text fields and two images as public fields. Every inflate and bind overload ends
 * in a library call with that layout id and casts the result to this type. The shorter forms pass
 * a null component, and the inflate ones also pass a null parent. btnAuthCode here is a plain
 * Button, while btnNext is a RoundButton.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class RelevancyPhonePage extends ViewDataBinding {
    @NonNull
    public final Button btnAuthCode;
    @NonNull
    public final RoundButton btnNext;
    @NonNull
    public final EditText etAuthCode;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView ivCleanNum;

    @Deprecated
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RelevancyPhonePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_relevancy_phone, root, attachToRoot, component);
    }

    @NonNull
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component, which leads to inflateInternal with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RelevancyPhonePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_relevancy_phone, null, false, component);
    }

    @NonNull
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RelevancyPhonePage bind(@NonNull View view) {
        // Binds a view tree that is already inflated; the view is expected to be the root of
        // login_fragment_relevancy_phone.
        return bind(view, null);
    }

    @Deprecated
    public static RelevancyPhonePage bind(@NonNull View view, @Nullable Object component) {
        return (RelevancyPhonePage) ViewDataBinding.bind(component, view, R.layout.login_fragment_relevancy_phone);
    }

    /**
     * Only stores the six views. The subclass finds them in the inflated tree and supplies the
     * local field count.
     */
    public RelevancyPhonePage(Object _bindingComponent, View _root, int _localFieldCount, Button btnAuthCode, RoundButton btnNext, EditText etAuthCode, EditText etPhoneNum, ImageView imageLogo, ImageView ivCleanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthCode = btnAuthCode;
        this.btnNext = btnNext;
        this.etAuthCode = etAuthCode;
        this.etPhoneNum = etPhoneNum;
        this.imageLogo = imageLogo;
        this.ivCleanNum = ivCleanNum;
    }
}
