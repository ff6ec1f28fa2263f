/*
 * Builds a fixed composite view in its constructor: three vertically stacked strips, where the
 * middle strip holds a left column, a central RelativeLayout and a right column. Twelve marker
 * images sit around these strips, and thirty-two full-size image slots are stacked inside the
 * central area. Sizes and margins come from styled attributes, which are read before any
 * LayoutParams are built from them. setRegionState then takes one state per region for a 4, 8 or
 * 12 region split and picks, from four parallel 16-entry drawable tables, which image each slot
 * loads through the presenter's loader, which overlay slots are GONE and which markers show.
 */
package com.cyrivo.baselibrary.widget.dentalcast;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbetro.noopsychebrush.R;

import mvp.BasePresenter;

/**
 * All child views are created once in the constructor; setRegionState only swaps images and
 * visibility on them and never adds or removes views.
 */
public class DentalCastRegionView extends LinearLayout {

    /**
     * The four tables are parallel, 16 drawable IDs each in the same index order, with indices 0–7
     * holding the entries named out and 8–15 those named in. imageIdsType2 and imageIdsType1 feed
     * base slots 0–15; imageIdsType0 and imageIdsType4 feed overlay slots 16–31, always at the
     * same index s for slot s and slot s+16.
     */
    public Integer imageIdsType0[];
    /**
     * Used for a base slot only in the 12-region split, outside default mode, when that region's
     * state is 5 or more.
     */
    public Integer imageIdsType1[];
    /**
     * Base image for every base slot in the 4 and 8 splits, and in the 12 split whenever
     * defaultTemp is true or the region's state is below 5.
     */
    public Integer imageIdsType2[];

    /**
     * Overlay image chosen instead of imageIdsType0 outside default mode, when the state is
     * exactly 1 in the 4 and 8 splits, or leaves remainder 1 when divided by 5 in the 12 split.
     */
    public Integer imageIdsType4[];

    /**
     * Slot s in 0–15 is a base image and slot s+16 is its overlay. All 32 fill the central
     * RelativeLayout and are added in index order, so every overlay is drawn above every base
     * image.
     */
    public ImageView regionImages[] = new ImageView[32];
    /**
     * Markers have fixed places set by the constructor: 1 in the top strip, 4 in the bottom strip,
     * 0 and 3 in the left column, 2 and 5 in the right column, and 6–11 inside the central area.
     */
    public ImageView timeImages[] = new ImageView[12];

    /**
     * Margins and marker size are pixels read once in the constructor; assigning these public
     * fields later changes nothing that has already been laid out.
     */
    public int marginLeft;

    public int marginRight;

    public int marginUp;

    public int marginDown;

    /**
     * Zero unless the attribute is set, so a view built from code, where attrs is null, gets 0 by
     * 0 markers.
     */
    public int timeImageWidth;

    public int timeImageHeight;


    /**
     * Chains to the three-argument form with null attributes, which leaves every margin and the
     * marker size at 0.
     */
    public DentalCastRegionView(Context context) {
        this(context, null);
    }

    public DentalCastRegionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the child tree in a fixed order: drawable tables, then attributes, then markers,
     * strips and marker groups, and finally the 32 slots, which go last into the central
     * RelativeLayout so they stack in index order.
     */
    public DentalCastRegionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Entry k must describe the same piece in every table, because setRegionState switches
        // between tables at the same index for a given slot.
        imageIdsType0 = new Integer[]{R.mipmap.model_left_up_out_b_0_new, R.mipmap.model_left_up_out_l_0_new,
                R.mipmap.model_right_up_out_l_0_new, R.mipmap.model_right_up_out_b_0_new,
                R.mipmap.model_left_down_out_b_0_new, R.mipmap.model_left_down_out_l_0_new,
                R.mipmap.model_right_down_out_l_0_new, R.mipmap.model_right_down_out_b_0_new,
                R.mipmap.model_left_up_in_b_0_new, R.mipmap.model_left_up_in_l_0_new,
                R.mipmap.model_right_up_in_l_0_new, R.mipmap.model_right_up_in_b_0_new,
                R.mipmap.model_left_down_in_b_0_new, R.mipmap.model_left_down_in_l_0_new,
                R.mipmap.model_right_down_in_l_0_new, R.mipmap.model_right_down_in_b_0_new};

        imageIdsType1 = new Integer[]{R.mipmap.model_left_up_out_b_1_new, R.mipmap.model_left_up_out_l_1_new,
                R.mipmap.model_right_up_out_l_1_new, R.mipmap.model_right_up_out_b_1_new,
                R.mipmap.model_left_down_out_b_1_new, R.mipmap.model_left_down_out_l_1_new,
                R.mipmap.model_right_down_out_l_1_new, R.mipmap.model_right_down_out_b_1_new,
                R.mipmap.model_left_up_in_b_1_new, R.mipmap.model_left_up_in_l_1_new,
                R.mipmap.model_right_up_in_l_1_new, R.mipmap.model_right_up_in_b_1_new,
                R.mipmap.model_left_down_in_b_1_new, R.mipmap.model_left_down_in_l_1_new,
                R.mipmap.model_right_down_in_l_1_new, R.mipmap.model_right_down_in_b_1_new};


        imageIdsType2 = new Integer[]{R.mipmap.model_left_up_out_b_2_new, R.mipmap.model_left_up_out_l_2_new,
                R.mipmap.model_right_up_out_l_2_new, R.mipmap.model_right_up_out_b_2_new,
                R.mipmap.model_left_down_out_b_2_new, R.mipmap.model_left_down_out_l_2_new,
                R.mipmap.model_right_down_out_l_2_new, R.mipmap.model_right_down_out_b_2_new,
                R.mipmap.model_left_up_in_b_2_new, R.mipmap.model_left_up_in_l_2_new,
                R.mipmap.model_right_up_in_l_2_new, R.mipmap.model_right_up_in_b_2_new,
                R.mipmap.model_left_down_in_b_2_new, R.mipmap.model_left_down_in_l_2_new,
                R.mipmap.model_right_down_in_l_2_new, R.mipmap.model_right_down_in_b_2_new};


        imageIdsType4 = new Integer[]{R.mipmap.model_left_up_out_b_4_new, R.mipmap.model_left_up_out_l_4_new,
                R.mipmap.model_right_up_out_l_4_new, R.mipmap.model_right_up_out_b_4_new,
                R.mipmap.model_left_down_out_b_4_new, R.mipmap.model_left_down_out_l_4_new,
                R.mipmap.model_right_down_out_l_4_new, R.mipmap.model_right_down_out_b_4_new,
                R.mipmap.model_left_up_in_b_4_new, R.mipmap.model_left_up_in_l_4_new,
                R.mipmap.model_right_up_in_l_4_new, R.mipmap.model_right_up_in_b_4_new,
                R.mipmap.model_left_down_in_b_4_new, R.mipmap.model_left_down_in_l_4_new,
                R.mipmap.model_right_down_in_l_4_new, R.mipmap.model_right_down_in_b_4_new};


        // Without XML attributes this block is skipped, and every dimension field keeps its Java
        // default of 0.
        if (attrs != null) {
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.TorremexDentalCastRegion);
            mTypedArray.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType,4);
            // getDimension returns pixels as a float, and the int cast truncates, so 12.8 px
            // becomes 12; a missing attribute yields the default 0.
            marginLeft = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginLeft, 0);
            marginRight = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginRight, 0);
            marginUp = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginUp, 0);
            marginDown = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginDown, 0);
            timeImageWidth = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastTimeImageWidth, 0);
            timeImageHeight = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastTimeImageHeight, 0);
            float marginCenter = (int) mTypedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginCenter, 0);
            // Recycle comes after the last read, because a TypedArray must not be read once it is
            // recycled.
            mTypedArray.recycle();
        }

        // Children are added top to bottom: top strip, centre strip, bottom strip.
        setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams linearLayoutParams = null;
        LinearLayout topLayout = new LinearLayout(context);
        LinearLayout centerLayout = new LinearLayout(context);
        LinearLayout bottomLayout = new LinearLayout(context);
        LinearLayout leftLayout = new LinearLayout(context);
        LinearLayout rightLayout = new LinearLayout(context);

        RelativeLayout topRelativeLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams relativeLayoutParams = null;

        // This one params object is shared by markers 1, 4, 0, 2, 8 and 6, the first marker in
        // each strip or group; mutating it later would resize all six at once.
        linearLayoutParams = new LinearLayout.LayoutParams(timeImageWidth, timeImageHeight);

        // Markers start INVISIBLE rather than GONE, so each keeps its space and the layout does
        // not shift when setRegionState shows one.
        for (int i = 0; i < 12; i++) {
            timeImages[i] = new ImageView(context);
            timeImages[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
            timeImages[i].setImageResource(R.mipmap.model_time);
            timeImages[i].setVisibility(View.INVISIBLE);
        }

        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        topLayout.addView(timeImages[1], linearLayoutParams);
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        bottomLayout.addView(timeImages[4], linearLayoutParams);
        // The second marker in each column gets its own params, so marginDown spaces it below the
        // first without touching the shared object.
        LinearLayout.LayoutParams leftLayoutParams = new LinearLayout.LayoutParams(timeImageWidth, timeImageHeight);
        leftLayoutParams.topMargin = marginDown;
        leftLayout.setOrientation(LinearLayout.VERTICAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Left column places marker 0 above marker 3, with the pair centred vertically.
        leftLayout.addView(timeImages[0], linearLayoutParams);
        leftLayout.addView(timeImages[3], leftLayoutParams);
        LinearLayout.LayoutParams rightLayoutParams = new LinearLayout.LayoutParams(timeImageWidth, timeImageHeight);
        rightLayoutParams.topMargin = marginDown;
        rightLayout.setOrientation(LinearLayout.VERTICAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Right column places marker 2 above marker 5, mirroring the left column.
        rightLayout.addView(timeImages[2], linearLayoutParams);
        rightLayout.addView(timeImages[5], rightLayoutParams);

        // Height 0 with weights makes the strips divide the view's height in proportion: 0.07 +
        // 0.86 + 0.07 = 1, so a 1000 px tall view gives strips of 70, 860 and 70 px.
        LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.07f);
        LinearLayout.LayoutParams centerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.86f);
        LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.07f);

        addView(topLayout, topLayoutParams);
        addView(centerLayout, centerLayoutParams);
        addView(bottomLayout, bottomLayoutParams);

        centerLayout.setOrientation(LinearLayout.HORIZONTAL);

        // The same scheme runs across the width of the centre strip: 0.093 + 0.814 + 0.093 = 1, so
        // 1000 px wide gives about 93, 814 and 93 px.
        LinearLayout.LayoutParams centerLeftLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.093f);
        LinearLayout.LayoutParams centerTopLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.814f);
        LinearLayout.LayoutParams centerRightLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.093f);


        centerLayout.addView(leftLayout, centerLeftLayoutParams);
        centerLayout.addView(topRelativeLayout, centerTopLayoutParams);
        centerLayout.addView(rightLayout, centerRightLayoutParams);

        // Marker 7 is pinned to the top centre of the central area and pushed down by marginUp.
        relativeLayoutParams = new RelativeLayout.LayoutParams(timeImageWidth, timeImageHeight);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutParams.topMargin = marginUp;
        topRelativeLayout.addView(timeImages[7], relativeLayoutParams);


        // Markers 8 over 11 hug the right edge, inset by marginRight and centred vertically.
        // WRAP_CONTENT lets the group size itself to its two markers plus the marginDown gap
        // between them.
        LinearLayout rightGroup = new LinearLayout(context);
        relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        relativeLayoutParams.rightMargin = marginRight;
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topRelativeLayout.addView(rightGroup, relativeLayoutParams);

        rightLayoutParams = new LinearLayout.LayoutParams(timeImageWidth, timeImageHeight);
        rightLayoutParams.topMargin = marginDown;
        rightGroup.setOrientation(LinearLayout.VERTICAL);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.addView(timeImages[8], linearLayoutParams);
        rightGroup.addView(timeImages[11], rightLayoutParams);

        // Mirror of the right group: markers 6 over 9, inset from the left edge by marginLeft.
        LinearLayout leftGroup = new LinearLayout(context);
        relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        relativeLayoutParams.leftMargin = marginLeft;
        relativeLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        topRelativeLayout.addView(leftGroup, relativeLayoutParams);

        leftLayoutParams = new LinearLayout.LayoutParams(timeImageWidth, timeImageHeight);
        leftLayoutParams.topMargin = marginDown;
        leftGroup.setOrientation(LinearLayout.VERTICAL);
        leftGroup.setGravity(Gravity.CENTER_VERTICAL);
        leftGroup.addView(timeImages[6], linearLayoutParams);
        leftGroup.addView(timeImages[9], leftLayoutParams);

        // Marker 10 is pinned to the bottom centre of the central area and raised by marginDown.
        relativeLayoutParams = new RelativeLayout.LayoutParams(timeImageWidth, timeImageHeight);
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayoutParams.bottomMargin = marginDown;
        topRelativeLayout.addView(timeImages[10], relativeLayoutParams);

        // Every slot is MATCH_PARENT in both directions, so all 32 occupy the same box, and FIT_XY
        // stretches each drawable to that box without keeping its aspect ratio.
        LinearLayout.LayoutParams picLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        // Slots are added in index order after the markers and groups, so within the central area
        // later children draw over earlier ones.
        for (int i = 0; i < 32; i++) {
            regionImages[i] = new ImageView(context);
            regionImages[i].setScaleType(ImageView.ScaleType.FIT_XY);
            topRelativeLayout.addView(regionImages[i], picLayoutParams);
        }
    }

    /**
     * to set the region image state. the image status is based on the region orientation and whether selected.
     *
     * @param defaultTemp    if true, the default status images are used; if false, the images follow the states.
     * @param type           number of regions: 4, 8 or 12.
     * @param states         at least 4 entries; every position is a region and its value is the dental state of that region.
     * @param mBasePresenter supplies the image loader for this view.
     */
    public final void setRegionState(boolean defaultTemp, int type, int states[], BasePresenter mBasePresenter) {
        // A null array or one with fewer than 4 entries returns before any view is touched. The 8
        // split reads states[0..7] and the 12 split reads states[0..11], so those calls need
        // arrays at least that long.
        if (states == null || states.length < 4) {
            return;
        }
        // The three type checks are independent, and a type other than 4, 8 or 12 changes nothing.
        // In each split, markers the split does not handle keep whatever visibility an earlier
        // call left them; in this split those are 1, 4 and 6–11.
        if (type == 4) {
            for (int i = 0; i < 4; i++) {
                // The four base loads cover slots 2i, 2i+1, 2i+8 and 2i+9. Over i = 0..3 they
                // reset all 16 base slots to imageIdsType2 whatever the states are; they are not
                // the same slots as region i's overlays.
                mBasePresenter.with(this).load(imageIdsType2[2 * i]).into(regionImages[2 * i]);
                mBasePresenter.with(this).load(imageIdsType2[2 * i + 1]).into(regionImages[2 * i + 1]);
                mBasePresenter.with(this).load(imageIdsType2[2 * i + 8]).into(regionImages[2 * i + 8]);
                mBasePresenter.with(this).load(imageIdsType2[2 * i + 9]).into(regionImages[2 * i + 9]);
                // imageIdsType4 is used for the overlay only outside default mode and when the
                // state is exactly 1; every other state, including 0, keeps imageIdsType0.
                boolean twoImageStatus = states[i] != 1 || defaultTemp;
                // The marker shows only outside default mode and for a state other than 0 or 3.
                // For example, state 2 shows it, while state 3 hides it but leaves the overlays
                // visible.
                boolean isPoin = (states[i] == 3 || states[i] == 0 || defaultTemp) ? false : true;
                // Region to overlay slots and marker: 0 → 16, 17, 24, 25 with marker 0; 1 → 20,
                // 21, 28, 29 with marker 3; 2 → 18, 19, 26, 27 with marker 2; 3 → 22, 23, 30, 31
                // with marker 5. Together the four cases write all 16 overlays.
                switch (i) {
                    case 0:
                        // A slot set GONE is still given its drawable below, so each call leaves
                        // every overlay loaded, whether shown or not.
                        regionImages[16].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[17].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[24].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[25].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[0] : imageIdsType4[0]).into(regionImages[16]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[1] : imageIdsType4[1]).into(regionImages[17]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[8] : imageIdsType4[8]).into(regionImages[24]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[9] : imageIdsType4[9]).into(regionImages[25]);
                        timeImages[0].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case 1:
                        regionImages[20].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[21].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[28].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[29].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[4] : imageIdsType4[4]).into(regionImages[20]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[5] : imageIdsType4[5]).into(regionImages[21]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[12] : imageIdsType4[12]).into(regionImages[28]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[13] : imageIdsType4[13]).into(regionImages[29]);
                        timeImages[3].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case 2:
                        regionImages[18].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[19].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[26].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[27].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[2] : imageIdsType4[2]).into(regionImages[18]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[3] : imageIdsType4[3]).into(regionImages[19]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[10] : imageIdsType4[10]).into(regionImages[26]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[11] : imageIdsType4[11]).into(regionImages[27]);
                        timeImages[2].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                        break;
                    case 3:
                        regionImages[22].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[23].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[30].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        regionImages[31].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[6] : imageIdsType4[6]).into(regionImages[22]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[7] : imageIdsType4[7]).into(regionImages[23]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[14] : imageIdsType4[14]).into(regionImages[30]);
                        mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[15] : imageIdsType4[15]).into(regionImages[31]);
                        timeImages[5].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                        break;
                }
            }
        }
        // Eight regions with two overlay slots each. The base loads at 2i and 2i+1 over i = 0..7
        // again reset all 16 base slots to imageIdsType2.
        if (type == 8) {
            for (int i = 0; i < 8; i++) {
                mBasePresenter.with(this).load(imageIdsType2[2 * i]).into(regionImages[2 * i]);
                mBasePresenter.with(this).load(imageIdsType2[2 * i + 1]).into(regionImages[2 * i + 1]);
                // The same rules as the 4 split: state 1 outside default mode selects
                // imageIdsType4, and states 0 and 3 or default mode leave the marker hidden.
                boolean twoImageStatus = states[i] != 1 || defaultTemp;
                boolean isPoin = (states[i] == 3 || states[i] == 0 || defaultTemp) ? false : true;
                // A region with state 0 has its overlay slots hidden with GONE and its marker
                // hidden.
                {
                    // Region to overlay slots and marker: 0 → 16, 17 / 0; 1 → 24, 25 / 6; 2 → 20,
                    // 21 / 3; 3 → 28, 29 / 9; 4 → 18, 19 / 2; 5 → 26, 27 / 8; 6 → 22, 23 / 5; 7 →
                    // 30, 31 / 11. Markers 1, 4, 7 and 10 are left as they were.
                    switch (i) {
                        case 0:
                            regionImages[16].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[17].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[0] : imageIdsType4[0]).into(regionImages[16]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[1] : imageIdsType4[1]).into(regionImages[17]);
                            timeImages[0].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 1:
                            regionImages[24].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[25].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[8] : imageIdsType4[8]).into(regionImages[24]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[9] : imageIdsType4[9]).into(regionImages[25]);
                            timeImages[6].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 2:
                            regionImages[20].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[21].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[4] : imageIdsType4[4]).into(regionImages[20]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[5] : imageIdsType4[5]).into(regionImages[21]);
                            timeImages[3].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 3:
                            regionImages[28].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[29].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[12] : imageIdsType4[12]).into(regionImages[28]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[13] : imageIdsType4[13]).into(regionImages[29]);
                            timeImages[9].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 4:
                            regionImages[18].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[19].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[2] : imageIdsType4[2]).into(regionImages[18]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[3] : imageIdsType4[3]).into(regionImages[19]);
                            timeImages[2].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 5:
                            regionImages[26].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[27].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[10] : imageIdsType4[10]).into(regionImages[26]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[11] : imageIdsType4[11]).into(regionImages[27]);
                            timeImages[8].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 6:
                            regionImages[22].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[23].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[6] : imageIdsType4[6]).into(regionImages[22]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[7] : imageIdsType4[7]).into(regionImages[23]);
                            timeImages[5].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                        case 7:
                            regionImages[30].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            regionImages[31].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[14] : imageIdsType4[14]).into(regionImages[30]);
                            mBasePresenter.with(this).load(twoImageStatus ? imageIdsType0[15] : imageIdsType4[15]).into(regionImages[31]);
                            timeImages[11].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                            break;
                    }
                }
            }
        }
        // Twelve regions over 16 slots: regions 1, 4, 7 and 10 take two slots each and the rest
        // take one. That writes base slots 0–15 and overlays 16–31 exactly once per call, and
        // unlike the other splits, the base image here also depends on the state.
        if (type == 12) {
            for (int i = 0; i < 12; i++) {

                if (i == 0) {

                    // Region 0 takes slot 0. The base uses imageIdsType2 in default mode, for
                    // state 0 or for any state below 5, and imageIdsType1 for 5 and above; state
                    // 7, for example, picks imageIdsType1.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i] : imageIdsType1[i])).into(regionImages[i]);
                    // The overlay uses imageIdsType4 when state % 5 == 1 (1, 6, 11 …) outside
                    // default mode, and imageIdsType0 otherwise. State 6 therefore pairs an
                    // imageIdsType1 base with an imageIdsType4 overlay.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i] : (states[i] % 5 == 1 ? imageIdsType4[i] : imageIdsType0[i])).into(regionImages[i + 16]);
                    // Only the overlay is hidden for state 0; the base slot stays visible with its
                    // imageIdsType2 image.
                    regionImages[i + 16].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);

                } else if (i == 1) {
                    // Region 1 takes slots 1 and 2 and their overlays 17 and 18, all driven by
                    // states[1].
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i] : imageIdsType1[i])).into(regionImages[i]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 1] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 1] : imageIdsType1[i + 1])).into(regionImages[i + 1]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i] : (states[i] % 5 == 1 ? imageIdsType4[i] : imageIdsType0[i])).into(regionImages[i + 16]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 1] : (states[i] % 5 == 1 ? imageIdsType4[i + 1] : imageIdsType0[i + 1])).into(regionImages[i + 17]);
                    regionImages[i + 16].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                    regionImages[i + 17].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);

                } else if (i < 4) {
                    // Regions 2 and 3 take slots 3 and 4, at offset i + 1 because region 1 used an
                    // extra slot.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 1] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 1] : imageIdsType1[i + 1])).into(regionImages[i + 1]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 1] : (states[i] % 5 == 1 ? imageIdsType4[i + 1] : imageIdsType0[i + 1])).into(regionImages[i + 17]);
                    regionImages[i + 17].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);

                } else if (i == 4) {
                    // Region 4 takes two slots, 5 and 6, with overlays 21 and 22.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 1] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 1] : imageIdsType1[i + 1])).into(regionImages[i + 1]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 2] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 2] : imageIdsType1[i + 2])).into(regionImages[i + 2]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 1] : (states[i] % 5 == 1 ? imageIdsType4[i + 1] : imageIdsType0[i + 1])).into(regionImages[i + 17]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 2] : (states[i] % 5 == 1 ? imageIdsType4[i + 2] : imageIdsType0[i + 2])).into(regionImages[i + 18]);
                    regionImages[i + 17].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                    regionImages[i + 18].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                } else if (i < 7) {
                    // Regions 5 and 6 take slots 7 and 8, at offset i + 2.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 2] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 2] : imageIdsType1[i + 2])).into(regionImages[i + 2]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 2] : (states[i] % 5 == 1 ? imageIdsType4[i + 2] : imageIdsType0[i + 2])).into(regionImages[i + 18]);
                    regionImages[i + 18].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                } else if (i == 7) {

                    // Region 7 takes two slots, 9 and 10, with overlays 25 and 26.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 2] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 2] : imageIdsType1[i + 2])).into(regionImages[i + 2]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 3] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 3] : imageIdsType1[i + 3])).into(regionImages[i + 3]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 2] : (states[i] % 5 == 1 ? imageIdsType4[i + 2] : imageIdsType0[i + 2])).into(regionImages[i + 18]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 3] : (states[i] % 5 == 1 ? imageIdsType4[i + 3] : imageIdsType0[i + 3])).into(regionImages[i + 19]);
                    regionImages[i + 18].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                    regionImages[i + 19].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);

                } else if (i < 10) {
                    // Regions 8 and 9 take slots 11 and 12, at offset i + 3.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 3] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 3] : imageIdsType1[i + 3])).into(regionImages[i + 3]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 3] : (states[i] % 5 == 1 ? imageIdsType4[i + 3] : imageIdsType0[i + 3])).into(regionImages[i + 19]);
                    regionImages[i + 19].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                } else if (i == 10) {

                    // Region 10 takes two slots, 13 and 14, with overlays 29 and 30.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 3] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 3] : imageIdsType1[i + 3])).into(regionImages[i + 3]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 4] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 4] : imageIdsType1[i + 4])).into(regionImages[i + 4]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 3] : (states[i] % 5 == 1 ? imageIdsType4[i + 3] : imageIdsType0[i + 3])).into(regionImages[i + 19]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 4] : (states[i] % 5 == 1 ? imageIdsType4[i + 4] : imageIdsType0[i + 4])).into(regionImages[i + 20]);
                    regionImages[i + 19].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                    regionImages[i + 20].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // Region 11 takes slot 15 at offset i + 4; the offset grows by one after each
                    // double-slot region, so 11 + 4 lands on the last base slot.
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType2[i + 4] : (states[i] == 0 || states[i] - 5 < 0 ? this.imageIdsType2[i + 4] : imageIdsType1[i + 4])).into(regionImages[i + 4]);
                    mBasePresenter.with(this).load(defaultTemp ? imageIdsType0[i + 4] : (states[i] % 5 == 1 ? imageIdsType4[i + 4] : imageIdsType0[i + 4])).into(regionImages[i + 20]);
                    regionImages[i + 20].setVisibility(states[i] == 0 ? View.GONE : View.VISIBLE);
                }
                // The marker is hidden in default mode, for state 0, or when state % 5 == 3 (3, 8,
                // 13 …). For example, state 8 hides it and state 6 shows it.
                boolean isPoin = (states[i] % 5 == 3 || states[i] == 0 || defaultTemp) ? false : true;
                // Every case rewrites the marker, so default mode always hides it.
                {
                    // Here the marker index equals the region index, so region i lights the marker
                    // at the fixed position the constructor gave timeImages[i].
                    timeImages[i].setVisibility(isPoin ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }
}
