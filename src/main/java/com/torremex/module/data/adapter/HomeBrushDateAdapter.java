/*
 * Builds a fixed strip of 30 consecutive dates at construction, from 29 days ago up to today, as
 * yyyy-MM-dd strings. Each row splits its string into a month label and a day label. The row whose
 * index equals todayPosition gets the highlight color and a border background; every other row
 * gets the plain color and no background. The dates are computed once in the constructor and never
 * refreshed, and each bind attaches a fresh click listener that carries the adapter and the row
 * position.
 */
package com.torremex.module.data.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.data.databinding.DataHomeBrushDateBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import compat.ColorResolver;

public class HomeBrushDateAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Index of today inside dates. The constructor starts 29 days back and fills 30 slots, so
     * today lands on the last slot, index 29.
     */
    public int todayPosition = 29;

    public String[] dates;

    public ItemClickListener itemClickListener;

    public HomeBrushDateAdapter(Context context) {
        this.context = context;
        // 定义日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // 将日期减去29天
        calendar.add(Calendar.DAY_OF_MONTH, -todayPosition);
        // The length 30 and todayPosition 29 must agree. For example, if today is the 30th of a
        // month, slot 0 holds the 1st and slot 29 holds the 30th; changing only one of the two
        // values would move the highlight off today.
        String[] dateArray = new String[30];
        for (int i = 0; i < 30; i++) {
            dateArray[i] = sdf.format(calendar.getTime());
            // Calendar.add carries over month and year boundaries, so the strip can span two
            // months or two years.
            calendar.add(Calendar.DAY_OF_MONTH, +1);
        }
        dates = dateArray;
    }

    @Override
    public int getItemCount() {
        // The constructor always fills dates, so this returns 30 unless a caller sets the public
        // array to something else.
        return dates == null ? 0 : dates.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeBrushDateViewHolder myViewHolder = (HomeBrushDateViewHolder) holder;
        String date = dates[position];
        // Splitting on "-" gives year, month and day. parseInt drops the month's leading zero, so
        // "05" shows as 5 followed by the month character, while the day text keeps its zero, as
        // in "07".
        String[] parts = date.split("-");
        // Exactly one position, todayPosition, is treated as today.
        boolean today = todayPosition == position;

        myViewHolder.binding.tvDateMonth.setText((Integer.parseInt(parts[1])) + "月");
        myViewHolder.binding.tvDateDay.setText(parts[2] + "");
        myViewHolder.binding.tvDateMonth.setTextColor(ColorResolver.getColor(context, today ? com.torremex.library.base.R.color.base_text_read_color : com.torremex.library.base.R.color.base_text_4_color));
        myViewHolder.binding.tvDateDay.setTextColor(ColorResolver.getColor(context, today ? com.torremex.library.base.R.color.base_text_read_color : com.torremex.library.base.R.color.base_text_4_color));
        // Passing 0 clears the background, so a recycled holder that once showed today loses the
        // border.
        myViewHolder.binding.getRoot().setBackgroundResource(today ? R.drawable.border_home_brush_date_bg : 0);
        // A new listener is made on every bind, so it always holds the position this holder
        // currently shows.
        myViewHolder.binding.getRoot().setOnClickListener(new HomeBrushDateClickListener(this, position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataHomeBrushDateBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.data_home_brush_date, parent, false, null);
        HomeBrushDateViewHolder viewHolder = new HomeBrushDateViewHolder(itemBinding.getRoot());
        viewHolder.binding = itemBinding;
        return viewHolder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final class HomeBrushDateViewHolder extends RecyclerView.ViewHolder {

        public DataHomeBrushDateBinding binding;

        public HomeBrushDateViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Has no methods; setItemClickListener only stores an instance in itemClickListener.
     */
    public interface ItemClickListener {
    }
}
