/*
 * Base binding type for the mine_user_info_activity layout. It holds the head and nickname rows as
 * final view fields plus a bindable UserInfoViewModel, whose setter a subclass implements. Every
 * static inflate and bind overload resolves to that same layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.RoundRelativeLayout;
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel;

public abstract class UserInfoPage extends ViewDataBinding {
    @NonNull
    public final RoundRelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutNickName;
    /**
     * Returned by getViewModel; the subclass's setViewModel is what writes it.
     */
    @Bindable
    protected UserInfoViewModel mViewModel;

    public UserInfoPage(Object _bindingComponent, View _root, int _localFieldCount, RoundRelativeLayout layoutHead, RelativeLayout layoutNickName) {
        // _localFieldCount is the number of observables the subclass watches, passed through
        // unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHead = layoutHead;
        this.layoutNickName = layoutNickName;
    }

    public abstract void setViewModel(@Nullable UserInfoViewModel userInfoViewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static UserInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_user_info_activity and returns the binding for its root.
        return ViewDataBinding.<UserInfoPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.mine_user_info_activity, root, attachToRoot, component);
    }

    @NonNull
    public static UserInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserInfoPage inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload with a null parent and attachToRoot false, so the returned
        // view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserInfoPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserInfoPage>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.mine_user_info_activity, null, false, component);
    }

    public static UserInfoPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoPage bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view must come from
        // mine_user_info_activity.
        return (UserInfoPage)bind(component, view, com.norbetro.noopsychebrush.R.layout.mine_user_info_activity);
    }
}
