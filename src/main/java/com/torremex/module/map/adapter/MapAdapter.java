/*
 * Drives a RecyclerView of hospitals held in the public hospitals list. getItemCount sizes the
 * view from that list, and getItemViewType marks the final index as a footer (type 0) and every
 * other index as an item (type 1). onCreateViewHolder turns those two types into an ItemViewHolder
 * backed by a MapItem binding or a plain BottomViewHolder. onBindViewHolder fills item rows with
 * name, address, a formatted distance and a phone icon, and wires three click targets to the
 * public listener fields, passing the row position.
 */
package com.torremex.module.map.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.map.databinding.MapItem;
import com.torremex.module.map.entry.HospitalInfoBean;

import java.util.List;
import java.util.Locale;

public class MapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    public LayoutInflater inflater;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * These are read when a click happens, not at bind time, so they may be assigned after rows
     * are bound; a null field turns that click into a no-op.
     */
    public ItemClickListener itemClickListener;
    public ItemClickListener locationClickListener;
    public ItemClickListener phoneClickListener;

    /**
     * Null counts as empty. The last index doubles as the footer row, so with three entries
     * positions 0 and 1 are items and 2 is the footer.
     */
    public List<HospitalInfoBean> hospitals;

    public MapAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        // A null list gives 0 rows, which also means no footer is shown.
        return hospitals != null ? hospitals.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // the last position shows the footer
        if (position == getItemCount() - 1)
            return 0;
        // These values must match the branches in onCreateViewHolder: 1 inflates item_map and 0
        // inflates item_shop_bottom.
        return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Read before the holder type check, so it also runs for the footer index; only item rows
        // use the value.
        HospitalInfoBean infoBean = this.hospitals.get(position);
        if (holder instanceof ItemViewHolder) {
            MapItem binding = ((ItemViewHolder) holder).binding;
            String distanceStr;
            // Under 1000 the distance is shown in whole metres, e.g. 850 gives "850m"; otherwise
            // it is divided by 1000 and shown with one decimal, e.g. 1500 gives "1.5km".
            // Formatting uses the device locale, so the decimal separator may be a comma.
            if (infoBean.Space < 1000) {
                distanceStr = String.format(Locale.getDefault(), "%dm", infoBean.Space);
            } else {
                distanceStr = String.format(Locale.getDefault(), "%.1fkm", infoBean.Space * 1.0f / 1000);
            }
            binding.tvAddress.setText(infoBean.Address);
            binding.tvDistance.setText(distanceStr);
            binding.tvHospital.setText(infoBean.Name);
            // TextUtils.isEmpty treats null and "" alike, so the phone icon is hidden whenever
            // there is no number.
            binding.imagePhone.setVisibility(TextUtils.isEmpty(infoBean.PhoneNum) ? View.GONE : View.VISIBLE);
            // Each bind attaches fresh listeners that capture this bind's position, replacing
            // whatever a recycled row held before.
            binding.imagePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (phoneClickListener != null) {
                        phoneClickListener.onItemClick(position);
                    }
                }
            });

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            binding.imageLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (locationClickListener != null) {
                        locationClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only produces 0 and 1, so the final null return is not reached by this
        // adapter.
        if (viewType == 1) {
            MapItem binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_map, parent, false, null
            );
            // The binding is kept on the holder so onBindViewHolder can reach the row's views
            // directly.
            ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_shop_bottom, parent, false);
            return new BottomViewHolder(view);
        }
        return null;
    }

    /**
     * The binding field is filled in right after construction in onCreateViewHolder, not by the
     * constructor.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public MapItem binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer holder with no data; onBindViewHolder leaves it untouched.
     */
    public final class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }
}
