/*
 * Turns one saved brushing record into a report screen, then fills the bound views with the
 * brushing time, the effective time, progress percentages, a score band, a plan level and a
 * feedback tip. The record comes from the saved state or the launching intent under the key
 * "entity", and onSaveInstanceState writes it back under that key. The plan the record names
 * supplies the title and the planned duration. getBrushFunction maps the record's device to a
 * BrushFunction, which picks the effective-time formula and whether the tooth chart has 4, 8 or 12
 * zones. BrushDataParser turns the gesture data into per-zone states, which drive the region view
 * and the zone-specific message.
 */
package com.norbetro.noopsychebrush.activity.main;

import textutil.StringUtils;
import util.ViewFinder;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dao.CustomPlanDao;
import dao.CustomStepDao;
import dao.DeviceInfoDao2;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.CircleProgressView;
import com.cyrivo.baselibrary.widget.HorizontalProgressView;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.dentalcast.DentalCastRegionView;
import com.jalrito.lib.device.DeviceType;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.PublicDatabase;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.db.entity.publicc.BrushPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.BrushRecordEntity;
import com.norbetro.noopsychebrush.db.entity.user.CustomPlanEntity;
import com.norbetro.noopsychebrush.db.entity.user.CustomStepEntity;
import com.norbetro.noopsychebrush.model.ActionModel;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import colorutil.ColorResolver;
import brushdata.BrushDataParser;
import presenter.BasePresenter;
import brushfunction.BrushFunction;

import java.util.List;
import java.util.Random;

import databinding.ActivityReportBinding;

/**
 * 报表页面
 */

public class ReportActivity extends BaseActivity implements View.OnClickListener {

    //region application
    public UserDatabase userDatabase;

    /**
     * Built by hand in onCreate from views that are each checked to exist, so every view reached
     * through it is non-null once onCreate gets past the checks.
     */
    public ActivityReportBinding binding;

    /**
     * Created in onCreate and used by onPause, so onPause relies on onCreate having run first.
     */
    public ActionModel actionModel;

    /**
     * Zone labels for the 4-zone chart; index i names the zone whose state is dennerStates[i].
     */
    public String[] quadrantNames = {
            "左上区",
            "左下区",
            "右上区",
            "右下区"
    };

    /**
     * Zone labels for the 8-zone chart; the order must match the state order produced by
     * BrushDataParser.parseEightZones, since index i labels dennerStates[i].
     */
    public String[] octantNames = {
            "左上外区",
            "左上内区",
            "左下外区",
            "左下内区",
            "右上外区",
            "右上内区",
            "右下外区",
            "右下内区"
    };

    /**
     * Zone labels for the 12-zone chart, the six outer zones first and then the six inner ones;
     * index i labels dennerStates[i].
     */
    public String[] twelveZoneNames = {
            "左上外区",
            "中上外区",
            "右上外区",
            "左下外区",
            "中下外区",
            "右下外区",
            "左上内区",
            "中上内区",
            "右上内区",
            "左下内区",
            "中下内区",
            "右下内区"
    };

    /**
     * The record being shown; null when neither the saved state nor the intent held one, and in
     * that case the screen closes after a toast.
     */
    public BrushRecordEntity brushRecord;

    /**
     * Brushing length taken from the record; BrushDataParser receives it through this field, while
     * onCreate later declares a local of the same name that hides it.
     */
    public int totalTime;
    /**
     * Set once the effective-time branch has run, and then read back to compute the effective
     * progress percentage.
     */
    public int effectiveTime;
    /**
     * Planned length in seconds; it stays 0 when no default or custom plan is found, and then the
     * progress percentages stay 0 and the plan level falls to its lowest band.
     */
    public int planDuration;
    /**
     * Starts as the record's own title and is replaced by the plan's title only when the record's
     * title is empty.
     */
    public String schemeTitle;

    /**
     * Finds the protocol type of the record's device (keyed by the record's child id) and falls
     * back to BindDeviceStatus by device name when the stored type is empty. With no record it
     * asks BindDeviceStatus about an empty name. The requested type and the protocol type then
     * select a DeviceType, whose protocol picks the BrushFunction. userDatabase must already be
     * set, which onCreate does before its first call.
     */
    public final BrushFunction getBrushFunction(String _type) {
        String deviceName;
        String deviceProtocolType;
        DeviceInfoDao2 deviceInfoDao = userDatabase.deviceInfoDao();
        if (brushRecord != null) {
            deviceName = deviceInfoDao.getDeviceName(brushRecord.getChildId());
            deviceProtocolType = deviceInfoDao.getProtocolType(brushRecord.getChildId());
            // A blank protocol type in the user database is treated as missing, so the lookup by
            // device name takes over.
            if (TextUtils.isEmpty(deviceProtocolType)) {
                deviceProtocolType = BindDeviceStatus.getInstance().getDeviceProtocolType(deviceName);
            }
        } else {
            deviceName = "";
            deviceProtocolType = BindDeviceStatus
                    .getInstance().getDeviceProtocolType(deviceName);
        }
        // Both the record type and the resolved protocol feed this lookup, so the same type string
        // can map to different functions on different devices.
        DeviceType deviceType = DeviceType.getDeviceType(_type, deviceProtocolType);
        return BrushFunction.getFunction(deviceType.getProtocol());
    }

    //endregion application

    //region callback
    @Override
    public final BasePresenter createLoadingDialogHelper() {
        // Each call returns a fresh presenter; nothing here keeps or reuses it.
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent and without attaching; the root is cast to LinearLayout
        // further down and then set as the content view.
        View root = LayoutInflater.from(this).inflate(2131492947, null, false);
        DentalCastRegionView regionView = (DentalCastRegionView) ViewFinder.findChildViewById(root, 2131296576);
        if (regionView == null) {
            throw missingView(root, 2131296576);
        }
        // This ImageView has to exist for the screen to open, even though it is not passed into
        // the binding.
        if ((ImageView) ViewFinder.findChildViewById(root, 2131296830) == null) {
            throw missingView(root, 2131296830);
        }
        LinearLayout regionLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131297013);
        if (regionLayout == null) {
            throw missingView(root, 2131297013);
        }
        CircleProgressView scoreProgress = (CircleProgressView) ViewFinder.findChildViewById(root, 2131297321);
        if (scoreProgress == null) {
            throw missingView(root, 2131297321);
        }
        HorizontalProgressView timeProgress = (HorizontalProgressView) ViewFinder.findChildViewById(root, 2131297326);
        if (timeProgress == null) {
            throw missingView(root, 2131297326);
        }
        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
        if (toolbar == null) {
            throw missingView(root, 2131297572);
        }
        TextView tvDate = (TextView) ViewFinder.findChildViewById(root, 2131297621);
        if (tvDate == null) {
            throw missingView(root, 2131297621);
        }
        TextView tvSchemeTitle = (TextView) ViewFinder.findChildViewById(root, 2131297622);
        if (tvSchemeTitle == null) {
            throw missingView(root, 2131297622);
        }
        TextView tvTime = (TextView) ViewFinder.findChildViewById(root, 2131297625);
        if (tvTime == null) {
            throw missingView(root, 2131297625);
        }
        TextView tvScoreLevel = (TextView) ViewFinder.findChildViewById(root, 2131297645);
        if (tvScoreLevel == null) {
            throw missingView(root, 2131297645);
        }
        TextView tvSuggest = (TextView) ViewFinder.findChildViewById(root, 2131297680);
        if (tvSuggest == null) {
            throw missingView(root, 2131297680);
        }
        TextView tvDuration = (TextView) ViewFinder.findChildViewById(root, 2131297838);
        if (tvDuration == null) {
            throw missingView(root, 2131297838);
        }
        TextView tvPlanDuration = (TextView) ViewFinder.findChildViewById(root, 2131297854);
        if (tvPlanDuration == null) {
            throw missingView(root, 2131297854);
        }
        TextView tvPlanLevel = (TextView) ViewFinder.findChildViewById(root, 2131297880);
        if (tvPlanLevel == null) {
            throw missingView(root, 2131297880);
        }
        TextView tvEffectiveTime = (TextView) ViewFinder.findChildViewById(root, 2131297913);
        if (tvEffectiveTime == null) {
            throw missingView(root, 2131297913);
        }
        // The inflated root becomes the binding's root and the content view, so the layout's top
        // element has to be a LinearLayout or the cast fails.
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new ActivityReportBinding(rootLayout, regionView, regionLayout, scoreProgress, timeProgress,
                toolbar, tvDate, tvSchemeTitle, tvTime, tvScoreLevel, tvSuggest,
                tvDuration, tvPlanDuration, tvPlanLevel, tvEffectiveTime);
        setContentView(rootLayout);

        actionModel = new ActionModel(this);

        // The database is opened for the logged-in user; getBrushFunction and the custom-plan
        // lookups below all depend on this field being set here.
        userDatabase = UserDatabase.getInstance(this, LoginInfoConfig.getInstance().getLoginUserId());

        // After recreation the record saved by onSaveInstanceState wins over the intent extra;
        // both use the key "entity".
        if (savedInstanceState != null) {
            brushRecord = (BrushRecordEntity) savedInstanceState.getSerializable("entity");
        } else {
            brushRecord = (BrushRecordEntity) getIntent().getSerializableExtra("entity");
        }

        binding.toolbar.setLeftButtonDrawable(R.mipmap.back_black);
        binding.toolbar.setMainTitle(getString(R.string.brush_report_title));
        binding.toolbar.setLeftButtonClickListener(this);
        // With no record there is nothing to report: a toast appears and the activity finishes
        // after 2000 ms, while the block below is skipped.
        if (brushRecord == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 2000L);
            showToast(getString(R.string.brush_null_data_error), 0);
        }
        if (brushRecord != null) {

            // Fills the field that the zone parsers read later, before any parsing runs.
            totalTime = brushRecord.getTimeLong();

            schemeTitle = brushRecord.getSchemeTitle();
            // The function chosen here decides both the effective-time formula
            // (isNewValidBrushTime) and, through a second lookup below, the number of chart zones.
            BrushFunction brushFunction = getBrushFunction(brushRecord.getType());

            boolean isNewValidBrushTime = brushFunction.isNewValidBrushTime();
            String timerToShow = brushRecord.getTimer();
            if (!TextUtils.isEmpty(timerToShow)) {
                // Cuts off the last colon-separated part of the timer, e.g. "21:05:33" becomes
                // "21:05"; a non-empty timer must contain a colon for the substring call to
                // succeed.
                timerToShow = timerToShow.substring(0, timerToShow.lastIndexOf(":"));
            }
            binding.tvDate.setText(brushRecord.getDate());
            //显示刷牙方案、预计时长
            boolean schemeTitleNotEmpty = !TextUtils.isEmpty(schemeTitle);

            // A scheme type of 1 reads a built-in plan from the public database by scheme id and
            // record type; any other value looks up a custom plan for the record's child id.
            if (brushRecord.getSchemeType() == 1) {
                //default
                BrushPlanEntity defaultBrushPlan = PublicDatabase.getInstance(this).getBrushPlanDao().getBrushPlan(brushRecord.getSchemeId(), brushRecord.getType());
                if (defaultBrushPlan != null) {
                    if (!schemeTitleNotEmpty) {
                        schemeTitle = defaultBrushPlan.Title;
                    }
                    // Built-in plans store their length directly, while custom plans below add up
                    // their steps instead.
                    planDuration = defaultBrushPlan.Times;
                }
            } else {
                //custom
                CustomPlanDao customPlanDao = userDatabase.customPlanDao();
                CustomStepDao customStepDao = userDatabase.customStepDao();
                CustomPlanEntity customBrushPlan = customPlanDao.getCustomPlan(brushRecord.getChildId(), brushRecord.getSchemeId());
                if (customBrushPlan != null) {
                    if (!schemeTitleNotEmpty) {
                        schemeTitle = customBrushPlan.Title;
                    }
                    List<CustomStepEntity> customStepEntityList = customStepDao.getSteps(customBrushPlan.Id);
                    // The planned length of a custom plan is the sum of its step lengths, e.g.
                    // steps of 30, 45 and 45 give 120; an empty or missing step list leaves
                    // planDuration at 0.
                    if (customStepEntityList != null && customStepEntityList.size() > 0) {
                        int time = 0;
                        for (CustomStepEntity step : customStepEntityList) {
                            time += step.getLengthTime();
                        }
                        planDuration = time;
                    }
                }
            }

            // Splits the plan length into minutes and seconds, e.g. 150 gives 2 and 30, shown as
            // "2m30s", while 120 shows as "2m" because whole minutes drop the seconds part.
            int totalMinute = planDuration / 60;
            int totalSec = planDuration % 60;

            String time;
            if (totalSec == 0) {
                time = String.format("%dm", totalMinute);
            } else {
                time = String.format("%dm%ds", totalMinute, totalSec);
            }

            binding.tvPlanDuration.setText(String.format(getString(R.string.brush_report_plan_duration), time));
            binding.tvSchemeTitle.setText(schemeTitle);
            if (!TextUtils.isEmpty(brushRecord.getTimer())) {
                // The first two characters of the full timer are read as the hour, so the timer
                // must start with two digits; hours below 12 take one prefix string and the rest
                // take the other.
                int hour = Integer.parseInt(brushRecord.getTimer().substring(0, 2));
                if (hour < 12) {
                    binding.tvTime.setText(getString(R.string.backing_before_night_12)
                            + ViewFinder.formatTime(timerToShow));
                } else {
                    binding.tvTime.setText(getString(R.string.backing_night_12_after)
                            + ViewFinder.formatTime(timerToShow));
                }
            }
            //显示有效时间
            int effectTime;
            String newGestureArray = brushRecord.getGestureArray();
            // Devices that report the newer effective time and carry at least 12 '#'-separated
            // gesture fields use the summed pressure times; everything else falls back to the
            // pressure-ratio formula.
            if (isNewValidBrushTime && !TextUtils.isEmpty(newGestureArray)
                    && newGestureArray.split("#").length >= 12) {
                //这个新有效时间属性的设备
                String[] presureArray = newGestureArray.split("#");
                int timeLong = brushRecord.getTimeLong();
                int[] ratioArray = new int[8];
                // With more than 12 fields the data is read one position later, so the eight
                // values are always fields 4 to 11 counted from index; a non-numeric field makes
                // parseInt throw.
                int index = presureArray.length > 12 ? 1 : 0;
                ratioArray[0] = Integer.parseInt(presureArray[index + 4]);
                ratioArray[1] = Integer.parseInt(presureArray[index + 5]);
                ratioArray[2] = Integer.parseInt(presureArray[index + 6]);
                ratioArray[3] = Integer.parseInt(presureArray[index + 7]);
                ratioArray[4] = Integer.parseInt(presureArray[index + 8]);
                ratioArray[5] = Integer.parseInt(presureArray[index + 9]);
                ratioArray[6] = Integer.parseInt(presureArray[index + 10]);
                ratioArray[7] = Integer.parseInt(presureArray[index + 11]);

                // The eight values are added into one brushing time; the branch below caps it at
                // whichever of the actual length and the plan length is smaller.
                int pressureBrushTime = ratioArray[0] + ratioArray[1]
                        + ratioArray[2] + ratioArray[3]
                        + ratioArray[4] + ratioArray[5]
                        + ratioArray[6] + ratioArray[7];
                int planTime = planDuration;
                // Equivalent to min(pressure time, actual length, plan length), e.g. actual 150,
                // plan 120 and pressure 130 give 120; with no plan found (planDuration 0) and any
                // positive length, the result is 0.
                if (timeLong > planTime) {
                    effectTime = pressureBrushTime > planTime ? planTime : pressureBrushTime;
                } else {
                    effectTime = pressureBrushTime > timeLong ? timeLong : pressureBrushTime;
                }
            } else {
                int timeLong = brushRecord.getTimeLong();
                String pressureRatio = brushRecord.getPressureRatio();
                float ratio = 1.0f;
                // An empty ratio, or the literal text "null" in any letter case, keeps the ratio
                // at 1.0 so the whole brushing length counts.
                if (!TextUtils.isEmpty(pressureRatio) && !TextUtils.equals("null", pressureRatio.toLowerCase())) {
                    String[] ratioArray = pressureRatio.split("#");
                    if (ratioArray
                            != null && ratioArray.length > 0) {
                        int top = Integer.parseInt(ratioArray[0]);
                        int total = 0;
                        for (int i = 0; i < ratioArray.length; i++) {
                            total += Integer.parseInt(ratioArray[i]);
                        }
                        if (total > 0) {
                            // The first field is treated as the share to remove: "30#60#10" gives
                            // a total of 100 and a ratio of 1 - 30/100 = 0.7; a zero total leaves
                            // the ratio at 1.0.
                            ratio = 1.0f - (top * 1.0f) / (total * 1.0f);
                        }
                    }
                }
                // Truncates toward zero, e.g. 120 seconds at ratio 0.7 gives 84.
                effectTime = (int) (timeLong * ratio);
            }
            // Stored on the instance because the progress calculation below reads it back through
            // this field.
            this.effectiveTime = effectTime;
            int effectiveMinute = effectTime / 60;
            int effectiveLeftSec = effectTime % 60;
            String effectiveTime;
            if (effectiveLeftSec == 0) {
                effectiveTime = String.format("%dm", effectiveMinute);
            } else {
                effectiveTime = String.format("%dm%ds", effectiveMinute, effectiveLeftSec);
            }
            binding.tvEffectiveTime.setText(String.format(getString(R.string.brush_report_effective_time), effectiveTime));
            //刷牙时长显示
            int totalTime = brushRecord.getTimeLong();
            int totalTimeMinute = totalTime / 60;
            int totalTimeLeftSec = totalTime % 60;
            String brushTime;
            if (totalTimeLeftSec == 0) {
                brushTime = String.format("%dm", totalTimeMinute);
            } else {
                brushTime = String.format("%dm%ds", totalTimeMinute, totalTimeLeftSec);
            }
            binding.tvDuration.setText(String.format(getString(R.string.brush_report_duration), brushTime));
            // The circular progress takes the raw record score.
            binding.scoreProgress.setProgress(brushRecord.getScore());
            int pBrushTime = brushRecord.getTimeLong();
            int effectivePbrushTime = this.effectiveTime;
            int rateValidTime = 0;
            int rateBrushTime = 0;
            // Both bars are percentages of the plan length using integer division, e.g. effective
            // 84 and actual 150 against a plan of 120 give 70 and 125; a zero plan leaves both at
            // 0 so there is no division by zero.
            if (planDuration > 0) {
                rateValidTime = effectivePbrushTime * 100 / planDuration;
                rateBrushTime = pBrushTime * 100 / planDuration;
            }

            // The fields are set directly, so invalidate is called to make the bar redraw with the
            // new values.
            binding.timeProgress.effectiveProgress = rateValidTime;
            binding.timeProgress.brushProgress = rateBrushTime;
            binding.timeProgress.invalidate();
            //显示得分
            if (brushRecord.getScore() < 60) {
                // Scores fall into bands below 60, 60–79, 80–89 and 90–99, and anything else (100
                // or above) takes the last string.
                binding.tvScoreLevel.setText(getString(R.string.brush_report_score_level_100));
            } else if (60 <= brushRecord.getScore() && brushRecord.getScore() < 80) {
                binding.tvScoreLevel.setText(getString(R.string.brush_report_score_level_80));
            } else if (80 <= brushRecord.getScore() && brushRecord.getScore() < 90) {
                binding.tvScoreLevel.setText(getString(R.string.brush_report_score_level_60));
            } else if (90 <= brushRecord.getScore() && brushRecord.getScore() < 100) {
                binding.tvScoreLevel.setText(getString(R.string.brush_report_score_level_40));
            } else {
                binding.tvScoreLevel.setText(getString(R.string.brush_report_score_level_0));
            }

            String planLevel;

            // Plans longer than 120 seconds take the first level, plans from 60 to 120 the second,
            // and shorter plans (including a missing plan at 0) the third.
            if (planDuration > 120) {
                planLevel = getString(R.string.brush_scheme_levelex);
            } else if (planDuration >= 60) {
                planLevel = getString(R.string.brush_scheme_levelst);
            } else {
                planLevel = getString(R.string.brush_scheme_level);
            }

            binding.tvPlanLevel.setText(planLevel);

            // nextInt(6) yields 0 to 5, matching the six entries of reportSuggests; this random
            // tip is overwritten below whenever the device has a zone chart.
            Random random = new Random();
            int index = random.nextInt(6);
            Integer[] reportSuggests = {
                    R.string.brush_report_suggest_0,
                    R.string.brush_report_suggest_1,
                    R.string.brush_report_suggest_2,
                    R.string.brush_report_suggest_3,
                    R.string.brush_report_suggest_4,
                    R.string.brush_report_suggest_5
            };
            binding.tvSuggest.setText(getString(reportSuggests[index]));

            String type = brushRecord.getType();
            String gestureArray = brushRecord.getGestureArray();
            String pressureArray = brushRecord.getPowerArray();
            // Zone count 0 means the device has no chart, and the region section is hidden; 4, 8
            // and 12 get their own parsing and messages.
            int sectionCount = getBrushFunction(type).getDentalCast();
            if (sectionCount > 0) {
                int[] dennerStates = new int[sectionCount];
                //各区域的初始状态
                for (int i = 0; i < sectionCount; i++) {
                    // State 4 is the default for every zone, and it stays in place whenever the
                    // gesture data is empty or too short for the zone count.
                    dennerStates[i] = 4;
                }
                if (!TextUtils.isEmpty(gestureArray)) {
                    String[] gestureAray = gestureArray.split("#");
                    if (gestureAray == null) {
                        dennerStates = null;
                    } else if (sectionCount == 4 && gestureAray.length >= 5) {

                        // The 4-zone parser needs at least 5 fields, the 8- and 12-zone parsers at
                        // least 12; only the first sectionCount states it returns are copied.
                        int[] states = BrushDataParser.parseFourZones(gestureAray, this.totalTime);

                        for (int i = 0; i < 4; i++) {
                            dennerStates[i] = states[i];
                        }
                    } else if (sectionCount == 8 && gestureAray.length >= 12) {
                        // The 8-zone parser also gets the new-effective-time flag, so it can read
                        // the data the way that device type lays it out.
                        int[] states = BrushDataParser.parseEightZones(gestureAray, this.totalTime, isNewValidBrushTime);
                        for (int i = 0; i < 8; i++) {
                            dennerStates[i] = states[i];
                        }
                    } else if (sectionCount == 12 && gestureAray.length >= 12) {
                        // The 12-zone parser is the only one that also gets the power array from
                        // the record.
                        int[] states = BrushDataParser.parseTwelveZones(gestureAray, pressureArray, this.totalTime);
                        for (int i = 0; i < 12; i++) {
                            dennerStates[i] = states[i];
                        }
                    }
                }
                // The first argument is true only for a perfect score of 100; the same states then
                // pick out the zones named in the message below.
                binding.regionView.setRegionState(brushRecord.getScore() == 100, sectionCount, dennerStates, new BasePresenter());
                String suggestMessage = "";
                String part = "";
                String partText = "";
                int partCount = 0;
                int missPartCount = 0;
                // keyIndex stays -1 when the message needs no highlight; otherwise it holds the
                // character length of the message's leading text, so the highlight starts right
                // after it.
                int keyIndex = -1;
                if (sectionCount == 4) {
                    // Zones with state 1 or 2 are listed in the message and counted in partCount;
                    // state 1 is also counted in missPartCount.
                    for (int i = 0; i < dennerStates.length; i++) {
                        if (dennerStates[i] == 1
                                || dennerStates[i] == 2) {
                            partCount++;
                            if (dennerStates[i] == 1) {
                                missPartCount++;
                            }
                            // Each listed zone's name is added to part along with a comma, and the
                            // split below relies on these commas to get the names back.
                            part = a_2.d(StringUtils.builder(part), quadrantNames[i], ",");
                        }
                    }
                    String[] parts = part.split(",");
                    int count = parts.length;
                    // A single name is used as is. For more, the last name goes through
                    // builderWith with "和", the second-to-last is added with nothing after it, and
                    // earlier ones go through the same comma-adding call as above.
                    if (count == 1) {
                        partText = parts[0];
                    } else {
                        for (int i = 0; i < count; i++) {
                            if (i == count - 1) {
                                partText = StringUtils.builderWith(partText, "和").append(parts[i]).toString();
                            } else if (i == count - 2) {
                                partText = StringUtils.builder(partText).append(parts[i]).toString();
                            } else {
                                partText = a_2.d(StringUtils.builder(partText), parts[i], ",");
                            }
                        }
                    }
                    // A perfect score always gets the praise message, whatever the zone states
                    // are.
                    if (brushRecord.getScore() == 100) {
                        suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                    } else {
                        // With no state-1 zones, a single flagged zone still gets the praise
                        // message; two or three flagged zones, and four, each get a message naming
                        // them.
                        if (missPartCount == 0) {
                            if (partCount > 1) {
                                if (partCount <= 3) {
                                    suggestMessage = b_2.f("刷得很好！您的每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    // 18 is the character count of the fixed leading text of this
                                    // message, so the highlight starts at the zone names.
                                    keyIndex = 18;
                                } else {
                                    suggestMessage = b_2.f("刷得还不错！你在每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    keyIndex = 19;
                                }
                            } else {
                                suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                            }
                        } else {
                            // Here the message is chosen by missPartCount first (one, two, or
                            // more) and then by partCount; each keyIndex matches the length of its
                            // message's leading text, e.g. 11 for the nine characters plus the two
                            // before the names.
                            if (missPartCount == 1) {
                                if (partCount <= 1) {
                                    suggestMessage = b_2.f("您这次刷的还不错，但是", partText, "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else if (partCount > 3) {
                                    suggestMessage = b_2.f("这次刷的一般呢，但是，", partText, "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else {
                                    suggestMessage = b_2.f("您这次刷的还可以，但是", partText, "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                }
                            } else if (missPartCount == 2) {
                                if (partCount <= 2) {
                                    suggestMessage = b_2.f("刷的不太好呢，", partText, "有很多的地方刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 7;
                                } else {
                                    suggestMessage = b_2.f("您这次刷的效果不佳呢，", partText, "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                }
                            } else {
                                suggestMessage = b_2.f("您这次的刷牙效果很不理想呢，", partText, "都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！！");
                                keyIndex = 14;
                            }
                        }
                    }
                }
                // The 8-zone messages follow the same pattern with wider bands; once more than
                // seven zones are flagged, the message gives a number in place of the names.
                if (sectionCount == 8) {
                    for (int i = 0; i < dennerStates.length; i++) {
                        if (dennerStates[i] == 1
                                || dennerStates[i] == 2) {
                            partCount++;
                            if (dennerStates[i] == 1) {
                                missPartCount++;
                            }
                            part = a_2.d(StringUtils.builder(part), octantNames[i], ",");
                        }
                    }
                    String[] parts = part.split(",");
                    int length = parts.length;
                    if (length == 1) {
                        partText = parts[0];
                    } else {
                        for (int i = 0; i < length; i++) {
                            if (i == length - 1) {
                                partText = StringUtils.builderWith(partText, "和").append(parts[i]).toString();
                            } else if (i == length - 2) {
                                partText = StringUtils.builder(partText).append(parts[i]).toString();
                            } else {
                                partText = a_2.d(StringUtils.builder(partText), parts[i], ",");
                            }
                        }
                    }
                    if (brushRecord.getScore() == 100) {
                        suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                    } else {
                        if (missPartCount == 0) {
                            // Up to two flagged zones with no state-1 zone still count as a clean
                            // result and get the praise message.
                            if (partCount > 2) {
                                if (partCount <= 4) {
                                    suggestMessage = b_2.f("刷得很好！您的每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    keyIndex = 18;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("刷得还不错！你在每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    keyIndex = 19;
                                } else {
                                    // Counted form: the leading text is 19 characters, and the
                                    // highlight below covers the count's digits plus the three
                                    // characters that follow it.
                                    suggestMessage = b_2.e("刷得还不错！你在每个角落都刷到了，但是", partCount, "个区域还需要刷更久些，继续保持吧！");
                                    keyIndex = 19;
                                }
                            } else {
                                suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                            }
                        } else {
                            // State-1 zone counts are banded as up to 2, up to 4, and more;
                            // partCount then picks the message and keyIndex inside each band.
                            if (missPartCount <= 2) {
                                if (partCount <= 2) {
                                    suggestMessage = b_2.f("您这次刷的还不错，但是", partText, "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else if (partCount <= 4) {
                                    suggestMessage = b_2.f("您这次刷的还可以，但是", partText, "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("这次刷的一般呢，但是", partText, "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！");
                                    keyIndex = 10;
                                } else {
                                    suggestMessage = b_2.e("刷得还不错！你在每个角落都刷到了，但是", partCount, "个区域还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！！");
                                    keyIndex = 19;
                                }
                            } else if (missPartCount <= 4) {
                                if (partCount <= 4) {
                                    suggestMessage = b_2.f("您这次刷的效果不佳呢，", partText, "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("您这次刷的效果不佳呢，", partText, "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                } else {
                                    suggestMessage = b_2.e("您这次刷的还不错，但是", partCount, "个区域覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                }
                            } else {
                                if (partCount <= 7) {
                                    suggestMessage = b_2.f("您这次的刷牙效果不理想呢，", partText, "的区域刷的都不充足，长期刷牙不彻底会容易导致各类的口腔问题，努力进步提升吧！");
                                    keyIndex = 13;
                                } else {
                                    suggestMessage = b_2.e("您这次的刷牙效果不理想呢，", partCount, "个区域刷的都不充足，长期刷牙不彻底会容易导致各类的口腔问题，努力进步提升吧！");
                                    keyIndex = 13;
                                }
                            }
                        }
                    }
                }
                // The 12-zone chart uses the same message scheme, with bands of 3, 6 and 7 flagged
                // zones.
                if (sectionCount == 12) {
                    for (int i = 0; i < dennerStates.length; i++) {
                        // States are read modulo 5 here, so for example 6 and 7 are listed like 1
                        // and 2, but only an exact 1 adds to missPartCount.
                        if (dennerStates[i] % 5 == 1
                                || dennerStates[i] % 5 == 2) {
                            partCount++;
                            if (dennerStates[i] == 1) {
                                missPartCount++;
                            }
                            part = a_2.d(StringUtils.builder(part), twelveZoneNames[i], ",");
                        }
                    }
                    String[] parts = part.split(",");
                    int length = parts.length;
                    if (length == 1) {
                        partText = parts[0];
                    } else {
                        for (int i = 0; i < length; i++) {
                            if (i == length - 1) {
                                partText = StringUtils.builderWith(partText, "和").append(parts[i]).toString();
                            } else if (i == length - 2) {
                                partText = StringUtils.builder(partText).append(parts[i]).toString();
                            } else {
                                partText = a_2.d(StringUtils.builder(partText), parts[i], ",");
                            }
                        }
                    }
                    if (brushRecord.getScore() == 100) {
                        suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                    } else {
                        if (missPartCount == 0) {
                            // Up to three flagged zones with no state-1 zone get the praise
                            // message.
                            if (partCount > 3) {
                                if (partCount <= 6) {
                                    suggestMessage = b_2.f("刷得很好！您的每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    keyIndex = 18;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("刷得还不错！你在每个角落都刷到了，但是", partText, "还需要刷更久些，继续保持吧！");
                                    keyIndex = 19;
                                } else {
                                    suggestMessage = b_2.e("刷得还不错！你在每个角落都刷到了，但是", partCount, "个区域还需要刷更久些，继续保持吧！");
                                    keyIndex = 19;
                                }
                            } else {
                                suggestMessage = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                            }
                        } else {
                            if (missPartCount <= 3) {
                                if (partCount <= 3) {
                                    suggestMessage = b_2.f("您这次刷的还不错，但是", partText, "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else if (partCount <= 6) {
                                    suggestMessage = b_2.f("您这次刷的还可以，但是", partText, "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！");
                                    keyIndex = 11;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("这次刷的一般呢，但是", partText, "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！");
                                    keyIndex = 10;
                                } else {
                                    suggestMessage = b_2.e("这次刷的一般呢，但是", partCount, "个区域还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！");
                                    keyIndex = 10;
                                }
                            } else if (missPartCount <= 6) {
                                if (partCount <= 6) {
                                    suggestMessage = b_2.f("您这次刷的效果不佳呢，", partText, "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                } else if (partCount <= 7) {
                                    suggestMessage = b_2.f("您这次刷的效果不佳呢，", partText, "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                } else {
                                    suggestMessage = b_2.e("您这次刷的效果不佳呢，", partCount, "个区域覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！");
                                    keyIndex = 11;
                                }
                            } else {
                                if (partCount <= 7) {
                                    suggestMessage = b_2.f("您这次的刷牙效果很不理想呢，", partText, "都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！");
                                    keyIndex = 14;
                                } else {
                                    suggestMessage = b_2.e("您这次的刷牙效果很不理想呢，", partCount, "个区域都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！");
                                    keyIndex = 14;
                                }
                            }
                        }
                    }
                }

                // With no keyIndex the plain message is shown, which also covers the praise
                // messages and an empty message.
                if (keyIndex == -1) {
                    binding.tvSuggest.setText(suggestMessage);
                } else {
                    // The primary color from resources is used for the highlighted text.
                    int blueColor = ColorResolver.getColor(this, R.color.colorPrimary);
                    SpannableString spannableString = new SpannableString(suggestMessage);
                    // Counted messages replace the zone names with a number, so the highlight
                    // spans the count digits plus three characters rather than partText.length().
                    // For a count of 8 this covers "8个区域".
                    if (partCount > 7) {
                        // Only the 8- and 12-zone counted messages can reach partCount above 7,
                        // and in those the inserted text is the count rather than partText.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                keyIndex, keyIndex + String.valueOf(partCount).length() + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(blueColor),
                                keyIndex, keyIndex + String.valueOf(partCount).length() + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        // The highlight covers exactly the joined zone names that were inserted
                        // after the leading text of keyIndex characters.
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                keyIndex, keyIndex + partText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(blueColor),
                                keyIndex, keyIndex + partText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    binding.tvSuggest.setText(spannableString);
                }
            } else {
                // Devices without a zone chart hide the whole region section.
                binding.regionLayout.setVisibility(View.GONE);
            }
        }
    }

    // Builds the error thrown when the layout lacks a required view
    private static NullPointerException missingView(View root, int id) {
        // The message includes the resource entry name for the id, so a broken layout can be
        // identified from the exception text.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // stayTime and className are inherited from BaseActivity; they are reported each time the
        // page pauses.
        actionModel.reportPageDuration(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "entity" key that onCreate reads first after recreation.
        outState.putSerializable("entity", brushRecord);
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the toolbar's left button in onCreate, so any click
        // it receives closes the report.
        finish();
    }
    //endregion callback
}
