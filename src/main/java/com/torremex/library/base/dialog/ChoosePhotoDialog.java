/*
 * Shows a dialog pinned to the bottom of the screen with two choices, album and camera. A click
 * reports the matching ChoosePhotoType to the registered listener and then closes the dialog.
 */
package com.torremex.library.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.norbetro.noopsychebrush.R;

/**
 * 选择图片的对话框
 */
public class ChoosePhotoDialog extends AlertDialog implements View.OnClickListener {
    public OnChooseClickListener listener;

    public ChoosePhotoDialog(@NonNull Context context) {
        super(context, R.style.base_DialogStyle);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed even when no listener is set, and clicks from any other view are
        // ignored.
        if (id == R.id.layout_photo_album) {
            if (listener != null) listener.onChoose(ChoosePhotoType.PHOTO_ALBUM);
            dismiss();
        } else if (id == R.id.layout_take_photo) {
            if (listener != null) listener.onChoose(ChoosePhotoType.TAKE_PHOTO);
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is stretched to full width and wrapped in height, then anchored to the bottom
        // with its own enter and exit animation.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.base_DialogAnimationStyle);

        setContentView(R.layout.base_dialog_choose_photo);
        // Both rows share this dialog as their click listener, so onClick tells them apart by view
        // id.
        findViewById(R.id.layout_photo_album).setOnClickListener(this);
        findViewById(R.id.layout_take_photo).setOnClickListener(this);
    }

    public void setOnChooseClickListener(OnChooseClickListener listener) {
        this.listener = listener;
    }

    public interface OnChooseClickListener {
        void onChoose(ChoosePhotoType type);
    }

    public enum ChoosePhotoType {
        PHOTO_ALBUM,
        TAKE_PHOTO,
    }
}
