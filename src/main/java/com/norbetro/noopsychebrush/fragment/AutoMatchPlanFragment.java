/*
 * Shows an auto-match plan screen for a device, with a toolbar (back button and right title) and
 * two buttons. Each click goes to a listener class that receives this fragment. onCreate builds
 * the presenter and gets the DeviceInfoEntity from saved state or from the fragment arguments, and
 * onSaveInstanceState stores it again. The view-interface callbacks for loading and errors are
 * passed on to the base fragment's progress and message helpers.
 */
package com.norbetro.noopsychebrush.fragment;

import a9.AutoMatchPresenter;
import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import e8.AutoMatchBackListener;
import e8.AutoMatchRightClickListener;
import e8.AutoMatchFirstButtonListener;
import e8.AutoMatchSecondButtonListener;

import java.util.Objects;

import m7.AutoMatchView;

import y3.BaseFragment;

import g0.AutoMatchBinding;

public class AutoMatchPlanFragment extends BaseFragment implements AutoMatchView {

    public static final int UNSET_CODE = 0;
    public AutoMatchBinding binding;
    /**
     * Created in onCreate with this fragment as its view, so it exists before onCreateView runs.
     */
    public AutoMatchPresenter planPresenter;

    public DeviceInfoEntity deviceInfo;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planPresenter = new AutoMatchPresenter(getContext(), this);
        // Saved state wins over the arguments, so after recreation the entity written by
        // onSaveInstanceState is reused.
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
        // exception, which names the id assigned just before it.
        View rootView = inflater.inflate(2131493020, container, false);
        // id of the first missing view, reported if the layout is incomplete
        int missingId = 2131296411;
        Button button = (Button) ViewFinder.findChildViewById(rootView, 2131296411);
        if (button != null) {
            missingId = 2131296459;
            Button otherButton = (Button) ViewFinder.findChildViewById(rootView, 2131296459);
            if (otherButton != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                if (toolbar != null) {
                    // The toolbar colour, right title text and back icon come from resources. The
                    // back button, right title and both buttons each get their own listener
                    // instance that calls back into this fragment.
                    binding = new AutoMatchBinding((LinearLayout) rootView, button, otherButton, toolbar, 5);
                    toolbar.setRightTitleColor(2131100024);
                    ((TorremexToolbar) binding.toolbar).setRightTitleText(getActivity().getString(2131886353));
                    ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                    ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new AutoMatchBackListener(this));
                    ((TorremexToolbar) binding.toolbar).setRightTitleClickListener(new AutoMatchRightClickListener(this));
                    ((Button) binding.firstButton).setOnClickListener(new AutoMatchFirstButtonListener(this));
                    ((Button) binding.secondButton).setOnClickListener(new AutoMatchSecondButtonListener(this));
                    // Throws NullPointerException if onCreate did not create the presenter;
                    // otherwise the bound root view is returned.
                    Objects.requireNonNull(planPresenter);
                    return binding.getRoot();
                }
            }
        }
        // Reached only when a required view is missing; the id becomes a resource name for the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }

    @Override
    public final void hideLoading() {
        hideProgress();
    }

    @Override
    public final void showLoading(String message) {
        showProgress(message);
    }

    @Override
    public final void showError(String message) {
        showMessage(message);
    }
}
