/*
 * Exposes the six views of the login_fragment_auth layout, covering phone number, auth code, logo,
 * clear icon and two buttons, as public fields, together with static bind and inflate entry
 * points. Each short overload fills in a null component and forwards to a deprecated form. That
 * form passes the layout id to ViewDataBinding, which builds the concrete binding, and the result
 * is cast to this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class LoginAuthPage extends ViewDataBinding {
    public final Button btnAuthCode;
    public final RoundButton btnNext;
    public final EditText etAuthCode;
    public final EditText etPhoneNum;
    public final ImageView imageLogo;
    public final ImageView ivCleanNum;

    /**
     * btnAuthCode is a plain Button while btnNext is a RoundButton. The subclass casts its slots
     * to exactly these types, so changing a widget type in the layout means changing both places.
     */
    public LoginAuthPage(Object _bindingComponent, View _root, int _localFieldCount, Button btnAuthCode, RoundButton btnNext, EditText etAuthCode, EditText etPhoneNum, ImageView imageLogo, ImageView ivCleanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAuthCode = btnAuthCode;
        this.btnNext = btnNext;
        this.etAuthCode = etAuthCode;
        this.etPhoneNum = etPhoneNum;
        this.imageLogo = imageLogo;
        this.ivCleanNum = ivCleanNum;
    }

    public static LoginAuthPage bind(View root) {
        // Binds a view that is already inflated, with no binding component.
        return bind(root, null);
    }

    public static LoginAuthPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component. Whether the view is added to root is controlled by
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LoginAuthPage bind(View root, Object component) {
        return (LoginAuthPage) bind(component, root, R.layout.login_fragment_auth);
    }

    @Deprecated
    public static LoginAuthPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id selects the concrete binding, and the cast relies on that id belonging to
        // this type.
        return (LoginAuthPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_auth, root, attachToRoot, component);
    }

    public static LoginAuthPage inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is never attached and the root's XML layout
        // parameters go unused.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LoginAuthPage inflate(LayoutInflater inflater, Object component) {
        return (LoginAuthPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_auth, null, false, component);
    }
}
