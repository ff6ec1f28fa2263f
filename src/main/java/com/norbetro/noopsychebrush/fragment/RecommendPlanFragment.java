/*
 * Shows a recommended plan for a device. onCreate creates the presenter and gets the
 * DeviceInfoEntity from saved state or from the arguments, and onSaveInstanceState stores it
 * again. onCreateView checks every required view, wires the toolbar and action button to listener
 * classes, and then asks the presenter to load the plan for that entity. The view-interface
 * getters hand out the bound layout and text views. The remaining callbacks show progress or
 * messages, open ConnectDeviceActivity, or finish the host activity.
 */
package com.norbetro.noopsychebrush.fragment;

import util.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import e8.RecommendBackListener;
import e8.RecommendRightClickListener;
import e8.RecommendButtonListener;

import java.util.Objects;

import m7.RecommendView;

import y3.BaseFragment;

import z7.RecommendBinding;

import a9.RecommendPresenter;

public class RecommendPlanFragment extends BaseFragment implements RecommendView {

    public static final int UNSET_CODE = 0;
    public RecommendBinding binding;
    public RecommendPresenter planPresenter;

    public DeviceInfoEntity deviceInfo;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists, with this fragment as its view; onCreateView calls it
        // once the binding is ready.
        planPresenter = new RecommendPresenter(getContext(), this);
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            deviceInfo = (DeviceInfoEntity) getArguments().getSerializable("deviceInfo");
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are checked in nested order, and the first null lookup falls through to the
        // exception naming the id assigned just before it. The two image views and the last text
        // view are only checked for presence and are not kept.
        View rootView = inflater.inflate(2131493040, container, false);
        // id of the first missing view, reported if the layout is incomplete
        int missingId = 2131296778;
        if ((ImageView) ViewFinder.findChildViewById(rootView, 2131296778) != null) {
            missingId = 2131297017;
            RelativeLayout contentLayout = (RelativeLayout) ViewFinder.findChildViewById(rootView, 2131297017);
            if (contentLayout != null) {
                missingId = 2131297052;
                Button actionButton = (Button) ViewFinder.findChildViewById(rootView, 2131297052);
                if (actionButton != null) {
                    missingId = 2131297397;
                    if ((ImageView) ViewFinder.findChildViewById(rootView, 2131297397) != null) {
                        missingId = 2131297572;
                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                        if (toolbar != null) {
                            missingId = 2131297658;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, 2131297658);
                            if (titleText != null) {
                                missingId = 2131297881;
                                TextView hintText = (TextView) ViewFinder.findChildViewById(rootView, 2131297881);
                                if (hintText != null) {
                                    missingId = 2131297888;
                                    TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, 2131297888);
                                    if (timeText != null) {
                                        missingId = 2131297889;
                                        TextView descriptionText = (TextView) ViewFinder.findChildViewById(rootView, 2131297889);
                                        if (descriptionText != null) {
                                            missingId = 2131297911;
                                            if ((TextView) ViewFinder.findChildViewById(rootView, 2131297911) != null) {
                                                // The binding holds only the views it is built with,
                                                // so the three views checked but not stored above
                                                // cannot be reached through it.
                                                binding = new RecommendBinding((LinearLayout) rootView, contentLayout, actionButton,
                                                        toolbar, titleText, hintText, timeText, descriptionText);
                                                // The right title colour and text and the back icon
                                                // come from resources. The back button, right title
                                                // and action button each get a listener that calls
                                                // back into this fragment.
                                                toolbar.setRightTitleColor(2131100024);
                                                binding.toolbar.setRightTitleText(getActivity().getString(2131886353));
                                                binding.toolbar.setLeftButtonDrawable(2131624060);
                                                binding.toolbar.setLeftButtonClickListener(new RecommendBackListener(this));
                                                binding.toolbar.setRightTitleClickListener(new RecommendRightClickListener(this));
                                                binding.actionButton.setOnClickListener(new RecommendButtonListener(this));
                                                // Loading starts only after the binding is assigned,
                                                // because the view getters below read from it.
                                                // deviceInfo is passed as onCreate restored it.
                                                planPresenter.loadRecommendPlan(deviceInfo);
                                                return binding.root;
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
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Throws NullPointerException if the presenter has no model when the view is torn down.
        Objects.requireNonNull(planPresenter.model);
    }

    @Override
    public final RelativeLayout getLayout() {
        return binding.contentLayout;
    }

    @Override
    public final TextView getTitleView() {
        return binding.titleText;
    }

    @Override
    public final TextView getTimeTextView() {
        return binding.timeText;
    }

    @Override
    public final TextView getDescriptionView() {
        return binding.descriptionText;
    }

    @Override
    public final TextView getHintView() {
        return binding.hintText;
    }

    @Override
    public final void hideLoading() {
        hideProgress();
    }

    @Override
    public final void showLoading(String message) {
        showProgress("");
    }

    @Override
    public final void showError(String message) {
        showMessage(message);
    }

    @Override
    public final void openConnectDevice(String id, String type) {
        Intent intent = new Intent(getActivity(), ConnectDeviceActivity.class);
        intent.putExtra("mac", id);
        intent.putExtra("bind", false);
        intent.putExtra("deviceType", type);
        startActivity(intent);
    }

    @Override
    public final void finishActivity() {
        // getActivity returns null once the fragment is detached, in which case nothing is
        // finished.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
