/*
 * Typed access to four views of the login_fragment_relevancy_phone layout: a CardView held as
 * btnFinish, two EditTexts, and a Button held as tvAuthCode. The constructor stores each given
 * view in a final field. The static inflate and bind overloads without a component call their
 * twins with DataBindingUtil's default component. Those twins inflate or bind
 * R.layout.login_fragment_relevancy_phone through ViewDataBinding and cast the result to this
 * type.
 */
package com.torremex.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class RelevancyPhonePage extends ViewDataBinding {
    /**
     * Declared as a CardView, so the layout's view for this field must be a CardView.
     */
    @NonNull
    public final CardView btnFinish;
    @NonNull
    public final EditText editAuthcode;
    @NonNull
    public final EditText editPhone;
    /**
     * Declared as a Button, so code using this field gets Button methods.
     */
    @NonNull
    public final Button tvAuthCode;

    public RelevancyPhonePage(Object _bindingComponent, View _root, int _localFieldCount
        , CardView btnFinish
        , EditText editAuthcode
        , EditText editPhone
        , Button tvAuthCode
    ) {
        // The fields are final and set once, so the views cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.editAuthcode = editAuthcode;
        this.editPhone = editPhone;
        this.tvAuthCode = tvAuthCode;
    }

    // Static Methods
    @NonNull
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast requires the binding built for login_fragment_relevancy_phone to be a
        // RelevancyPhonePage. With attachToRoot true, the view is added to root.
        return (RelevancyPhonePage)inflateInternal(inflater, R.layout.login_fragment_relevancy_phone, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelevancyPhonePage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's XML layout params are not resolved and the caller must attach
        // the view.
        return (RelevancyPhonePage)inflateInternal(inflater, R.layout.login_fragment_relevancy_phone, null, false, bindingComponent);
    }

    @NonNull
    public static RelevancyPhonePage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RelevancyPhonePage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is made for login_fragment_relevancy_phone, so view should be the root of
        // that layout.
        return (RelevancyPhonePage)bind(bindingComponent, view, R.layout.login_fragment_relevancy_phone);
    }
}
