/*
 * Lists nearby hospitals with name, address, distance, a call icon and a navigate icon. The last
 * position is drawn as a placeholder row instead of a hospital. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only hospital
 * rows. Taps on the call icon, the navigate icon or the whole row go to the three
 * OnItemActionListener fields with the row position, each checked for null at tap time. The caller
 * assigns these fields and the hospitals list directly.
 */
package com.norbetro.noopsychebrush.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.entity.map.HospitalInfoBean;

import java.util.List;
import java.util.Locale;

import util.ViewFinder;
import z7.ForgetAuthCodeBinding;

public class MapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;

    /**
     * Each listener receives the adapter position of the tapped row; a null listener makes that
     * tap do nothing.
     */
    public OnItemActionListener callClickListener;

    public OnItemActionListener navigateClickListener;

    public OnItemActionListener itemClickListener;

    public List<HospitalInfoBean> hospitals;

    public interface OnItemActionListener {
        void onItemAction(int position);
    }

    public MapAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is a hospital row; its six required child views are bound into a
        // ForgetAuthCodeBinding.
        if (viewType == 1) {
            View view = inflater.inflate(2131493095, parent, false);
            // Look up each required child view; the first one missing is reported below
            int missingId = 2131296756;
            ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296756);
            if (firstIcon != null) {
                missingId = 2131296768;
                ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296768);
                if (secondIcon != null) {
                    missingId = 2131297071;
                    View otherView = ViewFinder.findChildViewById(view, 2131297071);
                    if (otherView != null) {
                        missingId = 2131297599;
                        TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131297599);
                        if (firstLabel != null) {
                            missingId = 2131297700;
                            TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131297700);
                            if (secondLabel != null) {
                                missingId = 2131297736;
                                TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131297736);
                                if (thirdLabel != null) {
                                    ForgetAuthCodeBinding binding = new ForgetAuthCodeBinding((RelativeLayout) view,
                                            firstIcon, secondIcon, otherView, firstLabel, secondLabel, thirdLabel);
                                    HospitalViewHolder holder = new HospitalViewHolder(binding.getRoot());
                                    holder.binding = binding;
                                    return holder;
                                }
                            }
                        }
                    }
                }
            }
            // The full resource name of the first missing child goes into the exception text.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else if (viewType == 0) {
            // Type 0 is the closing placeholder row and needs no child lookups.
            View view = inflater.inflate(2131493109, parent, false);
            PlaceholderViewHolder holder = new PlaceholderViewHolder(view);
            return holder;
        }

        return null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The entry is fetched for every position, including the placeholder, although only
        // hospital rows use it.
        HospitalInfoBean hospital = hospitals.get(position);
        if (holder instanceof HospitalViewHolder) {
            String distance;
            // Space shows in metres below 1000 and in kilometres with one decimal from 1000 up:
            // 850 gives "850m", 1530 gives 1530/1000 = 1.53, shown as "1.5km". The default locale
            // sets the decimal separator.
            if (hospital.Space < 1000) {
                distance = String.format(Locale.getDefault(), "%dm", hospital.Space);
            } else {
                distance = String.format(Locale.getDefault(), "%.1fkm", (hospital.Space * 1.0f / 1000));
            }
            ((TextView) ((HospitalViewHolder) holder).binding.address).setText(hospital.Address);
            ((TextView) ((HospitalViewHolder) holder).binding.distance).setText(distance);
            ((TextView) ((HospitalViewHolder) holder).binding.name).setText(hospital.Name);
            ((ImageView) ((HospitalViewHolder) holder).binding.call).setVisibility(
                    TextUtils.isEmpty(hospital.PhoneNum) ? View.GONE : View.VISIBLE);
            ((ImageView) ((HospitalViewHolder) holder).binding.call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The call icon is hidden when PhoneNum is empty. Each handler reports the
                    // position captured when this row was bound.
                    if (callClickListener != null) {
                        callClickListener.onItemAction(position);
                    }
                }
            });
            ((HospitalViewHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemAction(position);
                    }
                }
            });
            ((ImageView) ((HospitalViewHolder) holder).binding.navigate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (navigateClickListener != null) {
                        navigateClickListener.onItemAction(position);
                    }
                }
            });
        }
    }

    @Override
    public final int getItemCount() {
        return hospitals == null ? 0 : hospitals.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position (count minus one) gets type 0. With five entries, positions 0 to
        // 3 are type 1 and position 4 is type 0.
        return position == getItemCount() - 1 ? 0 : 1;
    }

    /**
     * Holds the binding through which bind reaches the name, address, distance, call and navigate
     * views.
     */
    public final class HospitalViewHolder extends RecyclerView.ViewHolder {

        public ForgetAuthCodeBinding binding;

        public HospitalViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the placeholder layout; it has no binding and bind never fills it.
     */
    public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
