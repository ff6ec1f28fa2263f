/*
 * Lists the user's equipment replacement applications. onCreate binds the layout, creates the
 * presenter, and attaches a ReplaceEquipmentAdapter over the presenter's replaceList to the
 * recycler view with a vertical layout, routing item clicks to the presenter. Each onResume posts
 * a "getexchangelist" request with the user id; ReplaceListResponseHandler hands the result to a
 * ReplaceListCallback that works on the presenter. The loading dialog appears only on the first
 * resume, so returning from another screen refreshes the list without it. toApplyFor opens the
 * application form.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apiutil.UrlUtils;

import adapter.ReplaceEquipmentAdapter;

import presenter.ReplaceEquipmentListPresenter;
import presenter.ReplaceItemClickListener;
import presenter.ReplaceListCallback;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.model.aftersale.ReplaceEquipmentListModel;

import java.util.HashMap;

import api.ApiRequest;

import loading.LoadingDialogHelper;

import listener.ReplaceBackListener;
import listener.ReplaceRightClickListener;

import aftersaleview.ReplaceEquipmentListView;

import apicallback.ReplaceListResponseHandler;

import binding.ReplaceEquipmentListBinding;

/**
 * 换机列表
 */
@SuppressWarnings("all")
public class ReplaceEquipmentListActivity extends BaseActivity implements ReplaceEquipmentListView {

    public ReplaceEquipmentListBinding viewBinding;

    public ReplaceEquipmentListPresenter presenter;
    /**
     * Stays true until the first onResume has sent its request.
     */
    public boolean firstResume = true;//是否onResume第一次执行
    public static final int DEFAULT_PAGE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView();

        ReplaceEquipmentListPresenter listPresenter = new ReplaceEquipmentListPresenter(this, this);//初始化presenter
        presenter = listPresenter;
        RecyclerView recyclerView = (RecyclerView) viewBinding.recyclerView;
        // The adapter gets the presenter's own replaceList, and the presenter keeps the adapter so
        // its code can reach it.
        listPresenter.adapter = new ReplaceEquipmentAdapter(this, listPresenter.replaceList);
        recyclerView.setLayoutManager(new LinearLayoutManager(listPresenter.context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(listPresenter.adapter);
        // Click handling is set on the adapter's field and forwards to the presenter.
        listPresenter.adapter.itemClickListener = new ReplaceItemClickListener(listPresenter);

        ((TorremexToolbar) viewBinding.toolbarView).setMainTitle(getString(2131887066));
        ((TorremexToolbar) viewBinding.toolbarView).setLeftButtonDrawable(2131624060);
        ((TorremexToolbar) viewBinding.toolbarView).setLeftButtonClickListener(new ReplaceBackListener(this));
        ((TorremexToolbar) viewBinding.toolbarView).setRightIcon(2131624336, false);
        ((TorremexToolbar) viewBinding.toolbarView).setRightButtonClickListener(new ReplaceRightClickListener(this));
    }

    //查找布局中的控件并设置为页面内容，缺少控件时抛出异常
    private void bindContentView() {
        View rootView = LayoutInflater.from(this).inflate(2131492946, null, false);
        int id = 2131296406;
        missing:
        {
            // The two buttons, the layout, the recycler view and the toolbar are passed to the
            // binding in this order.
            Button firstButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missing;
            }
            id = 2131296413;
            Button secondButton = (Button) ViewFinder.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missing;
            }
            id = 2131296949;
            RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (layout == null) {
                break missing;
            }
            id = 2131297079;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing;
            }
            id = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            // The cast requires the layout root to be a RelativeLayout.
            viewBinding = new ReplaceEquipmentListBinding((RelativeLayout) rootView, firstButton, secondButton, layout, recyclerView, toolbar);
            setContentView(viewBinding.getRoot());
            return;
        }
        // Reached only through a break, with id naming the first missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReplaceEquipmentListPresenter listPresenter = this.presenter;
        // Only the first resume shows the dialog; later ones, such as returning from the
        // application form, refresh silently.
        if (firstResume) {
            ((ReplaceEquipmentListActivity) listPresenter.view).showLoadingDialog("");
        }
        //换机申请列表
        ReplaceEquipmentListModel model = listPresenter.model;
        ReplaceListCallback callback = new ReplaceListCallback(listPresenter);
        // The request sends Action "getexchangelist" and UserId taken from the model.
        HashMap params = UrlUtils.createParams("Action", "getexchangelist");
        params.put("UserId", model.userId);
        // The reply arrives asynchronously through the handler into the callback; this method
        // neither waits for it nor hides the dialog.
        model.api.postTorremexApi(new ApiRequest(), params, new ReplaceListResponseHandler(model, model.context, callback));
        // Cleared after the request is sent, so every later resume skips the loading dialog.
        firstResume = false;
    }

    @Override
    public final void showProgress(String info) {
        showLoadingDialog(info);
    }

    @Override
    public final void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public final void showToast(String info) {
        showToast(info, Toast.LENGTH_SHORT);
    }


    /**
     * No result is requested; the list refreshes through onResume when the user comes back.
     */
    public void toApplyFor(View view) {
        startActivity(new Intent(this, ApplyForReplaceEquipmentActivity.class));
    }
}
