/*
 * Shows an available app update that arrives in the launching intent as a NewAppInfo extra under
 * "newAppInfo". onCreate checks the layout's views, builds the binding and calls init, which fills
 * the version and update text when the extra is present. onClickRight walks appInfo.ThirdOnLine in
 * order and opens the store page in the first listed store that is installed. When no listed store
 * is installed but the AppStores.tencent title was listed, it opens a web page instead.
 * onClickClose, onClickRight and onClickLift each end by finishing the activity.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.entity.app_upgrade.AppStores;
import com.norbetro.noopsychebrush.entity.app_upgrade.NewAppInfo;

import java.util.List;

import mvp.BasePresenter;

import tools.ScoreFormatter;

import databinding.BrushDataDayBinding;

/**
 * 软件更新
 */

public class UpgradeActivity extends BaseActivity {
    /**
     * Set in onCreate after every required view is found.
     */
    public BrushDataDayBinding binding;
    /**
     * Null when the launching intent carries no "newAppInfo" extra; onClickRight then only
     * finishes.
     */
    public NewAppInfo appInfo;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492902, null, false);
        // id tracks the lookup in progress so the exception below can name the missing view.
        int id = 2131296423;
        // Three of the lookups, including this one, only check that the view exists; the view
        // itself is not kept in the binding.
        if (ViewFinder.findChildViewById(view, id) != null) {
            id = 2131296424;
            Button button = (Button) ViewFinder.findChildViewById(view, id);
            if (button != null) {
                id = 2131296458;
                if (ViewFinder.findChildViewById(view, id) != null) {
                    id = 2131296545;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = 2131296864;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, id);
                        if (imageView != null) {
                            id = 2131296940;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                id = 2131297044;
                                RelativeLayout secondRelativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
                                if (secondRelativeLayout != null) {
                                    id = 2131297071;
                                    View firstView = ViewFinder.findChildViewById(view, id);
                                    if (firstView != null) {
                                        id = 2131297074;
                                        View secondView = ViewFinder.findChildViewById(view, id);
                                        if (secondView != null) {
                                            id = 2131297319;
                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, id);
                                            if (progressBar != null) {
                                                id = 2131297699;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = 2131297712;
                                                    TextView secondTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                                    if (secondTextView != null) {
                                                        id = 2131297824;
                                                        if (ViewFinder.findChildViewById(view, id) != null) {
                                                            id = 2131297900;
                                                            TextView thirdTextView = (TextView) ViewFinder.findChildViewById(view, id);
                                                            if (thirdTextView != null) {
                                                                // The inflated root must be a LinearLayout or this
                                                                // cast throws.
                                                                LinearLayout root = (LinearLayout) view;
                                                                binding = new BrushDataDayBinding(root, button,
                                                                        linearLayout, imageView, relativeLayout,
                                                                        secondRelativeLayout, firstView, secondView,
                                                                        progressBar, textView, secondTextView,
                                                                        thirdTextView);
                                                                setContentView(root);
                                                                // init runs after setContentView, since it writes
                                                                // into binding views.
                                                                init();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Reached only when a lookup returned null; the message carries that id's resource name.
        throw new NullPointerException(message);
    }

    public final void init() {
        // Reads the Serializable extra put under "newAppInfo"; with no extra, the text views keep
        // their layout defaults.
        appInfo =  (NewAppInfo) getIntent().getSerializableExtra("newAppInfo");
        if(appInfo != null){
            // ShowVer is put into the user_update_new_1 format string.
            binding.tvVersion.setText(String.format(getString(R.string.user_update_new_1),appInfo.ShowVer));
            binding.tvUpdateInfo.setText(appInfo.UpInfo);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back only finishes this screen.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public void onClickClose(View view) {
        finish();
    }

    /**
     * Example: with ThirdOnLine listing an uninstalled store and then the AppStores.tencent title,
     * also uninstalled, no store page opens, tencent becomes true and appReplied stays false, so
     * the web fallback opens. If the first store were installed, its page would open and the loop
     * would stop.
     */
    public void onClickRight(View view) {
        if(appInfo!=null){
            List<String> thirdOnLine = appInfo.ThirdOnLine;
            // A null or empty list skips straight to finish.
            if(thirdOnLine!=null && thirdOnLine.size()>0){
                //展开市场
                boolean appReplied = false ;
                boolean tencent = false ;
                for (int i = 0; i < thirdOnLine.size(); i++) {
                    String title = thirdOnLine.get(i);
                    // The title is matched against the AppStores constant names and store titles;
                    // a title that matches neither counts as a store that is not installed.
                    String pkg = null;
                    // A title matches an AppStores constant either by its enum name or by its
                    // title; the first match wins and gives the store package.
                    for (AppStores store : AppStores.values()) {
                        if (store.name().equals(title) || TextUtils.equals(title, store.getTitle())) {
                            pkg = store.getPageName();
                            break;
                        }
                    }
                    // A title matching no constant leaves pkg null and falls to the not-installed
                    // branch.
                    if(pkg != null && ScoreFormatter.isAppInstalled(UpgradeActivity.this,pkg)){
                        appReplied  = true ;
                        //应用市场存在
                        try {
                            // The market details URI is built for this app's own package id.
                            String mAppPkg = "com.norbetro.noopsychebrush";
                            if (!TextUtils.isEmpty(mAppPkg)) {
                                Uri uri = Uri.parse("market://details?id=" + mAppPkg);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (!TextUtils.isEmpty(pkg)) {
                                    // Restricting the intent to the store package makes that
                                    // installed store, and not any market handler, open the page.
                                    intent.setPackage(pkg);
                                }
                                // FLAG_ACTIVITY_NEW_TASK is added to the market intent before it
                                // starts.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            // appReplied was set before the attempt, so even when startActivity
                            // throws, the web fallback below is skipped.
                            e.printStackTrace();
                        }
                        // Only the first installed store opens; later titles are not examined, so
                        // a tencent title after it is never seen.
                        break;
                    }else{
                        //应用市场未安装时
                        if(TextUtils.equals(title,AppStores.tencent.getTitle())){
                            // Set only for a tencent entry that was not installed or not matched.
                            tencent = true ;
                        }
                    }
                }
                // The fallback runs only if no installed store was tried and the tencent title was
                // seen.
                if(tencent && !appReplied){
                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.norbetro.noopsychebrush");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // The fallback intent gets the same NEW_TASK flag as the market intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
        // Runs on every path, so the screen always closes after this click.
        finish();
    }

    public void onClickLift(View view) {
        // Same effect as onClickClose.
        finish();
    }

    public void onClickCenter(View view) {
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns a bare BasePresenter; this screen keeps no presenter of its own.
        return new BasePresenter();
    }
}
