/*
 * Shows the oral-care health index screen. onCreate inflates the layout and looks up every
 * required child view, throwing if one is absent. It then wraps the views in a binding, creates
 * the presenter, sets up the article list, toolbar and click listeners, and posts a request for
 * health articles. The two toggle handlers send the server the opposite of what each switch shows,
 * passing the presenter to response handlers and callbacks. updateSwitches pushes both states to
 * the switches, masks and radar chart, adds bonus points to healthScore, and lets refreshScore
 * clamp the score and pick the level label.
 */
package com.norbetro.noopsychebrush.activity.healthy;

import a7.UrlUtils;

import a9.CommonUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.gradient.HorizontalGradientProgressView;
import com.cyrivo.baselibrary.widget.gradient.RadarMapLoadView;
import com.kyleduo.switchbutton.SwitchButton;
import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.model.healthy.HealthyModel;

import g7.HealthArticleAdapter;

import h9.ArticleCallback;
import h9.ArticleContentClickListener;
import h9.HealthyDataListener;
import h9.HealthyPresenter;
import h9.OnProgressListener;
import h9.WashUsedCallback;
import h9.WaterUsedCallback;

import j0.ColorResolver;

import java.util.HashMap;

import l7.ApiRequest;

import m.BasePresenter;

import r6.ActionButtonClickListener;
import r6.DeleteAddressCallback;
import r6.HealthyBackClickListener;
import r6.SummaryLayoutClickListener;
import r6.ThirdItemClickListener;
import r6.UpdateAddressCallback;

import t7.HealthyView;

import u8.ArticleResponseHandler;
import u8.WashUsedResponseHandler;
import u8.WaterUsedResponseHandler;

import z7.HealthyActivityBinding;

import z9.SpacingItemDecoration;

/**
 * Implements HealthyView so the presenter, which receives this activity as both its context and
 * its view, can call back into the screen.
 */
public class HealthyActivity extends BaseActivity implements HealthyView {

    /**
     * Assigned in onCreate; supplies the model, adapter, listener manager and stay-time recorder
     * that the other methods reach through it.
     */
    public HealthyPresenter presenter;
    /**
     * Null until onCreate has found every required view, so the methods that touch the views
     * depend on onCreate having completed.
     */
    public HealthyActivityBinding binding;
    /**
     * Score shown in scoreText; updateSwitches adds its bonuses to whatever value this already
     * holds, and refreshScore keeps it within 0..100.
     */
    public float healthScore;
    /**
     * Five numbered tips joined by newlines, rendered into tipText through CommonUtils.setTipText
     * in onCreate.
     */
    public String brushTipText = "1. 每天有效刷牙时长对我国口腔卫生健康教育的开展与慢病的防治有重要指导意义。" + "\n" +
            "2. 每一次的刷牙质量，决定了清除牙菌斑的效果。" + "\n" +
            "3. 成人每天2次刷牙率是国家《健康口腔行动方案（2019-2025）》的重要工作指标。" + "\n" +
            "4. 冲牙器作为辅助刷牙方法的进阶口腔清洁工具，对慢性牙周炎患者控制牙龈菌斑临床效果显著。" + "\n" +
            "5. 让漱口成为您的口腔习惯。";
    /**
     * The same five tips followed by a description of the index: weights of 30% for effective
     * brushing time, 50% for brushing score and 20% for brushing distribution, plus 5 bonus points
     * each for the water flosser and mouthwash, with a 100-point cap, which match updateSwitches
     * and refreshScore.
     */
    public String helpText = "1. 每天有效刷牙时长对我国口腔卫生健康教育的开展与慢病的防治有重要指导意义。" + "\n" +
            "2. 每一次的刷牙质量，决定了清除牙菌斑的效果。" + "\n" +
            "3. 成人每天2次刷牙率是国家《健康口腔行动方案（2019-2025）》的重要工作指标。" + "\n" +
            "4. 冲牙器作为辅助刷牙方法的进阶口腔清洁工具，对慢性牙周炎患者控制牙龈菌斑临床效果显著。" + "\n" +
            "5. 让漱口成为您的口腔习惯。" + "\n" +
            "口腔护理健康指数算法介绍：（统计最近30天数据加权所得）\n" +
            "1. 有效刷牙时长 ：占比30%，经Brightco历史刷牙数据结合口腔护理专家建议，定义标准平均有效时长为1分20秒，少刷1秒减1分，直到为0；\n" +
            "2. 刷牙得分：占比50%，基于Brightco刷牙评分算法标准（按照口腔8个区域清洁效果，清洁力度，清洁时长等多维度）实时计算给出得分，满分100分；\n" +
            "3. 刷牙分布：占比20%，按照国家《健康口腔行动方案（2019-2025）》要求，成人每天两次刷牙，每天上午下午各一次，少一次扣50分。2次以上不加分；\n" +
            "4. 冲牙器使用：冲牙器作为辅助刷牙方法的进阶口腔清洁工具，在基础口腔护理健康指数得分上，额外奖励5分；\n" +
            "5. 漱口水使用：漱口水作为补充口腔清洁的有效习惯，在基础口腔护理健康指数得分上，额外奖励5分；\n" +
            "说明：口腔护理健康指数满分为100分，使用冲牙器或漱口水有额外奖励增分，但总得分不会超过100分。";

    public float brushTimeScore;
    public float brushQualityScore;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = LayoutInflater.from(this).inflate(2131492926, null, false);
        // id of the view looked up last, named in the error if it is missing
        int viewId = 2131296442;
        // A lookup that returns null breaks out of this labelled block, skipping all setup and
        // falling through to the throw below; the success path returns before reaching it.
        bind:
        {
            Button actionButton = (Button) CommonUtils.findChildViewById(root, 2131296442);
            if (actionButton == null) {
                break bind;
            }
            viewId = 2131296869;
            ImageView washMask = (ImageView) CommonUtils.findChildViewById(root, 2131296869);
            if (washMask == null) {
                break bind;
            }
            viewId = 2131296870;
            ImageView waterMask = (ImageView) CommonUtils.findChildViewById(root, 2131296870);
            if (waterMask == null) {
                break bind;
            }
            viewId = 2131296900;
            RelativeLayout firstItemLayout = (RelativeLayout) CommonUtils.findChildViewById(root, 2131296900);
            if (firstItemLayout == null) {
                break bind;
            }
            viewId = 2131296902;
            RelativeLayout secondItemLayout = (RelativeLayout) CommonUtils.findChildViewById(root, 2131296902);
            if (secondItemLayout == null) {
                break bind;
            }
            viewId = 2131296905;
            RelativeLayout thirdItemLayout = (RelativeLayout) CommonUtils.findChildViewById(root, 2131296905);
            if (thirdItemLayout == null) {
                break bind;
            }
            viewId = 2131296907;
            // This layout, and the three checked the same way below, must exist but is not passed
            // to the binding.
            if ((RelativeLayout) CommonUtils.findChildViewById(root, 2131296907) == null) {
                break bind;
            }
            viewId = 2131296908;
            if ((RelativeLayout) CommonUtils.findChildViewById(root, 2131296908) == null) {
                break bind;
            }
            viewId = 2131296954;
            LinearLayout summaryLayout = (LinearLayout) CommonUtils.findChildViewById(root, 2131296954);
            if (summaryLayout == null) {
                break bind;
            }
            viewId = 2131297008;
            if ((RelativeLayout) CommonUtils.findChildViewById(root, 2131297008) == null) {
                break bind;
            }
            viewId = 2131297009;
            LinearLayout contentLayout = (LinearLayout) CommonUtils.findChildViewById(root, 2131297009);
            if (contentLayout == null) {
                break bind;
            }
            viewId = 2131297022;
            if ((RelativeLayout) CommonUtils.findChildViewById(root, 2131297022) == null) {
                break bind;
            }
            viewId = 2131297100;
            RecyclerView articleList = (RecyclerView) CommonUtils.findChildViewById(root, 2131297100);
            if (articleList == null) {
                break bind;
            }
            viewId = 2131297316;
            HorizontalGradientProgressView progressView =
                    (HorizontalGradientProgressView) CommonUtils.findChildViewById(root, 2131297316);
            if (progressView == null) {
                break bind;
            }
            viewId = 2131297349;
            RadarMapLoadView radarView = (RadarMapLoadView) CommonUtils.findChildViewById(root, 2131297349);
            if (radarView == null) {
                break bind;
            }
            viewId = 2131297427;
            SwitchButton washSwitch = (SwitchButton) CommonUtils.findChildViewById(root, 2131297427);
            if (washSwitch == null) {
                break bind;
            }
            viewId = 2131297428;
            SwitchButton waterSwitch = (SwitchButton) CommonUtils.findChildViewById(root, 2131297428);
            if (waterSwitch == null) {
                break bind;
            }
            viewId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) CommonUtils.findChildViewById(root, 2131297572);
            if (toolbar == null) {
                break bind;
            }
            viewId = 2131297606;
            TextView scoreText = (TextView) CommonUtils.findChildViewById(root, 2131297606);
            if (scoreText == null) {
                break bind;
            }
            viewId = 2131297704;
            TextView levelText = (TextView) CommonUtils.findChildViewById(root, 2131297704);
            if (levelText == null) {
                break bind;
            }
            viewId = 2131297708;
            TextView labelText = (TextView) CommonUtils.findChildViewById(root, 2131297708);
            if (labelText == null) {
                break bind;
            }
            viewId = 2131297746;
            TextView tipText = (TextView) CommonUtils.findChildViewById(root, 2131297746);
            if (tipText == null) {
                break bind;
            }
            viewId = 2131297855;
            TextView hintText = (TextView) CommonUtils.findChildViewById(root, 2131297855);
            if (hintText == null) {
                break bind;
            }
            viewId = 2131297883;
            TextView subtitleText = (TextView) CommonUtils.findChildViewById(root, 2131297883);
            if (subtitleText == null) {
                break bind;
            }
            viewId = 2131297921;
            TextView washText = (TextView) CommonUtils.findChildViewById(root, 2131297921);
            if (washText == null) {
                break bind;
            }
            viewId = 2131297927;
            TextView waterText = (TextView) CommonUtils.findChildViewById(root, 2131297927);
            if (waterText == null) {
                break bind;
            }
            // The inflated root is cast to LinearLayout, so a layout with a different root type
            // fails here with a ClassCastException.
            LinearLayout rootLayout = (LinearLayout) root;
            binding = new HealthyActivityBinding(rootLayout, actionButton, washMask, waterMask,
                    firstItemLayout, secondItemLayout, thirdItemLayout, summaryLayout,
                    contentLayout, articleList, progressView, radarView, washSwitch,
                    waterSwitch, toolbar, scoreText, levelText, labelText,
                    tipText, hintText, subtitleText, washText, waterText);
            setContentView(rootLayout);

            // The activity is passed twice, once as the context and once as the view the presenter
            // calls back.
            HealthyPresenter healthyPresenter = new HealthyPresenter(this, this);
            presenter = healthyPresenter;
            binding.articleList.addItemDecoration(new SpacingItemDecoration(CommonUtils.dpToPx(this, 12.0F), 1));
            binding.articleList.setNestedScrollingEnabled(false);
            binding.articleList.setLayoutManager(new LinearLayoutManager(healthyPresenter.context, RecyclerView.VERTICAL, false));
            // The adapter is stored in the presenter in the same expression, because the next line
            // attaches its click listener through presenter.adapter.
            binding.articleList.setAdapter(healthyPresenter.adapter = new HealthArticleAdapter());
            healthyPresenter.adapter.setOnContentClickListener(new ArticleContentClickListener(healthyPresenter));

            binding.toolbar.setLeftButtonDrawable(2131624060);
            binding.toolbar.setMainTitle(getString(2131886511));
            binding.toolbar.setLeftButtonClickListener(new HealthyBackClickListener(this));
            CommonUtils.setTipText(this, binding.tipText, brushTipText, 10, -1, -1, 0.0F);
            binding.actionButton.setOnClickListener(new ActionButtonClickListener(this));
            binding.summaryLayout.setOnClickListener(new SummaryLayoutClickListener(this));
            binding.thirdItemLayout.setOnClickListener(new ThirdItemClickListener(this));
            binding.secondItemLayout.setOnClickListener(new UpdateAddressCallback(this));
            binding.firstItemLayout.setOnClickListener(new DeleteAddressCallback(this));
            // The data and progress listeners go on the presenter's listener manager and hold the
            // presenter rather than the activity.
            presenter.listenerManager.addDataListener(new HealthyDataListener(presenter));
            presenter.listenerManager.addProgressListener(new OnProgressListener(presenter));

            // request the health articles shown in the list
            HealthyModel model = presenter.model;
            ArticleCallback callback = new ArticleCallback(presenter);
            // The request map starts from the Action entry and gets the model's user id; the reply
            // goes to ArticleResponseHandler, which is given ArticleCallback holding the
            // presenter.
            HashMap map = UrlUtils.createParams("Action", "get_health_article");
            map.put("UserId", model.userId);
            RetrofitManager retrofitManager = model.retrofitManager;
            ApiRequest request = new ApiRequest();
            Context context = model.context;
            retrofitManager.postTorremexApi(request, map, new ArticleResponseHandler(context, callback));
            // Returning here keeps the success path from reaching the missing-view exception.
            return;
        }
        // getResourceName turns the id of the last failed lookup into its resource name for the
        // message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    /**
     * Requests the opposite of the water flosser switch's current state; a checked switch sends
     * IsUsed "F". The switch is left unchanged here, and the requested value goes to both the
     * response handler and WaterUsedCallback.
     */
    public void toOpenWater(View view) {
        boolean isEnable = binding.waterSwitch.isChecked();
        boolean used = !isEnable;
        HealthyModel model = presenter.model;
        WaterUsedCallback callback = new WaterUsedCallback(presenter, used);
        HashMap map = UrlUtils.createParams("Action", "set_health_used_water");
        map.put("UserId", model.userId);
        map.put("DeviceId", model.deviceId);
        // The device MAC is looked up in the device cache by the model's device id.
        map.put("DeviceMac", model.dataCache.getDeviceCache().getMac(model.deviceId));
        // The boolean is encoded as "T" or "F" for the request.
        map.put("IsUsed", used ? "T" : "F");
        model.retrofitManager.postTorremexApi(new ApiRequest(), map, new WaterUsedResponseHandler(model, model.context, used, callback));
    }

    /**
     * Same flow as toOpenWater, but it reads washSwitch, sends the set_health_used_oral action and
     * replies through the wash handler and callback.
     */
    public void toOpenWash(View view) {
        boolean isEnabled = binding.washSwitch.isChecked();
        boolean used = !isEnabled;
        HealthyModel model = presenter.model;
        WashUsedCallback callback = new WashUsedCallback(presenter, used);
        HashMap map = UrlUtils.createParams("Action", "set_health_used_oral");
        map.put("UserId", model.userId);
        map.put("DeviceId", model.deviceId);
        map.put("DeviceMac", model.dataCache.getDeviceCache().getMac(model.deviceId));
        map.put("IsUsed", used ? "T" : "F");
        model.retrofitManager.postTorremexApi(new ApiRequest(), map, new WashUsedResponseHandler(model, model.context, used, callback));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause records stayTime and className, both inherited from BaseActivity, through the
        // presenter's recorder.
        presenter.stayTimeRecorder.record(stayTime, className);
    }

    @Override
    public final void showMessage(String msg) {
        showToast(msg, 0);
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    /**
     * When enabled, this hides the wash mask and uses the first text colour, then sets radar axis
     * 3 to 1 (0 when disabled). The Math.min cap does not change these two values, and
     * postInvalidate requests a redraw even from off the UI thread.
     */
    public final void updateWashState(boolean isEnable) {
        binding.washMask.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        binding.washText.setTextColor(ColorResolver.getColor(this, isEnable ? 2131100498 : 2131100501));
        RadarMapLoadView radarView = binding.radarView;
        float value = isEnable ? 1.0F : 0.0F;
        radarView.values[3] = Math.min(value, 1.0F);
        radarView.postInvalidate();
    }

    /**
     * Mirrors updateWashState for the water flosser, using waterMask, waterText and radar axis 4.
     */
    public final void updateWaterState(boolean isEnable) {
        binding.waterMask.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        binding.waterText.setTextColor(ColorResolver.getColor(this, isEnable ? 2131100498 : 2131100501));
        RadarMapLoadView radarView = binding.radarView;
        float value = isEnable ? 1.0F : 0.0F;
        radarView.values[4] = Math.min(value, 1.0F);
        radarView.postInvalidate();
    }

    /**
     * The parameter order is water first, then wash, the reverse of the order in which the
     * switches are set below.
     */
    public final void updateSwitches(boolean waterState, boolean washState) {
        binding.washSwitch.setChecked(washState);
        binding.waterSwitch.setChecked(waterState);

        updateWashState(washState);
        updateWaterState(waterState);

        // the water flosser and the mouthwash each add 5 bonus points
        healthScore = healthScore + (waterState ? 5 : 0) + (washState ? 5 : 0);
        refreshScore();
    }

    /**
     * Clamps healthScore in place, then shows its truncated integer and chooses the level with
     * strict comparisons. For example, 80.9 displays as 80 but rates excellent, exactly 80 rates
     * average, and exactly 60 rates needs improvement.
     */
    public final void refreshScore() {
        if (healthScore > 100) {
            healthScore = 100;
        }
        if (healthScore < 0) {
            healthScore = 0;
        }
        binding.scoreText.setText(String.valueOf((int) healthScore));
        if (healthScore > 80) {
            binding.levelText.setText("优秀");
            binding.levelText.setBackgroundResource(2131230893);
        } else if (healthScore > 60) {
            binding.levelText.setText("一般");
            binding.levelText.setBackgroundResource(2131230895);
        } else {
            binding.levelText.setText("待提升");
            binding.levelText.setBackgroundResource(2131230892);
        }
    }

}
