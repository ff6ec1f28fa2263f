/*
 * Gives direct access to the phone field, clear icon and next button of the login_fragment_forget
 * layout, and supplies static bind and inflate helpers. The helpers without a component argument
 * pass null to their deprecated counterparts, which create the binding from the layout id through
 * ViewDataBinding and cast it to this type.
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

public abstract class LoginForgetPage extends ViewDataBinding {
    public final RoundButton btnNext;
    public final EditText etPhoneNum;
    public final ImageView ivCleanNum;

    /**
     * The subclass passes the views already cast, along with how many observable slots it uses.
     */
    public LoginForgetPage(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnNext, EditText etPhoneNum, ImageView ivCleanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPhoneNum = etPhoneNum;
        this.ivCleanNum = ivCleanNum;
    }

    public static LoginForgetPage bind(View root) {
        // Forwards with a null binding component for a view that is already inflated.
        return bind(root, null);
    }

    public static LoginForgetPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LoginForgetPage bind(View root, Object component) {
        // The cast assumes root belongs to the forget-password layout that this id names.
        return (LoginForgetPage) bind(component, root, R.layout.login_fragment_forget);
    }

    @Deprecated
    public static LoginForgetPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root or only sized against
        // it.
        return (LoginForgetPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_forget, root, attachToRoot, component);
    }

    public static LoginForgetPage inflate(LayoutInflater inflater) {
        // Uses no parent, so the root element's XML layout parameters are dropped.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LoginForgetPage inflate(LayoutInflater inflater, Object component) {
        return (LoginForgetPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_forget, null, false, component);
    }
}
