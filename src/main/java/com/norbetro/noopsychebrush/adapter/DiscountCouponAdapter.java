/*
 * Lists the user's discount coupons, one row each with price, product scope, order minimum, valid
 * period and a button. onCreateViewHolder binds the row's required views once. Each bind clears
 * the four text views, parses the coupon's JSON text into a CouponInfo and fills the views from
 * it. A button press passes the award's link URL to the owning TreasureBoxActivity through the
 * listener. The coupons list is assigned from outside and counts as empty while null.
 */
package com.norbetro.noopsychebrush.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norbetro.noopsychebrush.activity.mine.TreasureBoxActivity;
import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;
import com.norbetro.noopsychebrush.entity.shop.CouponInfo;

import java.util.List;

import util.ViewFinder;
import a9.CouponListenerHost;
import a7.UrlUtils;
import e4.TimeFormatter;
import l5.JsonConverter;
import z3.ClickListener;
import z7.HabitBinding;

public class DiscountCouponAdapter extends RecyclerView.Adapter {

    /**
     * Used only to read the localized order-limit template while binding.
     */
    public Context context;
    public List<UserAwardEntity> coupons;

    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
    }

    public DiscountCouponAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = UrlUtils.inflate(parent, 2131493082, parent, false);
        // Look up each required child view; the first one missing is reported below
        int missingId = 2131296459;
        Button button = (Button) ViewFinder.findChildViewById(view, 2131296459);
        if (button != null) {
            missingId = 2131297658;
            TextView firstLabel = (TextView) ViewFinder.findChildViewById(view, 2131297658);
            if (firstLabel != null) {
                missingId = 2131297767;
                TextView secondLabel = (TextView) ViewFinder.findChildViewById(view, 2131297767);
                if (secondLabel != null) {
                    missingId = 2131297889;
                    TextView thirdLabel = (TextView) ViewFinder.findChildViewById(view, 2131297889);
                    if (thirdLabel != null) {
                        missingId = 2131297912;
                        TextView fourthLabel = (TextView) ViewFinder.findChildViewById(view, 2131297912);
                        if (fourthLabel != null) {
                            // The inflated root must be a RelativeLayout for this cast; getRoot
                            // then supplies it as the holder's item view.
                            HabitBinding binding = new HabitBinding((RelativeLayout) view, button,
                                    firstLabel, secondLabel, thirdLabel, fourthLabel);
                            CouponViewHolder holder = new CouponViewHolder(binding.getRoot());
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
            }
        }
        // The full resource name of the first absent child goes into the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CouponViewHolder viewHolder = (CouponViewHolder) holder;

        // getItemCount is zero while coupons is null, so binding only happens once a list is set.
        UserAwardEntity coupon = coupons.get(position);
        viewHolder.award = coupon;
        ((TextView) viewHolder.binding.price).setText("");
        ((TextView) viewHolder.binding.productScope).setText("");
        // Every text is blanked before filling, so a recycled row keeps no values from an earlier
        // coupon when this one is null, empty or fails to parse.
        viewHolder.binding.orderLimit.setText("");
        ((TextView) viewHolder.binding.validPeriod).setText("");
        if (coupon != null) {
            if (!TextUtils.isEmpty(coupon.getCoupon())) {
                String couponValue = coupon.getCoupon();
                JsonConverter jsonConverter = new JsonConverter();
                // The coupon field holds JSON that is parsed into CouponInfo on every bind; if the
                // field is empty or parses to null, the row's text views stay blank.
                CouponInfo couponInfo = jsonConverter.fromJson(couponValue, CouponInfo.class);
                if (couponInfo != null) {
                    float theMoney = couponInfo.Price;
                    String tempM;
                    int tempInt = (int) theMoney;
                    // A whole amount prints without decimals and anything else with two. For 10.0
                    // the int cast gives 10, which equals the value, so it shows "10". For 9.5 the
                    // cast gives 9, which differs, so it shows "9.50".
                    if (tempInt == theMoney) {
                        tempM = String.valueOf(tempInt);
                    } else {
                        // String.format uses the default locale here, so the decimal separator can
                        // be a comma.
                        tempM = String.format("%.2f", theMoney);
                    }
                    ((TextView) viewHolder.binding.price).setText(tempM);


                    String products = couponInfo.CanUseProducts;
                    // An empty value, a null, or the text "null" in any letter case all select the
                    // second scope resource; anything else selects the first.
                    if (!TextUtils.isEmpty(products) && !TextUtils.equals(products.toLowerCase(), "null")) {
                        ((TextView) viewHolder.binding.productScope).setText(2131887176);
                    } else {
                        ((TextView) viewHolder.binding.productScope).setText(2131887175);
                    }

                    float orderUseLimit = couponInfo.OrderUseLimit;
                    // A zero limit shows a fixed resource. Any other limit is formatted the same
                    // way as the price (50.0 gives "50") and inserted into the localized template.
                    if (orderUseLimit == 0) {
                        viewHolder.binding.orderLimit.setText(2131887177);
                    } else {
                        String tempOrderUseLimit;
                        int tempOrderUseLimitInt = (int) orderUseLimit;
                        if (tempOrderUseLimitInt == orderUseLimit) {
                            tempOrderUseLimit = String.valueOf(tempOrderUseLimitInt);
                        } else {
                            tempOrderUseLimit = String.format("%.2f", orderUseLimit);
                        }
                        viewHolder.binding.orderLimit.setText(String.format(context.getString(2131887178), tempOrderUseLimit));
                    }

                    // The valid period shows the two formatted times joined by a hyphen.
                    TimeFormatter startFt = new TimeFormatter(couponInfo.StartTime);
                    TimeFormatter endFt = new TimeFormatter(couponInfo.ClosingTime);
                    ((TextView) viewHolder.binding.validPeriod).setText(
                            String.format("%s-%s", startFt.toString(), endFt.toString()));
                }
            }
        }

        // The button handler is replaced on each bind so it reads this holder's current award.
        viewHolder.setClickListener(itemClickListener);
    }

    @Override
    public final int getItemCount() {
        return coupons != null ? coupons.size() : 0;
    }

    public final class CouponViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public HabitBinding binding;

        public UserAwardEntity award;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }

        public void setClickListener(final OnItemClickListener listener) {
            ((Button) binding.button).setOnClickListener(new ClickListener() {
                @Override
                public final void onViewClick(View v) {
                    // A null award sends an empty link. The listener must be a CouponListenerHost
                    // whose owner activity is a TreasureBoxActivity, or the cast throws
                    // ClassCastException.
                    String link = award == null ? "" : award.getLinkUrl();
                    if (listener != null) {
                        ((TreasureBoxActivity) ((CouponListenerHost) listener).owner.activity).openLink(link);
                    }
                }
            });
        }
    }
}
