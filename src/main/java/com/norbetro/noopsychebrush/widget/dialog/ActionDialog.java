/*
 * Shows a full-width ad dialog with a clickable image and a close view, and routes taps on both to
 * this dialog's onClick. The image loads only if adEntry is set before the first show, because
 * onCreate is the only place it is read. listener is read only when the image is tapped.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.jalrito.lib.R;
import com.norbetro.noopsychebrush.db.entity.publicc.PopAdvEntity;

import api.ApiRequest;

import imaging.ImageLoader;

import ads.AdClickHandler;

public class ActionDialog extends AlertDialog implements View.OnClickListener {

    public interface AdClickListener {
    }

    public PopAdvEntity adEntry;
    public AdClickListener listener;

    public ActionDialog(Context context) {
        super(context, R.style.DefaultDialog);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // This id is the one onCreate looks up for the close view, so tapping that view only
        // dismisses the dialog.
        if (id == 2131296421) {
            dismiss();
        } else if (id == R.id.image) {
            // A missing entry yields an empty link, and the emptiness check below then skips
            // opening a page, so a null adEntry never throws here.
            String link = adEntry == null ? "" : adEntry.LinkUrl;
            if (listener != null) {
                // The listener must be an AdClickHandler. Any other AdClickListener implementation
                // throws ClassCastException on an image tap.
                AdClickHandler handler = (AdClickHandler) listener;
                if (!TextUtils.isEmpty(link)) {
                    handler.activity.openWebPage(link);
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_ad);
        ImageView close = findViewById(2131296421);
        close.setOnClickListener(this);
        ImageView image = findViewById(R.id.image);
        image.setOnClickListener(this);

        // Without an entry the image view keeps what the layout gives it. With an entry, the URL
        // is a fixed host prefix followed directly by ImgUrl, with no separator added.
        if (adEntry != null) {
            new ApiRequest();
            ImageLoader.load(image, "http://img.vendor.example" + adEntry.ImgUrl);
        }
    }
}
