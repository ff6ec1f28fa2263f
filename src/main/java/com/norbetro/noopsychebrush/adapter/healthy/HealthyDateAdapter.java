/*
 * Lists 33 consecutive days as selectable date cells, starting 29 days before the current day.
 * Indexes 0 to 28 are past days, 29 is the current day, and 30 to 32 are the next three days. Each
 * cell shows 今天 for the current day and month.day otherwise. Text color separates later days from
 * the rest, the selected index overrides both colors, and only the selected cell gets a
 * background. Taps go to a HealthyDateClickListener built with this adapter and the row's
 * position.
 */
package com.norbetro.noopsychebrush.adapter.healthy;

import util.ViewFinder;

import listeners.OnProgressListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;
import layouts.LayoutInflaters;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HealthyDateAdapter extends RecyclerView.Adapter {

    public Context context;
    public String[] dates;
    /**
     * Starts on index 29, the current day.
     */
    public int selectedPosition = 29;

    public HealthyDateAdapter(Context context) {
        this.context = context;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -29);
        // With 33 entries and a start 29 days back, the list runs three days past the current day.
        dates = new String[33];
        for (int i = 0; i < 33; i++) {
            String date = dateFormat.format(calendar.getTime());
            dates[i] = date;
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public final int getItemCount() {
        return dates == null ? 0 : dates.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaters.inflate(parent, 2131493087, parent, false);
        // Only one child view is required, so its id is used directly in the error message.
        TextView dateText = (TextView) ViewFinder.findView(view, 2131297670);
        if (dateText == null) {
            String resourceName = view.getResources().getResourceName(2131297670);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The inflated root must be a LinearLayout. The holder is built on the root field of the
        // object wrapping both views.
        OnProgressListener binding = new OnProgressListener((LinearLayout) view, dateText);
        HealthyDateViewHolder dateViewHolder = new HealthyDateViewHolder((LinearLayout) binding.root);
        dateViewHolder.binding = binding;
        return dateViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
        HealthyDateViewHolder dateViewHolder = (HealthyDateViewHolder) holder;
        String date = dates[position];
        String[] dateFormat = date.split("-");
        // Compares the whole yyyy-MM-dd string with ViewFinder.getToday(), so the today label
        // appears only on an exact string match.
        boolean isToday = TextUtils.equals(date, ViewFinder.getToday());
        boolean isSelected = selectedPosition == position;
        // Both parts are parsed, which drops leading zeros: a month part of 03 and a day part of
        // 05 give 3.5.
        String dateStr = Integer.parseInt(dateFormat[1]) + "." + Integer.parseInt(dateFormat[2]);
        ((TextView) dateViewHolder.binding.text).setText(isToday ? "今天" : dateStr);
        // Indexes 30 to 32 are days after the current one and get their own color.
        if(position > 29){
            ((TextView) dateViewHolder.binding.text).setTextColor(ColorResolver.getColor(context, 2131100056));
        }else{
            ((TextView) dateViewHolder.binding.text).setTextColor(ColorResolver.getColor(context, 2131100057));
        }
        // Applied after the past/future color, so the selected cell's color always wins.
        if (selectedPosition == position){
            ((TextView) dateViewHolder.binding.text).setTextColor(ColorResolver.getColor(context, 2131100055));
        }
        ((LinearLayout) dateViewHolder.binding.root).setBackgroundResource(isSelected ? 2131230897 : 0);
        ((LinearLayout) dateViewHolder.binding.root).setOnClickListener(new HealthyDateClickListener(this, position));
    }

    public void setItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public OnItemClickListener itemClickListener;

    public final class HealthyDateViewHolder extends RecyclerView.ViewHolder {

        public HealthyDateViewHolder(View itemView) {
            super(itemView);
        }

        public OnProgressListener binding;
    }

    public interface OnItemClickListener {

    }
}
