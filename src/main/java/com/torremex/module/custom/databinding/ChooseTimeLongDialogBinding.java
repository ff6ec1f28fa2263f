/*
 * Exposes the three views of the choose_time_long_dialog layout as public final fields. Static
 * methods either inflate that layout or attach to a view that is already inflated. Every inflate
 * path ends in inflateInternal with the layout id, and every bind path ends in the base bind with
 * the same id. The base class therefore produces the concrete subclass instance that callers
 * receive as this abstract type.
 */
package com.torremex.module.custom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

public abstract class ChooseTimeLongDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.torremex.library.widget.round.RoundButton btnDialogOk;

    @NonNull
    public final com.torremex.library.widget.round.RoundRelativeLayout layoutShopAction;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTime;

    public ChooseTimeLongDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torremex.library.widget.round.RoundButton btnDialogOk
        , com.torremex.library.widget.round.RoundRelativeLayout layoutShopAction
        , androidx.recyclerview.widget.RecyclerView listTime
    ) {
        // The views arrive already looked up and cast by the subclass constructor; this class only
        // keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogOk = btnDialogOk;
        this.layoutShopAction = layoutShopAction;
        this.listTime = listTime;
    }

    //initialization
    @NonNull
    public static ChooseTimeLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component; root may be null, and attachToRoot decides whether the
        // new view is added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component argument is passed through unchanged to inflateInternal alongside this
     * layout's id.
     */
    @NonNull
    @Deprecated
    public static ChooseTimeLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseTimeLongDialogBinding>inflateInternal(inflater, R.layout.choose_time_long_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ChooseTimeLongDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is not attached, and the root element's layout parameters are
        // not resolved against any parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ChooseTimeLongDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with null as the parent and false for attaching.
        return ViewDataBinding.<ChooseTimeLongDialogBinding>inflateInternal(inflater, R.layout.choose_time_long_dialog, null, false, component);
    }

    public static ChooseTimeLongDialogBinding bind(@NonNull View view) {
        // The view must be the root of a choose_time_long_dialog layout, since the base bind is
        // given that layout id.
        return bind(view, null);
    }

    @Deprecated
    public static ChooseTimeLongDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseTimeLongDialogBinding)bind(component, view, R.layout.choose_time_long_dialog);
    }
}
