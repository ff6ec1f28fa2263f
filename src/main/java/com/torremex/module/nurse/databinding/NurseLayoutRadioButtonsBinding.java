/*
 * Binds the nurse_layout_radio_buttons layout to a typed object exposing three radio buttons; the
 * root view is not a field here. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and stores the buttons. Every static bind or inflate
 * method resolves through ViewDataBinding with this layout's id and casts the result. When no
 * binding component is given, the default one is used.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class NurseLayoutRadioButtonsBinding extends ViewDataBinding {

    public final AppCompatRadioButton radioButton1;
    public final AppCompatRadioButton radioButton2;
    public final AppCompatRadioButton radioButton3;

    /**
     * The buttons are passed in numbered order, each filling the field of the same number.
     */
    public NurseLayoutRadioButtonsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatRadioButton radioButton1,
            AppCompatRadioButton radioButton2,
            AppCompatRadioButton radioButton3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static NurseLayoutRadioButtonsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NurseLayoutRadioButtonsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutRadioButtonsBinding bind(View view, Object bindingComponent) {
        return (NurseLayoutRadioButtonsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nurse_layout_radio_buttons);
    }

    @Deprecated
    public static NurseLayoutRadioButtonsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (NurseLayoutRadioButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_radio_buttons, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached with no parent, so the root gets no parent layout params until the caller
     * attaches it.
     */
    public static NurseLayoutRadioButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutRadioButtonsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Shared by the no-parent overload; the binding component is passed through as given.
        return (NurseLayoutRadioButtonsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_radio_buttons, null, false, bindingComponent);
    }
}
