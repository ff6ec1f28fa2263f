/*
 * Shows the brushing-distribution detail screen. onCreate binds four required views the same way
 * the health screen does and builds the presenter. It fills the rule list from cached
 * descriptions, or requests them from the server when nothing is cached. It sets the level label
 * from a distribution score taken from the intent or restored from saved state.
 * onSaveInstanceState writes that score under the same "fenbu" key that onCreate reads back, so
 * the score survives recreation.
 */
package com.norbetro.noopsychebrush.activity.healthy;

import a7.UrlUtils;

import a9.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.BrushDistributionView;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.model.healthy.HealthyFenBuModel;
import com.norbetro.noopsychebrush.utils.cache.HealthDeviceCatch;

import g7.HealthFenBuAdapter;

import h9.FenBuProgressListener;
import h9.HealthRuleCallback;
import h9.HealthyFenBuPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import l7.ApiRequest;

import m.BasePresenter;

import r6.HealthyFenBuBackClickListener;

import t7.HealthyFenBuView;

import u8.HealthRuleResponseHandler;

import z7.ForgetPwdBinding;

import z9.SpacingItemDecoration;

public class HealthyFenBuActivity extends BaseActivity implements HealthyFenBuView {

    public HealthyFenBuPresenter presenter;
    public ForgetPwdBinding binding;
    /**
     * Read in onCreate and saved in onSaveInstanceState under "fenbu"; it defaults to 0 when the
     * key is absent.
     */
    public float brushDistributionScore;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = LayoutInflater.from(this).inflate(2131492927, null, false);
        // id of the view looked up last, named in the error if it is missing
        int viewId = 2131296495;
        bind:
        {
            BrushDistributionView distributionView =
                    (BrushDistributionView) CommonUtils.findChildViewById(root, 2131296495);
            if (distributionView == null) {
                break bind;
            }
            viewId = 2131297086;
            RecyclerView ruleList = (RecyclerView) CommonUtils.findChildViewById(root, 2131297086);
            if (ruleList == null) {
                break bind;
            }
            viewId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) CommonUtils.findChildViewById(root, 2131297572);
            if (toolbar == null) {
                break bind;
            }
            viewId = 2131297855;
            TextView levelText = (TextView) CommonUtils.findChildViewById(root, 2131297855);
            if (levelText == null) {
                break bind;
            }
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new ForgetPwdBinding(rootLayout, distributionView, ruleList, toolbar, levelText);
            setContentView(rootLayout);

            HealthyFenBuPresenter fenBuPresenter = new HealthyFenBuPresenter(this, this);
            presenter = fenBuPresenter;
            fenBuPresenter.listenerManager.addProgressListener(new FenBuProgressListener(fenBuPresenter));

            // the rule descriptions are fetched only when they are not cached yet
            List healthFenBuDes = HealthDeviceCatch.getInstance().getHealthFenBuDes();
            // With no cached descriptions, the rule request is posted and the adapter below is
            // built with that null list. Otherwise the cached list is sorted in place, so its
            // elements must be Comparable.
            if (healthFenBuDes == null) {
                HealthyFenBuModel model = presenter.model;
                HealthRuleCallback callback = new HealthRuleCallback(presenter);
                HashMap map = UrlUtils.createParams("Action", "get_health_rule");
                map.put("UserId", model.userId);
                RetrofitManager retrofitManager = model.retrofitManager;
                ApiRequest request = new ApiRequest();
                Context context = model.context;
                // HealthRuleResponseHandler hands the reply to HealthRuleCallback, which holds the
                // presenter.
                retrofitManager.postTorremexApi(request, map, new HealthRuleResponseHandler(context, callback));
            } else {
                Collections.sort(healthFenBuDes);
            }
            // The list is reached through presenter.view cast back to this activity, which gives
            // the same binding that was set above.
            RecyclerView recyclerView = (RecyclerView) ((HealthyFenBuActivity) presenter.view).binding.ruleList;
            recyclerView.addItemDecoration(new SpacingItemDecoration(CommonUtils.dpToPx(presenter.context, 12.0F), 1));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(presenter.adapter = new HealthFenBuAdapter(healthFenBuDes));

            ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
            ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886508));
            ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new HealthyFenBuBackClickListener(this));

            // A null bundle means a fresh start, so the score comes from the intent extra; after
            // recreation it comes from the saved state.
            if (null == bundle) {
                brushDistributionScore = getIntent().getFloatExtra("fenbu", 0);
            } else {
                brushDistributionScore = bundle.getFloat("fenbu", 0);
            }
            // Strict thresholds: 16 rates good, 12 rates needs improvement, and a missing score of
            // 0 also rates needs improvement.
            if (brushDistributionScore > 16) {
                binding.levelText.setText("优秀");
            } else if (brushDistributionScore > 12) {
                binding.levelText.setText("良好");
            } else {
                binding.levelText.setText("待提升");
            }
            return;
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Records inherited stayTime and className through the presenter's recorder on every
        // pause.
        presenter.stayTimeRecorder.record(stayTime, className);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the score under the key onCreate reads when the bundle is non-null.
        outState.putFloat("fenbu", brushDistributionScore);
    }
}
