/*
 * Stacks full-size image layers in a RelativeLayout: a background added first, then twelve cell
 * images added on top in order. The constructor builds the layers and reads the cast type from
 * XML. setCastType stores a new type and picks the background image for it.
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

public class DentalCastRegionNewView extends RelativeLayout {
    /**
     * The constructor always fills this with twelve ImageViews, all scaled with FIT_XY to the full
     * view.
     */
    public ImageView[] cellViews;
    public ImageView backgroundView;
    /**
     * resIds8 has eight entries and resIds12 has twelve.
     */
    public Integer[] resIds8, resIds12;
    /**
     * Read from XML with a default of 4. Without attributes it stays 0 until setCastType is
     * called.
     */
    public int castType;

    public DentalCastRegionNewView(Context context) {
        this(context, null);
    }

    public DentalCastRegionNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DentalCastRegionNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        cellViews = new ImageView[12];
        resIds8 = new Integer[]{
                R.mipmap.dental_cast8_left_up_w,
                R.mipmap.dental_cast8_left_up_n,
                R.mipmap.dental_cast8_left_bottom_w,
                R.mipmap.dental_cast8_left_bottom_n,
                R.mipmap.dental_cast8_right_up_w,
                R.mipmap.dental_cast8_right_up_n,
                R.mipmap.dental_cast8_right_bottom_w,
                R.mipmap.dental_cast8_right_bottom_n,};
        resIds12 = new Integer[]{
                R.mipmap.dental_cast12_left_up_w,
                R.mipmap.dental_cast12_center_up_w,
                R.mipmap.dental_cast12_right_up_w,
                R.mipmap.dental_cast12_left_bottom_w,
                R.mipmap.dental_cast12_center_bottom_w,
                R.mipmap.dental_cast12_right_bottom_w,
                R.mipmap.dental_cast12_left_up_n,
                R.mipmap.dental_cast12_center_up_n,
                R.mipmap.dental_cast12_right_up_n,
                R.mipmap.dental_cast12_left_bottom_n,
                R.mipmap.dental_cast12_center_bottom_n,
                R.mipmap.dental_cast12_right_bottom_n
        };

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TorremexDentalCastRegion);
            castType = ta.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType, 4);
            ta.recycle();
        }
        {
            // Added first, so every cell added afterwards draws above it.
            backgroundView = new ImageView(context);
            backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
            lp.weight = 1;
            addView(backgroundView, lp);
        }
        // One LayoutParams instance is shared by all twelve cells. -1 is MATCH_PARENT, so each
        // cell fills the parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -1);
        lp.weight = 1;
        for (int i = 0; i < 12; i++) {
            cellViews[i] = new ImageView(context);
            cellViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
            addView(cellViews[i], lp);
        }
    }

    /**
     * Types 4 and 8 share a background, 12 has its own, and any other value gets the default
     * background. The chosen resource and backgroundView are passed through the
     * ViewFinder.show(this) chain.
     */
    public final void setCastType(int castType, BasePresenter basePresenter) {
        this.castType = castType;
        switch (castType) {
            case 4:
            case 8:
                ViewFinder.show(this).g(R.mipmap.home_dental_cast4_bg).I(backgroundView);
                break;
            case 12:
                ViewFinder.show(this).g(R.mipmap.dental_cast12_bg).I(backgroundView);
                break;
            default: {
                ViewFinder.show(this).g(R.mipmap.dental_cast_default_bg).I(backgroundView);
            }
            break;
        }
    }
}
