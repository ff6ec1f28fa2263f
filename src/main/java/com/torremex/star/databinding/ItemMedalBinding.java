/*
 * Declares the typed view references of the item_medal layout: an action image, the row container
 * and a title, in the same shape as the logistics item. Every static inflate and bind overload
 * resolves to a ViewDataBinding helper with R.layout.item_medal. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.star.R;

public abstract class ItemMedalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAction;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots; ItemMedalBindingImpl passes 0. The view
     * arguments arrive as image, row, then title.
     */
    public ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAction, RelativeLayout rlItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAction = ivAction;
        this.rlItem = rlItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; with attachToRoot set, the new row is also added to
        // root.
        return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, R.layout.item_medal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the row goes.
        return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, R.layout.item_medal, null, false, component);
    }

    public static ItemMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_medal instead of inflating a new one, and casts
        // the result to this type.
        return (ItemMedalBinding)bind(component, view, R.layout.item_medal);
    }
}
