/*
 * Binds the nurse_layout_home_recommend_scheme layout to a typed object exposing five views: a
 * RelativeLayout, a LinearLayout, a "more" text and icon, and a RecyclerView. The constructor only
 * passes the binding component, root and observed-field count to ViewDataBinding, then stores the
 * views it receives. Static bind and inflate methods all resolve to ViewDataBinding.bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class NurseLayoutHomeRecommendSchemeBinding extends ViewDataBinding {

    public final ImageView ivMore;
    public final LinearLayout ll;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlRoot;
    public final TextView tvMore;

    /**
     * Takes views already found in the inflated tree. The parameters are in alphabetical order by
     * field name, not by position in the layout, so a subclass must pass each view in this order.
     */
    public NurseLayoutHomeRecommendSchemeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivMore,
            LinearLayout ll,
            RecyclerView recyclerView,
            RelativeLayout rlRoot,
            TextView tvMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivMore = ivMore;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.tvMore = tvMore;
    }

    public static NurseLayoutHomeRecommendSchemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into container with the default binding component, attaching the root only when
     * attachToRoot is true.
     */
    public static NurseLayoutHomeRecommendSchemeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutHomeRecommendSchemeBinding bind(View view, Object bindingComponent) {
        return (NurseLayoutHomeRecommendSchemeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nurse_layout_home_recommend_scheme);
    }

    @Deprecated
    public static NurseLayoutHomeRecommendSchemeBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (NurseLayoutHomeRecommendSchemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_home_recommend_scheme, container, attachToRoot, bindingComponent);
    }

    public static NurseLayoutHomeRecommendSchemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutHomeRecommendSchemeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params are applied and the root
        // stays detached.
        return (NurseLayoutHomeRecommendSchemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_home_recommend_scheme, null, false, bindingComponent);
    }
}
