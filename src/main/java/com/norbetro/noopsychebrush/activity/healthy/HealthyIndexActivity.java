/*
 * Builds the health index screen. It inflates the layout, checks that every required child view
 * exists, wraps the views in a binding and creates the presenter. It then asks the presenter's
 * model for the oral health log and sets up a horizontal date list whose clicks go to the
 * presenter. The static helpers take the activity and write into its binding. They share the radar
 * map's five spoke ratios: updateRadarChart sets spokes 0 to 2 and clears spokes 3 and 4, which
 * the two tab methods set on their own.
 */
package com.norbetro.noopsychebrush.activity.healthy;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.OcleanRequest;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.gradient.RadarMapLoadView;
import com.torremex.lib.okhttp.RetrofitManager;
import com.norbetro.noopsychebrush.adapter.healthy.HealthyDateAdapter;
import com.norbetro.noopsychebrush.model.healthy.HealthDataModel;

import content.ColorResolver;

import contract.HealthyIndexView;

import presenters.DateItemClickListener;
import presenters.DeleteAddressCallback;
import presenters.HealthyIndexPresenter;
import presenters.UpdateAddressCallback;

import java.util.HashMap;

import listener.BackClickListener;

import loading.MyLoadingDialogPresenter;

import observer.HealthLogObserver;

import recycler.DateItemDecoration;

import util.Maps;

import databinding.ActivityHealthyIndexBinding;

/**
 * 健康指数
 */

public class HealthyIndexActivity extends BaseActivity implements HealthyIndexView {

    /**
     * Assigned only after every required view is found in onCreate. The static helpers below
     * dereference it, so they must not run before onCreate has finished.
     */
    public ActivityHealthyIndexBinding binding;
    public HealthyIndexPresenter presenter;
    public float score;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated without a parent and is later cast to LinearLayout, so the layout's
        // root element must be a LinearLayout or the cast throws ClassCastException.
        View root = LayoutInflater.from(this).inflate(2131492928, null, false);
        // Each nested check sets missingId to the ID it is about to look up. If that lookup
        // returns null, the exception at the end names exactly that view.
        int missingId = 2131296869;
        ImageView dateIndicator = (ImageView) ViewFinder.findChildViewById(root, 2131296869);
        if (dateIndicator != null) {
            missingId = 2131296870;
            ImageView timeIndicator = (ImageView) ViewFinder.findChildViewById(root, 2131296870);
            if (timeIndicator != null) {
                missingId = 2131297022;
                // The three views checked here must exist, but they are not passed into the
                // binding.
                if (ViewFinder.findChildViewById(root, 2131297022) != null) {
                    missingId = 2131297054;
                    if (ViewFinder.findChildViewById(root, 2131297054) != null) {
                        missingId = 2131297055;
                        if (ViewFinder.findChildViewById(root, 2131297055) != null) {
                            missingId = 2131297083;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, 2131297083);
                            if (recyclerView != null) {
                                missingId = 2131297349;
                                RadarMapLoadView radarMap = (RadarMapLoadView) ViewFinder.findChildViewById(root, 2131297349);
                                if (radarMap != null) {
                                    missingId = 2131297572;
                                    TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
                                    if (toolbar != null) {
                                        missingId = 2131297606;
                                        TextView scoreText = (TextView) ViewFinder.findChildViewById(root, 2131297606);
                                        if (scoreText != null) {
                                            missingId = 2131297704;
                                            TextView gradeText = (TextView) ViewFinder.findChildViewById(root, 2131297704);
                                            if (gradeText != null) {
                                                missingId = 2131297904;
                                                TextView dateTabText = (TextView) ViewFinder.findChildViewById(root, 2131297904);
                                                if (dateTabText != null) {
                                                    missingId = 2131297905;
                                                    TextView timeTabText = (TextView) ViewFinder.findChildViewById(root, 2131297905);
                                                    if (timeTabText != null) {
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        binding = new ActivityHealthyIndexBinding(rootLayout, dateIndicator, timeIndicator,
                                                                recyclerView, radarMap, toolbar, scoreText, gradeText, dateTabText, timeTabText);
                                                        setContentView(rootLayout);

                                                        // The activity is passed as both arguments. The date
                                                        // list setup below casts presenter.view back to
                                                        // HealthyIndexActivity, so that cast relies on this.
                                                        HealthyIndexPresenter indexPresenter = new HealthyIndexPresenter(this, this);
                                                        this.presenter = indexPresenter;

                                                        //更新健康指数
                                                        indexPresenter.model.setDataCallback(new DeleteAddressCallback(indexPresenter));
                                                        // The request fields are read from the model now, so
                                                        // they reflect its state at creation time.
                                                        HealthDataModel model = indexPresenter.model;
                                                        UpdateAddressCallback callback = new UpdateAddressCallback(indexPresenter);
                                                        // The map carries four entries: the Action name plus
                                                        // the user ID, device ID and device MAC.
                                                        HashMap map = Maps.newHashMap("Action", "get_health_water_oral_log");
                                                        map.put("UserId", model.userId);
                                                        map.put("DeviceId", model.deviceId);
                                                        map.put("DeviceMac", model.deviceMac);
                                                        RetrofitManager retrofitManager = model.retrofitManager;
                                                        // The result goes to a HealthLogObserver built from
                                                        // the model, its context and the
                                                        // UpdateAddressCallback that wraps the presenter.
                                                        retrofitManager.postTorremexApi(new OcleanRequest(), map,
                                                                new HealthLogObserver(model, model.context, callback));

                                                        //初始化日期列表
                                                        HealthyIndexPresenter datePresenter = this.presenter;
                                                        // The list is reached through the presenter's view,
                                                        // which is this activity, so this is the same
                                                        // RecyclerView that was bound above.
                                                        RecyclerView dateList = ((HealthyIndexActivity) datePresenter.view).binding.recyclerView;
                                                        LinearLayoutManager manager = new LinearLayoutManager(datePresenter.context);
                                                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                        // The two spacings are 12 dp and 7 dp, converted to
                                                        // pixels for the current screen density.
                                                        dateList.addItemDecoration(new DateItemDecoration(ViewFinder.dpToPx(datePresenter.context, 12.0f),
                                                                ViewFinder.dpToPx(datePresenter.context, 7.0f)));
                                                        dateList.setLayoutManager(manager);
                                                        // The adapter is stored on the presenter so the
                                                        // presenter-side click listener below can reach it.
                                                        dateList.setAdapter(datePresenter.dateAdapter = new HealthyDateAdapter(datePresenter.context));
                                                        // The list starts scrolled to position 30 rather
                                                        // than to its first item.
                                                        dateList.scrollToPosition(30);
                                                        datePresenter.dateAdapter.setItemClickListener(new DateItemClickListener(datePresenter));

                                                        binding.toolbar.setLeftButtonDrawable(2131624060);
                                                        binding.toolbar.setMainTitle(getString(2131886511));
                                                        binding.toolbar.setLeftButtonClickListener(new BackClickListener(this));
                                                        // Returning here skips the throw below. The throw is
                                                        // reached only when one of the nested lookups
                                                        // returned null.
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
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message
        // identifies the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The stay time and class name inherited from BaseActivity are recorded through the
        // presenter's statistics object, which exists once onCreate has completed.
        presenter.statistics.record(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the superclass state is saved. Nothing belonging to this screen is written to the
        // bundle.
        super.onSaveInstanceState(outState);
    }

    @Override
    public final MyLoadingDialogPresenter createLoadingDialogHelper() {
        // Each call returns a new helper instance.
        return new MyLoadingDialogPresenter();
    }

    /**
     * The score is capped at 100, and the text shows the truncated integer, so 87.9 displays as
     * "87". The grades use strict comparisons. Above 80 gives excellent, above 60 up to 80 gives
     * average, and anything else gives needs improvement. So exactly 80 gets the middle grade and
     * exactly 60 gets the lowest.
     */
    public static void updateScore(HealthyIndexActivity activity, float score){
        if (score > 100) {
            score = 100;
        }
        activity.binding.scoreText.setText(String.valueOf((int) score));
        if (score > 80) {
            activity.binding.gradeText.setText("优秀");
            activity.binding.gradeText.setBackgroundResource(2131230893);
        } else if (score > 60) {
            activity.binding.gradeText.setText("一般");
            activity.binding.gradeText.setBackgroundResource(2131230895);
        } else {
            activity.binding.gradeText.setText("待提升");
            activity.binding.gradeText.setBackgroundResource(2131230892);
        }
    }

    /**
     * 更新健康走势图
     */
    public static void updateRadarChart(HealthyIndexActivity activity, float testScore, float dayAveTime, float avgDays) {
        // Maps the test score onto the range 0 to 30. Scores above 80 give 30, scores from 50 to
        // 80 give score minus 50, and 50 or below give 0. For example, 65 gives delta 15 and then
        // 30 − 15 = 15. Exactly 50 gives delta 30, which is not above 30, so the result is 30 − 30
        // = 0.
        float avgAccuracy = testScore;
        if (avgAccuracy > 80) {
            avgAccuracy = 30;
        } else {
            float delta = 80 - avgAccuracy;
            if (delta > 30) {
                avgAccuracy = 0;
            } else {
                avgAccuracy = 30 - delta;
            }
        }
        // Dividing by 30 turns the accuracy into a ratio: 15 becomes 0.5 and 30 becomes 1.
        avgAccuracy = avgAccuracy * 1.0f / 30;
        // A daily average time of 100 reaches a full spoke, so 45 gives 0.45. The next line does
        // the same for days, where 20 reaches a full spoke and 12 gives 0.6.
        dayAveTime = dayAveTime * 0.01f;
        avgDays = avgDays * 0.05f;
        RadarMapLoadView radarMap = activity.binding.radarMap;
        // Spoke 0 holds days, spoke 1 accuracy and spoke 2 time. Each ratio is capped at 1.
        radarMap.spokeRatios[0] = Math.min(avgDays, 1.0f);
        radarMap.spokeRatios[1] = Math.min(avgAccuracy, 1.0f);
        radarMap.spokeRatios[2] = Math.min(dayAveTime, 1.0f);
        // Spokes 3 and 4 are reset to 0 here. A call to this method therefore clears what the tab
        // methods set until one of them runs again.
        radarMap.spokeRatios[3] = Math.min(0f, 1.0f);
        radarMap.spokeRatios[4] = Math.min(0f, 1.0f);
        // postInvalidate schedules a redraw of the radar map, and Android allows it to be called
        // from outside the UI thread.
        radarMap.postInvalidate();
    }

    /**
     * When checked, the date indicator is removed from layout (GONE), the text takes the first
     * colour and spoke 3 goes to full. When unchecked, the indicator shows, the other colour is
     * used and spoke 3 drops to 0.
     */
    public static void setDateTabState(HealthyIndexActivity activity, boolean isChecked) {
        activity.binding.dateIndicator.setVisibility(isChecked?View.GONE:View.VISIBLE);
        activity.binding.dateTabText.setTextColor(ColorResolver.getColor(activity, isChecked? 2131100498: 2131100501));
        RadarMapLoadView radarMap = activity.binding.radarMap;
        // Math.min of 1 or 0 against 1 leaves the value unchanged, so the spoke is exactly 1 or 0.
        radarMap.spokeRatios[3] = Math.min(isChecked ? 1f : 0f, 1.0f);
        radarMap.postInvalidate();
    }

    /**
     * This is the time-tab counterpart of setDateTabState. It drives the time indicator, the time
     * text colour and spoke 4 in the same way.
     */
    public static void setTimeTabState(HealthyIndexActivity activity, boolean isChecked) {
        activity.binding.timeIndicator.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        activity.binding.timeTabText.setTextColor(ColorResolver.getColor(activity, isChecked ? 2131100498 : 2131100501));
        RadarMapLoadView radarMap = activity.binding.radarMap;
        radarMap.spokeRatios[4] = Math.min(isChecked ? 1f : 0f, 1.0f);
        radarMap.postInvalidate();
    }

}
