/*
 * Lists the user's devices in a two-column grid, lets them add one through SearchDevicesActivity,
 * and reports RESULT_OK to its caller when closed with back. onCreate binds the views, creates a
 * DeviceMinePresenter with this activity as both context and view, then wires that presenter's
 * adapter and click listener and starts a thread that loads devices and reports through
 * DeviceListCallback. The presenter is registered on the default EventBus in onCreate and
 * unregistered in onDestroy, so the two must stay paired. A successful return for request 8 or 10
 * makes the presenter refresh; request 10 also posts a DeviceListChangedEvent.
 */
package com.norbetro.noopsychebrush.activity.main;

import a.z.s;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.base.core.dialog.LoadingDialog;
import common.brush.app.adapter.device.DeviceMineAdapter;
import common.brush.app.contract.main.DeviceMineView;
import common.brush.app.databinding.DeviceMineBinding;
import common.brush.app.event.DeviceListChangedEvent;
import common.brush.app.model.main.DeviceMineModel;
import common.brush.app.model.main.LoadDevicesTask;
import common.brush.app.presenter.main.DeviceItemClickListener;
import common.brush.app.presenter.main.DeviceListCallback;
import common.brush.app.presenter.main.DeviceMinePresenter;
import common.brush.app.ui.main.DeviceMineAddListener;
import common.brush.app.ui.main.DeviceMineBackListener;
import common.brush.app.ui.main.DeviceMineGuide;
import common.brush.app.widget.decoration.StaggeredSpacingDecoration;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;

import org.greenrobot.eventbus.EventBus;

public class DeviceMineActivity extends BaseActivity implements DeviceMineView {

    public DeviceMineBinding binding;
    public DeviceMinePresenter presenter;
    public LoadingDialog dialog;


    /**
     * Setting RESULT_OK before finish lets the caller's onActivityResult see a success code,
     * although no data is returned with it.
     */
    public void finishWithResult(){

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Null-checked because the dialog field may never have been assigned; it is dismissed only
     * while showing.
     */
    public final void dismissDialog() {
        if (this.dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void openSearchDevices() {
        Intent intent = new Intent(this, SearchDevicesActivity.class);
        // Request code 8 is the one onActivityResult checks before refreshing the list.
        startActivityForResult(intent, 8);
    }

    @Override
    public void showToast(String str) {
        toast(str,Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoading(String tip) {
        showProgress(tip);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if(i==8&&i2 == Activity.RESULT_OK){
            // Any result other than RESULT_OK, such as a cancelled search, leaves the list
            // unchanged.
            presenter.refresh();
        }else if(i==10&&i2 == Activity.RESULT_OK){
            presenter.refresh();
            // Only request 10 notifies other subscribers; a return from the search screen just
            // refreshes this one.
            EventBus.getDefault().post(new DeviceListChangedEvent(true));
        }
    }

    @Override
    public void onBackPressed() {

      // Back always reports success, so the caller cannot tell from the result code whether the
      // list changed.
      finishWithResult();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = LayoutInflater.from(this).inflate(2131492907, null, false);
        // missingId holds the id of the view about to be looked up, so if any lookup returns null
        // the exception names the first missing view.
        int missingId = 2131296398;
        ImageButton addButton = (ImageButton) view.findViewById(2131296398);
        if (addButton != null) {
            missingId = 2131296903;
            TorremexToolbar toolbar = (TorremexToolbar) view.findViewById(2131296903);
            if (toolbar != null) {
                missingId = 2131297158;
                RecyclerView deviceList = (RecyclerView) view.findViewById(2131297158);
                if (deviceList != null) {
                    // The inflated root is cast to RelativeLayout, so the layout's top element
                    // must be one.
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new DeviceMineBinding(root, addButton, toolbar, deviceList);
                    setContentView(root);
                    this.binding.toolbar.setLeftButtonDrawable(2131624006);
                    this.binding.toolbar.setMainTitle(getString(2131886265));
                    this.binding.toolbar.setLeftButtonClickListener(new DeviceMineBackListener(this));
                    this.binding.addButton.setOnClickListener(new DeviceMineAddListener(this));
                    DeviceMinePresenter devicePresenter = new DeviceMinePresenter(this, this);
                    this.presenter = devicePresenter;
                    // Device grid, item clicks and loading of the devices in the background
                    RecyclerView recyclerView = ((DeviceMineActivity) devicePresenter.view).binding.deviceList;
                    // Two spans, with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                    // The adapter is given the presenter's own devices list, so the background
                    // load must fill that same list for items to appear.
                    devicePresenter.adapter = new DeviceMineAdapter(devicePresenter.context, devicePresenter.model.getSelectedDevice(), devicePresenter.devices);
                    recyclerView.addItemDecoration(new StaggeredSpacingDecoration(s.M(devicePresenter.context, 10.0F), 2));
                    devicePresenter.adapter.setOnItemClickListener(new DeviceItemClickListener(devicePresenter));
                    recyclerView.setAdapter(devicePresenter.adapter);
                    DeviceMineModel model = devicePresenter.model;
                    DeviceListCallback callback = new DeviceListCallback(devicePresenter);
                    // Loading runs off the main thread; the callback is the route by which results
                    // reach the presenter.
                    new Thread(new LoadDevicesTask(model, callback)).start();
                    // Paired with the unregister in onDestroy; without that, the presenter would
                    // keep receiving events after the screen is gone.
                    EventBus.getDefault().register(this.presenter);

                    // Guide that highlights the add button
                    c.b.a.a.c.c_2 highlightOptions = new c.b.a.a.c.c_2();
                    highlightOptions.a = new DeviceMineGuide(this, 2131493082, 3, 10);

                    c.b.a.a.c.a_2 guidePage = new c.b.a.a.c.a_2();
                    guidePage.a(this.binding.addButton, c.b.a.a.c.b_2.a_2.CIRCLE, 0, 10, highlightOptions);

                    c.b.a.a.a.a_2 guideBuilder = new c.b.a.a.a.a_2(this);
                    guideBuilder.c = "mine_device_guide";
                    guideBuilder.e = 1;
                    guideBuilder.d = false;
                    // The page must be added to the builder's list before a() is called.
                    guideBuilder.f.add(guidePage);
                    guideBuilder.a();
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
        EventBus.getDefault().unregister(this.presenter);
        // Uses the model's request tag, the same tag the presenter's model holds for its requests.
        s.E(this.presenter.model.requestTag);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }
}
