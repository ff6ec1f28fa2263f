/*
 * Abstract data-binding class for the base_dialog_upgrade layout. It holds the confirm button view
 * plus bindable info, jump flag and level values. Its static factories either inflate the layout
 * or bind an existing view. The concrete subclass implements the three setters, and the getters
 * only return the protected fields. Every factory resolves through ViewDataBinding with the same
 * layout id.
 */
package com.torremex.library.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torremex.library.base.R$layout;
import com.torremex.library.widget.round.RoundTextView;

public abstract class UpgradeDialogPage extends ViewDataBinding {
    @NonNull
    public final RoundTextView btnConfirm;

    @Bindable
    protected String mInfo;

    /**
     * Held as a boxed Boolean, so it reads as null until setIsJump gives it a value.
     */
    @Bindable
    protected Boolean mIsJump;

    @Bindable
    protected String mLevel;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged; btnConfirm is the view that the
     * subclass takes from the mapped layout.
     */
    public UpgradeDialogPage(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView btnConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
    }

    public abstract void setInfo(@Nullable String info);

    public abstract void setIsJump(@Nullable Boolean isJump);

    public abstract void setLevel(@Nullable String level);

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @Nullable
    public Boolean getIsJump() {
        return mIsJump;
    }

    @Nullable
    public String getLevel() {
        return mLevel;
    }

    @NonNull
    public static UpgradeDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the component passed on is null
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate. With attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<UpgradeDialogPage>inflateInternal(inflater, R$layout.base_dialog_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static UpgradeDialogPage inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the component passed on is null
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeDialogPage inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view is detached and the caller must add it
        // somewhere.
        return ViewDataBinding.<UpgradeDialogPage>inflateInternal(inflater, R$layout.base_dialog_upgrade, null, false, component);
    }

    @NonNull
    public static UpgradeDialogPage bind(@NonNull View view) {
        // reads the shared mapper; the component passed on is null
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeDialogPage bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of base_dialog_upgrade for the cast to this binding type to
        // hold.
        return (UpgradeDialogPage)bind(component, view, R$layout.base_dialog_upgrade);
    }
}
