/*
 * Declares the medal tab's binding: its two views, which the subclass constructor fills in, and
 * the checked flag, which the subclass stores and binds onto the background. Unlike the other star
 * bindings, inflate and bind here pass a null binding component.
 */
package com.torremex.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torremex.star.R;

/**
 * Binding of star_medal_type_item, one medal category tab: its background and its name, with the
 * tab's checked state as the isChecked variable.
 */
public abstract class StarMedalTypeItemBinding extends ViewDataBinding {
    @NonNull
    public final View ivBgItem;
    @NonNull
    public final TextView tvMedalName;

    /**
     * Stays null until setIsChecked runs, and a null value binds as not selected.
     */
    @Nullable
    protected Boolean mIsChecked;

    public StarMedalTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivBgItem, TextView tvMedalName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBgItem = ivBgItem;
        this.tvMedalName = tvMedalName;
    }

    /**
     * Setting it schedules a new binding pass rather than changing the view at once.
     */
    public abstract void setIsChecked(@Nullable Boolean isChecked);

    @Nullable
    public Boolean getIsChecked() {
        return mIsChecked;
    }

    @NonNull
    public static StarMedalTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<StarMedalTypeItemBinding>inflateInternal(inflater, R.layout.star_medal_type_item, root, attachToRoot, null);
    }

    @NonNull
    public static StarMedalTypeItemBinding bind(@NonNull View view) {
        return (StarMedalTypeItemBinding) bind(null, view, R.layout.star_medal_type_item);
    }
}
