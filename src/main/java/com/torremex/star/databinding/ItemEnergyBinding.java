/*
 * Declares the typed view references of the item_energy layout: the row container and three
 * TextViews. Every static inflate and bind overload resolves to a ViewDataBinding helper with
 * R.layout.item_energy. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, and the generated subclass for the layout is what gets returned.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.star.R;

public abstract class ItemEnergyBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     * ItemEnergyBindingImpl passes 0 because this layout binds no expressions.
     */
    public ItemEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, TextView tvAction, TextView tvSubTitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.tvAction = tvAction;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and
        // with attachToRoot set the new view is also added to root.
        return ViewDataBinding.<ItemEnergyBinding>inflateInternal(inflater, R.layout.item_energy, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEnergyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEnergyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view of the returned binding
        // has no parent yet.
        return ViewDataBinding.<ItemEnergyBinding>inflateInternal(inflater, R.layout.item_energy, null, false, component);
    }

    public static ItemEnergyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEnergyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated from item_energy, instead of inflating a new
        // one. The result is cast to this layout's binding type.
        return (ItemEnergyBinding)bind(component, view, R.layout.item_energy);
    }
}
