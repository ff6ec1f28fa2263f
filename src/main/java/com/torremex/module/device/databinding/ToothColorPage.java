/*
 * Defines the typed binding for the tooth colour screen layout. It exposes the Next card, a
 * RadioGroup with six RadioButtons, an ImageView, title and tips TextViews, the included status
 * title bar, and the current RecommendPlanViewModel. The static inflate and bind overloads all go
 * through the data binding library with the same layout resource and cast the result to this type.
 * A subclass supplies setViewModel and the binding pass.
 */
package com.torremex.module.device.databinding;

import com.norbetro.noopsychebrush.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;

import viewmodel.RecommendPlanViewModel;

public abstract class ToothColorPage extends ViewDataBinding {
    public final CardView btnNext;
    public final RadioGroup groupColor;
    public final ImageView imageTooth;
    /**
     * Null until the subclass's setViewModel stores one; getViewModel returns it as is.
     */
    public RecommendPlanViewModel mViewModel;
    public final RadioButton radioWhite1;
    public final RadioButton radioWhite2;
    public final RadioButton radioWhite3;
    public final RadioButton radioWhite4;
    public final RadioButton radioWhite5;
    public final RadioButton radioWhite6;
    public final BaseLayoutStatusTitleBinding toolbar;
    public final TextView tvTips;
    public final TextView tvTitle;

    public abstract void setViewModel(RecommendPlanViewModel recommendPlanViewModel);

    /**
     * The two trailing TextViews are taken tips first, then title; the six RadioButtons come in
     * order 1 to 6, and i goes straight to the superclass.
     */
    public ToothColorPage(Object obj, View view, int i, CardView cardView, RadioGroup radioGroup, ImageView imageView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, BaseLayoutStatusTitleBinding baseLayoutStatusTitleBinding, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.btnNext = cardView;
        this.groupColor = radioGroup;
        this.imageTooth = imageView;
        this.radioWhite1 = radioButton;
        this.radioWhite2 = radioButton2;
        this.radioWhite3 = radioButton3;
        this.radioWhite4 = radioButton4;
        this.radioWhite5 = radioButton5;
        this.radioWhite6 = radioButton6;
        this.toolbar = baseLayoutStatusTitleBinding;
        this.tvTips = textView;
        this.tvTitle = textView2;
    }

    public RecommendPlanViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * With z true the inflated root is added to viewGroup; the component passed on is null.
     */
    public static ToothColorPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ToothColorPage inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object component) {
        return (ToothColorPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_tooth_color_fra, viewGroup, z, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root.
     */
    public static ToothColorPage inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ToothColorPage inflate(LayoutInflater layoutInflater, Object component) {
        return (ToothColorPage) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_tooth_color_fra, null, false, component);
    }

    /**
     * Wraps a view already inflated from the same layout instead of inflating a new one.
     */
    public static ToothColorPage bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ToothColorPage bind(View view, Object component) {
        return (ToothColorPage) ViewDataBinding.bind(component, view, R.layout.device_tooth_color_fra);
    }
}
