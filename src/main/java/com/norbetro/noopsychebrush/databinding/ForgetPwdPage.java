/*
 * Declares the binding type for the login_fragment_forget_pwd layout: two EditText inputs, two
 * CheckBoxes and a RoundButton, exposed as final fields set once by the constructor. The static
 * factories either inflate that layout or bind a view already inflated from it. The short
 * overloads pass a null component to the deprecated ones, and every path reaches the base class
 * with this layout id, which decides what gets built.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

@SuppressWarnings("unchecked")
public abstract class ForgetPwdPage extends ViewDataBinding {

    // views
    @NonNull
    public final RoundButton btnNext;
    @NonNull
    public final EditText editNextPwd;
    @NonNull
    public final EditText editPwd;
    @NonNull
    public final CheckBox imageNextPwdOpenClose;
    @NonNull
    public final CheckBox imagePwdOpenClose;

    /**
     * Called by ForgetPwdPageImpl with the views it located; localFieldCount tells the base class
     * how many observable slots to reserve, and that subclass passes 0.
     */
    public ForgetPwdPage(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull RoundButton btnNext, @NonNull EditText editNextPwd,
        @NonNull EditText editPwd, @NonNull CheckBox imageNextPwdOpenClose,
        @NonNull CheckBox imagePwdOpenClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnNext = btnNext;
        this.editNextPwd = editNextPwd;
        this.editPwd = editPwd;
        this.imageNextPwdOpenClose = imageNextPwdOpenClose;
        this.imagePwdOpenClose = imagePwdOpenClose;
    }

    @NonNull
    public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // initializes DataBindingUtil
        // Delegates with no binding component. attachToRoot only takes effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; the layout id given here is the same one both
        // bind overloads use.
        return ViewDataBinding.<ForgetPwdPage>inflateInternal(inflater, R.layout.login_fragment_forget_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil
        // Inflates with no parent, so the result is detached and the parent's layout params are
        // not applied.
        return inflate(inflater, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static ForgetPwdPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ForgetPwdPage>inflateInternal(inflater, R.layout.login_fragment_forget_pwd, null, false, component);
    }

    /**
     * For a view already inflated from login_fragment_forget_pwd; this form only adds a null
     * component.
     */
    public static ForgetPwdPage bind(@NonNull View view) {
        // initializes DataBindingUtil
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static ForgetPwdPage bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from login_fragment_forget_pwd, the id passed
        // along with it.
        return (ForgetPwdPage)bind(component, view, R.layout.login_fragment_forget_pwd);
    }
}
