/*
 * Builds a month view of brushing data. It inflates a layout, checks that every required child
 * view exists and wraps the views in a binding, then hands control to a presenter that loads the
 * current date. The activity serves as both view and context for the presenter, whose settings
 * decide whether the data section is shown. The toolbar, horizontal calendar and previous and next
 * buttons get their listeners afterwards. Stay time is recorded through the presenter whenever the
 * screen pauses.
 */
package com.norbetro.noopsychebrush.activity.main.data;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexHorizontalCalendar;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.chart.MonthDataChart;
import com.cyrivo.baselibrary.widget.dentalcast.DentalCastRegionView;

import presentation.BrushDataMonthPresenter;

import listener.MonthBackClickListener;
import listener.MonthCalendarClickListener;
import listener.MonthPrevClickListener;
import listener.MonthNextClickListener;

import databinding.ActivityAddAfterSaleBinding;
import contract.BrushDataMonthView;

import mvp.BasePresenter;

/**
 * Both fields stay null until the binding block in onCreate succeeds.
 */
public class BrushDataMonthActivity extends BaseActivity implements BrushDataMonthView {
    public BrushDataMonthPresenter presenter;
    public ActivityAddAfterSaleBinding binding;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and later cast to LinearLayout for the binding, so
        // the layout's root element must be a LinearLayout.
        View root = LayoutInflater.from(this).inflate(2131492909, null, false);
        // viewId tracks the lookup in progress. A null result breaks out of the labeled block, and
        // the throw reports this id.
        int viewId = 2131296464;
        bind:
        {
            TorremexHorizontalCalendar horizontalCalendar =
                    (TorremexHorizontalCalendar) ViewFinder.findChildViewById(root, viewId);
            if (horizontalCalendar == null) break bind;
            viewId = 2131296493;
            MonthDataChart firstChart = (MonthDataChart) ViewFinder.findChildViewById(root, viewId);
            if (firstChart == null) break bind;
            viewId = 2131296494;
            MonthDataChart secondChart = (MonthDataChart) ViewFinder.findChildViewById(root, viewId);
            if (secondChart == null) break bind;
            viewId = 2131296576;
            DentalCastRegionView regionView = (DentalCastRegionView) ViewFinder.findChildViewById(root, viewId);
            if (regionView == null) break bind;
            viewId = 2131296752;
            ImageButton firstButton = (ImageButton) ViewFinder.findChildViewById(root, viewId);
            if (firstButton == null) break bind;
            viewId = 2131296762;
            ImageButton secondButton = (ImageButton) ViewFinder.findChildViewById(root, viewId);
            if (secondButton == null) break bind;
            viewId = 2131297031;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(root, viewId);
            if (dataLayout == null) break bind;
            viewId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, viewId);
            if (toolbar == null) break bind;
            viewId = 2131297609;
            TextView firstText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (firstText == null) break bind;
            viewId = 2131297610;
            TextView secondText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (secondText == null) break bind;
            viewId = 2131297664;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (thirdText == null) break bind;
            viewId = 2131297665;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fourthText == null) break bind;
            viewId = 2131297666;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fifthText == null) break bind;
            viewId = 2131297667;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (sixthText == null) break bind;
            viewId = 2131297681;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (seventhText == null) break bind;
            viewId = 2131297769;
            TextView eighthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (eighthText == null) break bind;
            viewId = 2131297770;
            TextView ninthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (ninthText == null) break bind;
            viewId = 2131297845;
            TextView tenthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (tenthText == null) break bind;

            // The nineteen arguments are the root first, then the eighteen found views in the
            // order of the lookups above.
            binding = new ActivityAddAfterSaleBinding((LinearLayout) root, horizontalCalendar, firstChart,
                    secondChart, regionView, firstButton, secondButton, dataLayout, toolbar, firstText,
                    secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText,
                    ninthText, tenthText);
            setContentView(root);

            // The presenter is created only after setContentView, and passing this twice makes the
            // activity both its view and its context. Right after, the data layout is shown only
            // when brushSettings.totalDays is above zero, so a value of 0 or less hides it with
            // GONE and frees its space.
            presenter = new BrushDataMonthPresenter(this, this);

            ((LinearLayout) ((BrushDataMonthActivity) presenter.view).binding.dataLayout)
                    .setVisibility(presenter.brushSettings.totalDays > 0 ? View.VISIBLE : View.GONE);

            // Only the first three entries, year, month and day, are used, and data for that date
            // is requested before any listener is attached.
            int[] currentYMD = ViewFinder.currentDate();
            presenter.loadDate(currentYMD[0], currentYMD[1], currentYMD[2]);

            // The toolbar is set up after the initial load, with a back listener that holds this
            // activity.
            binding.toolbar.setMainTitle("\u6708\u89c6\u56fe");
            binding.toolbar.setLeftButtonDrawable(2131624060);
            binding.toolbar.setLeftButtonClickListener(new MonthBackClickListener(this));

            ((TorremexHorizontalCalendar) binding.horizontalCalendar)
                    .setOnCalendarClickListener(new MonthCalendarClickListener(this));

            ((ImageButton) binding.prevButton).setOnClickListener(new MonthPrevClickListener(this));
            ((ImageButton) binding.nextButton).setOnClickListener(new MonthNextClickListener(this));
            ((ImageButton) binding.prevButton).setEnabled(true);
            ((ImageButton) binding.nextButton).setEnabled(false);
            // Before returning, the previous button is left enabled and the next button disabled,
            // because the screen opens on the current date.
            return;
        }
        // This is reached only through a break, and getResourceName turns the missing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // This relies on the presenter built in onCreate, while stayTime and className are
        // inherited from BaseActivity.
        presenter.stayTimeRecorder.recordStayTime(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The saved state always carries isRefresh set to true.
        outState.putBoolean("isRefresh", true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
