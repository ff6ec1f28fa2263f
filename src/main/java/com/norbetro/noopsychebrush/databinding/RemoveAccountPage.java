/*
 * Declares the binding type for the mine_remove_account_fra layout and exposes its next button and
 * two text views as public fields. The inflate and bind overloads all end in library calls with
 * that layout id and cast the result to this type. The shorter forms pass a null component, and
 * the inflate ones also pass a null parent.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;

public abstract class RemoveAccountPage extends ViewDataBinding {
    @NonNull
    public final RoundButton btnNext;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvBindInfo;

    @Deprecated
    public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemoveAccountPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_remove_account_fra, root, attachToRoot, component);
    }

    @NonNull
    public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater) {
        // Passes a null component, which leads to inflateInternal with no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RemoveAccountPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_remove_account_fra, null, false, component);
    }

    @NonNull
    public static RemoveAccountPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RemoveAccountPage bind(@NonNull View view) {
        // Binds a view tree that is already inflated; the view is expected to be the root of
        // mine_remove_account_fra.
        return bind(view, null);
    }

    @Deprecated
    public static RemoveAccountPage bind(@NonNull View view, @Nullable Object component) {
        return (RemoveAccountPage) ViewDataBinding.bind(component, view, R.layout.mine_remove_account_fra);
    }

    /**
     * Only stores the three views. The subclass finds them in the inflated tree and supplies the
     * local field count.
     */
    public RemoveAccountPage(Object _bindingComponent, View _root, int _localFieldCount, RoundButton btnNext, TextView tvAgreement, TextView tvBindInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.tvAgreement = tvAgreement;
        this.tvBindInfo = tvBindInfo;
    }
}
