/*
 * Binds the nurse_layout_home_scheme_progress layout to a typed object with fourteen view fields.
 * Among them are a round button, a card, a circular progress bar, a round medal image, a day seek
 * bar and several text views. The constructor only passes the binding component, root and
 * observed-field count to ViewDataBinding and stores the views it is given. All static entry
 * points end in ViewDataBinding.bind or inflateInternal with this layout's id, then cast the
 * result to this type. They use the default binding component unless one is passed to a deprecated
 * overload.
 */
package com.torremex.module.nurse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torremex.library.widget.round.CircleImageView;
import com.torremex.library.widget.round.RoundButton;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.nurse.widget.CircleProgressBar;
import com.torremex.module.nurse.widget.HorizontalDaySeekBar2;

public abstract class NurseLayoutHomeSchemeProgressBinding extends ViewDataBinding {

    public final RoundButton btnDetail;
    public final CardView cardView;
    public final CircleProgressBar cpr;
    public final CircleImageView ivMedal;
    public final ImageView ivMore;
    public final LinearLayout ll;
    /**
     * The root container; the concrete subclass fills it from slot 0, and the other views are
     * found beneath it.
     */
    public final LinearLayout llRoot;
    public final HorizontalDaySeekBar2 seekbar;
    public final TextView tvDays;
    public final TextView tvDes;
    public final TextView tvMore;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final TextView tvTotalDays;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass that found views by slot
     * must reorder them to match. A mismatch that keeps the types compatible, such as swapping two
     * TextViews, still compiles but binds the wrong view.
     */
    public NurseLayoutHomeSchemeProgressBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            RoundButton btnDetail,
            CardView cardView,
            CircleProgressBar cpr,
            CircleImageView ivMedal,
            ImageView ivMore,
            LinearLayout ll,
            LinearLayout llRoot,
            HorizontalDaySeekBar2 seekbar,
            TextView tvDays,
            TextView tvDes,
            TextView tvMore,
            TextView tvSubTitle,
            TextView tvTitle,
            TextView tvTotalDays
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDetail = btnDetail;
        this.cardView = cardView;
        this.cpr = cpr;
        this.ivMedal = ivMedal;
        this.ivMore = ivMore;
        this.ll = ll;
        this.llRoot = llRoot;
        this.seekbar = seekbar;
        this.tvDays = tvDays;
        this.tvDes = tvDes;
        this.tvMore = tvMore;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.tvTotalDays = tvTotalDays;
    }

    /**
     * Binds a view already inflated from this layout, using the default binding component.
     */
    public static NurseLayoutHomeSchemeProgressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into container with the default component; the root is added to container only when
     * attachToRoot is true.
     */
    public static NurseLayoutHomeSchemeProgressBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutHomeSchemeProgressBinding bind(View view, Object bindingComponent) {
        return (NurseLayoutHomeSchemeProgressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.nurse_layout_home_scheme_progress);
    }

    @Deprecated
    public static NurseLayoutHomeSchemeProgressBinding inflate(
            LayoutInflater inflater,
            ViewGroup container,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return (NurseLayoutHomeSchemeProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_home_scheme_progress, container, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root to a container
     * itself.
     */
    public static NurseLayoutHomeSchemeProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NurseLayoutHomeSchemeProgressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (NurseLayoutHomeSchemeProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nurse_layout_home_scheme_progress, null, false, bindingComponent);
    }
}
