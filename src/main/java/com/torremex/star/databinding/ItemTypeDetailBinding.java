/*
 * Gives typed access to the views of the item_type_detail layout: the iv field, of type
 * RoundImageView, and a tvTitle text, both set once in the constructor. Static factories inflate
 * the layout or attach to an existing view. The short overloads reach the Object-taking forms with
 * a null component; those call ViewDataBinding with R.layout.item_type_detail and return the
 * result as this type.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundImageView;
import com.torremex.star.R;

public abstract class ItemTypeDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView iv;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two views follow the component, root and observable-field count, in declared order.
     */
    public ItemTypeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundImageView iv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // Honors the caller's attachToRoot, unlike the one-argument form, which never attaches.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemTypeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemTypeDetailBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeDetailBinding>inflateInternal(inflater, R.layout.item_type_detail, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTypeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTypeDetailBinding>inflateInternal(inflater, R.layout.item_type_detail, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemTypeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the binding resolved for item_type_detail being of this type for the cast to
        // succeed.
        return (ItemTypeDetailBinding)bind(component, view, R.layout.item_type_detail);
    }
}
