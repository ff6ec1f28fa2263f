/*
 * Binds the nurse_layout_recommend_products layout to a typed object exposing an icon, a
 * LinearLayout, a RecyclerView and a text view. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding and keeps the views it receives. Each static
 * bind or inflate method calls ViewDataBinding.bind or inflateInternal with this layout's id and
 * casts the result. When no binding component is passed, the default one is supplied.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;

public abstract class NurseLayoutRecommendProductsBinding extends ViewDataBinding {

    public final ImageView ivMore;
    public final LinearLayout llRoot;
    public final RecyclerView rvProduct;
    public final TextView tvMore;

    /**
     * The views arrive already found in the inflated tree and are only stored here, in the fields'
     * alphabetical order; the constructor does no lookup of its own.
     */
    public NurseLayoutRecommendProductsBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivMore,
            LinearLayout llRoot,
            RecyclerView rvProduct,
            TextView tvMore
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivMore = ivMore;
        this.llRoot = llRoot;
        this.rvProduct = rvProduct;
        this.tvMore = tvMore;
    }

    /**
     * Binds an existing view of this layout using the default binding component.
     */
    public static NurseLayoutRecommendProductsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NurseLayoutRecommendProductsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutRecommendProductsBinding bind(View view, Object bindingComponent) {
        return (NurseLayoutRecommendProductsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nurse_layout_recommend_products);
    }

    @Deprecated
    public static NurseLayoutRecommendProductsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        return (NurseLayoutRecommendProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_recommend_products, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to add the root to a
     * container.
     */
    public static NurseLayoutRecommendProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutRecommendProductsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and no attach; the cast relies on the library mapping this layout id
        // to a binding of this type.
        return (NurseLayoutRecommendProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_recommend_products, null, false, bindingComponent);
    }
}
