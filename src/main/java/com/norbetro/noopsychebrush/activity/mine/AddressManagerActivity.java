/*
 * Shows an address list. onCreate checks that the list and toolbar views exist, binds them, sets
 * up the toolbar, and builds an AddressAdapter configured by pageStatus. Item and edit clicks on
 * the adapter are forwarded to the presenter. presenter.refresh runs at start and again when a
 * child screen returns RESULT_OK for request code 80. pageStatus survives recreation through the
 * saved instance state.
 */
package com.norbetro.noopsychebrush.activity.mine;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;

import java.util.Objects;

import addressadapter.AddressAdapter;

import addresspresenter.AddressEditClickListener;
import addresspresenter.AddressItemClickListener;
import addresspresenter.AddressManagerPresenter;

import base.BasePresenter;

import addressbinding.ActivityAddressManagerBinding;

import addressview.AddressManagerView;

import minelistener.AddressLeftButtonListener;
import minelistener.AddressRightButtonListener;

/**
 * 地址管理页面
 */
public class AddressManagerActivity extends BaseActivity implements AddressManagerView {

    public ActivityAddressManagerBinding binding;
    public AddressManagerPresenter presenter;

    /**
     * Read from saved state when present, otherwise from the launching intent, defaulting to false
     * in both cases. It is handed to the presenter and the adapter when they are set up.
     */
    public boolean pageStatus;//页面状态

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(2131492895, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131297078;
        // missingId is set before each lookup, so the throw names the first view that is absent.
        RecyclerView addressList = (RecyclerView) ViewFinder.findChildViewById(root, 2131297078);
        if (addressList != null) {
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
            if (toolbar != null) {
                binding = new ActivityAddressManagerBinding((LinearLayout) root, addressList, toolbar, 1);
                setContentView(binding.getRoot());
                presenter = new AddressManagerPresenter(this, this);
                setToolbar();
                // A non-null bundle means the activity is being recreated, so the value written by
                // onSaveInstanceState is used instead of the intent extra.
                if (savedInstanceState != null) {
                    pageStatus = savedInstanceState.getBoolean("pageStatus", false);
                } else {
                    pageStatus = getIntent().getBooleanExtra("pageStatus", false);
                }
                // The presenter and the new adapter get the same pageStatus before the first
                // refresh.
                presenter.pageStatus = pageStatus;
                RecyclerView recyclerView = (RecyclerView) ((AddressManagerActivity) presenter.view).binding.recyclerView;
                presenter.adapter = new AddressAdapter(pageStatus);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(presenter.adapter);
                // Both click listeners wrap the presenter and are attached before refresh, so they
                // are in place before any data is requested.
                presenter.adapter.setOnItemClickListener(new AddressItemClickListener(presenter));
                presenter.adapter.setOnEditClickListener(new AddressEditClickListener(presenter));
                presenter.refresh();
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void setToolbar() {
        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886129));
        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
        ((TorremexToolbar) binding.toolbar).setRightIcon(2131624053, true);
        ((TorremexToolbar) binding.toolbar).setRightButtonClickListener(new AddressRightButtonListener(this));
        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new AddressLeftButtonListener(this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("pageStatus", pageStatus);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Throws NullPointerException if the presenter has no model at destroy time; nothing else
        // is done with it.
        Objects.requireNonNull(presenter.model);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 80 with RESULT_OK reloads the list; cancelled or other results leave
        // it as it is.
        if (requestCode == 80 && resultCode == RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    public final void refreshPage() {
        // Refreshing the page here only dismisses the loading dialog, with a delay.
        dismissLoadingDialogDelayed();
    }

    @Override
    public final void showShortToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public final void showErrorTip(String message) {
        // The message is passed to showLoadingDialog rather than shown as a toast.
        showLoadingDialog(message);
    }

}
