/*
 * Shows the details of a new app version as a centered, dialog-styled activity and sends the user
 * to an app store to update. initView sizes the window to 410dp and centered, then init reads the
 * NewAppInfo extra into the title and change-log views. onAttachedToWindow re-centers the attached
 * decor view and gives it the dialog background. The right button walks the version's store list,
 * opens the first listed store that is installed, and otherwise falls back to a web download page
 * when the Tencent store was listed. The close, left and right buttons all finish the activity.
 */
package com.torremex.module.mine.activity.upload;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.torremex.library.base.mvvm.BaseAcKt;
import com.torremex.library.db.entity.app_upgrade.AppStores;
import com.torremex.library.db.entity.app_upgrade.NewAppInfo;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.chat.util.AppInstallUtils;
import com.torremex.module.mine.databinding.UpgradePage;

import util.DensityUtils;

import java.util.List;

@Route(path = "/module_our/my_upgrade")
public class UpgradeActivity extends BaseAcKt<UpgradePage> {

    /**
     * Set from the "newAppInfo" extra in init. It stays null when the extra is absent, in which
     * case the texts keep their layout defaults and onClickRight only finishes.
     */
    public NewAppInfo appInfo;

    @Override
    public final void onAfterCreate(Bundle savedInstanceState){

    }

    @Override
    public final int getLayoutId() {
        return R.layout.mine_bugly_upgrade;
    }

    @Override
    public final void initView() {
        Window window = getWindow();
        // Clearing the decor padding lets the 410dp width below apply to the content itself rather
        // than to an inset area.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获得windows窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置窗口宽度为410dp
        lp.width = DensityUtils.dp2px(this, 410.0F);
        // 设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        lp.gravity = Gravity.CENTER;

        window.setAttributes(lp);

        init();

    }

    public final void init() {
        appInfo = (NewAppInfo) getIntent().getSerializableExtra("newAppInfo");
        if (appInfo != null) {
            // The version title comes from a resource format string whose placeholder is filled
            // with showVer.
            binding.tvFileTitle.setText(String.format(getString(R.string.mine_upgrade_text_haveNewApp1), appInfo.getShowVer()));
            binding.tvUpdatedContent.setText(appInfo.getUpInfo());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);// 给DisplayMetrics对象写入数据

        View decorView = getWindow().getDecorView();

        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER;

        // The decor view only has window LayoutParams once attached, so centering is re-applied
        // here through updateViewLayout rather than in initView.
        getWindowManager().updateViewLayout(decorView,lp);

        // 窗口背景透明，由decorView使用对话框背景
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The window background is made transparent first so that only the decor view's dialog
        // drawable is visible around the content.
        decorView.setBackgroundResource(R.drawable.base_dialog_background);

    }

    public void onClickLift(View view) {
        finish();
    }

    public void onClickCenter(View view) {
    }

    public void onClickClose(View view) {
        finish();
    }

    /**
     * Stops at the first listed store whose package is installed. A Tencent entry seen before that
     * point only arms the web fallback; entries after a successful launch are never examined.
     */
    public void onClickRight(View view) {

        if (appInfo != null) {
            List<String> thirdOnLine  = appInfo.getThirdOnLine();
            if (thirdOnLine != null && thirdOnLine.size() > 0) {
                boolean isLaunchMarket = false; //是否已跳转应用商店
                boolean isYYB = false; //列表中是否包含应用宝

                for (int i = 0; i < thirdOnLine.size(); i++) {
                    String pageMessight = thirdOnLine.get(i);
                    // Each entry is matched against the AppStores constant names; one that matches
                    // none counts as a store that is not installed.
                    String pageName = null;
                    for (AppStores store : AppStores.values()) {
                        // Entries are compared with the enum constant names, and the looked-up
                        // package name is also handed to setPackage so the chosen store app
                        // handles the market link.
                        if (store.name().equals(pageMessight)) pageName = store.getPageName();
                    }
                    if (pageName != null && AppInstallUtils.isAppInstalled(this, pageName)) {//先检查是咩有可用的应用市场
                        //在跳转应用商店
                        try {
                            String marketUrl = "com.example.toothcare";
                            if (!TextUtils.isEmpty(marketUrl)) {
                                Uri uri = Uri.parse("market://details?id=" + marketUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (!TextUtils.isEmpty(pageName))
                                    intent.setPackage(pageName);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // This is set even when startActivity threw, so a failed store launch
                        // still suppresses the web fallback.
                        isLaunchMarket = true;
                        break;
                    } else {
                        //先检查应用商店里是否包含应用宝，有的话就跳转应用宝
                        if (TextUtils.equals(pageMessight, AppStores.tencent.getTitle())) {
                            isYYB = true;
                        }
                    }
                }
                // Example: the list's first entry names a store that is not installed and its
                // second equals the Tencent title, which sets isYYB. If no entry launches a store,
                // the qq.com download page opens in a browser.
                if (isYYB && !isLaunchMarket) {
                    //在跳转到应用宝下载
                    String marketUrl = "com.example.toothcare";
                    marketUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=" + marketUrl;

                    Uri uri = Uri.parse(marketUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
        // Every path ends here, so the dialog closes whether or not a store or page was opened.
        finish();
    }

}
