/*
 * Screen where the user enters a courier company and a tracking number, picks an address, and then
 * posts them as either maintenance logistics or exchange express, depending on pageType. onCreate
 * inflates the layout, checks every required child view before it builds the binding, and restores
 * maintenanceId, orderId and pageType from the saved state or, on a first start, from the
 * launching intent. toChooseAddress opens the address manager for a result, and onActivityResult
 * stores the returned AddressInfoBean and shows it. toSubmit needs both text fields and that
 * stored address, then builds a request map and posts it through the presenter's model. The
 * observer it passes wraps a callback built around the presenter.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import common.UrlUtils;

import presenter.AddAfterSaleLogisticsPresenter;
import presenter.AddExchangeExpressCallback;
import presenter.AddLogisticsCallback;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.activity.mine.AddressManagerActivity;
import com.norbetro.noopsychebrush.entity.address.AddressInfoBean;
import com.norbetro.noopsychebrush.model.aftersale.AddAfterSaleLogisticsModel;

import java.util.HashMap;

import api.ApiRequest;

import mvp.BasePresenter;

import listener.LogisticsBackClickListener;

import contract.AddAfterSaleLogisticsView;

import observer.AddExchangeExpressObserver;
import observer.AddLogisticsObserver;

import databinding.ActivityEditAddressBinding;

public class AddAfterSaleLogisticsActivity extends BaseActivity implements AddAfterSaleLogisticsView {

    /**
     * Assigned only after every child view in onCreate has been found, so every other method can
     * read views through it without null checks.
     */
    public ActivityEditAddressBinding binding;
    public AddAfterSaleLogisticsPresenter presenter;
    /**
     * Sent as the Id parameter when pageType is 1. It is -1 when neither the saved state nor the
     * intent carries it.
     */
    public int maintenanceId;
    public int pageType;   // 1: add maintenance logistics, 2: add exchange express
    /**
     * Sent as OrderId when pageType is 2. It is null when neither source has it.
     */
    public String orderId;
    /**
     * Null until an address comes back through onActivityResult, and toSubmit refuses to send
     * while it is null. onSaveInstanceState does not write it, so after the activity is recreated
     * the user must pick the address again.
     */
    public AddressInfoBean addressInfo;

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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the reply to the request started in toChooseAddress (code 10000) that also carries
        // result code 65541 is handled. Any other reply leaves the stored address and the shown
        // text as they were.
        if (requestCode == 10000 && resultCode == 65541) {
            addressInfo = (AddressInfoBean) data.getSerializableExtra("AddressInfo");
            // Area and street are joined by a tab, and name and mobile by a space, before the
            // address block is made visible.
            binding.addressText.setText(addressInfo.getArea() + "\t" + addressInfo.getAddress());
            binding.contactText.setText(addressInfo.getName() + " " + addressInfo.getMobile());
            ((LinearLayout) binding.addressInfoLayout).setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so its root can be given to setContentView once
        // the binding exists.
        View view = LayoutInflater.from(this).inflate(2131492894, null, false);
        // the id of the first missing view is reported below
        int id = 2131296404;
        // Each step writes the next view's id into id before looking the view up. When a lookup
        // returns null, control falls through to the throw at the end while id still names that
        // view.
        Button submitButton = (Button) ViewFinder.findChildViewById(view, 2131296404);
        if (submitButton != null) {
            id = 2131296609;
            EditText companyEdit = (EditText) ViewFinder.findChildViewById(view, 2131296609);
            if (companyEdit != null) {
                id = 2131296616;
                EditText orderNumberEdit = (EditText) ViewFinder.findChildViewById(view, 2131296616);
                if (orderNumberEdit != null) {
                    id = 2131296878;
                    RelativeLayout companyLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296878);
                    if (companyLayout != null) {
                        id = 2131296879;
                        RelativeLayout orderNumberLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296879);
                        if (orderNumberLayout != null) {
                            id = 2131296880;
                            LinearLayout addressInfoLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296880);
                            if (addressInfoLayout != null) {
                                id = 2131296885;
                                LinearLayout addressLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131296885);
                                if (addressLayout != null) {
                                    id = 2131296915;
                                    RelativeLayout chooseAddressLayout = (RelativeLayout) ViewFinder.findChildViewById(view, 2131296915);
                                    if (chooseAddressLayout != null) {
                                        id = 2131297572;
                                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                                        if (toolbar != null) {
                                            id = 2131297599;
                                            TextView addressText = (TextView) ViewFinder.findChildViewById(view, 2131297599);
                                            if (addressText != null) {
                                                id = 2131297782;
                                                TextView contactText = (TextView) ViewFinder.findChildViewById(view, 2131297782);
                                                if (contactText != null) {
                                                    // The root is cast to RelativeLayout, so the
                                                    // layout's top view must be one.
                                                    binding = new ActivityEditAddressBinding((RelativeLayout) view, submitButton,
                                                            companyEdit, orderNumberEdit, companyLayout, orderNumberLayout,
                                                            addressInfoLayout, addressLayout, chooseAddressLayout, toolbar,
                                                            addressText, contactText);
                                                    setContentView(binding.getRoot());
                                                    // The presenter is created after setContentView,
                                                    // with this activity passed for both constructor
                                                    // arguments.
                                                    presenter = new AddAfterSaleLogisticsPresenter(this, this);
                                                    binding.toolbar.setMainTitle(getString(2131886147));
                                                    binding.toolbar.setLeftButtonDrawable(2131624060);
                                                    binding.toolbar.setLeftButtonClickListener(new LogisticsBackClickListener(this));
                                                    // Saved state takes priority over the intent, so a
                                                    // recreated screen keeps the values it was opened
                                                    // with. On both paths the ints default to -1 and
                                                    // orderId to null.
                                                    if (null != savedInstanceState) {
                                                        maintenanceId = savedInstanceState.getInt("maintenanceId", -1);
                                                        orderId = savedInstanceState.getString("orderId");
                                                        pageType = savedInstanceState.getInt("pageType", -1);
                                                    } else {
                                                        maintenanceId = getIntent().getIntExtra("maintenanceId", -1);
                                                        orderId = getIntent().getStringExtra("orderId");
                                                        pageType = getIntent().getIntExtra("pageType", -1);
                                                    }
                                                    // This return is the only exit that avoids the throw
                                                    // below.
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
        // getResourceName turns the missing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back from savedInstanceState.
        outState.putInt("maintenanceId", maintenanceId);
        outState.putString("orderId", orderId);
        outState.putInt("pageType", pageType);
    }

    public void toChooseAddress(View view) {
        Intent toAddressIntent = new Intent(this, AddressManagerActivity.class);
        // The pageStatus extra is set to true, and the reply arrives in onActivityResult under
        // request code 10000.
        toAddressIntent.putExtra("pageStatus", true);
        startActivityForResult(toAddressIntent, 10000);
    }

    public void toSubmit(View view) {
        String company = ((EditText) binding.companyEdit).getText().toString();
        String orderNo = ((EditText) binding.orderNumberEdit).getText().toString();

        // The checks run in order: an empty company or tracking number shows one message, a
        // missing address shows another, and only then is a request sent.
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(orderNo)) {
            showToast(getString(2131886145), Toast.LENGTH_SHORT);
        } else if (null == addressInfo) {
            showToast(getString(2131886157), Toast.LENGTH_SHORT);
        } else {
            // pageType 1 posts addlogistics keyed by maintenanceId, using the chosen address's
            // name and mobile as the sender. pageType 2 posts addexchangeexpress keyed by orderId,
            // using the address, including its area, as the receiving side. Any other value, such
            // as the -1 default, sends nothing.
            if (pageType == 1) {
                ((AddAfterSaleLogisticsActivity) presenter.view).showLoadingDialog("");
                AddAfterSaleLogisticsModel model = presenter.model;
                AddLogisticsCallback callback = new AddLogisticsCallback(presenter);
                HashMap map = UrlUtils.mapOf("Action", "addlogistics");
                // The id is sent as text, so maintenanceId 42 becomes "42".
                map.put("Id", "" + maintenanceId);
                map.put("Company", company);
                map.put("OrderNumber", orderNo);
                map.put("MyPhone", addressInfo.getMobile());
                map.put("Sender", addressInfo.getName());
                map.put("AcceptAddress", addressInfo.getAddress());
                // UserId is taken from the model, not from anything on this screen.
                map.put("UserId", model.userId);
                // The observer gets the model's context and the callback built around the
                // presenter, so the reply is handled there and not in this method.
                model.retrofitManager.postTorremexApi(new ApiRequest(), map, new AddLogisticsObserver(model.context, callback));
            }
            if (pageType == 2) {
                ((AddAfterSaleLogisticsActivity) presenter.view).showLoadingDialog("");
                AddAfterSaleLogisticsModel model = presenter.model;
                AddExchangeExpressCallback callback = new AddExchangeExpressCallback(presenter);
                HashMap map = android.support.v4.media.a_2.g("Action", "addexchangeexpress", "OrderId", orderId);
                // ExpressName and ExpressNo carry the same two inputs that pageType 1 sends as
                // Company and OrderNumber.
                map.put("ExpressName", company);
                map.put("ExpressNo", orderNo);
                map.put("AcceptName", addressInfo.getName());
                map.put("AcceptMobile", addressInfo.getMobile());
                map.put("AcceptCity", addressInfo.getArea());
                map.put("AcceptAddress", addressInfo.getAddress());
                map.put("UserId", model.userId);
                // The loading dialog raised just above stays up until the reply path dismisses it.
                model.retrofitManager.postTorremexApi(new ApiRequest(), map, new AddExchangeExpressObserver(model.context, callback));
            }
        }
    }
}
