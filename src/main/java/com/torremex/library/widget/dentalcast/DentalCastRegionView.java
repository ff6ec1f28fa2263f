/*
 * Builds a fixed arrangement of marker images around and inside a central area, all in the
 * constructor. The view stacks a top strip, a center row and a bottom strip vertically, and the
 * center row holds a left column, a middle RelativeLayout and a right column. Twelve marker
 * images, all showing model_time and hidden, go into fixed slots in these containers, and
 * thirty-two full-size grid layers are stacked in the middle area above them. Margin and
 * marker-size attributes are read before any layout is built, because their values are copied into
 * the layout params.
 */
package com.torremex.library.widget.dentalcast;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torremex.library.widget.R;

/**
 * 牙齿扇形分区细分图
 */
public class DentalCastRegionView extends LinearLayout {


    /**
     * 扇形分区图的 之间的margin
     */
    public int marginLeft;
    /**
     * Right inset of the middle area's right marker column; like the other margins it is read only
     * in the constructor, so assigning the field afterwards moves nothing.
     */
    public int marginRight;
    public int marginUp;
    /**
     * Used as the gap above the second marker in every two-marker column and as the bottom margin
     * of the bottom-middle marker.
     */
    public int marginDown;

    /**
     * Marker size in pixels; when attrs is null both stay 0, so every marker gets zero width and
     * height.
     */
    public int timeImageWidth;
    public int timeImageHeight;

    /**
     * Markers by slot: 1 top strip, 4 bottom strip, 0 and 3 outer left, 2 and 5 outer right, 7 top
     * of the middle area, 6 and 9 its left side, 8 and 11 its right side, 10 its bottom.
     */
    public final ImageView[] timeImages = new ImageView[12];
    /**
     * Thirty-two overlay layers that each fill the middle area.
     */
    public final ImageView[] gridImages = new ImageView[32];


    public DentalCastRegionView(Context context) {
        this(context, null);
    }

    public DentalCastRegionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DentalCastRegionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int[] attrsArray = R.styleable.TorremexDentalCastRegion;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            typedArray.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType, 4);
            marginLeft = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginLeft, 0);
            marginRight = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginRight, 0);
            marginUp = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginUp, 0);
            marginDown = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginDown, 0);
            timeImageWidth = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastTimeImageWidth, 0);
            timeImageHeight = (int) typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastTimeImageHeight, 0);

            typedArray.getDimension(R.styleable.TorremexDentalCastRegion_dentalCastMarginCenter, 0);
            typedArray.recycle();
        }

        // Vertical so the three strips share the height by weight.
        this.setOrientation(VERTICAL);

        LinearLayout topLayout = new LinearLayout(context);
        LinearLayout bottomLayout = new LinearLayout(context);
        LinearLayout centerLayout = new LinearLayout(context);
        LinearLayout leftLayout = new LinearLayout(context);
        LinearLayout rightLayout = new LinearLayout(context);
        RelativeLayout midLayout = new RelativeLayout(context);

        // One object is shared by several markers (1, 4, 0, 2, 8 and 6), so mutating it later
        // would resize all of them at once.
        LinearLayout.LayoutParams paramsTime = new LayoutParams(timeImageWidth, timeImageHeight);


        for (int i = 0; i < timeImages.length; i++) {
            timeImages[i] = new ImageView(context);
            timeImages[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
            timeImages[i].setImageResource(R.mipmap.model_time);
            // Markers start hidden; changing the visibility of an entry shows it in its slot.
            timeImages[i].setVisibility(INVISIBLE);
        }


        topLayout.setOrientation(HORIZONTAL);
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        topLayout.addView(timeImages[1], paramsTime);

        bottomLayout.setOrientation(HORIZONTAL);
        bottomLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        bottomLayout.addView(timeImages[4], paramsTime);

        LayoutParams paramsTimeLeft = new LayoutParams(timeImageWidth, timeImageHeight);

        // Puts a gap of marginDown between the first and second marker of this column.
        paramsTimeLeft.topMargin = marginDown;
        leftLayout.setOrientation(VERTICAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);

        leftLayout.addView(timeImages[0], paramsTime);
        leftLayout.addView(timeImages[3], paramsTimeLeft);

        LayoutParams paramsTimeRight = new LayoutParams(timeImageWidth, timeImageHeight);
        paramsTimeRight.topMargin = marginDown;
        rightLayout.setOrientation(VERTICAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.addView(timeImages[2], paramsTime);
        rightLayout.addView(timeImages[5], paramsTimeRight);


        // Height weights 0.07, 0.86 and 0.07 sum to 1, so with height 0 a 1000px view gives strips
        // of 70, 860 and 70px.
        LinearLayout.LayoutParams paramsTop = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        paramsTop.weight = 0.07f;

        LinearLayout.LayoutParams paramsCenter = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        paramsCenter.weight = 0.86f;

        LinearLayout.LayoutParams paramsBottom = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        paramsBottom.weight = 0.07f;

        this.addView(topLayout, paramsTop);
        this.addView(centerLayout, paramsCenter);
        this.addView(bottomLayout, paramsBottom);

        centerLayout.setOrientation(HORIZONTAL);
        // Width weights 0.093, 0.814 and 0.093 also sum to 1: a 1000px row splits into 93, 814 and
        // 93px.
        LayoutParams paramsLeft = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        paramsLeft.weight = 0.093f;

        LayoutParams paramsMid = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        paramsMid.weight = 0.814f;

        LayoutParams paramsRight = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        paramsRight.weight = 0.093f;

        centerLayout.addView(leftLayout, paramsLeft);
        centerLayout.addView(midLayout, paramsMid);
        centerLayout.addView(rightLayout, paramsRight);


        RelativeLayout.LayoutParams paramsTopMid = new RelativeLayout.LayoutParams(timeImageWidth, timeImageHeight);
        paramsTopMid.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramsTopMid.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // marginUp applies only to this marker.
        paramsTopMid.topMargin = marginUp;
        midLayout.addView(timeImages[7], paramsTopMid);


        LinearLayout rightLayoutMid = new LinearLayout(context);
        // The inner column wraps its two markers and is centered vertically against the right edge
        // of the middle area.
        RelativeLayout.LayoutParams paramsTimeRightMid = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTimeRightMid.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        paramsTimeRightMid.rightMargin = marginRight;

        paramsTimeRightMid.addRule(RelativeLayout.CENTER_VERTICAL);
        midLayout.addView(rightLayoutMid, paramsTimeRightMid);

        LayoutParams paramsTimeRightMidC = new LayoutParams(timeImageWidth, timeImageHeight);
        paramsTimeRightMidC.topMargin = marginDown;
        rightLayoutMid.setOrientation(VERTICAL);
        rightLayoutMid.setGravity(Gravity.CENTER_VERTICAL);
        rightLayoutMid.addView(timeImages[8], paramsTime);
        rightLayoutMid.addView(timeImages[11], paramsTimeRightMidC);

        // Mirror of the right column, pinned to the middle area's left edge and inset by
        // marginLeft.
        LinearLayout leftLayoutMid = new LinearLayout(context);
        RelativeLayout.LayoutParams paramsTimeLeftMid = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        paramsTimeLeftMid.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        paramsTimeLeftMid.leftMargin = marginLeft;

        paramsTimeLeftMid.addRule(RelativeLayout.CENTER_VERTICAL);
        midLayout.addView(leftLayoutMid, paramsTimeLeftMid);

        LayoutParams paramsTimeLeftMidC = new LayoutParams(timeImageWidth, timeImageHeight);
        paramsTimeLeftMidC.topMargin = marginDown;
        leftLayoutMid.setOrientation(VERTICAL);
        leftLayoutMid.setGravity(Gravity.CENTER_VERTICAL);
        leftLayoutMid.addView(timeImages[6], paramsTime);
        leftLayoutMid.addView(timeImages[9], paramsTimeLeftMidC);

        RelativeLayout.LayoutParams paramsBottomMid = new RelativeLayout.LayoutParams(timeImageWidth, timeImageHeight);
        paramsBottomMid.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsBottomMid.addRule(RelativeLayout.CENTER_HORIZONTAL);

        paramsBottomMid.bottomMargin = marginDown;
        midLayout.addView(timeImages[10], paramsBottomMid);

        // RelativeLayout converts these params to its own type and keeps MATCH_PARENT, so every
        // grid layer covers the whole middle area.
        LinearLayout.LayoutParams gridParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);

        // Grid layers are added after the markers inside midLayout, so they draw above markers 6
        // to 11, and above each other in index order.
        for (int i = 0; i < gridImages.length; i++) {
            gridImages[i] = new ImageView(context);
            gridImages[i].setScaleType(ImageView.ScaleType.FIT_XY);
            midLayout.addView(gridImages[i], gridParams);
        }
    }
}
