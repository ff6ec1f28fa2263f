package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norbetro.noopsychebrush.R;


/**
 * Binding for the mine_medal_content_item layout. It exposes the switch image, the medal list and
 * the tab label, plus the isOpen variable that picks the switch icon.
 */
public abstract class MedalContentItem extends ViewDataBinding {

    @NonNull
    public final ImageView imageSwitch;

    @NonNull
    public final RecyclerView listMedals;

    @NonNull
    public final TextView tvTab;

    protected Boolean mIsOpen;

    public MedalContentItem(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageSwitch, RecyclerView listMedals, TextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSwitch = imageSwitch;
        this.listMedals = listMedals;
        this.tvTab = tvTab;
    }

    /**
     * Implementations store the value and schedule a rebind. Null is accepted and is shown the
     * same way as false.
     */
    public abstract void setIsOpen(@Nullable Boolean isOpen);

    @Nullable
    public Boolean getIsOpen() {
        return mIsOpen;
    }

    /**
     * Binds a view already inflated from mine_medal_content_item, with no binding component.
     */
    public static MedalContentItem bind(@NonNull View view) {
        // the read initialises DataBindingUtil; the value itself is not used
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentItem bind(@NonNull View view, @Nullable Object component) {
        return (MedalContentItem)bind(component, view, R.layout.mine_medal_content_item);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
     * itself.
     */
    public static MedalContentItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MedalContentItem)inflateInternal(inflater, R.layout.mine_medal_content_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied to the root.
     */
    public static MedalContentItem inflate(@NonNull LayoutInflater inflater) {
        // the read initialises DataBindingUtil; the value itself is not used
        return inflate(inflater, null);
    }

    /** This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static MedalContentItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MedalContentItem)inflateInternal(inflater, R.layout.mine_medal_content_item, null, false, component);
    }
}
