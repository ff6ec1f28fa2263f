/*
 * Builds a week view of brushing data. After inflating the layout and checking every required
 * child view, it binds them, creates a presenter with the activity as view and context, and gives
 * it the calendar's current week. A data section is shown only when the presenter's settings
 * report a positive data count. Two hint texts get a two-character span that is colored and
 * enlarged. The week change listener is attached last, once the calendar's range is set, and
 * pausing records stay time through the presenter created here.
 */
package com.norbetro.noopsychebrush.activity.main.data;

import util.ViewFinder;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.chart.WeekDataChart;
import com.cyrivo.baselibrary.widget.dentalcast.DentalCastRegionView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import presentation.BrushDataWeekPresenter;

import java.util.List;

import listener.WeekBackClickListener;
import listener.WeekChangeListener;

import databinding.BrushDataWeekBinding;
import contract.BrushDataWeekView;

import mvp.BasePresenter;

/**
 * Both fields are null until the binding block in onCreate completes.
 */
public class BrushDataWeekActivity extends BaseActivity implements BrushDataWeekView {
    public BrushDataWeekPresenter presenter;
    public BrushDataWeekBinding binding;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent and no attach. The root becomes the content view
        // and is cast to LinearLayout for the binding, so the layout must have that root type.
        View root = LayoutInflater.from(this).inflate(2131492910, null, false);
        // viewId is updated before each lookup. A null result breaks out of the labeled block and
        // leaves the missing id for the exception message.
        int viewId = 2131296464;
        bind:
        {
            CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(root, viewId);
            if (calendarView == null) break bind;
            viewId = 2131296576;
            DentalCastRegionView regionView = (DentalCastRegionView) ViewFinder.findChildViewById(root, viewId);
            if (regionView == null) break bind;
            viewId = 2131297031;
            LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(root, viewId);
            if (dataLayout == null) break bind;
            viewId = 2131297062;
            // Only presence is checked for this view and for two text views further down, and any
            // of them missing aborts binding with its id.
            if ((RelativeLayout) ViewFinder.findChildViewById(root, viewId) == null) break bind;
            viewId = 2131297308;
            View firstMarker = ViewFinder.findChildViewById(root, viewId);
            if (firstMarker == null) break bind;
            viewId = 2131297309;
            View secondMarker = ViewFinder.findChildViewById(root, viewId);
            if (secondMarker == null) break bind;
            viewId = 2131297572;
            TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(root, viewId);
            if (toolbar == null) break bind;
            viewId = 2131297609;
            TextView firstText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (firstText == null) break bind;
            viewId = 2131297610;
            TextView secondText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (secondText == null) break bind;
            viewId = 2131297662;
            if ((TextView) ViewFinder.findChildViewById(root, viewId) == null) break bind;
            viewId = 2131297663;
            if ((TextView) ViewFinder.findChildViewById(root, viewId) == null) break bind;
            viewId = 2131297668;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (thirdText == null) break bind;
            viewId = 2131297669;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fourthText == null) break bind;
            viewId = 2131297681;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (fifthText == null) break bind;
            viewId = 2131297768;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (sixthText == null) break bind;
            viewId = 2131297928;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (seventhText == null) break bind;
            viewId = 2131297929;
            TextView eighthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (eighthText == null) break bind;
            viewId = 2131297930;
            TextView ninthText = (TextView) ViewFinder.findChildViewById(root, viewId);
            if (ninthText == null) break bind;
            viewId = 2131298059;
            WeekDataChart weekChart = (WeekDataChart) ViewFinder.findChildViewById(root, viewId);
            if (weekChart == null) break bind;

            // The seventeen arguments are the root first, then the sixteen stored views in lookup
            // order.
            binding = new BrushDataWeekBinding((LinearLayout) root, calendarView, regionView, dataLayout,
                    firstMarker, secondMarker, toolbar, firstText, secondText, thirdText, fourthText,
                    fifthText, sixthText, seventhText, eighthText, ninthText, weekChart);
            setContentView(root);

            // The presenter is constructed after setContentView, and the statements that follow
            // reach the binding through presenter.view, which is this activity.
            presenter = new BrushDataWeekPresenter(this, this);

            // The week is taken from the calendar view as it stands at creation, before its range
            // is set further down.
            List<Calendar> list = ((BrushDataWeekActivity) presenter.view).binding.calendarView
                    .getCurrentWeekCalendars();

            // A count of 0 or below hides the data layout with GONE, and any positive count shows
            // it.
            int dataCount = presenter.brushSettings.dataCount;
            ((BrushDataWeekActivity) presenter.view).binding.dataLayout
                    .setVisibility(dataCount > 0 ? View.VISIBLE : View.GONE);

            // The week list is handed to the presenter only after the visibility decision.
            presenter.setWeekCalendars(list);
            binding.toolbar.setMainTitle("\u5468\u89c6\u56fe");
            binding.toolbar.setLeftButtonDrawable(2131624060);
            binding.toolbar.setLeftButtonClickListener(new WeekBackClickListener(this));

            // One size span instance, which enlarges text to 1.25 times, is shared by both hint
            // strings.
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25f);

            // The string must have at least four characters, or setSpan throws for the range
            // below.
            String str_1 = getString(2131886447);
            SpannableString spannableString_1 = new SpannableString(str_1);
            {
                int color = ContextCompat.getColor(this, 2131099842);
                // Start 2 and end 4 cover the third and fourth characters. In a string such as
                // ABCDEF, only CD is colored and enlarged.
                int start = 2;
                int end = 4;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                // The color span is INCLUSIVE_EXCLUSIVE, so it would extend to text inserted at
                // its start, while the size span is EXCLUSIVE_EXCLUSIVE. Because the text is not
                // edited after setText here, both cover the same two characters.
                spannableString_1.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString_1.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.primaryHintText.setText(spannableString_1);
            }

            String str_2 = getString(2131886443);
            SpannableString spannableString_2 = new SpannableString(str_2);
            {
                // This hint uses the same character range as the first one, with a different color
                // resource.
                int color = ContextCompat.getColor(this, 2131099840);
                int start = 2;
                int end = 4;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                spannableString_2.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString_2.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.secondaryHintText.setText(spannableString_2);
            }

            // Year, month and day are read from the calendar view itself for the call below, not
            // from ViewFinder.
            int year = binding.calendarView.getCurYear();
            int month = binding.calendarView.getCurMonth();
            int day = binding.calendarView.getCurDay();

            // Selectable range: from the same month one year ago up to today
            binding.calendarView.d(
                    year-1,
                    month,
                    year,
                    month,
                    day
            );
            // Week changes go to a listener holding this activity, attached only after the range
            // call has run.
            binding.calendarView.setOnWeekChangeListener(new WeekChangeListener(this));
            return;
        }
        // This is reached only through a break, and the message names the resource of the first id
        // whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // This relies on the presenter from onCreate, while stayTime and className come from
        // BaseActivity.
        presenter.stayTimeRecorder.recordStayTime(stayTime, className);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // isRefresh is saved as true on every save.
        outState.putBoolean("isRefresh", true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
