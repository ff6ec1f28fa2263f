/*
 * Declares the binding type for the data_home_brush_record layout, holding its brush-record
 * container and three text views. Its static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with that layout id.
 */
package com.torremex.module.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataXtcBrushItem extends ViewDataBinding {

    public final LinearLayout layoutBrushRecord;
    public final TextView tvBrushDate;
    public final TextView tvBrushScore;
    public final TextView tvBrushTimeLong;

    public DataXtcBrushItem(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutBrushRecord, TextView tvBrushDate, TextView tvBrushScore, TextView tvBrushTimeLong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBrushRecord = layoutBrushRecord;
        this.tvBrushDate = tvBrushDate;
        this.tvBrushScore = tvBrushScore;
        this.tvBrushTimeLong = tvBrushTimeLong;
    }

    public static DataXtcBrushItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component,
        // while the deprecated overloads take one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataXtcBrushItem inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the parent only supplies layout parameters; with true the
        // inflated view is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_home_brush_record, root, attachToRoot, component);
    }

    public static DataXtcBrushItem inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataXtcBrushItem inflate(LayoutInflater inflater, Object component) {
        // No parent is passed, so the view is inflated unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_home_brush_record, null, false, component);
    }

    public static DataXtcBrushItem bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DataXtcBrushItem bind(View view, Object component) {
        // The view passed in should be the root inflated from data_home_brush_record for this cast
        // to hold.
        return (DataXtcBrushItem) bind(component, view, R.layout.data_home_brush_record);
    }
}
