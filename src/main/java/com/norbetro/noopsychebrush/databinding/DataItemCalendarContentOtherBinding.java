/*
 * Declares the same set of views as the calendar content binding, llItem and tv0 to tv6, but tied
 * to the data_item_calendar_content_other layout. A binding from this class therefore inflates and
 * binds only that layout. Each inflate overload ends in inflateInternal with that layout id, and
 * each bind overload ends in the library's bind with the same id. Overloads without a component
 * pass null on to the deprecated overloads that take one.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class DataItemCalendarContentOtherBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    /**
     * Stores the views the concrete subclass found; the local field count goes to the base class
     * for its change listeners.
     */
    public DataItemCalendarContentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItem
        , TextView tv0
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
    }

    @NonNull
    public static DataItemCalendarContentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static DataItemCalendarContentOtherBinding bind(@NonNull View view) {
        // Resolves the binding for a view already inflated from the other calendar layout.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static DataItemCalendarContentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_calendar_content_other, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static DataItemCalendarContentOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from data_item_calendar_content_other, since the
        // library resolves the binding by that layout id.
        return (DataItemCalendarContentOtherBinding)bind(component, view, R.layout.data_item_calendar_content_other);
    }

    @NonNull
    public static DataItemCalendarContentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent and no component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DataItemCalendarContentOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_calendar_content_other, null, false, component);
    }
}
