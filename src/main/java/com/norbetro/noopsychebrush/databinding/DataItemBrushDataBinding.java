/*
 * Declares the views of the brush data item layout, along with static entry points that inflate
 * that layout or attach to a view already inflated from it. Every inflate and bind overload ends
 * in a library call keyed to R.layout.data_item_brush_data. That call returns the concrete binding
 * the data binding library picks for that layout.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.R;

public abstract class DataItemBrushDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RoundRelativeLayout rlItem;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeType;

    /**
     * Only stores the four views that the subclass passes in. The local field count goes to the
     * base class, which uses it to size its change listeners.
     */
    public DataItemBrushDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , RoundRelativeLayout rlItem
        , TextView tvTime
        , TextView tvTimeType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rlItem = rlItem;
        this.tvTime = tvTime;
        this.tvTimeType = tvTimeType;
    }

    @NonNull
    public static DataItemBrushDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component. The overloads that take a component are marked deprecated.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Nullable
    public static DataItemBrushDataBinding bind(@NonNull View view) {
        // Looks up the binding for a view already inflated from this layout, with no component.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static DataItemBrushDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot work as in LayoutInflater.inflate: root supplies the layout
        // params, and the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_brush_data, root, attachToRoot, component);
    }

    @Nullable
    @Deprecated
    public static DataItemBrushDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from data_item_brush_data, since the library resolves
        // the binding by that layout id.
        return (DataItemBrushDataBinding)bind(component, view, R.layout.data_item_brush_data);
    }

    @NonNull
    public static DataItemBrushDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DataItemBrushDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item is not attached anywhere and gets no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.data_item_brush_data, null, false, component);
    }
}
