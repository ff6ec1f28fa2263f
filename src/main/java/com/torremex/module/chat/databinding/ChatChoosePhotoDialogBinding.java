/*
 * Holds the three text views of the chat_choose_photo_dialog layout and provides static factories
 * that inflate or bind that layout. The layout has no bindable variables, so the binding only
 * gives typed access to tvTakePhoto, tvPhotoAlbum and tvCancel. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.torremex.module.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.module.chat.R;

public abstract class ChatChoosePhotoDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhotoAlbum;
    @NonNull
    public final TextView tvTakePhoto;

    /**
     * The arguments are assigned in order to the three final fields, so a subclass must pass them
     * as cancel, album, then take photo.
     */
    public ChatChoosePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCancel
        , TextView tvPhotoAlbum
        , TextView tvTakePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvPhotoAlbum = tvPhotoAlbum;
        this.tvTakePhoto = tvTakePhoto;
    }
    @NonNull
    public static ChatChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload. With attachToRoot true the inflated view is also
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ChatChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.chat_choose_photo_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ChatChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatChoosePhotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root receives no parent layout parameters until it is added
        // somewhere.
        return androidx.databinding.ViewDataBinding.<ChatChoosePhotoDialogBinding>inflateInternal(inflater, R.layout.chat_choose_photo_dialog, null, false, component);
    }
    public static ChatChoosePhotoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatChoosePhotoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a chat_choose_photo_dialog layout.
        return (ChatChoosePhotoDialogBinding)bind(component, view, R.layout.chat_choose_photo_dialog);
    }
}
