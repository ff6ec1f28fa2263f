/*
 * Shows four quadrant images stacked over a background in a RelativeLayout. The constructor
 * creates a background layer and four cell layers. setToothStates maps one state code per quadrant
 * to one of three parallel image arrays and shows or hides each cell. Quadrants whose state
 * matches no case stay hidden.
 */
package com.cyrivo.baselibrary.widget.dentalcast;

import util.ViewFinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbetro.noopsychebrush.R;

import presenter.BasePresenter;

/**
 * 牙模四区示意图
 */
public class DentalCastRegionXtcView extends RelativeLayout {
    public ImageView[] cellViews;
    /**
     * Parallel arrays: index i picks the same quadrant in each, so all three must keep the same
     * order. setToothStates picks defaultResIds for state 2, emptyResIds for state 3 or noneUsing,
     * and filledResIds for state 1.
     */
    public Integer[] defaultResIds, emptyResIds, filledResIds;
    public ImageView backgroundView;

    public DentalCastRegionXtcView(Context context) {
        this(context, null);
    }

    public DentalCastRegionXtcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DentalCastRegionXtcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The constructor always creates exactly four cells, one per quadrant index.
        cellViews = new ImageView[4];
        defaultResIds = new Integer[]{
                R.mipmap.dental_cast_xtc_left_up,
                R.mipmap.dental_cast_xtc_left_bottom,
                R.mipmap.dental_cast_xtc_right_up,
                R.mipmap.dental_cast_xtc_right_bottom};
        emptyResIds = new Integer[]{
                R.mipmap.dental_cast_xtc_left_up0,
                R.mipmap.dental_cast_xtc_left_bottom0,
                R.mipmap.dental_cast_xtc_right_up0,
                R.mipmap.dental_cast_xtc_right_bottom0};
        filledResIds = new Integer[]{
                R.mipmap.dental_cast_xtc_left_up2,
                R.mipmap.dental_cast_xtc_left_bottom2,
                R.mipmap.dental_cast_xtc_right_up2,
                R.mipmap.dental_cast_xtc_right_bottom2};

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TorremexDentalCastRegion);
            // The cast type is read and discarded; this view keeps no type.
            ta.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType, 4);
            ta.recycle();
        }
        {
            // Added first, so the four cells added later draw above it.
            backgroundView = new ImageView(context);
            backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
            lp.weight = 1;
            addView(backgroundView, lp);
        }
        // One shared MATCH_PARENT LayoutParams makes every cell cover the whole view.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        lp.weight = 1;
        for (int i = 0; i < 4; i++) {
            cellViews[i] = new ImageView(context);
            cellViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
            addView(cellViews[i], lp);
        }
    }

    public final void setToothStates(boolean noneUsing, int[] states, BasePresenter basePresenter) {
        // Every cell is hidden first, so a quadrant with an unmatched state, or any call with too
        // few states, leaves it hidden.
        for (ImageView view : cellViews) {
            view.setVisibility(INVISIBLE);
        }
        // With null or fewer than four states, the background is left as it was and all cells stay
        // hidden. Entries past the fourth are ignored.
        if (states != null && states.length >= 4) {
            ViewFinder.show(this).g(R.mipmap.dental_cast_xtc_bg).I(backgroundView);
            // This guards against the public cellViews array having been replaced by a shorter
            // one.
            if (this.cellViews.length < 4) {
                return;
            }
            for (int i = 0; i < 4; i++) {
                // noneUsing forces the empty image for every quadrant. Otherwise states {1, 2, 3,
                // 0} show filled, default and empty images, and the fourth quadrant stays hidden.
                if (states[i] == 3 || noneUsing) {
                    this.cellViews[i].setVisibility(VISIBLE);
                    ViewFinder.show(this).g(emptyResIds[i]).I(this.cellViews[i]);
                } else if (states[i] == 2) {
                    this.cellViews[i].setVisibility(VISIBLE);
                    ViewFinder.show(this).g(defaultResIds[i]).I(this.cellViews[i]);
                } else if (states[i] == 1) {
                    this.cellViews[i].setVisibility(VISIBLE);
                    ViewFinder.show(this).g(filledResIds[i]).I(this.cellViews[i]);
                }
            }
        }
    }
}
