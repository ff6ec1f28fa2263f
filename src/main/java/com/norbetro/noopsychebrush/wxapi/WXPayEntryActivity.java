/*
 * Shows the outcome of a WeChat payment. onCreate inflates the result layout and binds its views.
 * onStart and onNewIntent hand the current intent to the WeChat SDK, which calls back onReq or
 * onResp on this activity. On success, onResp posts the order id from the response's extData, with
 * the user id, to the server. On failure it switches the screen to a failure state. The orderId
 * field links onResp to addAddress, and onCreate must run before onResp because showPayFailure
 * reads the binding.
 */
package com.norbetro.noopsychebrush.wxapi;

import util.ViewFinder;

import ac.c_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.lib.okhttp.RetrofitManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.activity.aftesale.LogisticsInfoActivity;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import event.PayFinishEvent;

import payresult.ToolbarBackListener;
import payresult.PayResultCallback;

import request.ApiRequest;

import java.util.HashMap;
import java.util.Map;

import databinding.ActivityPayResultBinding;

/**
 * <pre>
 *     微信支付结果回调 activity
 * </pre>
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final int DEFAULT_STATE = 0;

    public ActivityPayResultBinding binding;
    public IWXAPI api;
    public String orderId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each required child is looked up in turn, and missingId is set to that child's id before
        // every lookup. So the first lookup that returns null stops the chain, and the exception
        // below names exactly that view.
        View view = LayoutInflater.from(this).inflate(2131492965, null, false);
        // id of the first required child view that is missing, used in the error message
        int missingId = 2131296434;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296434);
        if (button != null) {
            missingId = 2131296767;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131296767);
            if (imageView != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                if (toolbar != null) {
                    missingId = 2131297799;
                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131297799);
                    if (firstText != null) {
                        missingId = 2131297800;
                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131297800);
                        if (secondText != null) {
                            missingId = 2131297884;
                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131297884);
                            if (thirdText != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                // The binding is built only once all six children are found. The
                                // root is cast to RelativeLayout, so the inflated layout's root
                                // must be one.
                                binding = new ActivityPayResultBinding(root, button, imageView, toolbar, firstText, secondText, thirdText, 1);
                                setContentView(root);

                                binding.toolbar.setMainTitle(this.getString(R.string.pay_result));
                                binding.toolbar.setLeftButtonDrawable(R.drawable.icon_white_return_rack);
                                binding.toolbar.setLeftButtonClickListener(new ToolbarBackListener(this));
                                // Returning here skips the throw, so only a missing child reaches
                                // the exception.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A new API object is created on every start and given the intent that launched or last
        // re-targeted the activity. Through it, results come back to onReq or onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so a later onStart handles this intent rather than
        // the first one. This line relies on api already having been set by onStart.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Only ERR_OK counts as success; every other code, including a user cancellation, leads to the
     * failure state.
     */
    @Override
    public final void onResp(BaseResp baseResp) {
        PayResp payResp = (PayResp) baseResp;
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            //成功
            orderId = payResp.extData;
            ApiRequest mRequest = new ApiRequest();
            String userId = LoginInfoConfig.getInstance().getLoginUserId();
            Map<String, String> map = new HashMap<>();
            map.put("Action", "getpayret");
            // orderId is stored in the field before the request, so addAddress can later pass the
            // same id to the logistics page.
            map.put("OrderId", orderId);
            map.put("UserId", userId);
            // The server's reply is handled by PayResultCallback, not here, and this method does
            // not wait for it.
            RetrofitManager.getInstance().postTorremexApi(mRequest, map, new PayResultCallback(WXPayEntryActivity.this, this));

            c_2.b().g(new PayFinishEvent());
        } else {
            //失败
            showPayFailure();
        }
    }

    /**
     * Turns the result screen into its failure form: the icon, title and button text change, and
     * both detail lines are hidden so only the failure message remains.
     */
    public final void showPayFailure() {
        ((ImageView) binding.resultIcon).setImageResource(R.drawable.icon_all_failure_58x41);
        binding.resultText.setText(getString(R.string.pay_failure));
        binding.actionButton.setText(getString(R.string.cancel_pay));
        binding.secondDetailText.setVisibility(View.GONE);
        binding.firstDetailText.setVisibility(View.GONE);
    }

    /**
     * Chooses what to do by the button's current label. Only when it reads the add-address string
     * does it open LogisticsInfoActivity, passing the order id and page type 2. In every case the
     * activity then finishes, so after showPayFailure this just closes the page.
     */
    public void addAddress(View view) {
        String text = binding.actionButton.getText().toString();
        if (TextUtils.equals(text, getString(R.string.add_address))) {
            Intent intent = new Intent(WXPayEntryActivity.this, LogisticsInfoActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("pageType", 2);
            startActivity(intent);
        }
        finish();
    }
}
