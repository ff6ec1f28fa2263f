/*
 * Declares the binding type for the data_home_analysis_report layout: sixteen public view fields
 * set once by the constructor, a DataViewModel slot, and inflate and bind helpers that pass that
 * layout id to ViewDataBinding. Callers get an instance through these helpers and then call
 * setViewModel. That method is abstract, so storing the model is left to the subclass, and
 * getViewModel reads mViewModel as the subclass left it.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.dentalcast.DentalCastRegionNewView;
import com.norbetro.noopsychebrush.R;

import home.DataViewModel;

public abstract class HomeReportPage extends ViewDataBinding {

    public final RelativeLayout btnReport;
    public final CheckBox cbReport;
    public final DentalCastRegionNewView imageDentalCast;
    public final ImageView ivBrushClean;
    public final ImageView ivBrushTime;
    public final LinearLayout layoutBrushTips;
    public final RelativeLayout layoutDentalCast;
    public final LinearLayout layoutHomeBrush;
    public final TextView tvBrushClean;
    public final TextView tvBrushTimeDate;
    public final TextView tvBrushTimeLong;
    public final TextView tvBrushTimeTimer;
    public final TextView tvFugaiquan;
    public final TextView tvReportTip;
    public final TextView tvShichangbuzu;
    public final View viewSpace;
    /**
     * Public and non-final, it stays null until assigned, so getViewModel returns null before any
     * setViewModel call that stores it.
     */
    public DataViewModel mViewModel;

    /**
     * Each view argument is kept as given in the matching final field, and _localFieldCount goes
     * to ViewDataBinding as the number of observable fields the subclass may watch.
     */
    public HomeReportPage(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout btnReport, CheckBox cbReport, DentalCastRegionNewView imageDentalCast, ImageView ivBrushClean, ImageView ivBrushTime, LinearLayout layoutBrushTips, RelativeLayout layoutDentalCast, LinearLayout layoutHomeBrush, TextView tvBrushClean, TextView tvBrushTimeDate, TextView tvBrushTimeLong, TextView tvBrushTimeTimer, TextView tvFugaiquan, TextView tvReportTip, TextView tvShichangbuzu, View viewSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.cbReport = cbReport;
        this.imageDentalCast = imageDentalCast;
        this.ivBrushClean = ivBrushClean;
        this.ivBrushTime = ivBrushTime;
        this.layoutBrushTips = layoutBrushTips;
        this.layoutDentalCast = layoutDentalCast;
        this.layoutHomeBrush = layoutHomeBrush;
        this.tvBrushClean = tvBrushClean;
        this.tvBrushTimeDate = tvBrushTimeDate;
        this.tvBrushTimeLong = tvBrushTimeLong;
        this.tvBrushTimeTimer = tvBrushTimeTimer;
        this.tvFugaiquan = tvFugaiquan;
        this.tvReportTip = tvReportTip;
        this.tvShichangbuzu = tvShichangbuzu;
        this.viewSpace = viewSpace;
    }

    public static HomeReportPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeReportPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The overloads without a component use DataBindingUtil's default component; this one and
        // its bind twin take an explicit component and are deprecated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_home_analysis_report, root, attachToRoot, component);
    }

    public static HomeReportPage inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeReportPage inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the root view is detached and gets no
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_home_analysis_report, null, false, component);
    }

    public static HomeReportPage bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeReportPage bind(View view, Object component) {
        // The cast assumes the binding produced for this view and layout id is a HomeReportPage.
        return (HomeReportPage) bind(component, view, R.layout.data_home_analysis_report);
    }

    public DataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each subclass decides how the model is stored and when the views refresh.
     */
    public abstract void setViewModel(DataViewModel viewModel);
}
