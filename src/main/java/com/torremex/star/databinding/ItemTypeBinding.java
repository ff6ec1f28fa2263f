/*
 * Gives typed access to the views of the item_type layout, an rlType container and a tvTitle text,
 * both assigned once in the constructor. Static factories inflate the layout or attach to an
 * existing view. The short overloads pass a null component into the Object-taking forms, which
 * call ViewDataBinding with R.layout.item_type and return the result as this type.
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

import com.torremex.star.R;

public abstract class ItemTypeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlType;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive in declared parameter order, after the component, root and observable-field
     * count that go to the superclass.
     */
    public ItemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlType, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlType = rlType;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemTypeBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, R.layout.item_type, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemTypeBinding>inflateInternal(inflater, R.layout.item_type, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding found for item_type being of this type.
        return (ItemTypeBinding)bind(component, view, R.layout.item_type);
    }
}
