/*
 * Holds the four views of the login_fragment_auth_code layout that other code reaches directly,
 * and offers static bind and inflate entry points. The short overloads pass a null component to
 * the deprecated ones. Those hand the layout id to ViewDataBinding, which creates the concrete
 * binding, and the result is cast to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class LoginAuthCodePage extends ViewDataBinding {
    public final RoundButton btnAuthCode;
    public final EditText etPhoneNum;
    public final ImageView imageLogo;
    public final ImageView ivCleanNum;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    public LoginAuthCodePage(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnAuthCode, EditText etPhoneNum, ImageView imageLogo, ImageView ivCleanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthCode = btnAuthCode;
        this.etPhoneNum = etPhoneNum;
        this.imageLogo = imageLogo;
        this.ivCleanNum = ivCleanNum;
    }

    public static LoginAuthCodePage bind(View root) {
        // Wraps a view that is already inflated, with no binding component.
        return bind(root, null);
    }

    public static LoginAuthCodePage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LoginAuthCodePage bind(View root, Object component) {
        // The layout id is what ties the view to this binding type, so the cast assumes root was
        // inflated from that layout.
        return (LoginAuthCodePage) bind(component, root, R.layout.login_fragment_auth_code);
    }

    @Deprecated
    public static LoginAuthCodePage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (LoginAuthCodePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_auth_code, root, attachToRoot, component);
    }

    public static LoginAuthCodePage inflate(LayoutInflater inflater) {
        // With no parent, the root element's layout parameters from the XML are not applied.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LoginAuthCodePage inflate(LayoutInflater inflater, Object component) {
        return (LoginAuthCodePage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_auth_code, null, false, component);
    }
}
