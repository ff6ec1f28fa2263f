/*
 * Declares the binding type for the fragment_all_record layout, whose single named view, a
 * FrameLayout, is exposed as layoutRecord. Its static inflate and bind factories all resolve
 * against fragment_all_record. The short overloads pass a null component to the deprecated ones,
 * which call the base class with that layout id and return the result typed as this class.
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.noopsychebrush.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAllRecordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout layoutRecord;

    /**
     * Takes the FrameLayout already located by FragmentAllRecordBindingImpl; localFieldCount is
     * the number of observable slots to reserve, and that subclass passes 0.
     */
    public FragmentAllRecordBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FrameLayout layoutRecord) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRecord = layoutRecord;
    }

    @NonNull
    public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // initializes DataBindingUtil
        // No binding component is passed. The parent is used for layout params, and attachToRoot
        // decides whether the view is also added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllRecordBinding>inflateInternal(inflater, R.layout.fragment_all_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // initializes DataBindingUtil
        // Inflates detached, with no parent.
        return inflate(inflater, null);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Deprecated
    public static FragmentAllRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllRecordBinding>inflateInternal(inflater, R.layout.fragment_all_record, null, false, component);
    }

    /**
     * Use on a view already inflated from fragment_all_record; the component defaults to null.
     */
    public static FragmentAllRecordBinding bind(@NonNull View view) {
        // initializes DataBindingUtil
        return bind(view, null);
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static FragmentAllRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from fragment_all_record, the id passed with it.
        return (FragmentAllRecordBinding)bind(component, view, R.layout.fragment_all_record);
    }
}
