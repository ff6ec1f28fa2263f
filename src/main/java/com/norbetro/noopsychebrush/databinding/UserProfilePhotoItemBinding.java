/*
 * Base binding type for the user_profile_photo_item layout. It exposes the circular profile photo
 * and the ivUsed image as final fields and declares no binding variables. Every inflate and bind
 * overload targets that one layout. The overloads without a component delegate to the deprecated
 * ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.norbetro.noopsychebrush.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.CircleImageView;

public abstract class UserProfilePhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivProfilePhoto;
    @NonNull
    public final ImageView ivUsed;

    public UserProfilePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivProfilePhoto, ImageView ivUsed) {
        // _localFieldCount is passed through to the library; both view fields are fixed here for
        // the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePhoto = ivProfilePhoto;
        this.ivUsed = ivUsed;
    }

    @NonNull
    public static UserProfilePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the four-argument overload, which inflates
        // user_profile_photo_item.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserProfilePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload with a null parent and attachToRoot false, so the inflated
        // item is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfilePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserProfilePhotoItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.user_profile_photo_item, null, false, component);
    }

    @Deprecated
    public static UserProfilePhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result, so the view has to be the root of user_profile_photo_item.
        return (UserProfilePhotoItemBinding)bind(component, view, com.norbetro.noopsychebrush.R.layout.user_profile_photo_item);
    }

    @NonNull
    @Deprecated
    public static UserProfilePhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserProfilePhotoItemBinding>inflateInternal(inflater, com.norbetro.noopsychebrush.R.layout.user_profile_photo_item, root, attachToRoot, component);
    }

    public static UserProfilePhotoItemBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
