/*
 * Shows a share dialog with one tab per title, where each tab picks a share type whose image is
 * downloaded and whose visible area can be saved as a JPEG. showShareDialog shows the window
 * first, which runs onCreate to bind views and size the content box, then stores the lists and
 * selects tab 0. selectTab rebuilds the tab row, posts an ImagesDialogStateTask and starts a
 * download whose ImagesDownloadCallback gets this dialog, the share directory and a file name. The
 * share button hands a PermissionCallback to the host ShopH5Activity, and that callback snapshots
 * shareView, saves it, reports the result and closes the dialog.
 */
package com.norbetro.noopsychebrush.widget.dialog;

import dialogtask.ImagesDialogStateTask;
import dialogtask.ImagesDownloadCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.List;

import shopweb.ShopPermissionListener;
import request.ApiRequest;
import jsbridge.JsBridge;

import imagesave.ImageSaver;

public class ShoppingImagesDialog extends AlertDialog implements View.OnClickListener {

    public static final int DEFAULT_POSITION = 0;

    public RelativeLayout contentLayout;
    public ImageView closeImage;
    public LinearLayout shareButton;
    public LinearLayout tabLayout;
    public RelativeLayout shareView;
    public RelativeLayout headerLayout;
    public RelativeLayout footerLayout;
    // 弹窗样式
    public float scale;
    /**
     * Header height in pixels, set in onCreate from 96 dp; at density 3 it is 288 px.
     */
    public int headerHeight = 0;
    // 内容
    public List<ShareTypeEntity> shareTypes;
    /**
     * Tab labels; their count alone sets how many tabs are drawn, so a tab whose index has no
     * entry in shareTypes downloads nothing.
     */
    public List<String> tabTitles;
    /**
     * Index of the current tab, compared in onClick so that tapping the already selected tab is
     * ignored.
     */
    public int selectedIndex = DEFAULT_POSITION;
    public HashMap<String, String> extras;

    // Model
    public ShoppingShareModel shareModel;
    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * dialog.
     */
    public Handler handler = new Handler();
    /**
     * onClick casts this to ShopPermissionListener and its activity to ShopH5Activity, so it must
     * be of that kind and must be set before the share button is pressed.
     */
    public JsBridge.OnPermissionListener permissionListener;

    public ShoppingImagesDialog(Context context) {
        super(context, R.style.sharePromptDialogStyle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.shopping_share_image_dialog);
        // The model is created here, so selectTab depends on onCreate having already run.
        shareModel = new ShoppingShareModel(getContext());

        contentLayout = findViewById(R.id.rl_content_layout);
        closeImage = findViewById(R.id.img_close);
        shareButton = findViewById(R.id.ll_share);
        tabLayout = findViewById(R.id.ll_tab_layout);
        shareView = findViewById(R.id.rl_share_view);
        headerLayout = findViewById(R.id.rl_header);
        footerLayout = findViewById(R.id.rl_footer);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // Ratio of the content width, which is 80% of the screen, to 375; a 1080 px wide screen
        // gives 864 / 375 = 2.304.
        scale = displayMetrics.widthPixels * 0.8F / 375.0F;
        headerHeight = (int)(96.0F * displayMetrics.density);

        shareButton.setOnClickListener(this);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        // The box is 80% of the screen width wide and half the screen width plus the header tall;
        // at 1080 px and density 3 that is 864 by 540 + 288 = 828 px.
        layoutParams.width = (int)(displayMetrics.widthPixels * 0.8F);
        layoutParams.height = (int)(displayMetrics.widthPixels * 0.5F) + headerHeight;
        contentLayout.setLayoutParams(layoutParams);
    }

    public void setOnPermissionListener(JsBridge.OnPermissionListener listener) {
        this.permissionListener = listener;
    } 

    /**
     * Makes position the current tab by redrawing every tab with only that one in the highlight
     * colour, then loads the share type at the same index if there is one.
     */
    public final void selectTab(int position) {
        selectedIndex = position;
        List<String> tabContent = tabTitles;

        // The row is rebuilt from scratch on each call, so tab views and tags from an earlier call
        // never linger.
        tabLayout.removeAllViewsInLayout();
        if (tabContent != null && tabContent.size() > 0) {
            for (int i = 0; i < tabContent.size(); i++) {
                // A zero width with weight 1 splits the row evenly among all tabs.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.weight = 1.0F;
                TextView tabView = new TextView(getContext());
                // The tag carries the tab index, which onClick reads back.
                tabView.setTag(i);
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
                tabView.setGravity(Gravity.CENTER);
                tabView.setText(tabContent.get(i));
                tabView.setTextColor(Color.parseColor(position == i ? "#FF4444" : "#8A8A8A"));
                tabView.setOnClickListener(this);
                tabLayout.addView(tabView, layoutParams);
            }
        }

        handler.post(new ImagesDialogStateTask(this, true));
        List<ShareTypeEntity> shareTypeInfos = shareTypes;
        // A null list, a position at or past its end, or a null entry skips the download.
        if (shareTypeInfos != null && shareTypeInfos.size() > position) {
            ShareTypeEntity shareTypeInfo = shareTypeInfos.get(position);
            if (shareTypeInfo != null) {
                String shareDir = shareModel.getShareDir(getContext());
                String dataUrl = shareTypeInfo.getDataUrl();
                // The name is temp, the poster id, an underscore and the last URL segment; id 7
                // with .../img/a.png gives temp7_a.png, and a URL without a slash keeps the whole
                // URL because lastIndexOf returns -1.
                String fileName = "temp" + shareTypeInfo.getPosterId() + "_" + dataUrl.substring(dataUrl.lastIndexOf("/") + 1);
                shareModel.retrofitManager.downloadRelativeFile(new ApiRequest(),
                        dataUrl,
                        new ImagesDownloadCallback(this, shareDir, fileName));
            }
        }
    }


    public final void showShareDialog(List<ShareTypeEntity> shareTypes, List<String> tabTitles, HashMap<String, String> arrayMap) {
        // super.show() runs first because it triggers onCreate on the first show, which binds
        // tabLayout and creates shareModel before selectTab uses them.
        super.show();
        extras = arrayMap;
        this.shareTypes = shareTypes;
        this.tabTitles = tabTitles;
        selectTab(DEFAULT_POSITION);
    }

    @Override
    public final void onClick(View view) {
        // 分享
        if (view == shareButton) {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public final void onFinish() {
                    // Takes the drawing cache of shareView as the bitmap to save.
                    shareView.setDrawingCacheEnabled(true);
                    shareView.buildDrawingCache();
                    Bitmap spec = shareView.getDrawingCache();
                    final String saveUri = ImageSaver.saveBitmap(ShoppingImagesDialog.this.getContext(),
                            spec, "Share_Shopping_" + System.currentTimeMillis() + ".jpg", true);
                    // A null or empty saveUri picks the failure text; any other value picks the
                    // success text.
                    String toastContent = TextUtils.isEmpty(saveUri)
                            ? ShoppingImagesDialog.this.getContext().getString(R.string.local_save_fail)
                            : ShoppingImagesDialog.this.getContext().getString(R.string.local_save_success);
                    q.d().c(ShoppingImagesDialog.this.getContext(), toastContent, 0);
                    // The dialog closes whether or not the save worked.
                    ShoppingImagesDialog.this.dismiss();
                }
            };
            // The callback is stored on the host activity before showPermissionDialog is called,
            // so it is already in place when that call runs.
            ShopH5Activity activity = (ShopH5Activity) ((ShopPermissionListener) permissionListener).activity;
            activity.permissionCallback = callback;
            activity.showPermissionDialog();
        }
        // 切换
        else {
            // Any clicked view other than the share button is taken to be a tab, and its Integer
            // tag is unboxed into the index.
            int postion = (int)view.getTag();
            if (postion != selectedIndex) {
                selectTab(postion);
            }
        }

    }
}
