/*
 * Shows a list of record entities as RecyclerView rows. Each row is inflated from its item
 * binding, and the holder keeps that binding, so binding a row only copies four values from the
 * record at that position into the row's views. The record list is public and is assigned from
 * outside. The adapter makes no notify call of its own, so whoever replaces the list must tell the
 * RecyclerView.
 */
package com.torremex.module.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torremex.library.db.entity.user.WoneRecordEntity;
import com.torremex.module.data.databinding.DataItemDayW1BrushBinding;

import java.util.List;

public class DayW1DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until a caller assigns it; getItemCount treats null as an empty list, so no row
     * is ever bound against a null list.
     */
    public List<WoneRecordEntity> records = null;

    public DayW1DataAdapter() {

    }

    /**
     * The context argument is not used; both constructors leave records null.
     */
    public DayW1DataAdapter(Context context) {

    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so RecyclerView never asks for a
        // position in either case.
        return records != null && records.size() > 0 ? records.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the holder type check; the position is always below getItemCount, so records
        // is non-null and the index is in range here.
        WoneRecordEntity data = records.get(position);
        if (holder instanceof DayW1ViewHolder) {
            DayW1ViewHolder myViewHolder = (DayW1ViewHolder) holder;
            myViewHolder.binding.tvBrushDate.setText(data.getTimer());
            myViewHolder.binding.tvPlanTitle.setText(data.getSchemeTitle());
            // The record's number drives the times progress view and its water value drives the
            // water progress view.
            myViewHolder.binding.progressTimes.setTimesProgress(data.getNumber());
            myViewHolder.binding.progressWater.setWaterProgress(data.getWater());
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataItemDayW1BrushBinding itemBinding = DataItemDayW1BrushBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        DayW1ViewHolder viewHolder = new DayW1ViewHolder(itemBinding.getRoot());
        // Stored on the holder after construction so onBindViewHolder reaches the row's views
        // through the binding rather than looking them up.
        viewHolder.binding = itemBinding;
        return viewHolder;
    }

    public final class DayW1ViewHolder extends RecyclerView.ViewHolder {

        public DataItemDayW1BrushBinding binding;

        public DayW1ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
