/*
 * Declares the feedback screen binding. It holds public final references to the screen's views and
 * the included title bar binding, plus a FeedbackViewModel slot that subclasses fill through
 * setViewModel. Every static inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with the mine_feedback_activity layout and casts the result to this type.
 * Overloads without a component pass null.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.library.widget.autoflow.AutoFlowLayout;
import com.torremex.library.widget.round.RoundLinearLayout;
import com.norbetro.noopsychebrush.page.feedback.FeedbackViewModel;
import com.norbetro.noopsychebrush.R;

public abstract class FeedbackPage extends ViewDataBinding {
    public final EditText etOpinionsConetnt;
    public final EditText etOpinionsNumber;
    public final RoundLinearLayout layoutContent;
    public final RelativeLayout rlTextOptional;
    public final AutoFlowLayout rvOpinionsTypes;
    public final BaseLayoutStatusTitleBinding titleBar;
    public final TextView tvOpinionsNumber;
    public final TextView tvTips;
    public final TextView type;
    /**
     * The subclass sets this in setViewModel; getViewModel returns it as is, and it is null until
     * set.
     */
    protected FeedbackViewModel mViewModel;

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(FeedbackViewModel FeedbackViewModel);

    /**
     * Each field is assigned once, in the order the subclass passes them; localFieldCount is the
     * number of observable slots the subclass tracks.
     */
    public FeedbackPage(Object bindingComponent, View root, int localFieldCount, EditText etOpinionsConetnt, EditText etOpinionsNumber, RoundLinearLayout layoutContent, RelativeLayout rlTextOptional, AutoFlowLayout rvOpinionsTypes, BaseLayoutStatusTitleBinding titleBar, TextView tvOpinionsNumber, TextView tvTips, TextView type) {
        super(bindingComponent, root, localFieldCount);
        this.etOpinionsConetnt = etOpinionsConetnt;
        this.etOpinionsNumber = etOpinionsNumber;
        this.layoutContent = layoutContent;
        this.rlTextOptional = rlTextOptional;
        this.rvOpinionsTypes = rvOpinionsTypes;
        this.titleBar = titleBar;
        this.tvOpinionsNumber = tvOpinionsNumber;
        this.tvTips = tvTips;
        this.type = type;
    }

    public FeedbackViewModel getViewModel() {
        return this.mViewModel;
    }

    public static FeedbackPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FeedbackPage inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed, so the inflated layout is always mine_feedback_activity. component is
        // passed through as the binding component.
        return (FeedbackPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_feedback_activity, root, attachToRoot, component);
    }

    public static FeedbackPage inflate(LayoutInflater inflater) {
        // Delegates with a null component; the inflated view has no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static FeedbackPage inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false inflates the layout on its own.
        return (FeedbackPage) ViewDataBinding.inflateInternal(inflater, R.layout.mine_feedback_activity, null, false, component);
    }

    public static FeedbackPage bind(View view) {
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static FeedbackPage bind(View view, Object component) {
        // Binds an existing view as mine_feedback_activity and casts the binding to FeedbackPage.
        return (FeedbackPage) ViewDataBinding.bind(component, view, R.layout.mine_feedback_activity);
    }
}
