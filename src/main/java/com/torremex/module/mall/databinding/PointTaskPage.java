/*
 * Declares the binding type for the fragment_point_task layout. It holds four views and the
 * PointViewModel, which subclasses store through setViewModel. Every inflate and bind overload
 * resolves to that one layout and casts the result to this type. The overloads without a
 * bindingComponent pass null.
 */
package com.torremex.module.mall.databinding;

import android.view.LayoutInflater;
import com.torremex.module.mall.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.module.mall.page.point.PointViewModel;

public abstract class PointTaskPage extends ViewDataBinding {
    public final ImageView ivTanhao;
    public final RecyclerView listPointTask;
    public final RecyclerView listSignIn;
    public final LinearLayout llSignTaskTip;
    /**
     * Left null until a subclass's setViewModel assigns it. getViewModel returns it as stored.
     */
    protected PointViewModel mViewModel;

    public PointTaskPage(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTanhao
        , RecyclerView listPointTask
        , RecyclerView listSignIn
        , LinearLayout llSignTaskTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTanhao = ivTanhao;
        this.listPointTask = listPointTask;
        this.listSignIn = listSignIn;
        this.llSignTaskTip = llSignTaskTip;
    }
    public abstract void setViewModel(PointViewModel viewModel);
    public PointViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. A null root is passed
     * through unchanged.
     */
    public static PointTaskPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static PointTaskPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PointTaskPage)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_task, root, attachToRoot, bindingComponent);
    }
    public static PointTaskPage inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static PointTaskPage inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PointTaskPage)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_task, null, false, bindingComponent);
    }
    public static PointTaskPage bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static PointTaskPage bind(View view, Object bindingComponent) {
        // The cast assumes the data binding mapper returns a PointTaskPage subclass for
        // fragment_point_task.
        return (PointTaskPage)bind(bindingComponent, view, R.layout.fragment_point_task);
    }
}
