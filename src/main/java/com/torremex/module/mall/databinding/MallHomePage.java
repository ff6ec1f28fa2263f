/*
 * Declares the binding for the mall home layout, R.layout.mall_home_fra: it holds one image view
 * and six linear layouts taken from that layout, plus a bindable view-model reference, and leaves
 * setViewModel to a subclass. Callers get an instance through the static inflate or bind methods.
 * Each of these passes the same layout id to ViewDataBinding, so the library's mapper can pick the
 * concrete binding class. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.torremex.module.mall.databinding;

import viewmodel.MallHomeViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.mall.R;

public abstract class MallHomePage extends ViewDataBinding {

    @NonNull
    public final ImageView ivPointMall;

    @NonNull
    public final LinearLayout layoutLuckyDraw;

    @NonNull
    public final LinearLayout layoutMallRoot;

    @NonNull
    public final LinearLayout layoutPointTask;

    @NonNull
    public final LinearLayout layoutPointTurntable;

    @NonNull
    public final LinearLayout layoutPreferentialCard;

    @NonNull
    public final LinearLayout layoutRedPacket;

    /**
     * getViewModel reads this field, and the subclass's setViewModel writes it. Assigning the
     * field directly skips the dirty-flag update and rebind that setViewModel performs, so the
     * views would not refresh.
     */
    @Bindable
    public MallHomeViewModel mViewModel;

    /**
     * The subclass looks up the views from the inflated root and passes them in here.
     * _localFieldCount is the number of observable slots the subclass tracks, which is 1 in
     * MallHomePageImpl.
     */
    public MallHomePage(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPointMall, LinearLayout layoutLuckyDraw, LinearLayout layoutMallRoot,
        LinearLayout layoutPointTask, LinearLayout layoutPointTurntable,
        LinearLayout layoutPreferentialCard, LinearLayout layoutRedPacket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPointMall = ivPointMall;
        this.layoutLuckyDraw = layoutLuckyDraw;
        this.layoutMallRoot = layoutMallRoot;
        this.layoutPointTask = layoutPointTask;
        this.layoutPointTurntable = layoutPointTurntable;
        this.layoutPreferentialCard = layoutPreferentialCard;
        this.layoutRedPacket = layoutRedPacket;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind. MallHomePageImpl
     * also raises property change 32.
     */
    public abstract void setViewModel(@Nullable MallHomeViewModel viewModel);

    @Nullable
    public MallHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MallHomePage inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, supplying the default component, so
        // the layout id and inflation path stay in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MallHomePage inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MallHomePage>inflateInternal(inflater, R.layout.mall_home_fra, root, attachToRoot, component);
    }

    @NonNull
    public static MallHomePage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MallHomePage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any ViewGroup.
        return ViewDataBinding.<MallHomePage>inflateInternal(inflater, R.layout.mall_home_fra, null, false, component);
    }

    public static MallHomePage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallHomePage bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from mall_home_fra. The cast relies on the mapper
        // returning a MallHomePage for that layout id.
        return (MallHomePage)bind(component, view, R.layout.mall_home_fra);
    }
}
