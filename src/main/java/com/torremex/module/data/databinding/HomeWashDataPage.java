/*
 * Abstract binding for the data_home_wash_fra layout. It holds final references to six of the
 * layout's views and the DataViewModel variable, and offers static inflate and bind factories that
 * go through ViewDataBinding and return the concrete binding as this type. A subclass implements
 * setViewModel and does the actual view updates.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

import viewmodel.DataViewModel;

public abstract class HomeWashDataPage extends ViewDataBinding {

    public final LinearLayout scrollRoot;
    public final TextView tvWashTab;
    public final TextView tvWashTimeDate;
    public final TextView tvWashTimeTimer;
    public final TextView tvWashTimes;
    public final TextView tvWashWater;

    /**
     * Stays null until setViewModel runs; getViewModel returns it as is.
     */
    public DataViewModel mViewModel;

    public HomeWashDataPage(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout scrollRoot, TextView tvWashTab, TextView tvWashTimeDate, TextView tvWashTimeTimer, TextView tvWashTimes, TextView tvWashWater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollRoot = scrollRoot;
        this.tvWashTab = tvWashTab;
        this.tvWashTimeDate = tvWashTimeDate;
        this.tvWashTimeTimer = tvWashTimeTimer;
        this.tvWashTimes = tvWashTimes;
        this.tvWashWater = tvWashWater;
    }

    public abstract void setViewModel(DataViewModel viewModel);

    public DataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates data_home_wash_fra under root with no binding component, attaching only if
     * attachToRoot is true.
     */
    public static HomeWashDataPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Deprecated overload that takes an explicit binding component; the cast assumes the inflated
     * layout maps to a HomeWashDataPage.
     */
    @Deprecated
    public static HomeWashDataPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (HomeWashDataPage) ViewDataBinding.inflateInternal(inflater, R.layout.data_home_wash_fra, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static HomeWashDataPage inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }


    @Deprecated
    public static HomeWashDataPage inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (HomeWashDataPage) ViewDataBinding.inflateInternal(inflater, R.layout.data_home_wash_fra, null, false, _bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the view must come from data_home_wash_fra.
     */
    public static HomeWashDataPage bind(View view) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HomeWashDataPage bind(View view, Object _bindingComponent) {
        return (HomeWashDataPage)bind(_bindingComponent, view, R.layout.data_home_wash_fra);
    }


}
