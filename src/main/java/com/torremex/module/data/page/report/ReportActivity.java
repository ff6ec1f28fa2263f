/*
 * Builds a single brushing report screen from one saved brushing record. fillReport looks up the
 * plan's title and planned duration in one of three plan sources, computes the effective brushing
 * time from gesture or pressure data, and writes dates, times, progress bars and score-based
 * remarks into the bound views. It then turns per-zone states from DentalCastCalculator into a
 * zone diagram and a message that names or counts the zones needing attention, highlighting that
 * part of the text. The record comes from saved state or the launch intent and is written back on
 * save under the same key, so fillReport only fills the report after restoreBrushRecord has set
 * it.
 */
package com.torremex.module.data.page.report;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.PublicDatabase;
import com.torremex.library.db.entity.nurse.PelsaNiaEntity;
import com.torremex.library.db.entity.publicc.BrushPlanEntity;
import com.torremex.library.db.entity.user.BrushRecordEntity;
import com.torremex.library.db.entity.user.CustomPlanEntity;
import com.torremex.library.db.entity.user.CustomStepEntity;
import com.torremex.library.widget.data.HorizontalProgressView;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.databinding.DataReportPage;

import java.util.List;
import java.util.Random;

import dao.CustomPlanDao;
import dao.CustomStepDao;
import viewmodel.DataReportViewModel;
import utils.Analytics;
import dentalcast.DentalCastCalculator;
import colors.ColorResolver;

/**
 * 界面功能：报告页面
 */
public class ReportActivity extends BaseMvvmAc<DataReportPage, DataReportViewModel> implements View.OnClickListener {

    /**
     * The record shown on this screen; set by restoreBrushRecord and saved again in
     * onSaveInstanceState under the key "brushData".
     */
    public BrushRecordEntity brushRecord;

    /**
     * Copied from the record at the start of fillReport and passed to every zone calculator as the
     * brushing duration.
     */
    public int brushTimeLong;
    /**
     * The title stored on the record itself; when empty, fillReport shows the title looked up from
     * the plan tables instead.
     */
    public String schemeTitle;

    /**
     * Index i names zone i of the state array when the device reports 4 zones, so the order must
     * stay aligned with those array positions.
     */
    public String[] sectionNames = {"左上区", "左下区", "右上区", "右下区"};
    /**
     * Names for the 8-zone layout, indexed like the 8-entry state array.
     */
    public String[] eightZoneNames = {"左上外区", "左上内区", "左下外区", "左下内区", "右上外区", "右上内区", "右下外区", "右下内区"};
    /**
     * Names for the 12-zone layout, indexed like the 12-entry state array.
     */
    public String[] twelveZoneNames = {"左上外区", "中上外区", "右上外区", "左下外区", "中下外区", "右下外区", "左上内区", "中上内区", "右上内区", "左下内区", "中下内区", "右下内区"};

    @Override
    public final void fillReport() {
        // 标题
        viewModel.setTitle(R.string.data_report_page_title);
        // Without a record, only the title is set and every other view keeps its layout default.
        if (null != brushRecord) {
            brushTimeLong = brushRecord.getTimeLong();
            schemeTitle = brushRecord.getSchemeTitle();
            // Chooses the effective-time method below: the gesture-based sum for these devices,
            // otherwise the pressure-ratio deduction.
            boolean isSmart = viewModel.reportModel.getDeviceInfo().isNewValidBrushTime();

            String brushTime = brushRecord.getTimer();
            if (!TextUtils.isEmpty(brushTime)) {
                // Drops everything after the last colon, e.g. "08:15:30" becomes "08:15"; a
                // non-empty timer must contain a colon or substring throws.
                brushTime = brushTime.substring(0, brushTime.lastIndexOf(":"));
            }
            // 刷牙日期
            binding.tvBrushDate.setText(brushRecord.getDate());
            // 方案时长
            TextView tvSchemeTime = binding.tvSchemeDuration;
            ReportModel reportModel = viewModel.reportModel;
            boolean hasSchemeTitle = !TextUtils.isEmpty(schemeTitle);
            int planType = brushRecord.PlanType;
            // Any plan type other than 0 or 3 is treated as a nursing plan; types 0 and 3 fall
            // through to the public or custom plan lookup, chosen by scheme type.
            if (planType != 3 && planType != 0) {
                // 护理方案
                if (!hasSchemeTitle) {
                    // Looked up only for the title; the planned time comes from the record itself.
                    PelsaNiaEntity pelsaNia = PublicDatabase.getInstance(reportModel.context).pelsaNiaDao()
                            .getScheme(brushRecord.getSchemeId());
                    if (pelsaNia != null) {
                        reportModel.schemeTitle = pelsaNia.getTitle();
                    }
                }
                // Falls back to the actual brushing time when the record stores no planned time,
                // e.g. a plan time of 0 and TimeLong 150 give a scheme time of 150.
                reportModel.schemeTime = brushRecord.getPlanTimeLong() == 0 ? brushRecord.TimeLong
                        : brushRecord.getPlanTimeLong();
            } else if (brushRecord.getSchemeType() == 1) {
                // 公共刷牙方案
                BrushPlanEntity brushPlan = PublicDatabase.getInstance(reportModel.context).brushPlanDao()
                        .getPlan(brushRecord.getSchemeId(), brushRecord.getType());
                // When no public plan matches, neither the title nor the scheme time is set here.
                if (brushPlan != null) {
                    if (!hasSchemeTitle) {
                        reportModel.schemeTitle = brushPlan.Title;
                    }
                    reportModel.schemeTime = brushPlan.Times;
                }
            } else {
                // 自定义方案，时长为各步骤时长之和
                CustomPlanDao customPlanDao = reportModel.userDatabase.customPlanDao();
                CustomStepDao customStepDao = reportModel.userDatabase.customStepDao();
                // Custom plans are keyed by both the child id and the scheme id of the record.
                CustomPlanEntity customPlan = customPlanDao.getPlan(brushRecord.getChildId(), brushRecord.getSchemeId());
                if (customPlan != null) {
                    if (!hasSchemeTitle) {
                        reportModel.schemeTitle = customPlan.Title;
                    }
                    List<CustomStepEntity> steps = customStepDao.getSteps(customPlan.Id);
                    // The planned time is the sum of all step lengths, e.g. steps of 30, 45 and 45
                    // seconds give 120; with no steps the scheme time is left unchanged.
                    if (steps != null && steps.size() > 0) {
                        int stepTime = 0;
                        for (CustomStepEntity step : steps) {
                            stepTime += step.getLengthTime();
                        }
                        reportModel.schemeTime = stepTime;
                    }
                }
            }
            String time = null;
            // Converts seconds to minutes and remaining seconds, e.g. 150 gives "2m30s" and 120
            // gives just "2m".
            int minTime = reportModel.schemeTime / 60;
            int sTime = reportModel.schemeTime % 60;
            if (sTime == 0) {
                time = String.format("%dm", minTime);
            } else {
                time = String.format("%dm%ds", minTime, sTime);
            }
            tvSchemeTime.setText(String.format(reportModel.context.getString(R.string
                    .data_report_page_scheme_time), time));
            // 方案名称
            binding.tvBrushSchemeName.setText(TextUtils.isEmpty(schemeTitle) ? viewModel.reportModel.schemeTitle : schemeTitle);
            // 时间需要区分上午下午
            if (TextUtils.isEmpty(brushRecord.getTimer())) {
                // no timer, so the time line stays empty
            } else if (Integer.parseInt(brushRecord.getTimer().substring(0, 2)) < 12) {
                // The first two characters of the timer are parsed as the hour, so they must be
                // digits; hours 0 to 11 get the morning prefix and 12 or more the afternoon
                // prefix.
                binding.tvBrushTime.setText(getString(R.string.data_report_am) + Analytics.formatTime(brushTime));
            } else {
                binding.tvBrushTime.setText(getString(R.string.data_report_pm) + Analytics.formatTime(brushTime));
            }

            // 有效刷牙时间0m0s
            TextView tvValidBrushTime = binding.tvValidTime;
            ReportModel validModel = viewModel.reportModel;
            int validTimeLong;
            String gestureData = brushRecord.getGestureArray();
            // The gesture path needs at least 12 '#'-separated fields; with fewer, or on other
            // devices, the pressure-ratio path is used.
            if (isSmart && !TextUtils.isEmpty(gestureData) && gestureData.split("#").length >= 12) {
                // 各区域刷牙时长之和，不超过方案时长与实际时长
                String[] gestures = gestureData.split("#");
                int timeLong = brushRecord.getTimeLong();
                // A record with more than 12 fields has one extra leading field, so the eight zone
                // durations start one position later.
                int offset = gestures.length > 12 ? 1 : 0;
                validTimeLong = 0;
                for (int zone = 0; zone < 8; zone++) {
                    // Sums the eight per-zone durations after the first four fields, e.g. indices
                    // 4 to 11 with 12 fields, or 5 to 12 with 13; each must parse as an integer.
                    validTimeLong += Integer.parseInt(gestures[offset + 4 + zone]);
                }
                int schemeTime = validModel.schemeTime;
                // Caps the sum at the planned time when the user brushed longer than planned, and
                // at the actual time otherwise, e.g. actual 130, plan 120, sum 125 gives 120,
                // while actual 100, plan 120, sum 110 gives 100.
                if (timeLong > schemeTime) {
                    if (validTimeLong > schemeTime) {
                        validTimeLong = schemeTime;
                    }
                } else {
                    validTimeLong = validTimeLong <= timeLong ? validTimeLong : timeLong;
                }
            } else {
                // 按压力比例扣除第一段所占的时长
                int timeLong = brushRecord.getTimeLong();
                String pressureRatio = brushRecord.getPressureRatio();
                float validRatio = 1.0F;
                // The literal text "null" in any letter case is treated like a missing value,
                // leaving the full brushing time as effective.
                if (!TextUtils.isEmpty(pressureRatio) && !TextUtils.equals("null", pressureRatio.toLowerCase())) {
                    String[] ratios = pressureRatio.split("#");
                    if (ratios != null && ratios.length > 0) {
                        // Every field must parse as an integer; the first field's share of the
                        // total is deducted from the brushing time.
                        int firstRatio = Integer.parseInt(ratios[0]);
                        int totalRatio = 0;
                        for (int i = 0; i < ratios.length; i++) {
                            totalRatio += Integer.parseInt(ratios[i]);
                        }
                        // A zero total leaves the ratio at 1.0, which both avoids a division by
                        // zero and counts the whole time as effective.
                        if (totalRatio > 0) {
                            validRatio = 1.0F - firstRatio * 1.0F / totalRatio;
                        }
                    }
                }
                // Truncates toward zero, e.g. ratios "20#50#30" give 1 - 20/100 = 0.8, and 150
                // seconds become 120.
                validTimeLong = (int) (timeLong * validRatio);
            }
            // Stored on the model so the percentage bar below reads the same effective value that
            // is shown as text.
            validModel.validTime = validTimeLong;
            // Reuses the minute/second formatting above for the effective time.
            minTime = validTimeLong / 60;
            sTime = validTimeLong % 60;
            if (sTime == 0) {
                time = String.format("%dm", minTime);
            } else {
                time = String.format("%dm%ds", minTime, sTime);
            }
            tvValidBrushTime.setText(String.format(validModel.context.getString(R.string
                    .data_report_page_valid_time), time));

            // 实际刷牙时间0m0s
            TextView tvRealityBrushTime = binding.tvRealityTime;
            // The actual time is shown unmodified, with no capping against the plan.
            int realityTimeLong = brushRecord.getTimeLong();
            minTime = realityTimeLong / 60;
            sTime = realityTimeLong % 60;
            if (sTime == 0) {
                time = String.format("%dm", minTime);
            } else {
                time = String.format("%dm%ds", minTime, sTime);
            }
            tvRealityBrushTime.setText(String.format(viewModel.reportModel.context.getString(R.string
                    .data_report_page_reality_time), time));


            // 口腔清洁情况
            // 得分
            binding.progressClear.setProgress(brushRecord.getScore());
            // 实际刷牙
            int realTime = brushRecord.getTimeLong();
            // 有效刷牙
            int vaildTime = viewModel.reportModel.validTime;
            // 方案时长
            int totalTime = viewModel.reportModel.schemeTime;
            int realPercent = 0;
            int validPercent = 0;
            // With no planned time both bars stay at 0, which also avoids dividing by zero.
            if (totalTime > 0) {
                // Integer percentages that can exceed 100, e.g. 150 seconds against a 120-second
                // plan gives 125 and 90 gives 75.
                realPercent = realTime * 100 / totalTime;
                validPercent = vaildTime * 100 / totalTime;
            }
            HorizontalProgressView progressHorizontalView = binding.progressHorizontalView;
            progressHorizontalView.validProgress = validPercent;
            progressHorizontalView.realProgress = realPercent;
            // The bar values are plain fields, so the view is invalidated explicitly to redraw
            // with them.
            progressHorizontalView.invalidate();
            // 评语
            if (brushRecord.getScore() < 60) {
                binding.tvCleanDescribe.setText(getString(R.string.data_report_page_clean_describe1));
            } else if (60 <= brushRecord.getScore() && brushRecord.getScore() < 80) {
                binding.tvCleanDescribe.setText(getString(R.string.data_report_page_clean_describe2));
            } else if (80 <= brushRecord.getScore() && brushRecord.getScore() < 90) {
                binding.tvCleanDescribe.setText(getString(R.string.data_report_page_clean_describe3));
            } else if (90 <= brushRecord.getScore() && brushRecord.getScore() < 100) {
                binding.tvCleanDescribe.setText(getString(R.string.data_report_page_clean_describe4));
            } else {
                binding.tvCleanDescribe.setText(getString(R.string.data_report_page_clean_describe5));
            }
            // 刷牙时长
            TextView tvTimeLong = binding.tvTimeLongDescribe;
            // Remark chosen from the planned time, not the actual time: over 120 seconds, 60 to
            // 120, or under 60.
            if (viewModel.reportModel.schemeTime > 120) {
                tvTimeLong.setText(getString(R.string.data_report_page_timeLong_describe3));
            } else if (viewModel.reportModel.schemeTime >= 60) {
                tvTimeLong.setText(getString(R.string.data_report_page_timeLong_describe2));
            } else {
                tvTimeLong.setText(getString(R.string.data_report_page_timeLong_describe1));
            }

            // 刷牙质量
            Random random = new Random();
            // nextInt(6) yields 0 to 5, one index per entry in the six-element array; when the
            // device reports zones this text is replaced by the zone message below.
            int randomPage = random.nextInt(6);
            Integer[] realityText = new Integer[]{R.string.data_report_page_dental_cast_describe1,
                    R.string.data_report_page_dental_cast_describe2,
                    R.string.data_report_page_dental_cast_describe3,
                    R.string.data_report_page_dental_cast_describe4,
                    R.string.data_report_page_dental_cast_describe5,
                    R.string.data_report_page_dental_cast_describe6};
            binding.tvDentalCastDescribe.setText(getString(realityText[randomPage]));

            int brushType = brushRecord.getType();
            String gesture = brushRecord.getGestureArray();
            String powerArray = brushRecord.getPowerArray();
            int dentalCast = viewModel.reportModel.getDeviceInfo().getDentalCast();
            // A zone count of zero or less hides the whole diagram section instead.
            if (dentalCast > 0) {
                // 各区域状态，默认为4
                int[] eightZoneCast = new int[dentalCast];
                for (int i = 0; i < dentalCast; i++) {
                    eightZoneCast[i] = 4;
                }
                if (!TextUtils.isEmpty(gesture)) {
                    String[] gestureParts = gesture.split("#");
                    if (gestureParts == null) {
                        eightZoneCast = null;
                    } else if (dentalCast == 4 && gestureParts.length >= 5) {
                        // Only the first four entries of the calculator result are copied, so it
                        // must hold at least that many.
                        int[] zoneStates = DentalCastCalculator.calcFourZones(brushTimeLong, gestureParts);
                        for (int i = 0; i < 4; i++) {
                            eightZoneCast[i] = zoneStates[i];
                        }
                    } else if (dentalCast == 8 && gestureParts.length >= 12) {
                        // The 8-zone calculator also takes the device flag used for effective time
                        // above.
                        int[] zoneStates = DentalCastCalculator.calcEightZones(gestureParts, brushTimeLong, isSmart);
                        for (int i = 0; i < 8; i++) {
                            eightZoneCast[i] = zoneStates[i];
                        }
                    } else if (dentalCast == 12 && gestureParts.length >= 12) {
                        // Only the 12-zone calculation uses the power data alongside the gestures.
                        int[] zoneStates = DentalCastCalculator.calcTwelveZones(powerArray, brushTimeLong, gestureParts);
                        for (int i = 0; i < 12; i++) {
                            eightZoneCast[i] = zoneStates[i];
                        }
                    }
                }
                // The first argument is true only for a perfect score of 100.
                binding.dentalCast8.showDentalCast(brushRecord.getScore() == 100, dentalCast, eightZoneCast,
                        new com.google.gson.internal.c_2(0));
                // checkedNum counts zones in state 1 or 2, readyNum counts state 1 alone, and
                // replaceFlag holds the character offset where the highlight starts, with -1
                // meaning no highlight; only one of the three blocks below runs.
                int checkedNum = 0;
                int readyNum = 0;
                String zoneName = "";
                String realUnCheckZoneName = "";
                int replaceFlag = -1;
                // Zone names are collected with a trailing comma each, e.g. states [1,2,4,4] give
                // "左上区,左下区," with checkedNum 2 and readyNum 1.
                if (dentalCast == 4) {
                    for (int i = 0; i < eightZoneCast.length; i++) {
                        if (eightZoneCast[i] == 1 || eightZoneCast[i] == 2) {
                            checkedNum++;
                            if (eightZoneCast[i] == 1) {
                                readyNum++;
                            }
                            zoneName = zoneName + sectionNames[i] + ",";
                        }
                    }
                    // Joins the names as "A,B和C": split drops the trailing empty entry, the last
                    // name gets the "和" prefix and the one before it no comma; an empty list
                    // yields a single empty string, so the joined text is empty.
                    String[] unCheckZoneName = zoneName.split(",");
                    if (unCheckZoneName.length == 1) {
                        realUnCheckZoneName = unCheckZoneName[0];
                    } else {
                        for (int i = 0; i < unCheckZoneName.length; i++) {
                            if (i == unCheckZoneName.length - 1) {
                                realUnCheckZoneName += "和" + unCheckZoneName[i];
                            } else if (i == unCheckZoneName.length - 2) {
                                realUnCheckZoneName += unCheckZoneName[i];
                            } else {
                                realUnCheckZoneName += unCheckZoneName[i] + ",";
                            }
                        }
                    }
                    // A perfect score overrides the counts and always shows the plain praise.
                    if (brushRecord.getScore() == 100) {
                        zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                        replaceFlag = -1;
                    } else {
                        // For 4 zones the message depends first on how many zones are in state 1,
                        // then on the total counted; e.g. readyNum 1 with checkedNum 2 picks the
                        // middle message with the highlight at offset 11.
                        if (readyNum != 0) {
                            if (readyNum == 1) {
                                if (checkedNum <= 1) {
                                    zoneName = "您这次刷的还不错，但是" + realUnCheckZoneName + "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                } else if (checkedNum > 3) {
                                    zoneName = "这次刷的一般呢，但是，" + realUnCheckZoneName + "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                } else {
                                    zoneName = "您这次刷的还可以，但是" + realUnCheckZoneName + "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                }
                            } else if (readyNum == 2) {
                                if (checkedNum <= 2) {
                                    zoneName = "刷的不太好呢，" + realUnCheckZoneName + "有很多的地方刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                    replaceFlag = 7;
                                } else {
                                    zoneName = "您这次刷的效果不佳呢，" + realUnCheckZoneName + "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                    replaceFlag = 11;
                                }
                            } else {
                                zoneName = "您这次的刷牙效果很不理想呢，" + realUnCheckZoneName + "都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！！";
                                replaceFlag = 14;
                            }
                        } else {
                            if (checkedNum > 1) {
                                if (checkedNum <= 3) {
                                    zoneName = "刷得很好！您的每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                    replaceFlag = 18;
                                } else {
                                    zoneName = "刷得还不错！你在每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                    replaceFlag = 19;
                                }
                            } else {
                                zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                                replaceFlag = -1;
                            }
                        }
                    }
                }
                // The 8-zone rules mirror the 4-zone ones with wider bands; counts above 7 put the
                // number of zones into the message instead of the names.
                if (dentalCast == 8) {
                    for (int i = 0; i < eightZoneCast.length; i++) {
                        if (eightZoneCast[i] == 1 || eightZoneCast[i] == 2) {
                            checkedNum++;
                            if (eightZoneCast[i] == 1) {
                                readyNum++;
                            }
                            zoneName = zoneName + eightZoneNames[i] + ",";
                        }
                    }
                    String[] unCheckZoneName = zoneName.split(",");
                    if (unCheckZoneName.length == 1) {
                        realUnCheckZoneName = unCheckZoneName[0];
                    } else {
                        for (int i = 0; i < unCheckZoneName.length; i++) {
                            if (i == unCheckZoneName.length - 1) {
                                realUnCheckZoneName += "和" + unCheckZoneName[i];
                            } else if (i == unCheckZoneName.length - 2) {
                                realUnCheckZoneName += unCheckZoneName[i];
                            } else {
                                realUnCheckZoneName += unCheckZoneName[i] + ",";
                            }
                        }
                    }
                    if (brushRecord.getScore() == 100) {
                        zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                        replaceFlag = -1;
                    } else {
                        if (readyNum != 0) {
                            if (readyNum <= 2) {
                                if (checkedNum <= 2) {
                                    zoneName = "您这次刷的还不错，但是" + realUnCheckZoneName + "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                } else if (checkedNum > 4) {
                                    if (checkedNum <= 7) {
                                        zoneName = "这次刷的一般呢，但是" + realUnCheckZoneName + "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！";
                                        replaceFlag = 10;
                                    } else {
                                        zoneName = "刷得还不错！你在每个角落都刷到了，但是" + checkedNum + "个区域还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！！";
                                        replaceFlag = 19;
                                    }
                                } else {
                                    zoneName = "您这次刷的还可以，但是" + realUnCheckZoneName + "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                }
                            } else {
                                if (readyNum > 4) {
                                    if (checkedNum <= 7) {
                                        zoneName = "您这次的刷牙效果不理想呢，" + realUnCheckZoneName + "的区域刷的都不充足，长期刷牙不彻底会容易导致各类的口腔问题，努力进步提升吧！";
                                    } else {
                                        zoneName = "您这次的刷牙效果不理想呢，" + checkedNum + "个区域刷的都不充足，长期刷牙不彻底会容易导致各类的口腔问题，努力进步提升吧！";
                                    }
                                    replaceFlag = 13;
                                } else {
                                    if (checkedNum <= 4) {
                                        zoneName = "您这次刷的效果不佳呢，" + realUnCheckZoneName + "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                    } else {
                                        if (checkedNum <= 7) {
                                            zoneName = "您这次刷的效果不佳呢，" + realUnCheckZoneName + "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                        } else {
                                            zoneName = "您这次刷的还不错，但是" + checkedNum + "个区域覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                        }
                                    }
                                    replaceFlag = 11;
                                }
                            }
                        } else {
                            if (checkedNum <= 2) {
                                // No offset is assigned here, so replaceFlag keeps its initial -1
                                // and the praise is shown without a highlight.
                                zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                            } else if (checkedNum <= 4) {
                                zoneName = "刷得很好！您的每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                replaceFlag = 18;
                            } else {
                                if (checkedNum <= 7) {
                                    zoneName = "刷得还不错！你在每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                } else {
                                    zoneName = "刷得还不错！你在每个角落都刷到了，但是" + checkedNum + "个区域还需要刷更久些，继续保持吧！";
                                }
                                replaceFlag = 19;
                            }
                        }
                    }
                }
                // For 12 zones a state counts when its remainder modulo 5 is 1 or 2, so 6 and 7
                // count as well, but readyNum only counts an exact 1.
                if (dentalCast == 12) {
                    for (int i = 0; i < eightZoneCast.length; i++) {
                        if (eightZoneCast[i] % 5 == 1 || eightZoneCast[i] % 5 == 2) {
                            checkedNum++;
                            if (eightZoneCast[i] == 1) {
                                readyNum++;
                            }
                            zoneName = zoneName + twelveZoneNames[i] + ",";
                        }
                    }
                    String[] unCheckZoneName = zoneName.split(",");
                    if (unCheckZoneName.length == 1) {
                        realUnCheckZoneName = unCheckZoneName[0];
                    } else {
                        for (int i = 0; i < unCheckZoneName.length; i++) {
                            if (i == unCheckZoneName.length - 1) {
                                realUnCheckZoneName += "和" + unCheckZoneName[i];
                            } else if (i == unCheckZoneName.length - 2) {
                                realUnCheckZoneName += unCheckZoneName[i];
                            } else {
                                realUnCheckZoneName += unCheckZoneName[i] + ",";
                            }
                        }
                    }
                    if (brushRecord.getScore() == 100) {
                        zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                        replaceFlag = -1;
                    } else {
                        // Same structure as the 8-zone block, with thresholds of 3 and 6 instead
                        // of 2 and 4.
                        if (readyNum != 0) {
                            if (readyNum <= 3) {
                                if (checkedNum <= 3) {
                                    zoneName = "您这次刷的还不错，但是" + realUnCheckZoneName + "，还有死角没清理到哦，注意要在没刷干净的区域刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                } else if (checkedNum > 6) {
                                    if (checkedNum <= 7) {
                                        zoneName = "这次刷的一般呢，但是" + realUnCheckZoneName + "还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！";
                                    } else {
                                        zoneName = "这次刷的一般呢，但是" + checkedNum + "个区域还没完全清理到位，可以刷得更仔细一些，时间可以再长一些，要再接再厉哦！";
                                    }
                                    replaceFlag = 10;
                                } else {
                                    zoneName = "您这次刷的还可以，但是" + realUnCheckZoneName + "还有死角没清理到，时间也可以刷的更久些，可以刷得更仔细一些，要再接再厉哦！";
                                    replaceFlag = 11;
                                }
                            } else {
                                if (readyNum > 6) {
                                    if (checkedNum <= 7) {
                                        zoneName = "您这次的刷牙效果很不理想呢，" + realUnCheckZoneName + "都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！";
                                    } else {
                                        zoneName = "您这次的刷牙效果很不理想呢，" + checkedNum + "个区域都没有刷干净，时间也不够长。长期刷牙不彻底很容易导致各类的口腔问题，好好刷牙是维持口腔健康的必要方式，努力进步吧！";
                                    }
                                    replaceFlag = 14;
                                } else {
                                    if (checkedNum <= 6) {
                                        zoneName = "您这次刷的效果不佳呢，" + realUnCheckZoneName + "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                    } else {
                                        if (checkedNum <= 7) {
                                            zoneName = "您这次刷的效果不佳呢，" + realUnCheckZoneName + "覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                        } else {
                                            zoneName = "您这次刷的效果不佳呢，" + checkedNum + "个区域覆盖和刷牙时间不够，刷牙需要更仔细一些才能更好的维持健康，继续加油吧！";
                                        }
                                    }
                                    replaceFlag = 11;
                                }
                            }
                        } else {
                            // Up to three counted zones with none in state 1 still gets the plain
                            // praise.
                            if (checkedNum <= 3) {
                                zoneName = "真的很优秀！您的每个角落都刷的非常干净，一定要保持下去！";
                                replaceFlag = -1;
                            } else if (checkedNum <= 6) {
                                zoneName = "刷得很好！您的每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                replaceFlag = 18;
                            } else {
                                if (checkedNum <= 7) {
                                    zoneName = "刷得还不错！你在每个角落都刷到了，但是" + realUnCheckZoneName + "还需要刷更久些，继续保持吧！";
                                } else {
                                    zoneName = "刷得还不错！你在每个角落都刷到了，但是" + checkedNum + "个区域还需要刷更久些，继续保持吧！";
                                }
                                replaceFlag = 19;
                            }
                        }
                    }
                }

                // Plain text when no highlight offset was chosen; otherwise the highlighted part
                // starts at replaceFlag characters into the message.
                if (replaceFlag == -1) {
                    binding.tvDentalCastDescribe.setText(zoneName);
                } else {
                    SpannableString span = new SpannableString(zoneName);
                    // When more than seven zones were counted, the messages contain the count
                    // rather than the names, so the digits and three characters are highlighted, as
                    // in "8个区域".
                    // Otherwise the highlight spans the joined zone names.
                    if (checkedNum > 7) {
                        // 高亮区域个数部分
                        span.setSpan(new StyleSpan(Typeface.BOLD), replaceFlag, replaceFlag + String.valueOf(checkedNum).length() + 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.data_report_describe_area_color)), replaceFlag, replaceFlag + String.valueOf(checkedNum).length() + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        // The highlight covers exactly the joined zone names, so its end is the
                        // start offset plus the length of that string.
                        span.setSpan(new StyleSpan(Typeface.BOLD), replaceFlag, replaceFlag + realUnCheckZoneName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        span.setSpan(new ForegroundColorSpan(ColorResolver.getColor(this, R.color.data_report_describe_area_color)), replaceFlag, replaceFlag + realUnCheckZoneName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    binding.tvDentalCastDescribe.setText(span);
                }
            } else {
                binding.layoutReportDentalCast.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void restoreBrushRecord(Bundle savedInstanceState) {
        // Saved state takes precedence over the launch intent, so a recreated screen keeps the
        // record it already had.
        if (null != savedInstanceState) {
            brushRecord = (BrushRecordEntity) savedInstanceState.getSerializable("brushData");
        } else {
            brushRecord = (BrushRecordEntity) getIntent().getSerializableExtra("brushData");
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.data_report_activity;
    }

    @Override
    public void onClick(View v) {
        // Any view using this activity as its click listener closes the report.
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that restoreBrushRecord reads, so the record survives
        // recreation.
        outState.putSerializable("brushData", brushRecord);
    }
}
