/*
 * Shows one row per WoneRecordEntity in a RecyclerView. setRecords swaps in a new list and redraws
 * everything. onCreateViewHolder inflates the row layout, collects its seven child views into a
 * b_2 object and keeps that object on a DayViewHolder. onBindViewHolder writes each record's timer
 * text, scheme title, number and water values into those views. A row is built only when every
 * child view is found; otherwise creation throws a NullPointerException naming the first view that
 * is missing.
 */
package com.norbetro.noopsychebrush.adapter.data;

import util.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layouts.LayoutInflaters;
import com.cyrivo.baselibrary.widget.TorremexW1ProgressBar;
import com.google.android.material.datepicker.b_2;
import com.norbetro.noopsychebrush.db.entity.user.WoneRecordEntity;

import java.util.List;

public class DayW1DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setRecords is called. getItemCount treats null and empty alike as zero rows, so
     * no position is bound while this is null.
     */
    public List<WoneRecordEntity> records;

    public DayW1DataAdapter() {
        records = null;
    }

    /**
     * Takes a Context but keeps nothing from it, so records starts as null, the same as with the
     * no-argument constructor.
     */
    public DayW1DataAdapter(Context context) {}

    //刷新数据
    public final void setRecords(List<WoneRecordEntity> dayDatas) {
        // The caller's list reference is kept as it is. Later changes the caller makes to that
        // list show only after another notifyDataSetChanged.
        this.records = dayDatas;
        // A full refresh: every visible row is rebound, because no finer-grained change is
        // reported.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return (records != null && records.size() > 0) ? records.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // RecyclerView passes a position between 0 and getItemCount()-1, so records is non-null
        // and the index is in range here.
        final WoneRecordEntity record = records.get(position);
        // onCreateViewHolder returns only DayViewHolder or throws, so this branch is taken for
        // every row.
        if (holder instanceof DayViewHolder) {
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            ((TextView) dayViewHolder.binding.h).setText(record.getTimer());
            ((TextView) dayViewHolder.binding.i).setText(record.getSchemeTitle());
            ((TorremexW1ProgressBar) dayViewHolder.binding.f).setTimesProgress(record.getNumber());
            ((TorremexW1ProgressBar) dayViewHolder.binding.g).setWaterProgress(record.getWater());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, so RecyclerView can attach the row itself.
        View view = LayoutInflaters.inflate(parent, 2131493076, parent, false);
        // id reported when a required child view is missing
        int missingId = 2131296778;
        // Before each lookup, missingId is set to the id about to be searched, so the id left in
        // it is exactly the one that came back null. For example, if the image and both layouts
        // are found but the first progress bar is not, missingId holds that bar's id when control
        // falls through to the throw.
        ImageView imageView = (ImageView) ViewFinder.findView(view, 2131296778);
        if (imageView != null) {
            missingId = 2131297043;
            RelativeLayout firstLayout = (RelativeLayout) ViewFinder.findView(view, 2131297043);
            if (firstLayout != null) {
                missingId = 2131297060;
                RelativeLayout secondLayout = (RelativeLayout) ViewFinder.findView(view, 2131297060);
                if (secondLayout != null) {
                    missingId = 2131297331;
                    TorremexW1ProgressBar timesBar = (TorremexW1ProgressBar) ViewFinder.findView(view, 2131297331);
                    if (timesBar != null) {
                        missingId = 2131297332;
                        TorremexW1ProgressBar waterBar = (TorremexW1ProgressBar) ViewFinder.findView(view, 2131297332);
                        if (waterBar != null) {
                            missingId = 2131297621;
                            TextView timeText = (TextView) ViewFinder.findView(view, 2131297621);
                            if (timeText != null) {
                                missingId = 2131297816;
                                TextView titleText = (TextView) ViewFinder.findView(view, 2131297816);
                                if (titleText != null) {
                                    // All seven views are non-null here. The root is cast to
                                    // RelativeLayout, so the inflated layout's root must be one.
                                    b_2 binding = new b_2((RelativeLayout) view, imageView, firstLayout, secondLayout,
                                            timesBar, waterBar, timeText, titleText, 4);
                                    DayViewHolder dayViewHolder = new DayViewHolder(binding.a());
                                    // The holder's binding stays null until this line, so only
                                    // holders built by this method can be bound.
                                    dayViewHolder.binding = binding;
                                    return dayViewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Row holder whose binding field gives onBindViewHolder the row's child views without
     * searching for them again.
     */
    public final class DayViewHolder extends RecyclerView.ViewHolder {

        public b_2 binding;

        public DayViewHolder(View itemView) {
            super(itemView);
        }
    }
}
