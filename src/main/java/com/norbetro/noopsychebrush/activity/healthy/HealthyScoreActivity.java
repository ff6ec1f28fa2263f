/*
 * Builds the brushing-quality screen. It checks and binds the required views, creates the
 * presenter with a score callback, and fills a vertical video list from the entries cached in
 * HealthDeviceCatch. It then shows the average score. On a fresh start the score comes from the
 * intent extra "brushAvgScore", and after recreation it comes from the saved bundle under the same
 * key. onSaveInstanceState writes the score back under that key, so the value survives the
 * activity being recreated.
 */
package com.norbetro.noopsychebrush.activity.healthy;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.chart.ThirtyDaysChart;
import com.norbetro.noopsychebrush.entity.healthy.HealthVideoEntity;
import com.norbetro.noopsychebrush.utils.cache.HealthDeviceCatch;

import adapter.VideoAdapter;

import contract.HealthyScoreView;

import presenters.HealthyScoreListener;
import presenters.HealthyScorePresenter;
import presenters.VideoClickListener;

import format.ScoreFormatter;

import java.util.List;

import listener.BackClickListener2;

import loading.MyLoadingDialogPresenter;

import databinding.ActivityHealthyScoreBinding;

import decoration.SpacingItemDecoration;

/**
 * 刷牙质量
 */

public class HealthyScoreActivity extends BaseActivity implements HealthyScoreView {

    /**
     * Assigned only after all four required views are found, and read by the later setup steps and
     * by the toolbar and score display.
     */
    public ActivityHealthyScoreBinding binding;
    public HealthyScorePresenter presenter;
    public float score;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is cast to LinearLayout below, so the layout's top element must be one.
        View root = LayoutInflater.from(this).inflate(2131492929, null, false);
        // Updated before each lookup so the exception at the end names the first view that could
        // not be found.
        int missingId = 2131296495;
        ThirtyDaysChart chart = (ThirtyDaysChart) ViewFinder.findChildViewById(root, 2131296495);
        if (chart != null) {
            missingId = 2131297105;
            RecyclerView videoList = (RecyclerView) ViewFinder.findChildViewById(root, 2131297105);
            if (videoList != null) {
                missingId = 2131297572;
                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
                if (toolbar != null) {
                    missingId = 2131297855;
                    TextView scoreText = (TextView) ViewFinder.findChildViewById(root, 2131297855);
                    if (scoreText != null) {
                        LinearLayout rootLayout = (LinearLayout) root;
                        binding = new ActivityHealthyScoreBinding(rootLayout, chart, videoList, toolbar, scoreText);
                        setContentView(rootLayout);
                        HealthyScorePresenter scorePresenter = new HealthyScorePresenter(this, this);
                        this.presenter = scorePresenter;
                        // The score callback wraps the presenter, so model results are routed back
                        // through it.
                        scorePresenter.scoreModel.setScoreCallback(new HealthyScoreListener(scorePresenter));
                        // presenter.view is this activity, so this is the bound list that was
                        // checked as videoList.
                        RecyclerView recyclerView = (RecyclerView) ((HealthyScoreActivity) presenter.view).binding.recyclerView;
                        // The video entries are read once from the cache at creation and handed
                        // straight to the adapter.
                        List<HealthVideoEntity> healthVideo = HealthDeviceCatch.getInstance().getHealthVideo();
                        recyclerView.addItemDecoration(new SpacingItemDecoration(ViewFinder.dpToPx(presenter.context, 12.0f), 1));
                        // Disabling nested scrolling stops the list from cooperating in nested
                        // scrolling with its scrolling parents.
                        recyclerView.setNestedScrollingEnabled(false);
                        recyclerView.setLayoutManager(new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false));
                        // The adapter is kept on the presenter so the presenter-side click
                        // listener can look up the tapped entry.
                        recyclerView.setAdapter(presenter.videoAdapter = new VideoAdapter(healthVideo));
                        presenter.videoAdapter.setOnItemClickListener(new VideoClickListener(presenter));
                        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
                        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(2131886509));
                        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new BackClickListener2(HealthyScoreActivity.this));
                        // A null bundle means a fresh start. In either source, a missing value
                        // falls back to 0.
                        if (savedInstanceState == null) {
                            score = getIntent().getFloatExtra("brushAvgScore", 0);
                        } else {
                            score = savedInstanceState.getFloat("brushAvgScore", 0);
                        }
                        ((TextView) binding.scoreText).setText(ScoreFormatter.format(score));
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The inherited stay time and class name are recorded through the presenter's statistics
        // object when the screen pauses.
        presenter.statistics.record(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads, which is what lets the score survive recreation.
        outState.putFloat("brushAvgScore", score);
    }

    @Override
    public final MyLoadingDialogPresenter createLoadingDialogHelper() {
        return new MyLoadingDialogPresenter();
    }

    @Override
    public final void showToast(String tip) {
        // The tip is passed to the inherited showMessage with 0 as its second argument.
        showMessage(tip, 0);
    }

}
