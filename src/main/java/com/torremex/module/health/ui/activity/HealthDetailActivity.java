/*
 * Shows the oral-care health detail screen for one device. Setup requests the device details, the
 * usage state and the first page of articles, each through a handler or callback that wraps the
 * view model, and wires taps to the sub-screens. LiveEventBus events later drive refreshUi,
 * syncSwitchStates and updateAssessScore. These read the shared model fields (scoreSum, validDays,
 * durationSum, points and the usage flags) and write into the bound views and the radar map's
 * values array. The radar slots are 0 distribution, 1 duration, 2 score, 3 wash and 4 water. A
 * switch tap sends the negated switch state to the server, and in this class the switches are only
 * set from the model, in syncSwitchStates.
 */
package com.torremex.module.health.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.databinding.HealthActivityDetailBinding;
import com.torremex.module.health.model.HealthActivityDetailModel;
import com.torremex.module.health.model.HealthCommonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.ContentAdapter;

import decoration.SpaceItemDecoration;

import display.DensityUtils;

import handler.ArticleResponseHandler;
import handler.DetailResponseHandler;
import handler.WashSwitchHandler;
import handler.WaterSwitchHandler;

import listener.ViewClickListener;

import util.Analytics;

import viewmodel.HealthDetailPresenter;
import viewmodel.LoadArticleCallback;
import viewmodel.LoadDetailCallback;
import viewmodel.LoadUsageCallback;
import viewmodel.SetWashCallback;
import viewmodel.SetWaterCallback;

/**
 * Registered under this path so the screen can be opened by route through ARouter.
 */
@Route(path = "/module_health/Detail")
public class HealthDetailActivity extends BaseMvvmAc<HealthActivityDetailBinding, HealthDetailPresenter> {

    // region 一 布局

    @Override
    public final int getLayoutId() {
        return R.layout.health_activity_detail;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    // endregion

    // region 二 初始化 - 标题+数据加载+界面逻辑

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.health_page_title);
        HealthActivityDetailModel detailModel = viewModel.model;
        // Device details are requested with the model's deviceId and MAC. DetailResponseHandler
        // receives both the model and a callback wrapping the view model.
        LoadDetailCallback loadDetailCallback = new LoadDetailCallback(viewModel);
        HashMap<String, Object> deviceParams = new HashMap<>();
        deviceParams.put("deviceId", detailModel.deviceId);
        deviceParams.put("deviceMac", detailModel.getDeviceMac());
        detailModel.requestManager.execute(detailModel.apiService.getDeviceDetail(Analytics.toRequestBody(deviceParams)), new DetailResponseHandler(detailModel, loadDetailCallback));
        viewModel.model.loadUsageState(new LoadUsageCallback(viewModel));
        HealthCommonModel commonModel = viewModel.model;
        LoadArticleCallback loadArticleCallback = new LoadArticleCallback(viewModel);
        // Only the first page of ten articles is requested here. The adapter is filled when a
        // Healthy_Article event delivers a list.
        HashMap<String, Object> pageParams = new HashMap<>();
        pageParams.put("pageIndex", 1);
        pageParams.put("pageSize", 10);
        commonModel.requestManager.execute(commonModel.apiService.getArticleList(Analytics.toRequestBody(pageParams)), new ArticleResponseHandler(loadArticleCallback));
        ((HealthActivityDetailBinding) binding).btnOpenClose.setOnClickListener(new ViewClickListener() {

            @Override
            public void onViewClick(View v) {
                // A current text longer than 175 characters counts as the expanded state, so the
                // tap collapses to introShort and labels the button 展开. Otherwise it expands to
                // introFull and labels it 收起. The count includes the carriage returns inserted
                // below.
                boolean isShort = ((HealthActivityDetailBinding) binding).tvIntroduction.getText().toString().length() > 175;
                ((HealthActivityDetailBinding) binding).btnOpenClose.setText(isShort ? "展开" : "收起");
                TextView tv = ((HealthActivityDetailBinding) binding).tvIntroduction;
                String content = isShort ? introShort : introFull;
                // Only when expanding, characters 175 up to 205 of the processed text are enlarged
                // 1.25 times and recoloured. A value of -1 skips this when collapsing.
                int targetTextSizePointStart = isShort ? -1 : 175;
                int targetTextSizePointEnd = isShort ? -1 : 205;
                if (!content.contains("\n")) {
                    tv.setText(content);
                } else {
                    // Each newline is followed by a \r, and later that \r character alone is
                    // covered by the spacer image at index + 1.
                    content = content.replace("\n", "\n\r");
                    int paragraphStartPointIndex = content.indexOf("\n\r");
                    List<Integer> paragraphPointIndexList = new ArrayList<>();
                    paragraphPointIndexList.add(paragraphStartPointIndex);
                    // The else branch guarantees at least one newline, so the first index is never
                    // -1. Each search starts at the previous index + 2 to step over the
                    // two-character pair. For example, "a\nb\nc" becomes "a\n\rb\n\rc", giving
                    // indices 1 and 4, so spans cover 2–3 and 5–6.
                    while (paragraphStartPointIndex != -1) {
                        paragraphStartPointIndex = content.indexOf("\n\r", paragraphStartPointIndex + 2);
                        if (paragraphStartPointIndex != -1) {
                            paragraphPointIndexList.add(paragraphStartPointIndex);
                        }
                    }

                    final float lineHeight = tv.getLineHeight();
                    SpannableString spannableString = new SpannableString(content);
                    Drawable paragraphStartDrawable = ContextCompat.getDrawable(HealthDetailActivity.this, R.drawable.health_shape_paragraph_space);
                    // Each \r is drawn as an image 1 px wide and (lineHeight − 2·density) / 1.2 +
                    // 13·density tall. For example, a lineHeight of 60 at density 3 gives 54 / 1.2
                    // + 39 = 84 px. All spans share this one drawable instance.
                    float density = getResources().getDisplayMetrics ().density;
                    // 段落处的间隔
                    paragraphStartDrawable.setBounds(0, 0, 1, (int) ((lineHeight - 2 * density) / 1.2 + 13 * density));
                    for (int paragraphIndex : paragraphPointIndexList) {
                        spannableString.setSpan(new ImageSpan(paragraphStartDrawable), paragraphIndex + 1, paragraphIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (targetTextSizePointStart > -1) {
                        spannableString.setSpan(new RelativeSizeSpan(1.25f), targetTextSizePointStart, targetTextSizePointEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(HealthDetailActivity.this, com.torremex.library.base.R.color.base_text_1_color)), targetTextSizePointStart, targetTextSizePointEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tv.setText(spannableString);
                }
            }

        });
        ((HealthActivityDetailBinding) binding).layoutHistory.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HealthDetailActivity.this, HealthHistoryActivity.class);
                startActivity(intent);
            }
        });
        ((HealthActivityDetailBinding) binding).layoutBrushTimes.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HealthDetailActivity.this, HealthTimesActivity.class);
                startActivity(intent);
            }
        });
        ((HealthActivityDetailBinding) binding).layoutBrushScore.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HealthDetailActivity.this, HealthScoreActivity.class);
                HealthActivityDetailModel healthActivityDetailModel = viewModel.model;
                // The average score falls back to 0 when there are zero valid days instead of
                // dividing by zero.
                float brushAvgScore = healthActivityDetailModel.validDays == 0 ? 0f : healthActivityDetailModel.scoreSum / healthActivityDetailModel.validDays;
                intent.putExtra("brushAvgScore", brushAvgScore);
                startActivity(intent);
            }
        });
        ((HealthActivityDetailBinding) binding).layoutBrushFenbu.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                Intent intent = new Intent(HealthDetailActivity.this, HealthFenBuActivity.class);
                // Multiplying by 1.0f forces float division. For example, 45 points give 1.5.
                float fenbu = viewModel.model.points * 1.0f / 30f;
                intent.putExtra("fenbu", fenbu);
                startActivity(intent);
            }
        });
        // Items are spaced 12 dp apart. Nested scrolling is off, so the list scrolls together with
        // its parent instead of on its own.
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dp2px(this, 12), DividerItemDecoration.VERTICAL);
        ((HealthActivityDetailBinding) binding).rvReads.addItemDecoration(decoration);
        ((HealthActivityDetailBinding) binding).rvReads.setNestedScrollingEnabled(false);

        ((HealthActivityDetailBinding) binding).rvReads.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contentAdapter = new ContentAdapter();
        ((HealthActivityDetailBinding) binding).rvReads.setAdapter(contentAdapter);
        contentAdapter.setOnContentClickListener(new ContentClickListener());
    }

    public ContentAdapter contentAdapter;
    public static final int zero;

    static {
        zero = 0;
    }

    /**
     * This is the collapsed introduction text. Its newlines are the paragraph breaks that the
     * toggle turns into spacer images.
     */
    public String introShort =    "1. 每天有效刷牙时长对我国口腔卫生健康教育的开展与慢病的防治有重要指导意义。\n" +
            "2. 每一次的刷牙质量，决定了清除牙菌斑的效果。\n" +
            "3. 成人每天2次刷牙率是国家《健康口腔行动方案（2019-2025）》的重要工作指标。\n" +
            "4. 冲牙器作为辅助刷牙方法的进阶口腔清洁工具，对慢性牙周炎患者控制牙龈菌斑临床效果显著。\n" +
            "5. 让漱口成为您的口腔习惯。";

    /**
     * This is evaluated once at construction, so it is built from introShort's initial value
     * followed by the algorithm description.
     */
    public String introFull = introShort + "\n" +
            "口腔护理健康指数算法介绍：（统计最近30天数据加权所得）\n" +
            "1. 有效刷牙时长 ：占比30%，经Dentara历史刷牙数据结合口腔护理专家建议，定义标准平均有效时长为1分20秒，少刷1秒减1分，直到为0；\n" +
            "2. 刷牙得分：占比50%，基于Dentara刷牙评分算法标准（按照口腔8个区域清洁效果，清洁力度，清洁时长等多维度）实时计算给出得分，满分100分；\n" +
            "3. 刷牙分布：占比20%，按照国家《健康口腔行动方案（2019-2025）》要求，成人每天两次刷牙，每天上午下午各一次，少一次扣50分。2次以上不加分；\n" +
            "4. 冲牙器使用：冲牙器作为辅助刷牙方法的进阶口腔清洁工具，在基础口腔护理健康指数得分上，额外奖励5分；\n" +
            "5. 漱口水使用：漱口水作为补充口腔清洁的有效习惯，在基础口腔护理健康指数得分上，额外奖励5分；\n" +
            "说明：口腔护理健康指数满分为100分，使用冲牙器或漱口水有额外奖励增分，但总得分不会超过100分。";


    // endregion

    // region 三 监听

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        // Every observer is bound to this activity as lifecycle owner. health_data triggers a full
        // refreshUi, and each of the three usage events re-syncs the switches and the
        // bonus-adjusted score from the model.
        LiveEventBus.get("health_data", String.class).observe(this, dataStr -> refreshUi());
        LiveEventBus.get("healthy_water_wash_state", String.class).observe(this, dataStr -> {
            syncSwitchStates();
            updateAssessScore();
        });
        LiveEventBus.get("change_oral_state", Boolean.class).observe(this, aBoolean -> {
            syncSwitchStates();
            updateAssessScore();
        });
        LiveEventBus.get("change_water_state", Boolean.class).observe(this, aBoolean -> {
            syncSwitchStates();
            updateAssessScore();
        });
        // The raw List from the event goes straight to the adapter.
        LiveEventBus.get("Healthy_Article", List.class).observe(this, articleList -> contentAdapter.setList(articleList));
    }


    // endregion

    // region 四 点击事件

    public void toOpenWash(View view) {
        // The requested state is the opposite of what the switch shows now. The switch is not
        // flipped here, and the request sends "T" or "F".
        boolean isUsed = !((HealthActivityDetailBinding) binding).sbWashData.isChecked();
        HealthActivityDetailModel detailModel = viewModel.model;
        SetWashCallback setWashCallback = new SetWashCallback(viewModel, isUsed);
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceId", detailModel.deviceId);
        params.put("deviceMac", detailModel.getDeviceMac());
        params.put("isUsed", isUsed ? "T" : "F");
        detailModel.requestManager.execute(detailModel.apiService.updateOralUsed(Analytics.toRequestBody(params)), new WashSwitchHandler(detailModel, isUsed, setWashCallback));
    }

    /**
     * This mirrors toOpenWash for the water flag, using updateWaterUsed and WaterSwitchHandler.
     */
    public void toOpenWater(View view) {
        boolean isUsed = !((HealthActivityDetailBinding) binding).sbWaterData.isChecked();
        HealthActivityDetailModel detailModel = viewModel.model;
        SetWaterCallback setWaterCallback = new SetWaterCallback(viewModel, isUsed);
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceId", detailModel.deviceId);
        params.put("deviceMac", detailModel.getDeviceMac());
        params.put("isUsed", isUsed ? "T" : "F");
        detailModel.requestManager.execute(detailModel.apiService.updateWaterUsed(Analytics.toRequestBody(params)), new WaterSwitchHandler(detailModel, isUsed, setWaterCallback));
    }

    /**
     * Copies the model's usage flags onto both switches, then applies the lock icon, text colour
     * and radar slot for each flag.
     */
    public final void syncSwitchStates() {
        boolean isUsed = viewModel.model.isWaterUsed();
        boolean isUsedWash = viewModel.model.isOralUsed();
        ((HealthActivityDetailBinding) binding).sbWashData.setChecked(isUsedWash);
        ((HealthActivityDetailBinding) binding).sbWaterData.setChecked(isUsed);
        updateWashState(isUsedWash);
        updateWaterState(isUsed);
    }

    /**
     * Adds 5 points each for water and oral usage to the model's health score, clamps the result
     * to 0–100 and shows it truncated to an integer. For example, 93 + 5 + 5 = 103 becomes 100,
     * which is 优秀. The thresholds are strict, so exactly 80 gives 一般 and exactly 60 gives 待提升.
     */
    public final void updateAssessScore() {
        boolean isUsed = viewModel.model.isWaterUsed();
        boolean isUsedWash = viewModel.model.isOralUsed();
        float assessScore = viewModel.model.getHealthScore();
        assessScore += (isUsed ? 5 : 0) + (isUsedWash ? 5 : 0);
        if (assessScore > 100) {
            assessScore = 100f;
        }
        if (assessScore < 0) {
            assessScore = 0f;
        }
        ((HealthActivityDetailBinding) binding).tvAssessScore.setText(String.valueOf((int) assessScore));
        if (assessScore > 80) {
            ((HealthActivityDetailBinding) binding).tvEvaluate.setText("优秀");
            ((HealthActivityDetailBinding) binding).tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_healthy_great_bg);
        } else if (assessScore > 60) {
            ((HealthActivityDetailBinding) binding).tvEvaluate.setText("一般");
            ((HealthActivityDetailBinding) binding).tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_ordinary_bg);
        } else {
            ((HealthActivityDetailBinding) binding).tvEvaluate.setText("待提升");
            ((HealthActivityDetailBinding) binding).tvEvaluate.setBackgroundResource(R.drawable.health_shape_border_healthy_bad_bg);
        }
    }

    // endregion

    // region 五 重写 - 刷新+finish

    @Override
    public final void finish() {
        // RESULT_OK is set on every finish, including a back press, before the base class closes
        // the screen.
        setResult(RESULT_OK);
        super.finish();
    }

    public final void refreshUi() {
        // The usage flags are read from the switches, not the model, so radar slots 3 and 4 follow
        // whatever the switches currently show.
        boolean isUsed = ((HealthActivityDetailBinding) binding).sbWaterData.isChecked();
        boolean isUsedWash = ((HealthActivityDetailBinding) binding).sbWashData.isChecked();
        float brushAvgScore = viewModel.model.validDays == 0 ? 0f : viewModel.model.scoreSum / viewModel.model.validDays;
        // Distribution is scaled by 0.05, so it reaches 1.0 at a fenbu of 20. Score is scaled by
        // 0.01, so it reaches 1.0 at 100. Both are capped at 1.0 for radar slots 0 and 2.
        float fenbu = viewModel.model.points * 1.0f / 30f;
        ((HealthActivityDetailBinding) binding).progressBar.setCurrentCount((int) viewModel.model.getHealthScore());
        updateAssessScore();
        // 刷牙时长
        int brushAvgTimes = (int) (viewModel.model.validDays == 0 ? 0f : viewModel.model.durationSum / viewModel.model.validDays);
        // An average above 80 earns the full 30. Otherwise 30 − (80 − avg) is used, floored at 0
        // once the shortfall exceeds 30. The result is then divided by 30 for radar slot 1. For
        // example, an average of 65 gives 15, then 0.5, and an average of 40 gives 0.
        float assessBrushTimes = brushAvgTimes > 80 ? 30 : ((80 - brushAvgTimes) > 30 ? 0 : (30 - (80 - brushAvgTimes)));
        assessBrushTimes *= 1;
        assessBrushTimes /= 30;
        // 刷牙得分
        float assessBrushScore = brushAvgScore * 0.01f;
        // 刷牙分布
        float assessFenbu = fenbu * 0.05f;
        ((HealthActivityDetailBinding) binding).radarMap.values[0] = Math.min(assessFenbu, 1.0f);
        ((HealthActivityDetailBinding) binding).radarMap.values[1] = Math.min(assessBrushTimes, 1.0f);
        ((HealthActivityDetailBinding) binding).radarMap.values[2] = Math.min(assessBrushScore, 1.0f);
        ((HealthActivityDetailBinding) binding).radarMap.postInvalidate();
        updateWashState(isUsedWash);
        updateWaterState(isUsed);
        String timesHourStr = Analytics.formatDuration((int) (viewModel.model.validDays == 0 ? 0f : (viewModel.model.durationSum / viewModel.model.validDays)), this);
        SpannableString timesHourSpan = new SpannableString(timesHourStr);
        // In the formatted duration, the character at index 1 and the last character are shrunk to
        // 40% and drawn in base_text_3_color. The string therefore needs at least two characters.
        timesHourSpan.setSpan(new RelativeSizeSpan(0.4f), 1, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        timesHourSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.torremex.library.base.R.color.base_text_3_color)), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        timesHourSpan.setSpan(new RelativeSizeSpan(0.4f), timesHourStr.length() - 1, timesHourStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        timesHourSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.torremex.library.base.R.color.base_text_3_color)), timesHourStr.length() - 1, timesHourStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ((HealthActivityDetailBinding) binding).tvTimes.setText(timesHourSpan);
        ((HealthActivityDetailBinding) binding).tvScore.setText(Analytics.formatScore(brushAvgScore));
        // Thresholds are strict. For example, a fenbu of 15 shows 良好 and exactly 12 shows 待提升.
        if (fenbu > 16) {
            ((HealthActivityDetailBinding) binding).tvFenbu.setText("优秀");
        } else if (fenbu > 12) {
            ((HealthActivityDetailBinding) binding).tvFenbu.setText("良好");
        } else {
            ((HealthActivityDetailBinding) binding).tvFenbu.setText("待提升");
        }
    }

    /**
     * When water is used, the lock icon is hidden, the label uses base_text_1_color and radar slot
     * 4 becomes 1. Otherwise slot 4 is 0.
     */
    public final void updateWaterState(boolean isUsed) {
        ((HealthActivityDetailBinding) binding).ivWaterSuo.setVisibility(isUsed ? View.GONE : View.VISIBLE);
        int waterColor = isUsed ? com.torremex.library.base.R.color.base_text_1_color : com.torremex.library.base.R.color.base_text_4_color;
        ((HealthActivityDetailBinding) binding).tvWater.setTextColor(ContextCompat.getColor(this, waterColor));
        ((HealthActivityDetailBinding) binding).radarMap.values[4] = Math.min(isUsed ? 1.0f : 0, 1.0f);
        ((HealthActivityDetailBinding) binding).radarMap.postInvalidate();
    }

    /**
     * When wash is used, the lock icon is hidden, the label uses base_text_1_color and radar slot
     * 3 becomes 1. Otherwise slot 3 is 0.
     */
    public final void updateWashState(boolean isUsedWash) {
        ((HealthActivityDetailBinding) binding).ivWashSuo.setVisibility(isUsedWash ? View.GONE : View.VISIBLE);
        int washColor = isUsedWash ? com.torremex.library.base.R.color.base_text_1_color : com.torremex.library.base.R.color.base_text_4_color;
        ((HealthActivityDetailBinding) binding).tvWash.setTextColor(ContextCompat.getColor(this, washColor));
        ((HealthActivityDetailBinding) binding).radarMap.values[3] = Math.min(isUsedWash ? 1.0f : 0, 1.0f);
        ((HealthActivityDetailBinding) binding).radarMap.postInvalidate();
    }

    // endregion
}
