/*
 * Shows where to send an item for after-sale service, using the insurance address when pageType is
 * 2 and the maintenance address otherwise. onCreate reads pageType, maintenanceId and orderId from
 * saved state or the intent, loads both stored addresses from the local database and fills the
 * text views. toSubmit opens AddAfterSaleLogisticsActivity with request code 291, and
 * onActivityResult closes this screen when that returns result 801. onSaveInstanceState writes the
 * same three keys that onCreate reads back.
 */
package com.norbetro.noopsychebrush.activity.aftesale;

import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseview.LogisticsInfoView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.model.aftersale.LogisticsInfoModel;

import loading.LoadingDialogHelper;

import listener.LogisticsBackListener;

import binding.LogisticsInfoBinding;

/**
 * 物流信息
 */
@SuppressWarnings("all")
public class LogisticsInfoActivity extends BaseActivity implements LogisticsInfoView {

    /**
     * Assigned only inside bindContentView, so onCreate must call that before touching any view.
     */
    public LogisticsInfoBinding viewBinding;

    /**
     * Left at -1 when neither saved state nor intent carries it, and toSubmit treats -1 as absent.
     */
    public int maintenanceId;//维修id
    public String orderId;//订单id
    /**
     * Only 2 selects the insurance address; 1, the -1 default and any other value select the
     * maintenance address.
     */
    public int pageType;//页面类型

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 291 is the request code toSubmit uses, so with result 801 from the logistics form this
        // page closes too; other results keep it open.
        if (requestCode == 291 && resultCode == 801) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContentView();

        // After recreation the saved bundle wins over the intent; its keys match
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            pageType = savedInstanceState.getInt("pageType", -1);
            maintenanceId = savedInstanceState.getInt("maintenanceId", -1);
            orderId = savedInstanceState.getString("orderId");
        } else {
            pageType = getIntent().getIntExtra("pageType", -1);
            maintenanceId = getIntent().getIntExtra("maintenanceId", -1);
            orderId = getIntent().getStringExtra("orderId");
        }

        LogisticsInfoModel model = new LogisticsInfoModel(this);
        // For example, pageType 2 gives insurance true, so the receiver shows
        // insuranceAddress.RecipientName; pageType 1 shows maintenanceAddress.Recipients.
        model.insurance = pageType == 2;
        // Both addresses are loaded whatever the page type; only one is shown.
        PublicDatabase database = PublicDatabase.getInstance(model.context);
        model.maintenanceAddress = database.maintenanceAddressDao().load();
        model.insuranceAddress = database.insuranceAddressDao().load();

        // The two address types name their fields differently, so each line picks the matching
        // field per branch.
        viewBinding.tvReceiver.setText(model.insurance ? model.insuranceAddress.RecipientName : model.maintenanceAddress.Recipients);
        viewBinding.tvPhone.setText(model.insurance ? model.insuranceAddress.RecipientMobile : model.maintenanceAddress.RecipientNumber);
        viewBinding.tvAddress.setText(model.insurance ? model.insuranceAddress.RecipientAddress : model.maintenanceAddress.RecipientAddress);
        viewBinding.tvGoodsAddressTitle.setText(model.insurance ? model.insuranceAddress.ExplainTitle : model.maintenanceAddress.ExplainTitle);
        viewBinding.tvGoodsAddressDetail.setText(model.insurance ? model.insuranceAddress.ExplainBody : model.maintenanceAddress.ExplainBody);

        viewBinding.toolbar.setMainTitle(getString(2131886155));
        viewBinding.toolbar.setLeftButtonDrawable(2131624060);
        viewBinding.toolbar.setLeftButtonClickListener(new LogisticsBackListener(this));
    }

    //查找布局中的控件并设置为页面内容，缺少控件时抛出异常
    private void bindContentView() {
        // Inflated without a parent; setContentView attaches it once every view is found.
        View rootView = LayoutInflater.from(this).inflate(2131492934, null, false);
        // id always holds the view being looked up, so the exception after the block names the
        // first missing one.
        int id = 2131296404;
        // Any missing view breaks out of this labeled block to the throw; the method returns
        // normally only when all views exist.
        missing:
        {
            // This view is only checked for presence and is not kept in the binding, like the
            // three TextViews below.
            if ((Button) ViewFinder.findChildViewById(rootView, id) == null) {
                break missing;
            }
            id = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }
            id = 2131297617;
            TextView tvGoodsAddressDetail = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvGoodsAddressDetail == null) {
                break missing;
            }
            id = 2131297733;
            TextView tvGoodsAddressTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvGoodsAddressTitle == null) {
                break missing;
            }
            id = 2131297907;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missing;
            }
            id = 2131297908;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missing;
            }
            id = 2131297909;
            if ((TextView) ViewFinder.findChildViewById(rootView, id) == null) {
                break missing;
            }
            id = 2131298020;
            TextView tvAddress = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missing;
            }
            id = 2131298021;
            TextView tvReceiver = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missing;
            }
            id = 2131298022;
            TextView tvPhone = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missing;
            }
            // The cast requires the layout root to be a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            viewBinding = new LogisticsInfoBinding(root, toolbar, tvGoodsAddressDetail, tvGoodsAddressTitle, tvAddress, tvReceiver, tvPhone);
            setContentView(root);
            return;
        }
        // Reached only through a break, with id naming the missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("pageType", pageType);
        outState.putInt("maintenanceId", maintenanceId);
        outState.putString("orderId", orderId);
    }

    /**
     * When maintenanceId is set and orderId is non-empty, the second put overwrites pageType with
     * 2; when neither is present the intent carries no pageType.
     */
    public void toSubmit(View view) {
        Intent intent = new Intent(this, AddAfterSaleLogisticsActivity.class);
        if (maintenanceId != -1) {
            intent.putExtra("maintenanceId", maintenanceId);
            intent.putExtra("pageType", 1);
        }
        if (!TextUtils.isEmpty(orderId)) {
            intent.putExtra("orderId", orderId);
            intent.putExtra("pageType", 2);
        }
        // The result comes back to onActivityResult, which checks this same 291.
        startActivityForResult(intent, 291);
    }
}
