/*
 * Lists the user's after-sale applications and lets them start a new one. onCreate checks each
 * required view, builds the binding, and creates the presenter. It then attaches the presenter's
 * adapter, which is built over the presenter's applicationList, to a vertical RecyclerView with an
 * item-click listener. onResume posts getmaintainsandconfig every time the screen comes to the
 * front, so coming back from the apply screen sends the request again. Only the first of these
 * loads shows the loading dialog. onPause records stay time through the presenter's page
 * statistics.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.UrlUtils;

import adapter.AfterApplicationAdapter;

import presenter.AfterApplicationListPresenter;
import presenter.ApplicationItemClickListener;
import presenter.MaintainListCallback;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.model.aftersale.AfterApplicationListModel;

import java.util.HashMap;

import api.ApiRequest;

import mvp.BasePresenter;

import listener.ApplicationListBackClickListener;
import listener.ApplicationListRecordClickListener;

import contract.AfterApplicationListView;

import observer.MaintainListObserver;

import databinding.ActivityHealthyScoreBinding;

public class AfterApplicationListActivity extends BaseActivity implements AfterApplicationListView {

    public ActivityHealthyScoreBinding binding;
    public AfterApplicationListPresenter presenter;
    public static final int DEFAULT_VALUE = 0;
    /**
     * True until the first onResume has posted its request. Later resumes reload without showing a
     * loading dialog.
     */
    public boolean firstLoad = true;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onShowToast(String content) {
        showToast(content, Toast.LENGTH_SHORT);
    }

    @Override
    public final void onShowLoading(String content) {
        showLoadingDialog(content);
    }

    @Override
    public final void onDismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // presenter is assigned in onCreate, which always runs before onPause.
        presenter.pageStatistics.recordStayTime(stayTime, className);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492897, null, false);
        // the id of the first missing view is reported below
        int id = 2131296404;
        // Same lookup pattern as the other screens: id is set before each lookup, so the throw
        // names the first view that is missing.
        Button applyButton = (Button) ViewFinder.findChildViewById(view, 2131296404);
        if (applyButton != null) {
            id = 2131296988;
            LinearLayout applyLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296988);
            if (applyLayout != null) {
                id = 2131297079;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297079);
                if (recyclerView != null) {
                    id = 2131297572;
                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                    if (toolbar != null) {
                        // The root is cast to RelativeLayout, and the binding gets the four
                        // checked views plus a trailing 0.
                        binding = new ActivityHealthyScoreBinding((RelativeLayout) view, applyButton, applyLayout,
                                recyclerView, toolbar, 0);
                        setContentView(binding.getRoot());

                        AfterApplicationListPresenter listPresenter = new AfterApplicationListPresenter(this, this);
                        presenter = listPresenter;
                        RecyclerView applicationRecycler = (RecyclerView) binding.recyclerView;
                        // The adapter is built over the presenter's applicationList and stored on
                        // the presenter before it is attached to the list.
                        listPresenter.adapter = new AfterApplicationAdapter(this, listPresenter.applicationList);
                        // Uses the presenter's context and a vertical layout that is not reversed.
                        applicationRecycler.setLayoutManager(new LinearLayoutManager(listPresenter.context,
                                LinearLayoutManager.VERTICAL, false));
                        applicationRecycler.setAdapter(listPresenter.adapter);
                        // Item clicks go to a listener that holds the presenter.
                        listPresenter.adapter.onItemClickListener = new ApplicationItemClickListener(listPresenter);

                        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886163));
                        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new ApplicationListBackClickListener(this));
                        ((TorremexToolbar) binding.toolbar).setRightIcon(2131624336, false);
                        ((TorremexToolbar) binding.toolbar).setRightButtonClickListener(new ApplicationListRecordClickListener(this));
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // firstLoad is cleared only after the request below has been posted, so exactly the first
        // resume shows the dialog.
        if (firstLoad) {
            ((AfterApplicationListActivity) presenter.view).showLoadingDialog("");
        }
        AfterApplicationListModel model = presenter.model;
        MaintainListCallback callback = new MaintainListCallback(presenter);
        HashMap map = UrlUtils.mapOf("Action", "getmaintainsandconfig");
        map.put("UserId", model.userId);
        // This observer receives the model itself as well as the model's context and the callback.
        model.retrofitManager.postTorremexApi(new ApiRequest(), map, new MaintainListObserver(model, model.context, callback));
        firstLoad = false;
    }

    public void toApplyFor(View view) {
        // Started without waiting for a result. The list is requested again through onResume when
        // the user comes back.
        startActivity(new Intent(this, AddAfterSaleActivity.class));
    }
}
