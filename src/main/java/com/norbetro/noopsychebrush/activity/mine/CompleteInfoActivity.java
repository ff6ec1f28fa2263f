/*
 * Hosts a navigation graph for completing a device's info, taking a DeviceInfoEntity and a bind
 * flag from the saved state or the launching intent. It marks the entity with 2 when isBind is
 * true and 1 otherwise, then attaches it to the graph under the key deviceInfo before handing the
 * graph back to the NavController. onSaveInstanceState writes both values under the same keys
 * onCreate reads, and onPause reports the time spent on the page.
 */
package com.norbetro.noopsychebrush.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.p_2;
import androidx.navigation.NavController;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.model.ActionModel;

import i1.v_2;

import base.BasePresenter;

import listener.DestinationChangedListener;

public class CompleteInfoActivity extends BaseActivity {
    public DeviceInfoEntity deviceInfo;
    public ActionModel actionModel;
    public boolean isBind;
    /**
     * False from the constructor; when true, back closes the activity instead of running the
     * default back handling.
     */
    public boolean finishOnBack;

    public CompleteInfoActivity() {
        finishOnBack = false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rootView = (RelativeLayout) p_2.d(LayoutInflater.from(this)).a;
        setContentView(rootView);

        actionModel = new ActionModel(this);

        // Saved state wins over the intent, so a recreated activity keeps the values written in
        // onSaveInstanceState rather than rereading the extras.
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
            isBind = savedInstanceState.getBoolean("isBind", false);
        } else {
            Intent intent = getIntent();
            deviceInfo = (DeviceInfoEntity) intent.getSerializableExtra("deviceInfo");
            isBind = intent.getBooleanExtra("isBind", false);
        }

        NavController navController = v_2.a(this, R.id.nav_host_fragment);
        navController.addOnDestinationChangedListener(new DestinationChangedListener(this));

        // deviceInfo is used without a null check, so the intent must carry a deviceInfo extra.
        // Example: isBind true sets 2, while false or a missing extra sets 1.
        deviceInfo.setHasUserInfo(isBind ? 2 : 1);
        navController.u(R.navigation.device_info_nav_graph);

        i1.p_2 navGraph = navController.h();
        navGraph.n(R.id.info1Fragment);

        i1.d_2.a_2 builder = new i1.d_2.a_2();
        builder.c = deviceInfo;
        builder.d = true;
        i1.d_2 deviceInfoArgument = builder.a();

        navGraph.g.put("deviceInfo", deviceInfoArgument);

        navController.w(navGraph, null);
    }

    @Override
    public final void onBackPressed() {
        if (finishOnBack) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stayTime and pageName are not declared here, so they come from the base class.
        actionModel.reportPageDuration(stayTime, pageName);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
        outState.putBoolean("isBind", isBind);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
}
