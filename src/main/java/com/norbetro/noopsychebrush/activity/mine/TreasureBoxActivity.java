/*
 * Shows the open-box screen. onCreate inflates the layout, checks that each required child view
 * exists, wraps them in a TreasureBoxBinding, sets up the toolbar and click listeners, and has
 * TreasureBoxPresenter load the data. openLink sends a link string by its prefix either to an
 * ACTION_VIEW intent or to a mini-program launch. Intents it starts carry REQUEST_CODE_TO_SHOP, so
 * onActivityResult can ask the presenter to reload the matching section. onActivityResult relies
 * on the presenter field that onCreate sets.
 */
package com.norbetro.noopsychebrush.activity.mine;

import core.TreasureBoxPresenter;
import util.ViewFinder;

import web.UrlUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.wxapi.WechatMiniProgram;

import mvp.BasePresenter;

import contract.ViewCallback;

import wechat.WechatInstallUtils;

import listener.TreasureBoxActionListener;
import listener.TreasureBoxBackListener;

import databinding.TreasureBoxBinding;

/**
 * 开箱
 */
public class TreasureBoxActivity extends BaseActivity implements ViewCallback {
    /**
     * Request codes that onActivityResult compares to choose what the presenter reloads; openLink
     * starts every activity it launches with REQUEST_CODE_TO_SHOP.
     */
    final static public int REQUEST_CODE_TO_SHOP = 137 ;
    /**
     * A result arriving with this code makes the presenter call reloadDaily.
     */
    final static public int REQUEST_CODE_TO_DAILY = 136 ;

    /**
     * Assigned once in onCreate, and only after every required view was found; it stays null
     * before that.
     */
    public TreasureBoxBinding binding ;
    /**
     * Created in onCreate after setContentView; onActivityResult calls into it, so it must not run
     * before onCreate.
     */
    public TreasureBoxPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the tree becomes the content view only after every lookup
        // below succeeds.
        View view = LayoutInflater.from(this).inflate(2131492956, null, false);
        // id always holds the id of the lookup in progress, so when a lookup returns null, the
        // exception at the end names exactly that view.
        int id = 2131296895;
        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = 2131296928;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (linearLayout != null) {
                id = 2131296929;
                NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(view, id);
                if (scrollView != null) {
                    id = 2131296931;
                    LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (secondLinearLayout != null) {
                        id = 2131296993;
                        LinearLayout thirdLinearLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                        if (thirdLinearLayout != null) {
                            id = 2131297085;
                            RecyclerView firstRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                            if (firstRecyclerView != null) {
                                id = 2131297096;
                                RecyclerView secondRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                                if (secondRecyclerView != null) {
                                    id = 2131297103;
                                    RecyclerView thirdRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
                                    if (thirdRecyclerView != null) {
                                        id = 2131297572;
                                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = 2131297598;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(view, id);
                                            if (textView != null) {
                                                // The inflated root is cast to RelativeLayout, so
                                                // the layout's root element must be one or this cast
                                                // throws.
                                                RelativeLayout root = (RelativeLayout) view;
                                                binding = new TreasureBoxBinding(root, relativeLayout, linearLayout,
                                                        scrollView, secondLinearLayout, thirdLinearLayout,
                                                        firstRecyclerView, secondRecyclerView, thirdRecyclerView,
                                                        toolbar, textView);
                                                setContentView(root);
                                                // This activity is passed for both constructor
                                                // arguments.
                                                presenter = new TreasureBoxPresenter(this,this);
                                                binding.toolbar.setMainTitle(getString(R.string.user_mine_openbox));
                                                binding.toolbar.setLeftButtonDrawable(R.drawable.title_back_img);
                                                binding.toolbar.setLeftButtonClickListener(new TreasureBoxBackListener(this));
                                                // iv_img is looked up on the root by its generated R
                                                // id rather than through the binding, and its clicks
                                                // go to TreasureBoxActionListener.
                                                binding.rootView.findViewById(R.id.iv_img).setOnClickListener(new TreasureBoxActionListener(this));

                                                // Loading starts last, once the toolbar and
                                                // listeners are in place.
                                                presenter.loadData();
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
        // Reached only when some lookup returned null; getResourceName turns the numeric id held
        // in id into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Null or empty paths are ignored, and so is a path that matches none of the three prefixes.
     * The prefixes are tested in order: "ocleanh5", then "ocleanapplet", then "http".
     */
    public final void openLink(String path){
        if(!TextUtils.isEmpty(path)){
            if(path.startsWith("ocleanh5")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                startActivityForResult(intent,REQUEST_CODE_TO_SHOP);
            }else if(path.startsWith("ocleanapplet")){
                // When the check fails, no launch is tried and the user only sees the install tip
                // toast.
                if (WechatInstallUtils.isInstalled(this)) { // 微信已安装
                    String id = path.replace("ocleanapplet://","");
                    WechatMiniProgram mApi = WechatMiniProgram.getInstance(this);
                    try {
                        mApi.launchMiniProgram(id);
                    } catch (Exception e) {
                        // A failed launch is only printed to the log; the user sees no message.
                        e.printStackTrace();
                    }
                }else{
                    showToast(getString(R.string.tipinstallwechat), Toast.LENGTH_SHORT);
                }
            }else if(path.startsWith("http")){
                String h5 = path.substring(4) ;
                path = UrlUtils.concat("ocleanh5", h5);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                startActivityForResult(intent,REQUEST_CODE_TO_SHOP);
            }

        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled return still triggers a reload.
        if(requestCode == REQUEST_CODE_TO_DAILY){
            presenter.reloadDaily();
        }else if(requestCode == REQUEST_CODE_TO_SHOP){
            presenter.reloadShop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showToast(String msg) {
        // Short toast through the base activity's two-argument showToast.
        showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public final void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final BasePresenter createPresenter() {
        // Returns a plain BasePresenter; the screen's own logic goes through the presenter field
        // instead.
        return new BasePresenter();
    }
}
