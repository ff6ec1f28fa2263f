/*
 * Declares the binding for login_fragment_forget_auth. It holds public final references to two
 * buttons, the auth-code EditText, a LinearLayout and the phone-number TextView, and has no
 * variables. Every static inflate and bind overload uses the login_fragment_forget_auth layout id
 * and casts the binding to this type; overloads without a component pass null. A subclass supplies
 * the views through the constructor.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.noopsychebrush.R;


public abstract class ForgetAuthPage extends ViewDataBinding {
    public final Button btnAuthCode;
    public final Button btnOk;
    public final EditText etAuthCode;
    public final LinearLayout layoutNum;
    public final TextView tvPhoneNum;

    /**
     * Each view is assigned once, in the order the subclass passes them; localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    public ForgetAuthPage(Object bindingComponent, View root, int localFieldCount, Button btnAuthCode, Button btnOk, EditText etAuthCode, LinearLayout layoutNum, TextView tvPhoneNum) {
        super(bindingComponent, root, localFieldCount);
        this.btnAuthCode = btnAuthCode;
        this.btnOk = btnOk;
        this.etAuthCode = etAuthCode;
        this.layoutNum = layoutNum;
        this.tvPhoneNum = tvPhoneNum;
    }

    public static ForgetAuthPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ForgetAuthPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed to login_fragment_forget_auth. component is passed through as the
        // binding component.
        return (ForgetAuthPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_forget_auth, root, attachToRoot, component);
    }

    public static ForgetAuthPage inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ForgetAuthPage inflate(LayoutInflater inflater, Object component) {
        return (ForgetAuthPage) ViewDataBinding.inflateInternal(inflater, R.layout.login_fragment_forget_auth, null, false, component);
    }

    public static ForgetAuthPage bind(View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ForgetAuthPage bind(View view, Object component) {
        return (ForgetAuthPage) ViewDataBinding.bind(component, view, R.layout.login_fragment_forget_auth);
    }
}
