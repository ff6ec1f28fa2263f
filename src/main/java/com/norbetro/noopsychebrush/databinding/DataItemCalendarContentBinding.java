/*
 * Declares the views of the calendar content item layout, a LinearLayout llItem and seven
 * TextViews tv0 to tv6, along with static ways to get a binding for it. inflate creates the layout
 * through the data binding library, and bind attaches to a view already inflated from the same
 * layout. The plain overloads pass a null component to the deprecated overloads, which call the
 * library with R.layout.data_item_calendar_content.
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

public abstract class DataItemCalendarContentBinding extends ViewDataBinding {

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
     * Stores the views the subclass found. The seven TextViews arrive in tv0 to tv6 order, the
     * same order as their slots 1 to 7 in the concrete class.
     */
    public DataItemCalendarContentBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static DataItemCalendarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static DataItemCalendarContentBinding bind(@NonNull View view) {
        // Resolves the binding for a view already inflated from this layout.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static DataItemCalendarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout params, and the new view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_calendar_content, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static DataItemCalendarContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from data_item_calendar_content, since
        // the library looks the binding up by that layout id.
        return (DataItemCalendarContentBinding)bind(component, view, R.layout.data_item_calendar_content);
    }

    @NonNull
    public static DataItemCalendarContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form with no parent and no component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DataItemCalendarContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is not attached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_calendar_content, null, false, component);
    }
}
