/*
 * Declares the binding for the find_search_result_activity layout. Public final fields hold the
 * views that a concrete subclass passes up from its constructor, and mViewModel holds the bound
 * SearchResultViewModel. The static inflate and bind overloads use the default binding component
 * when none is given and pass the layout id to ViewDataBinding, which creates the concrete
 * binding. Subclasses supply setViewModel.
 */
package com.torremex.module.find.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.magicindicator.MagicIndicator;
import com.torremex.module.find.R;

import searchresult.SearchResultViewModel;

public abstract class SearchResultPage extends ViewDataBinding {
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RadioGroup groupNew;
    @NonNull
    public final MagicIndicator indicatorTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final FrameLayout layoutContent;
    @NonNull
    public final RelativeLayout layoutSearch;
    @NonNull
    public final RadioButton radioImage;
    @NonNull
    public final RadioButton radioVideo;
    @NonNull
    public final ImageView tvSearch;
    /**
     * Stays null until setViewModel is called; getViewModel returns it as it stands.
     */
    public SearchResultViewModel mViewModel;

    /**
     * The order of the view parameters must match the casts in the subclass constructor.
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    public SearchResultPage(Object _bindingComponent, View _root, int _localFieldCount, EditText editSearch, RadioGroup groupNew, MagicIndicator indicatorTitle, ImageView ivBack, ImageView ivSearch, FrameLayout layoutContent, RelativeLayout layoutSearch, RadioButton radioImage, RadioButton radioVideo, ImageView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSearch = editSearch;
        this.groupNew = groupNew;
        this.indicatorTitle = indicatorTitle;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.layoutContent = layoutContent;
        this.layoutSearch = layoutSearch;
        this.radioImage = radioImage;
        this.radioVideo = radioVideo;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static SearchResultPage inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form with a null parent, so the result is not attached to any
        // view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchResultPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchResultPage inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated root is detached and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<SearchResultPage>inflateInternal(inflater, R.layout.find_search_result_activity, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SearchResultPage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as well as bound.
        return ViewDataBinding.<SearchResultPage>inflateInternal(inflater, R.layout.find_search_result_activity, root, attachToRoot, bindingComponent);
    }

    public static SearchResultPage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultPage bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view of find_search_result_activity; the result is cast to this type.
        return (SearchResultPage)bind(bindingComponent, view, R.layout.find_search_result_activity);
    }

    /**
     * Implementations store the model, flag it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

    @Nullable
    public SearchResultViewModel getViewModel() {
        return mViewModel;
    }
}
