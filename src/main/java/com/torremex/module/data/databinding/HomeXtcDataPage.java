/*
 * Abstract binding for the data_brush_xtc_fra layout, exposing sixteen of its views as final
 * fields and a single BrushRecordEntity variable. Static inflate and bind factories create or
 * attach the binding through ViewDataBinding. A concrete subclass implements setBrushData and
 * writes the record onto the views.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.widget.dentalcast.DentalCastRegionXtcView;
import com.torremex.library.widget.xtc.CustomPowerSeekbar;
import com.norbetro.noopsychebrush.R;

public abstract class HomeXtcDataPage extends ViewDataBinding {

    public final DentalCastRegionXtcView decelerate;
    public final RelativeLayout layoutBrushDate;
    public final RecyclerView listBrushDate;
    public final CustomPowerSeekbar powerSeekbar;
    public final ProgressBar progerssButton;
    public final LinearLayout scrollRoot;
    public final TextView tvBrushData;
    public final TextView tvBrushTimeLongLeftBottom;
    public final TextView tvBrushTimeLongLeftUp;
    public final TextView tvBrushTimeLongRightBottom;
    public final TextView tvBrushTimeLongRightUp;
    public final TextView tvCleanDescribeLeftBottom;
    public final TextView tvCleanDescribeLeftUp;
    public final TextView tvCleanDescribeRightBottom;
    public final TextView tvCleanDescribeRightUp;
    public final ViewPager2 vpBrushRecord;

    /**
     * The record last given to the binding; null until then, and returned as is by getBrushData.
     */
    public BrushRecordEntity mBrushData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * assigned in parameter order, so callers must pass them in exactly that order. The four time
     * and four description TextViews come in the corners LeftBottom, LeftUp, RightBottom, RightUp.
     */
    public HomeXtcDataPage(Object _bindingComponent, View _root, int _localFieldCount, DentalCastRegionXtcView decelerate, RelativeLayout layoutBrushDate, RecyclerView listBrushDate, CustomPowerSeekbar powerSeekbar, ProgressBar progerssButton, LinearLayout scrollRoot, TextView tvBrushData, TextView tvBrushTimeLongLeftBottom, TextView tvBrushTimeLongLeftUp, TextView tvBrushTimeLongRightBottom, TextView tvBrushTimeLongRightUp, TextView tvCleanDescribeLeftBottom, TextView tvCleanDescribeLeftUp, TextView tvCleanDescribeRightBottom, TextView tvCleanDescribeRightUp, ViewPager2 vpBrushRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decelerate = decelerate;
        this.layoutBrushDate = layoutBrushDate;
        this.listBrushDate = listBrushDate;
        this.powerSeekbar = powerSeekbar;
        this.progerssButton = progerssButton;
        this.scrollRoot = scrollRoot;
        this.tvBrushData = tvBrushData;
        this.tvBrushTimeLongLeftBottom = tvBrushTimeLongLeftBottom;
        this.tvBrushTimeLongLeftUp = tvBrushTimeLongLeftUp;
        this.tvBrushTimeLongRightBottom = tvBrushTimeLongRightBottom;
        this.tvBrushTimeLongRightUp = tvBrushTimeLongRightUp;
        this.tvCleanDescribeLeftBottom = tvCleanDescribeLeftBottom;
        this.tvCleanDescribeLeftUp = tvCleanDescribeLeftUp;
        this.tvCleanDescribeRightBottom = tvCleanDescribeRightBottom;
        this.tvCleanDescribeRightUp = tvCleanDescribeRightUp;
        this.vpBrushRecord = vpBrushRecord;
    }

    /**
     * Declared here with no body; the concrete binding decides how the record reaches the views.
     */
    public abstract void setBrushData(BrushRecordEntity brushData);

    public BrushRecordEntity getBrushData() {
        return mBrushData;
    }

    /**
     * Inflates data_brush_xtc_fra into root with no binding component; attachToRoot decides
     * whether it is added to root.
     */
    public static HomeXtcDataPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }


    /**
     * Deprecated overload with an explicit binding component; the result is cast, so the layout
     * must map to this binding type.
     */
    @Deprecated
    public static HomeXtcDataPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (HomeXtcDataPage) ViewDataBinding.inflateInternal(inflater, R.layout.data_brush_xtc_fra, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static HomeXtcDataPage inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }


    @Deprecated
    public static HomeXtcDataPage inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (HomeXtcDataPage) ViewDataBinding.inflateInternal(inflater, R.layout.data_brush_xtc_fra, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated from data_brush_xtc_fra, with no binding component.
     */
    public static HomeXtcDataPage bind(View view) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static HomeXtcDataPage bind(View view, Object _bindingComponent) {
        return (HomeXtcDataPage)bind(_bindingComponent, view, R.layout.data_brush_xtc_fra);
    }


}
