/*
 * Feeds a RecyclerView a fixed strip of 33 date cells built once in the constructor: the 29 days
 * before today, today, and the three days after. onCreateViewHolder inflates a health_item_date
 * binding for each cell. onBindViewHolder then labels, colours and highlights each cell from its
 * index and selectedPosition, and attaches a DateClickListener that carries the adapter and the
 * position.
 */
package com.torremex.module.health.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewFinder;
import compat.ColorResolver;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.databinding.HealthItemDateBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class HealthyDateAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[] dates;
    /**
     * Index 29 is today because the constructor starts the list 29 days back; changing this
     * default without changing that offset highlights another day.
     */
    public int selectedPosition = 29;  //默认选中今天

    public HealthyDateAdapter(Context context) {
        this.context = context;
        //生成从当前时间开始往前倒推30天+当前时间往后的3天的集合
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Calendar.add on DAY_OF_MONTH carries across month and year boundaries, so the start day
        // is right even early in a month.
        calendar.add(Calendar.DAY_OF_MONTH, -29);   //往前倒数29天
        // 33 is 29 past days, plus today, plus 3 future days; indexes 30 to 32 are the days after
        // today.
        dates = new String[33];
        for (int i = 0; i < 33; i++) {
            String date = sdf.format(calendar.getTime());
            dates[i] = date;
            // Advancing after formatting makes index 0 the start day and index 32 three days after
            // today.
            calendar.add(Calendar.DATE, 1);
        }
    }

    @Override
    public final int getItemCount() {
        return dates == null ? 0 : dates.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HealthItemDateBinding binding = HealthItemDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DateViewHolder holder = new DateViewHolder(binding.getRoot());
        // The binding is set right after the holder is constructed; until then the holder's
        // binding is null, and onBindViewHolder depends on it.
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DateViewHolder dateViewHolder = (DateViewHolder) holder;
        String date = dates[position];
        String[] strings = date.split("-");
        // getToday returns the same yyyy-MM-dd form, so today's item
        // gets the "今天" label.
        boolean isCurrent = TextUtils.equals(date, ViewFinder.getToday());  //是否是当前时间
        boolean isCheck = selectedPosition == position;
        // parseInt drops leading zeros, so month part "03" and day part "05" show as "3.5".
        String value = Integer.parseInt(strings[1]) + "." + Integer.parseInt(strings[2]);
        dateViewHolder.binding.tvDate.setText(isCurrent ? "今天"  : value);

        // Indexes after 29 are future days and take the second unchecked colour; today and earlier
        // days take the first.
        if (position > 29) {
            dateViewHolder.binding.tvDate.setTextColor(ColorResolver.getColor(context, R.color.health_page_date_uncheck2_color));
        } else {
            dateViewHolder.binding.tvDate.setTextColor(ColorResolver.getColor(context, R.color.health_page_date_uncheck_color));
        }

        // This runs after the base colour, so the selected cell's colour wins whatever its
        // position.
        if (selectedPosition == position) {
            dateViewHolder.binding.tvDate.setTextColor(ColorResolver.getColor(context, R.color.health_page_date_check_color));
        }


        // Resource 0 clears the background, so a recycled holder that showed the selected border
        // loses it when it is bound to another cell.
        dateViewHolder.binding.getRoot().setBackgroundResource(isCheck ? com.norbetro.noopsychebrush.R.drawable.health_shape_border_yesterday_bg : 0);
        // A new listener is created on each bind with that bind's position; the lint warning about
        // keeping the position is suppressed on the parameter.
        dateViewHolder.binding.getRoot().setOnClickListener(new DateClickListener(this, position));
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public HealthItemDateBinding binding;
        public DateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
