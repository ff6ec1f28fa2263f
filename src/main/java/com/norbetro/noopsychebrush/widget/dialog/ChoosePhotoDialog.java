/*
 * Shows a full-width dialog pinned to the bottom edge, with a slide-in window animation, offering
 * two photo sources. A tap on either entry reports the matching PhotoSource to the listener, if
 * one is set, and then dismisses. So one choice is made per show, and the dialog closes even when
 * nobody listens.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.jalrito.lib.R;

public class ChoosePhotoDialog extends AlertDialog implements View.OnClickListener {

    public enum PhotoSource {
        PHOTO_ALBUM,
        TAKE_PHOTO
    }

    public PhotoChooseListener listener;

    public ChoosePhotoDialog(Context context) {
        super(context, R.style.NoFullScreenDialog);
    }

    @Override
    public final void onClick(View v) {
        // Ids other than the two entries match no case and do nothing. In both cases dismiss runs
        // after the listener call, so the listener is called while the dialog is still showing.
        switch (v.getId()) {
            case R.id.take_photo: {
                if (listener != null) {
                    listener.onPhotoSourceChosen(PhotoSource.TAKE_PHOTO);
                }
                dismiss();
                break;
            }
            case R.id.photo_album: {
                if (listener != null) {
                    listener.onPhotoSourceChosen(PhotoSource.PHOTO_ALBUM);
                }
                dismiss();
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Bottom gravity combined with MATCH_PARENT width spans the dialog across the screen at
        // its bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomInDialog);
        setContentView(R.layout.dialog_choose_photo);
        findViewById(R.id.photo_album).setOnClickListener(this);
        findViewById(R.id.take_photo).setOnClickListener(this);
    }

    public void setOnChooseClickListener(PhotoChooseListener listener) {
        this.listener = listener;
    }

    public interface PhotoChooseListener {
        /**
         * 点击监听
         *
         * @param source the photo source，take photo or photo album.
         */
        void onPhotoSourceChosen(PhotoSource source);
    }
}
