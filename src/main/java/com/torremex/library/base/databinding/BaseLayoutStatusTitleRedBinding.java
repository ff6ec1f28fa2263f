/*
 * Declares the view holder for the base_layout_status_title_red layout. It holds public references
 * to the back and next images, the next text and the title, plus a protected ActionViewModel that
 * a subclass fills through setViewModel. The static inflate and bind overloads delegate in pairs:
 * each one without a component argument calls its sibling with
 * DataBindingUtil.getDefaultComponent(). The sibling then hands the layout id to
 * ViewDataBinding.inflateInternal or the framework bind.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.norbetro.noopsychebrush.R;
import com.torremex.library.base.mvvm.ActionViewModel;

public abstract class BaseLayoutStatusTitleRedBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivNext;
    public final TextView tvNext;
    public final TextView tvTitle;

    protected ActionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The four views come from the subclass's bindings array.
     */
    public BaseLayoutStatusTitleRedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ImageView ivNext
        , TextView tvNext
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
    }

    /**
     * A subclass must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable ActionViewModel viewModel);

    @Nullable
    public ActionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BaseLayoutStatusTitleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutStatusTitleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_status_title_red, root, attachToRoot, component);
    }

    @NonNull
    public static BaseLayoutStatusTitleRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseLayoutStatusTitleRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.base_layout_status_title_red, null, false, component);
    }

    public static BaseLayoutStatusTitleRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseLayoutStatusTitleRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from base_layout_status_title_red. A view from another
        // layout does not yield this type.
        return (BaseLayoutStatusTitleRedBinding)bind(component, view, R.layout.base_layout_status_title_red);
    }
}
