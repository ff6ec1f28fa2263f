/*
 * Exposes a RelativeLayout and two text views, a choose-picture option and a cancel option, from
 * the dialog_theme_takephoto layout. It offers static ways to inflate that layout or bind a view
 * already inflated from it. Each overload reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Without a bindingComponent, null is passed on.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogThemeTakephotoBinding extends ViewDataBinding {
    public final RelativeLayout allLay;
    public final TextView tvCancel;
    public final TextView tvChoosePic;

    /**
     * The parameters run allLay, tvCancel, tvChoosePic; a subclass passes its slots in this order.
     */
    public DialogThemeTakephotoBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout allLay
        , TextView tvCancel
        , TextView tvChoosePic) {
        super(bindingComponent, root, localFieldCount);
        this.allLay = allLay;
        this.tvCancel = tvCancel;
        this.tvChoosePic = tvChoosePic;
    }

    @Deprecated
    public static DialogThemeTakephotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<DialogThemeTakephotoBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.dialog_theme_takephoto, root, attachToRoot, bindingComponent);
    }

    public static DialogThemeTakephotoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogThemeTakephotoBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static DialogThemeTakephotoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return ViewDataBinding.<DialogThemeTakephotoBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.dialog_theme_takephoto, null, false, bindingComponent);
    }

    public static DialogThemeTakephotoBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogThemeTakephotoBinding bind(View view, Object bindingComponent) {
        // The view must come from dialog_theme_takephoto; the layout id selects the binding that
        // the cast narrows.
        return (DialogThemeTakephotoBinding)ViewDataBinding.bind(bindingComponent, view, com.norbetro.noopsychebrush.R.layout.dialog_theme_takephoto);
    }
}
