/*
 * Declares the binding for one find_top_search_item row, holding the row's String in mData. The
 * inflate and bind overloads fill in the default binding component when none is given and pass the
 * layout id to ViewDataBinding, which creates the concrete binding. The subclass implements
 * setData.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.find.R;

public abstract class TopSearchItem extends ViewDataBinding {
    /**
     * Stays null until setData runs; getData returns it unchanged.
     */
    public String mData;

    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    public TopSearchItem(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TopSearchItem inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopSearchItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopSearchItem inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the caller must attach the returned root itself.
        return ViewDataBinding.<TopSearchItem>inflateInternal(inflater, R.layout.find_top_search_item, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TopSearchItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the row is added to root as well as bound.
        return ViewDataBinding.<TopSearchItem>inflateInternal(inflater, R.layout.find_top_search_item, root, attachToRoot, bindingComponent);
    }

    public static TopSearchItem bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopSearchItem bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of find_top_search_item; the result is cast to this type.
        return (TopSearchItem)bind(bindingComponent, view, R.layout.find_top_search_item);
    }

    /**
     * Implementations store the string, flag it dirty and request a rebind.
     */
    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }
}
