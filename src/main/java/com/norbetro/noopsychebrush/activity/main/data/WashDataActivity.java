/*
 * Sets up the screen titled 冲牙数据. onCreate inflates the layout, looks up each required child view
 * in a fixed order, and throws if any is absent. The found views go into an
 * ActivityWashDataBinding. It then creates a WashDataPresenter, fills the date and week labels
 * from ViewFinder.currentDate, and wires the list to the presenter's adapter with spacing and a
 * vertical layout manager. It asks the presenter to load the current month and day, then
 * configures the calendar and toolbar. The setup reads views back through presenter.view cast to
 * this class, so the binding must exist first.
 */
package com.norbetro.noopsychebrush.activity.main.data;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.haibin.calendarview.CalendarView;
import com.norbetro.noopsychebrush.adapter.data.DayW1DataAdapter;

import datapresenter.WashDataPresenter;

import base.BasePresenter;

import dataview.WashDataView;

import datalistener.WashDataCalendarListener;
import datalistener.WashDataLeftButtonListener;

import bindings.ActivityWashDataBinding;

import decoration.SpacingItemDecoration;

/**
 * 冲牙数据
 */
public class WashDataActivity extends BaseActivity implements WashDataView {

    /**
     * Assigned only after every lookup in onCreate succeeds; read by initCalendar and, during
     * setup, through presenter.view.
     */
    public ActivityWashDataBinding binding;

    /**
     * Built in onCreate with this activity passed twice; setup assigns its adapter and reads its
     * context and view.
     */
    public WashDataPresenter presenter;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the view tree is attached only by setContentView once all
        // checks have passed.
        View root = LayoutInflater.from(this).inflate(2131492963, null, false);
        // id of the view that is checked next, reported if it is missing
        int missingId = 2131296464;
        // Each lookup is preceded by setting missingId, so an absent view makes the nested ifs
        // fall through to the throw with that view's id. For example, a found calendar but an
        // absent scroll view leaves missingId at the scroll view's id.
        CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(root, 2131296464);
        if (calendarView != null) {
            missingId = 2131296877;
            // The scroll view is only checked for presence; it is not handed to the binding.
            if ((NestedScrollView) ViewFinder.findChildViewById(root, 2131296877) != null) {
                missingId = 2131296987;
                LinearLayout innerLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131296987);
                if (innerLayout != null) {
                    missingId = 2131297080;
                    RecyclerView dataList = (RecyclerView) ViewFinder.findChildViewById(root, 2131297080);
                    if (dataList != null) {
                        missingId = 2131297308;
                        View firstView = ViewFinder.findChildViewById(root, 2131297308);
                        if (firstView != null) {
                            missingId = 2131297309;
                            View secondView = ViewFinder.findChildViewById(root, 2131297309);
                            if (secondView != null) {
                                missingId = 2131297572;
                                TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, 2131297572);
                                if (toolbar != null) {
                                    missingId = 2131297610;
                                    TextView firstText = (TextView) ViewFinder.findChildViewById(root, 2131297610);
                                    if (firstText != null) {
                                        missingId = 2131297662;
                                        TextView secondText = (TextView) ViewFinder.findChildViewById(root, 2131297662);
                                        if (secondText != null) {
                                            missingId = 2131297663;
                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, 2131297663);
                                            if (thirdText != null) {
                                                missingId = 2131297768;
                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(root, 2131297768);
                                                if (fourthText != null) {
                                                    missingId = 2131297931;
                                                    TextView fifthText = (TextView) ViewFinder.findChildViewById(root, 2131297931);
                                                    if (fifthText != null) {
                                                        // The root is cast to LinearLayout, so the layout's
                                                        // top element must be one or this cast throws
                                                        // ClassCastException.
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        binding = new ActivityWashDataBinding(rootLayout, calendarView, innerLayout,
                                                                dataList, firstView, secondView, toolbar, firstText, secondText,
                                                                thirdText, fourthText, fifthText);
                                                        setContentView(rootLayout);
                                                        // The presenter is created after setContentView, and
                                                        // the lines below reach binding through
                                                        // presenter.view, so binding must already be
                                                        // assigned here.
                                                        presenter = new WashDataPresenter(this, this);
                                                        // date[0], date[1] and date[2] go to formatDate and
                                                        // the load calls in that order. date[3] indexes the
                                                        // string array below, so it must lie within that
                                                        // array's bounds or the lookup throws
                                                        // ArrayIndexOutOfBoundsException.
                                                        int[] date = ViewFinder.currentDate();
                                                        ((WashDataActivity) presenter.view).binding.dateText
                                                                .setText(ViewFinder.formatDate(date[0], date[1], date[2]));
                                                        String[] weekList = presenter.context.getResources().getStringArray(2130903054);
                                                        ((WashDataActivity) presenter.view).binding.weekText.setText(weekList[date[3]]);
                                                        RecyclerView recyclerView = (RecyclerView) ((WashDataActivity) presenter.view).binding.recyclerView;
                                                        presenter.adapter = new DayW1DataAdapter();
                                                        // A spacing of 35 dp is converted to pixels for the
                                                        // screen density before the decoration is built.
                                                        int spaceHeight = ViewFinder.dpToPx(presenter.context, 35.0F);
                                                        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(spaceHeight, 1);
                                                        recyclerView.addItemDecoration(itemDecoration);
                                                        // With nested scrolling off, the enclosing
                                                        // NestedScrollView does the scrolling instead of the
                                                        // list scrolling on its own.
                                                        recyclerView.setNestedScrollingEnabled(false);
                                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(presenter.context, RecyclerView.VERTICAL, false);
                                                        recyclerView.setLayoutManager(linearLayoutManager);
                                                        recyclerView.setAdapter(presenter.adapter);
                                                        // presenter.adapter is already attached to the list
                                                        // when both loads are requested, month first and
                                                        // then the current day.
                                                        presenter.loadMonth(date[0], date[1]);
                                                        presenter.loadDay(date[0], date[1], date[2]);
                                                        // Calendar and toolbar setup comes last, after the
                                                        // initial data requests.
                                                        initCalendar();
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
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    private void initCalendar() {
        // The three values come from the calendar itself, not from ViewFinder.currentDate. The
        // call below receives the year minus one with the current month, then the current year,
        // month and day.
        int year = ((CalendarView) binding.calendarView).getCurYear();
        int month = ((CalendarView) binding.calendarView).getCurMonth();
        int day = ((CalendarView) binding.calendarView).getCurDay();
        ((CalendarView) binding.calendarView).d(year - 1,
                month,
                year,
                month,
                day);
        ((CalendarView) binding.calendarView).setOnCalendarSelectListener(new WashDataCalendarListener(this));
        ((TorremexToolbar) binding.toolbar).setMainTitle("冲牙数据");
        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new WashDataLeftButtonListener(this));
    }

    /**
     * Always stores refresh_W1 as true; nothing in this class reads that key back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("refresh_W1", true);
    }

}
