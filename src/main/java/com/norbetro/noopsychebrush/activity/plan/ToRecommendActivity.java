/*
 * Shows a recommendation for the device record passed in by RecommendPlanActivity and serves as
 * the RecommendView that RecommendPresenter is built with. onCreate checks that each required view
 * is present, builds the binding, and restores the record from saved state or else from the
 * launching intent. It then hands the record to the presenter's loadRecommend. The RecommendView
 * methods expose the text views and plan layout, show loading and toast messages, finish with
 * RESULT_OK, or open ConnectDeviceActivity with a mac and device type.
 */
package com.norbetro.noopsychebrush.activity.plan;

import util.ViewFinder;
import common.RecommendPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import base.BasePresenter;

import contract.RecommendView;

import listener.ToRecommendBackListener;
import listener.ToRecommendClickListener;

import databinding.ToRecommendBinding;

public class ToRecommendActivity extends BaseActivity implements RecommendView {

    public ToRecommendBinding binding;
    public RecommendPresenter presenter;

    /**
     * Kept in a field so onSaveInstanceState can store it under the same "deviceInfo" key it is
     * read from.
     */
    public DeviceInfoEntity deviceInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(2131492943, null, false);
        int missingId;
        // required child views are looked up in turn; the first missing one is reported after this block
        findViews:
        {
            // Views checked only for presence are required by the layout but are not kept in the
            // binding.
            missingId = 2131296778;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297017;
            RelativeLayout planLayout = (RelativeLayout) ViewFinder.findChildViewById(root, missingId);
            if (planLayout == null) {
                break findViews;
            }
            missingId = 2131297052;
            Button confirmButton = (Button) ViewFinder.findChildViewById(root, missingId);
            if (confirmButton == null) {
                break findViews;
            }
            missingId = 2131297397;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            missingId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, missingId);
            if (toolbar == null) {
                break findViews;
            }
            missingId = 2131297658;
            TextView headerText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (headerText == null) {
                break findViews;
            }
            missingId = 2131297881;
            TextView titleText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (titleText == null) {
                break findViews;
            }
            missingId = 2131297888;
            TextView subtitleText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (subtitleText == null) {
                break findViews;
            }
            missingId = 2131297889;
            TextView contentText = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (contentText == null) {
                break findViews;
            }
            missingId = 2131297911;
            if (ViewFinder.findChildViewById(root, missingId) == null) {
                break findViews;
            }
            // The cast assumes the inflated root is a LinearLayout; any other root type throws
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ToRecommendBinding(rootLayout, planLayout, confirmButton, toolbar, headerText, titleText,
                    subtitleText, contentText);
            setContentView(rootLayout);
            presenter = new RecommendPresenter(this, this);
            // After recreation the saved copy is used instead of the launch extra. Either one may
            // be null, and it reaches loadRecommend without a check.
            if (savedInstanceState != null) {
                deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
            } else {
                deviceInfo = (DeviceInfoEntity) getIntent().getSerializableExtra("deviceInfo");
            }
            presenter.loadRecommend(deviceInfo);
            binding.toolbar.setRightTitleColor(2131100024);
            binding.toolbar.setLeftButtonDrawable(2131624060);
            binding.toolbar.setLeftButtonClickListener(new ToRecommendBackListener(this));
            binding.confirmButton.setOnClickListener(new ToRecommendClickListener(this));
            return;
        }
        // Reached only through a break; missingId names the view that was absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    @Override
    public final void showLoading(String msg) {
        // The msg argument is not passed on; the dialog is opened with empty text.
        showLoadingDialog("");
    }

    @Override
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void showMessage(String msg) {
        showToast(msg, 0);
    }

    @Override
    public final void onRecommendFinish() {
        // RESULT_OK here is what RecommendPlanActivity checks for request 119 before finishing
        // itself too.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void toConnectDevice(String macAddress, String deviceTypeCode) {
        // The values are passed on unchanged under the extras "mac" and "deviceType"; this screen
        // stays open underneath.
        Intent intent = new Intent(ToRecommendActivity.this, ConnectDeviceActivity.class);
        intent.putExtra("mac", macAddress);
        intent.putExtra("deviceType", deviceTypeCode);
        startActivity(intent);
    }

    @Override
    public final TextView getSubtitleText() {
        // This getter and the four below let the presenter fill the views without holding the
        // binding.
        return binding.subtitleText;
    }

    @Override
    public final TextView getHeaderText() {
        return binding.headerText;
    }

    @Override
    public final TextView getTitleText() {
        return binding.titleText;
    }

    @Override
    public final RelativeLayout getPlanLayout() {
        return binding.planLayout;
    }

    @Override
    public final TextView getContentText() {
        return binding.contentText;
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
