/*
 * Gives typed access to the views of the item_reward_medal layout: seven public final fields hold
 * a medal row and a reward row with their titles and action images, each assigned once in the
 * constructor. Static factories either inflate the layout or attach to a view that already exists.
 * The short overloads all funnel into the three forms that take the component as an Object,
 * passing null for it. Those forms call into ViewDataBinding with R.layout.item_reward_medal,
 * which produces the concrete subclass returned here.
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

import com.torremex.star.R;

public abstract class ItemRewardMedalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMedalAction;
    @NonNull
    public final ImageView ivRewardAction;
    @NonNull
    public final RelativeLayout rlMedalItem;
    @NonNull
    public final RelativeLayout rlRewardItem;
    @NonNull
    public final TextView tvMedalTitle;
    @NonNull
    public final TextView tvRewardTitle;
    @NonNull
    public final TextView tvSubRewardTitle;

    /**
     * The superclass receives the component, the root view and the count of observable local
     * fields. The views follow in a fixed parameter order, so a caller must line its arguments up
     * exactly as declared, as the subclass does from its bindings array.
     */
    public ItemRewardMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMedalAction, ImageView ivRewardAction, RelativeLayout rlMedalItem,
            RelativeLayout rlRewardItem, TextView tvMedalTitle, TextView tvRewardTitle,
            TextView tvSubRewardTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedalAction = ivMedalAction;
        this.ivRewardAction = ivRewardAction;
        this.rlMedalItem = rlMedalItem;
        this.rlRewardItem = rlRewardItem;
        this.tvMedalTitle = tvMedalTitle;
        this.tvRewardTitle = tvRewardTitle;
        this.tvSubRewardTitle = tvSubRewardTitle;
    }

    @NonNull
    public static ItemRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemRewardMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated layout stands alone, so no
        // parent layout parameters are applied to it.
        return inflate(inflater, null);
    }

    @NonNull
    public static ItemRewardMedalBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal return the binding already typed, with
        // no cast needed.
        return ViewDataBinding.<ItemRewardMedalBinding>inflateInternal(inflater, R.layout.item_reward_medal, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ItemRewardMedalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemRewardMedalBinding>inflateInternal(inflater, R.layout.item_reward_medal, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ItemRewardMedalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (ItemRewardMedalBinding)bind(component, view, R.layout.item_reward_medal);
    }
}
