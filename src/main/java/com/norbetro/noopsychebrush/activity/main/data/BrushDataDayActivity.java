/*
 * Builds a day view of brushing data. It inflates a layout, checks that each required child view
 * exists and wraps the views in a binding, then lets a presenter fill in the date, the weekday, a
 * record list and the calendar. The activity passes itself to the presenter as both view and
 * context, and later reads its own binding back through presenter.view. The binding must therefore
 * be assigned before the presenter is used. onPause goes through the presenter made in onCreate,
 * so it relies on onCreate having finished.
 */
package com.norbetro.noopsychebrush.activity.main.data;

import util.ViewFinder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.haibin.calendarview.CalendarView;

import presentation.BrushDataDayPresenter;
import presentation.DayItemClickListener;

import adapter.DayDataAdapter;

import listener.DayBackClickListener;
import listener.DayRefreshClickListener;
import listener.DayCalendarSelectListener;

import databinding.BrushDataDayBinding;
import contract.BrushDataDayView;

import decoration.SpacingItemDecoration;

import mvp.BasePresenter;

/**
 * Both public fields stay null until the binding block in onCreate succeeds, and the presenter
 * reaches the binding through this activity.
 */
public class BrushDataDayActivity extends BaseActivity implements BrushDataDayView {
    public BrushDataDayPresenter presenter;
    public BrushDataDayBinding binding;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent. The root becomes the content view below and is
        // cast to LinearLayout for the binding, so the layout's root element must be one.
        View root = LayoutInflater.from(this).inflate(2131492908, null, false);
        // viewId always holds the id being looked up. When a lookup returns null, the break lands
        // on the throw and the message names the first missing view.
        int viewId = 2131296464;
        bind:
        {
            CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(root, viewId);
            if (calendarView == null) break bind;
            viewId = 2131296832;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, viewId);
            if (imageView == null) break bind;
            viewId = 2131296877;
            // This lookup only checks that the view is present, and a missing one aborts binding
            // just like the others.
            if ((NestedScrollView) ViewFinder.findChildViewById(root, viewId) == null) break bind;
            viewId = 2131297071;
            View dividerView = ViewFinder.findChildViewById(root, viewId);
            if (dividerView == null) break bind;
            viewId = 2131297080;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, viewId);
            if (recyclerView == null) break bind;
            viewId = 2131297308;
            View firstMarker = ViewFinder.findChildViewById(root, viewId);
            if (firstMarker == null) break bind;
            viewId = 2131297309;
            View secondMarker = ViewFinder.findChildViewById(root, viewId);
            if (secondMarker == null) break bind;
            viewId = 2131297570;
            TextView firstText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (firstText == null) break bind;
            viewId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, viewId);
            if (toolbar == null) break bind;
            viewId = 2131297662;
            TextView secondText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (secondText == null) break bind;
            viewId = 2131297663;
            if ((TextView) ViewFinder.findChildViewById(root, viewId) == null) break bind;
            viewId = 2131297768;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (thirdText == null) break bind;
            viewId = 2131297874;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fourthText == null) break bind;
            viewId = 2131297931;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fifthText == null) break bind;

            // The arguments are the root followed by the stored views in the order they were
            // looked up, and they must match the binding constructor's parameters.
            binding = new BrushDataDayBinding((LinearLayout) root, calendarView, imageView, dividerView,
                    recyclerView, firstMarker, secondMarker, firstText, toolbar, secondText, thirdText,
                    fourthText, fifthText);
            setContentView(root);
            // The presenter is created only after setContentView, with this activity as both view
            // and context. The code below casts presenter.view back to this activity, whose
            // binding is already set.
            presenter = new BrushDataDayPresenter(this, this);

           ((TorremexToolbar) binding.toolbar).setMainTitle("\u65e5\u89c6\u56fe");
           ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(2131624060);
           ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(new DayBackClickListener(this));

            // Entries 0, 1 and 2 are passed on as year, month and day, and entry 3 indexes the
            // weekday string array, so it must be within its bounds. For example, a value of 0
            // shows the array's first entry.
            int[] today = ViewFinder.currentDate();
            ((BrushDataDayActivity) presenter.view).binding.dateText
                    .setText(ViewFinder.formatDate(today[0], today[1], today[2]));
            String[] weekDays = presenter.context.getResources().getStringArray(2130903054);
            ((TextView) ((BrushDataDayActivity) presenter.view).binding.weekDayText).setText(weekDays[today[3]]);

            RecyclerView list = (RecyclerView) ((BrushDataDayActivity) presenter.view).binding.recyclerView;
            // The adapter is stored on the presenter before the list is configured, so presenter
            // code can reach it, and the item click listener is attached after setAdapter.
            presenter.adapter = new DayDataAdapter(presenter.context);
            // Items are spaced by 35 dp, converted to pixels for the current screen density.
            list.addItemDecoration(new SpacingItemDecoration(ViewFinder.dpToPx(presenter.context, 35.0F), 1));
            // Nested scrolling is turned off so the list moves with the enclosing scroll container
            // instead of scrolling on its own.
            list.setNestedScrollingEnabled(false);
            list.setLayoutManager(new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false));
            list.setAdapter(presenter.adapter);
            presenter.adapter.setOnItemClickListener(new DayItemClickListener(presenter));

            // Month data for today is requested before the day's data, and both use the date from
            // ViewFinder rather than from the calendar view.
            presenter.loadMonthData(today[0], today[1]);
            presenter.loadDayData(today[0], today[1], today[2]);

            // The calendar's own current date is read here, separately from the today array used
            // above.
            int year = ((CalendarView) binding.calendarView).getCurYear();
            int month = ((CalendarView) binding.calendarView).getCurMonth();
            int day = ((CalendarView) binding.calendarView).getCurDay();

            // Selectable range: from the same month one year ago up to today
            ((CalendarView) binding.calendarView).d(
                    year-1,
                    month,
                    year,
                    month,
                    day
            );
            ((CalendarView) binding.calendarView).setOnCalendarSelectListener(new DayCalendarSelectListener(this));

           // The refresh button is wired last, once the presenter, adapter and calendar are set
           // up.
           binding.refreshButton.setOnClickListener(new DayRefreshClickListener(this));
            return;
        }
        // This is reached only when a lookup broke out of the block, and getResourceName turns the
        // missing id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The flag is written as true on every save, whatever state the screen is in.
        outState.putBoolean("isRefresh", true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // This uses the presenter set in onCreate, while stayTime and className come from
        // BaseActivity.
        presenter.stayTimeRecorder.recordStayTime(stayTime, className);
    }
}
