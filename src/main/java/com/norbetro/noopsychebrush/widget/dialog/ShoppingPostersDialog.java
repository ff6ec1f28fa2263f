/*
 * Shows a single poster in a dialog: showPoster displays the window, which on first show runs
 * onCreate to bind views and size the content box. It then posts a PostersDialogStateTask and
 * downloads the poster image through a PostersDownloadCallback given this dialog, the share
 * directory and a file name. Pressing the share button passes a PermissionCallback to the host
 * ShopH5Activity. That callback snapshots posterView, saves it as a JPEG, reports success or
 * failure and closes the dialog.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import dialogtask.PostersDialogStateTask;
import dialogtask.PostersDownloadCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.q;

import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.shop.ShopH5Activity;
import com.norbetro.noopsychebrush.entity.shop.posters.ShareTypeEntity;
import com.norbetro.noopsychebrush.listener.PermissionCallback;
import com.norbetro.noopsychebrush.model.find.ShoppingShareModel;

import java.util.HashMap;

import shopweb.ShopPermissionListener;
import request.ApiRequest;
import jsbridge.JsBridge;

import imagesave.ImageSaver;

public class ShoppingPostersDialog extends AlertDialog implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;
    public RelativeLayout contentLayout;
    public RelativeLayout posterView;
    public ImageView closeImage;
    public TextView shareButton;
    public RelativeLayout headerLayout;
    public RelativeLayout footerLayout;
    public float scale;
    /**
     * Header height in pixels, set in onCreate from 50 dp; at density 3 it is 150 px.
     */
    public int headerHeight = 0;
    public HashMap<String, String> extras;
    // Model
    public ShoppingShareModel shareModel;
    public Handler handler = new Handler();
    /**
     * onClick casts this to ShopPermissionListener with a ShopH5Activity, so it must be of that
     * kind and must be set before share is pressed.
     */
    public JsBridge.OnPermissionListener permissionListener;

    public ShoppingPostersDialog(Context context) {
        super(context, R.style.sharePromptDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.shopping_share_h5_dialog);
        shareModel = new ShoppingShareModel(getContext());

        contentLayout = findViewById(R.id.rl_content_layout);
        posterView = findViewById(R.id.rl_poster_view);
        closeImage = findViewById(R.id.img_close);
        shareButton = findViewById(R.id.btn_share);
        footerLayout = findViewById(R.id.rl_footer);
        headerLayout = findViewById(R.id.rl_header);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        scale = displayMetrics.widthPixels * 0.8F / 375.0F;
        headerHeight = (int)(50.0F * displayMetrics.density);
        shareButton.setOnClickListener(this);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = (int)(displayMetrics.widthPixels * 0.8F);
        // At 1080 px wide and density 3 the box is 864 px wide and 540 + 150 = 690 px tall.
        layoutParams.height = (int)(displayMetrics.widthPixels * 0.5F) + headerHeight;
        contentLayout.setLayoutParams(layoutParams);
    }

    public void setOnPermissionListener(JsBridge.OnPermissionListener listener) {
        this.permissionListener = listener;
    }

    public final void showPoster(ShareTypeEntity shareTypeInfo, HashMap<String, String> arrayMap) {
        // Showing first runs onCreate on the first show, so shareModel exists before it is used
        // below.
        super.show();
        extras = arrayMap;
        // The state task is posted even when shareTypeInfo is null, in which case the method then
        // returns without downloading.
        handler.post(new PostersDialogStateTask(this, true));
        if (shareTypeInfo == null) {
            return;
        }
        String shareDir = shareModel.getShareDir(getContext());
        String dataUrl = shareTypeInfo.getDataUrl();
        // Poster id 7 with .../img/a.png gives temp7_a.png; a URL with no slash keeps the whole
        // URL.
        String fileName = "temp" + shareTypeInfo.getPosterId() + "_" + dataUrl.substring(dataUrl.lastIndexOf("/") + 1);
        shareModel.retrofitManager.downloadRelativeFile(new ApiRequest(), dataUrl,
                new PostersDownloadCallback(this, shareDir, fileName));
    }

    @Override
    public final void onClick(View view) {
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public final void onFinish() {
                posterView.setDrawingCacheEnabled(true);
                posterView.buildDrawingCache();
                Bitmap spec = posterView.getDrawingCache();
                final String saveUri = ImageSaver.saveBitmap(ShoppingPostersDialog.this.getContext(),
                        spec, "Share_Shopping_" + System.currentTimeMillis() + ".jpg", true);
                // A null or empty saveUri picks the failure text, which uses the _h5 variants of
                // the strings.
                String toastContent = TextUtils.isEmpty(saveUri)
                        ? ShoppingPostersDialog.this.getContext().getString(R.string.local_save_fail_h5)
                        : ShoppingPostersDialog.this.getContext().getString(R.string.local_save_success_h5);
                q.d().c(ShoppingPostersDialog.this.getContext(), toastContent, 0);
                // The dialog closes whether or not the save worked.
                ShoppingPostersDialog.this.dismiss();
            }
        };
        ShopH5Activity activity = (ShopH5Activity) ((ShopPermissionListener) permissionListener).activity;
        activity.permissionCallback = callback;
        activity.showPermissionDialog();
    }
}
