/*
 * Lists the last 30 calendar days, oldest first and ending at the current day, as tappable date
 * cells in a RecyclerView. The constructor builds the date strings once. Each cell shows the month
 * number followed by 月, along with the day of month. The cell at selectedPosition gets a different
 * text color and background. Binding attaches a HomeBrushDateClickListener that carries this
 * adapter and the row's position.
 */
package com.norbetro.noopsychebrush.adapter.data;

import util.ViewFinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;
import layouts.LayoutInflaters;
import bindings.TwoTextBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HomeBrushDateAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] dates;
    /**
     * Index 29 is the last entry, the current day, so that day starts selected.
     */
    public int selectedPosition = 29;

    public HomeBrushDateAdapter(Context context) {
        this.context = context;
        // The yyyy-MM-dd pattern fixes the layout that onBindViewHolder relies on when it splits
        // each string on '-' into year, month and day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Steps back 29 days so that after 30 one-day steps the last entry written, index 29, is
        // the current day. The loop's final add moves the calendar one day further, but that value
        // is never read.
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        dates = new String[30];
        for (int i = 0; i < 30; i++) {
            String date = dateFormat.format(calendar.getTime());
            dates[i] = date;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public final int getItemCount() {
        // Returns 30 after construction; a null array counts as zero rows.
        return dates == null ? 0 : dates.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaters.inflate(parent, 2131493090, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131297671;
        // missingId follows the id being looked up, so the exception below names whichever of the
        // two text views is absent.
        TextView dayText = (TextView) ViewFinder.findView(view, 2131297671);
        if (dayText != null) {
            missingId = 2131297672;
            TextView monthText = (TextView) ViewFinder.findView(view, 2131297672);
            if (monthText != null) {
                // The row's root must be a LinearLayout for this cast to succeed.
                TwoTextBinding binding = new TwoTextBinding((LinearLayout) view, dayText, monthText, 4);
                DateViewHolder dateViewHolder = new DateViewHolder(binding.getRoot());
                dateViewHolder.binding = binding;
                return dateViewHolder;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        String date = dates[position];
        // Given a month part of 03 and a day part of 05, the month text becomes 3月 because
        // parseInt drops the leading zero. The day text stays 05 because it is not parsed.
        String[] dateFormat = date.split("-");
        boolean isSelected = selectedPosition == position;
        ((TextView) dateViewHolder.binding.monthText).setText(Integer.parseInt(dateFormat[1]) + "月");
        ((TextView) dateViewHolder.binding.dayText).setText("" + dateFormat[2]);
        ((TextView) dateViewHolder.binding.monthText).setTextColor(isSelected ? ColorResolver.getColor(context, 2131100504) : ColorResolver.getColor(context, 2131100501));
        ((TextView) dateViewHolder.binding.dayText).setTextColor(isSelected ? ColorResolver.getColor(context, 2131100504) : ColorResolver.getColor(context, 2131100501));
        // Resource 0 clears the background. Without this, a recycled view could keep the selected
        // background from an earlier position.
        dateViewHolder.binding.getRoot().setBackgroundResource(isSelected ? 2131230898 : 0);
        // A new listener is created on every bind, so it carries this row's current position.
        dateViewHolder.binding.getRoot().setOnClickListener(new HomeBrushDateClickListener(this, position));
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public OnItemClickListener itemClickListener;

    public final class DateViewHolder extends RecyclerView.ViewHolder {

        public DateViewHolder(View itemView) {
            super(itemView);
        }

        public TwoTextBinding binding;
    }

    public interface OnItemClickListener {

    }
}
