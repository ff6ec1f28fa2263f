/*
 * Binds the reminder dialog layout to typed fields for two buttons, two wheel pickers with their
 * labels, a wrapping row, a title and a content text. It declares no variables, so callers fill
 * these views directly. The bind and inflate overloads pass the dialog layout's id to
 * ViewDataBinding.bind or inflateInternal. They then cast the binding the library builds back to
 * this type.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class DorbeRenK3Dialog extends ViewDataBinding {

    public final RoundButton btnCancel;

    public final RoundButton btnOpen;

    public final LinearLayout llWheelTimer;

    public final TextView tvAm;

    public final TextView tvContent;

    public final TextView tvPm;

    public final TextView tvTitle;

    /**
     * Wheel pickers with no binding expressions, so callers set their data and listeners.
     */
    public final WheelView wvAm;

    public final WheelView wvPm;

    /**
     * localFieldCount sizes the table of observed fields; the subclass passes 0 because nothing is
     * observed.
     */
    public DorbeRenK3Dialog(Object bindingComponent, View view, int localFieldCount, RoundButton btnCancel, RoundButton btnOpen, LinearLayout llWheelTimer, TextView tvAm, TextView tvContent, TextView tvPm, TextView tvTitle, WheelView wvAm, WheelView wvPm) {
        super(bindingComponent, view, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOpen = btnOpen;
        this.llWheelTimer = llWheelTimer;
        this.tvAm = tvAm;
        this.tvContent = tvContent;
        this.tvPm = tvPm;
        this.tvTitle = tvTitle;
        this.wvAm = wvAm;
        this.wvPm = wvPm;
    }

    public static DorbeRenK3Dialog bind(View view) {
        // Reading the mapper forces DataBindingUtil's static initialization.
        return bind(view, null);
    }

    @Deprecated
    public static DorbeRenK3Dialog bind(View view, Object component) {
        // The view must have been inflated from the dialog layout, because its id picks the
        // binding class.
        return (DorbeRenK3Dialog) ViewDataBinding.bind(component, view, R.layout.device_brush_remind_dialog);
    }

    public static DorbeRenK3Dialog inflate(LayoutInflater layoutInflater) {
        // With a null second argument this picks the Object component overload, so the view has no
        // parent and is not attached.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static DorbeRenK3Dialog inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (DorbeRenK3Dialog) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brush_remind_dialog, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static DorbeRenK3Dialog inflate(LayoutInflater layoutInflater, Object component) {
        return (DorbeRenK3Dialog) ViewDataBinding.inflateInternal(layoutInflater, R.layout.device_brush_remind_dialog, (ViewGroup) null, false, component);
    }

    public static DorbeRenK3Dialog inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Forwards with a null component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
