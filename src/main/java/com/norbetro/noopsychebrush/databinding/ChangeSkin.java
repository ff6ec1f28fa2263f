/*
 * Binds the skin selection layout to typed fields for three framed skin options, a system-option
 * text and a back image. It also holds two variables: a boxed current-mode flag and an
 * ActionViewModel. The bind and inflate overloads hand this layout's id to ViewDataBinding and
 * cast the concrete binding it returns. Both setters are abstract, so a subclass decides how new
 * values reach the views, and the getters only read the protected fields.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.mvvm.ActionViewModel;
import com.norbetro.noopsychebrush.R;


public abstract class ChangeSkin extends ViewDataBinding {

    public final FrameLayout cbSkinBlack;

    public final FrameLayout cbSkinRed;

    public final TextView cbSkinSystem;

    public final FrameLayout cbSkinWhite;

    public final ImageView ivBack;

    /**
     * Boxed, so it reads null until setCurrentMode is called.
     */
    protected Boolean mCurrentMode;

    protected ActionViewModel mViewModel;

    public ChangeSkin(Object bindingComponent, View view, int localFieldCount, FrameLayout cbSkinBlack, FrameLayout cbSkinRed, TextView cbSkinSystem, FrameLayout cbSkinWhite, ImageView ivBack) {
        super(bindingComponent, view, localFieldCount);
        this.cbSkinBlack = cbSkinBlack;
        this.cbSkinRed = cbSkinRed;
        this.cbSkinSystem = cbSkinSystem;
        this.cbSkinWhite = cbSkinWhite;
        this.ivBack = ivBack;
    }

    public static ChangeSkin bind(View view) {
        // Reading the mapper forces DataBindingUtil's static initialization.
        return bind(view, null);
    }

    @Deprecated
    public static ChangeSkin bind(View view, Object component) {
        // The view must have been inflated from this layout, because its id picks the binding
        // class.
        return (ChangeSkin) ViewDataBinding.bind(component, view, R.layout.activity_change_skin);
    }

    public static ChangeSkin inflate(LayoutInflater layoutInflater) {
        // A null second argument selects the Object component overload, so the view has no parent
        // and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ChangeSkin inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ChangeSkin) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_change_skin, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ChangeSkin inflate(LayoutInflater layoutInflater, Object component) {
        return (ChangeSkin) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_change_skin, (ViewGroup) null, false, component);
    }

    public static ChangeSkin inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public Boolean getCurrentMode() {
        return this.mCurrentMode;
    }

    public ActionViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract so a subclass controls how the value is stored and when the views are rebound.
     */
    public abstract void setCurrentMode(Boolean currentMode);

    public abstract void setViewModel(ActionViewModel viewModel);
}
