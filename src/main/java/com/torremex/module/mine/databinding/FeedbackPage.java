/*
 * Declares the binding for the feedback layout: public final fields for the views the layout
 * exposes, a nested binding for an included title layout, and a bindable view-model slot whose
 * setter a subclass must supply. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with the layout's resource id. Those return whichever concrete binding
 * is registered for that layout, and the result is cast to this type. Overloads without a
 * component pass null through to the deprecated forms.
 */
package com.torremex.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.norbetro.noopsychebrush.R;

import feedback.FeedbackViewModel;

public abstract class FeedbackPage extends ViewDataBinding {
    @NonNull
    public final EditText etOpinionsConetnt;
    @NonNull
    public final EditText etOpinionsNumber;
    @NonNull
    public final CardView layoutContent;
    @NonNull
    public final AutoFlowLayout rvOpinionsTypes;
    @NonNull
    public final BaseLayoutStatusTitleBinding titleBar;
    @NonNull
    public final TextView tvOpinionsNumber;
    @NonNull
    public final TextView type;
    /**
     * Written only by the subclass's setViewModel. getViewModel returns it as is, so it is null
     * until a model is set.
     */
    @Bindable
    public FeedbackViewModel mViewModel;
    /**
     * The views arrive already resolved from the subclass's bindings array. Each parameter goes to
     * the field of the same name, and _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public FeedbackPage(Object _bindingComponent, View _root, int _localFieldCount, EditText etOpinionsConetnt, EditText etOpinionsNumber, CardView layoutContent,
                           AutoFlowLayout rvOpinionsTypes, BaseLayoutStatusTitleBinding titleBar, TextView tvOpinionsNumber,
                           TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOpinionsConetnt = etOpinionsConetnt;
        this.etOpinionsNumber = etOpinionsNumber;
        this.layoutContent = layoutContent;
        this.rvOpinionsTypes = rvOpinionsTypes;
        this.titleBar = titleBar;
        this.tvOpinionsNumber = tvOpinionsNumber;
        this.type = type;
    }
    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        // Passes a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The null argument selects the two-argument Object overload, not the three-argument one, so
     * the layout is inflated with no parent and is not attached.
     */
    @NonNull
    public static FeedbackPage inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return inflate(inflater, null);
    }

    /**
     * Resolves to bind(View, Object) with a null component, which wraps a view already inflated
     * from this layout.
     */
    @NonNull
    public static FeedbackPage bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialised
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FeedbackPage bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built around the view, so the view must
        // come from mine_feedback_activity.
        return (FeedbackPage)bind(component, view, R.layout.mine_feedback_activity);
    }

    @Deprecated
    @NonNull
    public static FeedbackPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (FeedbackPage)inflateInternal(inflater, R.layout.mine_feedback_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackPage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FeedbackPage)inflateInternal(inflater, R.layout.mine_feedback_activity, null, false, component);
    }
}
