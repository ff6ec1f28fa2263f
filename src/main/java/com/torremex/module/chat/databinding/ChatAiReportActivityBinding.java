/*
 * Declares the views and the bindable AiReportViewModel for the chat_ai_report_activity layout,
 * with static inflate and bind factories tied to that layout id. The toolbar is a nested
 * BaseLayoutStatusTitleBinding rather than a plain view, so callers reach its views and variables
 * through it. Overloads without a component delegate to ones that pass DataBindingUtil's default
 * component.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.base.databinding.BaseLayoutStatusTitleBinding;
import com.torremex.module.chat.R;
import com.torremex.module.chat.ui.AiReportViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChatAiReportActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listRecord;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * This is a child binding for the included status title layout.
     * ChatAiReportActivityBindingImpl gives it the view model's titleViewModel.
     */
    @NonNull
    public final BaseLayoutStatusTitleBinding toolbar;
    /**
     * Set only through setViewModel. getViewModel returns whatever was stored last, null included.
     */
    @Bindable
    protected AiReportViewModel mViewModel;

    public ChatAiReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listRecord
        , SmartRefreshLayout refreshLayout
        , BaseLayoutStatusTitleBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecord = listRecord;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable AiReportViewModel viewModel);
    @Nullable
    public AiReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ChatAiReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatAiReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatAiReportActivityBinding>inflateInternal(inflater, R.layout.chat_ai_report_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ChatAiReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatAiReportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters until it is
        // added somewhere.
        return androidx.databinding.ViewDataBinding.<ChatAiReportActivityBinding>inflateInternal(inflater, R.layout.chat_ai_report_activity, null, false, component);
    }
    public static ChatAiReportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatAiReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from chat_ai_report_activity.
        return (ChatAiReportActivityBinding)bind(component, view, R.layout.chat_ai_report_activity);
    }
}
