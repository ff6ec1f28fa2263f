/*
 * Builds a five-row grid of image cells in code and shows sixteen stacked pictures in it. There
 * are eight line pictures in the middle cells of the top and bottom rows, and eight bar pictures
 * in the side cells of the second and fourth rows; each occupied cell holds an outer and an inner
 * picture. The constructor builds the grid and gives every picture its level-3 resource.
 * setRegionLevels stores the Glide RequestManager it is given and spreads an array of 4, 8 or 12
 * levels over region numbers 0 to 15, calling setRegionImage for each one. setRegionImage packs a
 * region and a clamped level into one byte and switches on it to pick both the picture and the
 * target view, loading through the stored requestManager, so that field must be set before it
 * runs.
 */
package com.torremex.library.widget.dentalcast;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torremex.library.widget.R;
import com.bumptech.glide.RequestManager;

/**
 * A vertical LinearLayout whose whole child tree is created in its constructor rather than
 * inflated from a layout resource.
 */
public class DentalCastRegionView2 extends LinearLayout {

    /**
     * The sixteen image views are assigned once, in the constructor. Each Outer view shares a
     * RelativeLayout cell with the matching Inner view, and both fill that cell completely.
     */
    public final ImageView leftUpOuterLine;
    public final ImageView leftUpInnerLine;
    /**
     * Bar views live in the side cells of rows 2 and 4; Line views live in the two middle cells of
     * rows 1 and 5.
     */
    public final ImageView leftUpOuterBar;
    public final ImageView leftUpInnerBar;
    public final ImageView rightUpOuterLine;
    public final ImageView rightUpInnerLine;
    public final ImageView rightUpOuterBar;
    public final ImageView rightUpInnerBar;
    public final ImageView leftDownOuterLine;
    public final ImageView leftDownInnerLine;
    public final ImageView leftDownOuterBar;
    public final ImageView leftDownInnerBar;
    public final ImageView rightDownOuterLine;
    public final ImageView rightDownInnerLine;
    public final ImageView rightDownOuterBar;
    public final ImageView rightDownInnerBar;
    /**
     * Written only by setRegionLevels, when the array has at least four items, and read by
     * setRegionImage. The field starts null, so setRegionImage needs an earlier setRegionLevels
     * call or a direct assignment. Each later setRegionLevels call replaces the stored value.
     */
    public RequestManager requestManager;

    /**
     * Chains to the two-argument constructor with no attributes, which then passes defStyleAttr 0
     * to the full constructor where everything is built.
     */
    public DentalCastRegionView2(Context context) {
        this(context, null);
    }

    public DentalCastRegionView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All sixteen final image fields are assigned below, as Java requires for final fields set in
     * a constructor.
     */
    public DentalCastRegionView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 整体布局
        setOrientation(VERTICAL);
        // Five rows stacked top to bottom. Row 3 gets no orientation call and no children, so it
        // only adds a gap between the upper and lower halves.
        LinearLayout firstLinearLayout = new LinearLayout(context); // 第1行
        LinearLayout secondLinearLayout = new LinearLayout(context);// 第2行
        LinearLayout thirdLinearLayout = new LinearLayout(context);// 第3行
        LinearLayout fourthLinearLayout = new LinearLayout(context);// 第4行
        LinearLayout firthLinearLayout = new LinearLayout(context);// 第5行
        firstLinearLayout.setOrientation(HORIZONTAL);
        secondLinearLayout.setOrientation(HORIZONTAL);
        fourthLinearLayout.setOrientation(HORIZONTAL);
        firthLinearLayout.setOrientation(HORIZONTAL);
        // Height 0 with a weight makes LinearLayout split the height by weight alone. Since 1 /
        // 1.25f is 0.8, the weights are 0.8, 1.5, 0.2, 1.5 and 0.8, for a total of 4.8. A 480 px
        // tall view therefore gets rows of 80, 150, 20, 150 and 80 px.
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1 / 1.25f);
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.5f);
        LinearLayout.LayoutParams thirdParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.2f);
        LinearLayout.LayoutParams fourthParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.5f);
        LinearLayout.LayoutParams firthParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1 / 1.25f);
        // LinearLayout stacks children in the order they are added, so these calls fix the
        // top-to-bottom order of the rows.
        addView(firstLinearLayout, firstParams);
        addView(secondLinearLayout, secondParams);
        addView(thirdLinearLayout, thirdParams);
        addView(fourthLinearLayout, fourthParams);
        addView(firthLinearLayout, firthParams);

        // 第1行
        RelativeLayout layout11 = new RelativeLayout(context);
        RelativeLayout layout12 = new RelativeLayout(context);
        RelativeLayout layout13 = new RelativeLayout(context);
        RelativeLayout layout14 = new RelativeLayout(context);
        // Row 1 has four cells with weights 0.7, 1.3, 1.3 and 0.7 (total 4.0), so a 400 px wide
        // view gives 70, 130, 130 and 70 px. Only the two middle cells receive pictures; the outer
        // two stay empty.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.3f);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.3f);
        LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
        // Cells are added left to right, which makes layout12 and layout13 the middle pair that
        // the line pictures go into.
        firstLinearLayout.addView(layout11, params1);
        firstLinearLayout.addView(layout12, params2);
        firstLinearLayout.addView(layout13, params3);
        firstLinearLayout.addView(layout14, params4);
        // 第2行
        RelativeLayout layout21 = new RelativeLayout(context);
        RelativeLayout layout22 = new RelativeLayout(context);
        RelativeLayout layout23 = new RelativeLayout(context);
        // Row 2 has three cells weighted 1, 2.6 and 1 (total 4.6), so 460 px of width becomes 100,
        // 260 and 100 px. The side cells hold the upper bar pictures and the wide middle cell
        // stays empty.
        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.6f);
        LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        secondLinearLayout.addView(layout21, params5);
        secondLinearLayout.addView(layout22, params6);
        secondLinearLayout.addView(layout23, params7);

        // 第4行
        RelativeLayout layout41 = new RelativeLayout(context);
        RelativeLayout layout42 = new RelativeLayout(context);
        RelativeLayout layout43 = new RelativeLayout(context);
        // Row 4 uses the same weights as row 2; its side cells take the lower bar pictures.
        LinearLayout.LayoutParams params8 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        LinearLayout.LayoutParams params9 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.6f);
        LinearLayout.LayoutParams params10 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        fourthLinearLayout.addView(layout41, params8);
        fourthLinearLayout.addView(layout42, params9);
        fourthLinearLayout.addView(layout43, params10);
        // 第5行
        RelativeLayout layout51 = new RelativeLayout(context);
        RelativeLayout layout52 = new RelativeLayout(context);
        RelativeLayout layout53 = new RelativeLayout(context);
        RelativeLayout layout54 = new RelativeLayout(context);
        // Row 5 uses row 1's weights; its two middle cells take the lower line pictures.
        LinearLayout.LayoutParams params11 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
        LinearLayout.LayoutParams params12 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.3f);
        LinearLayout.LayoutParams params13 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.3f);
        LinearLayout.LayoutParams params14 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
        firthLinearLayout.addView(layout51, params11);
        firthLinearLayout.addView(layout52, params12);
        firthLinearLayout.addView(layout53, params13);
        firthLinearLayout.addView(layout54, params14);

        // 第1行第2格
        leftUpOuterLine = new ImageView(context);
        // Upper-left line pair, driven by region 1 (outer) and region 9 (inner) in setRegionImage.
        leftUpInnerLine = new ImageView(context);
        // FIT_XY stretches each picture to fill the cell exactly, ignoring its aspect ratio, so
        // the two stacked pictures always cover the same area whatever size the cell takes.
        leftUpOuterLine.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpInnerLine.setScaleType(ImageView.ScaleType.FIT_XY);
        // Level-3 pictures are shown from the start, so the view has content before
        // setRegionLevels runs; passing level 3 later loads these same resources again.
        leftUpOuterLine.setImageResource(R.mipmap.model_left_up_out_l_3);
        leftUpInnerLine.setImageResource(R.mipmap.model_left_up_in_l_3);
        // Each child gets its own MATCH_PARENT params, so the outer and inner views both cover the
        // whole cell and neither shares a params object with the other.
        RelativeLayout.LayoutParams params1_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params2_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Order matters here: the inner view is added second and is therefore drawn above the
        // outer one. Swapping these two calls would hide the inner picture wherever the outer
        // picture is opaque.
        layout12.addView(leftUpOuterLine, params1_2);
        layout12.addView(leftUpInnerLine, params2_2);

        // 第2行第1格
        leftUpOuterBar = new ImageView(context);
        // Upper-left bars in row 2's first cell, driven by region 0 (outer) and region 8 (inner).
        leftUpInnerBar = new ImageView(context);
        leftUpOuterBar.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpInnerBar.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpOuterBar.setImageResource(R.mipmap.model_left_up_out_b_3);
        leftUpInnerBar.setImageResource(R.mipmap.model_left_up_in_b_3);
        RelativeLayout.LayoutParams params1_3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params2_3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // As in every cell, the inner bar is added last so it draws over the outer bar.
        layout21.addView(leftUpOuterBar, params1_3);
        layout21.addView(leftUpInnerBar, params2_3);

        // 第1行第3格
        rightUpOuterLine = new ImageView(context);
        // Upper-right line pair in row 1's third cell, driven by region 2 (outer) and region 10
        // (inner).
        rightUpInnerLine = new ImageView(context);
        rightUpOuterLine.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpInnerLine.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpOuterLine.setImageResource(R.mipmap.model_right_up_out_l_3);
        rightUpInnerLine.setImageResource(R.mipmap.model_right_up_in_l_3);
        RelativeLayout.LayoutParams params1_4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params2_4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout13.addView(rightUpOuterLine, params1_4);
        layout13.addView(rightUpInnerLine, params2_4);

        // 第2行第3格
        rightUpOuterBar = new ImageView(context);
        // Upper-right bars in row 2's third cell, driven by region 3 (outer) and region 11
        // (inner).
        rightUpInnerBar = new ImageView(context);
        rightUpOuterBar.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpInnerBar.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpOuterBar.setImageResource(R.mipmap.model_right_up_out_b_3);
        rightUpInnerBar.setImageResource(R.mipmap.model_right_up_in_b_3);
        RelativeLayout.LayoutParams params1_5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params2_5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout23.addView(rightUpOuterBar, params1_5);
        layout23.addView(rightUpInnerBar, params2_5);

        // 第5行第2格
        leftDownOuterLine = new ImageView(context);
        // Lower-left line pair in row 5's second cell, driven by region 6 (outer) and region 13
        // (inner).
        leftDownInnerLine = new ImageView(context);
        leftDownOuterLine.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownInnerLine.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownOuterLine.setImageResource(R.mipmap.model_left_down_out_l_3);
        leftDownInnerLine.setImageResource(R.mipmap.model_left_down_in_l_3);
        RelativeLayout.LayoutParams params5_2_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params5_2_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout52.addView(leftDownOuterLine, params5_2_1);
        layout52.addView(leftDownInnerLine, params5_2_2);

        // 第4行第1格
        leftDownOuterBar = new ImageView(context);
        // Lower-left bars in row 4's first cell, driven by region 7 (outer) and region 12 (inner).
        leftDownInnerBar = new ImageView(context);
        leftDownOuterBar.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownInnerBar.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownOuterBar.setImageResource(R.mipmap.model_left_down_out_b_3);
        leftDownInnerBar.setImageResource(R.mipmap.model_left_down_in_b_3);
        RelativeLayout.LayoutParams params5_3_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params5_3_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout41.addView(leftDownOuterBar, params5_3_1);
        layout41.addView(leftDownInnerBar, params5_3_2);

        // 第5行第3格
        rightDownOuterLine = new ImageView(context);
        // Lower-right line pair in row 5's third cell, driven by region 5 (outer) and region 14
        // (inner).
        rightDownInnerLine = new ImageView(context);
        rightDownOuterLine.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownInnerLine.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownOuterLine.setImageResource(R.mipmap.model_right_down_out_l_3);
        rightDownInnerLine.setImageResource(R.mipmap.model_right_down_in_l_3);
        RelativeLayout.LayoutParams params5_4_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params5_4_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout53.addView(rightDownOuterLine, params5_4_1);
        layout53.addView(rightDownInnerLine, params5_4_2);

        // 第4行第3格
        rightDownOuterBar = new ImageView(context);
        // Lower-right bars in row 4's third cell, driven by region 4 (outer) and region 15
        // (inner).
        rightDownInnerBar = new ImageView(context);
        rightDownOuterBar.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownInnerBar.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownOuterBar.setImageResource(R.mipmap.model_right_down_out_b_3);
        rightDownInnerBar.setImageResource(R.mipmap.model_right_down_in_b_3);
        RelativeLayout.LayoutParams params5_5_1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams params5_5_2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout43.addView(rightDownOuterBar, params5_5_1);
        layout43.addView(rightDownInnerBar, params5_5_2);
    }

    /**
     * 设置牙齿各部位等级
     *  @param regionLevels 牙齿各部位等级，由外到内，0为左上，1为左下，2为右上，3为右下;取值0-5
     * @param requestManager 用于加载各部位图片
     */
    public final void setRegionLevels(int[] regionLevels, RequestManager requestManager) {

        // With fewer than four items the method returns before touching requestManager or any
        // picture. Otherwise the length picks one of three spreads: 4 to 7 items, 8 to 11 items,
        // or 12 or more. Items past index 3, 7 or 11 respectively are ignored.
        if (regionLevels.length < 4) {
            return;
        }
        // Stored before any load, because every setRegionImage call below reads this field.
        this.requestManager = requestManager;
        // Four-level spread: index 0 sets all four upper-left regions (0, 1, 8, 9), index 1 the
        // lower-left ones (7, 6, 12, 13), index 2 the upper-right ones (3, 2, 11, 10) and index 3
        // the lower-right ones (4, 5, 15, 14). For example, {1, 2, 3, 4} gives every upper-left
        // picture level 1 and every lower-right picture level 4.
        if (regionLevels.length < 8) {

            setRegionImage(0, regionLevels[0]);
            setRegionImage(1, regionLevels[0]);

            setRegionImage(8, regionLevels[0]);
            setRegionImage(9, regionLevels[0]);

            setRegionImage(7, regionLevels[1]);
            setRegionImage(6, regionLevels[1]);

            setRegionImage(12, regionLevels[1]);
            setRegionImage(13, regionLevels[1]);

            setRegionImage(3, regionLevels[2]);
            setRegionImage(2, regionLevels[2]);

            setRegionImage(11, regionLevels[2]);
            setRegionImage(10, regionLevels[2]);

            setRegionImage(4, regionLevels[3]);
            setRegionImage(5, regionLevels[3]);

            setRegionImage(15, regionLevels[3]);
            setRegionImage(14, regionLevels[3]);

        } else if (regionLevels.length < 12) {

            // Eight-level spread: two items per corner, in the order upper-left, lower-left,
            // upper-right, lower-right. The even index of each pair drives the outer line and bar,
            // and the odd index drives the inner ones. For example, regionLevels[5] = 2 sets
            // regions 11 and 10, the upper-right inner bar and inner line.
            setRegionImage(0, regionLevels[0]);
            setRegionImage(1, regionLevels[0]);

            setRegionImage(8, regionLevels[1]);
            setRegionImage(9, regionLevels[1]);

            setRegionImage(7, regionLevels[2]);
            setRegionImage(6, regionLevels[2]);

            setRegionImage(12, regionLevels[3]);
            setRegionImage(13, regionLevels[3]);

            setRegionImage(3, regionLevels[4]);
            setRegionImage(2, regionLevels[4]);

            setRegionImage(11, regionLevels[5]);
            setRegionImage(10, regionLevels[5]);

            setRegionImage(4, regionLevels[6]);
            setRegionImage(5, regionLevels[6]);

            setRegionImage(15, regionLevels[7]);
            setRegionImage(14, regionLevels[7]);
        } else {

            // Twelve-level spread: each bar gets its own item, but the two line pictures of the
            // same row and layer share one. Index 1 drives both upper outer lines (regions 1 and
            // 2), 4 both lower outer lines (5 and 6), 7 both upper inner lines (9 and 10), and 10
            // both lower inner lines (13 and 14). Outer bars use indexes 0, 2, 3 and 5, and inner
            // bars use 6, 8, 9 and 11.
            setRegionImage(0, regionLevels[0]);
            setRegionImage(1, regionLevels[1]);
            setRegionImage(2, regionLevels[1]);
            setRegionImage(3, regionLevels[2]);
            setRegionImage(4, regionLevels[3]);
            setRegionImage(5, regionLevels[4]);
            setRegionImage(6, regionLevels[4]);
            setRegionImage(7, regionLevels[5]);
            setRegionImage(8, regionLevels[6]);
            setRegionImage(9, regionLevels[7]);
            setRegionImage(10, regionLevels[7]);
            setRegionImage(11, regionLevels[8]);
            setRegionImage(12, regionLevels[9]);
            setRegionImage(13, regionLevels[10]);
            setRegionImage(14, regionLevels[10]);
            setRegionImage(15, regionLevels[11]);
        }


    }

    /**
     * Loads one picture into one of the sixteen views through requestManager, which must be
     * non-null by then. Regions 0 to 7 select the outer pictures and 8 to 15 the inner ones. The
     * work is handed to Glide, so the picture can appear after this method returns.
     */
    public final void setRegionImage(int region, int level) {

        // level取值0-5，超出范围按0处理，对应的图片编号为
        // 0=>0，1=>1，2=>2，3=>3，4=>4,5=>5
        if (level < 0 || level > 5) {
            level = 0;
        }
        // The region goes in the high nibble and the level in the low one. For example, region 9
        // and level 2 give 0x90 | 0x2 = 0x92, which loads in_l_2 into leftUpInnerLine. The shift
        // keeps only the low 28 bits of region, so region 16 gives 0x100 and matches nothing,
        // while 0x10000000 wraps to 0 and acts like region 0.
        int index = ((region << 4) | (level & 0xf));
        // Each case value is 16 × region + level written in hex, so its first digit is the region
        // and its second is the level. Every case loads the picture whose suffix equals the level
        // into that region's view. Cases are grouped by corner and are not in region order; every
        // value is distinct, so their order has no effect.
        switch (index) {
            // 左上
            case 0x00:
                // Region 0 is leftUpOuterBar, which the four- and eight-level spreads both set
                // from regionLevels[0].
                requestManager.load(R.mipmap.model_left_up_out_b_0).into(
                        leftUpOuterBar);
                break;
            case 0x01:
                requestManager.load(R.mipmap.model_left_up_out_b_1).into(
                        leftUpOuterBar);
                break;
            case 0x02:
                requestManager.load(R.mipmap.model_left_up_out_b_2).into(
                        leftUpOuterBar);
                break;
            case 0x03:
                requestManager.load(R.mipmap.model_left_up_out_b_3).into(
                        leftUpOuterBar);
                break;
            case 0x04:
                requestManager.load(R.mipmap.model_left_up_out_b_4).into(
                        leftUpOuterBar);
                break;
            case 0x05:
                requestManager.load(R.mipmap.model_left_up_out_b_5).into(
                        leftUpOuterBar);
                break;
            // Region 1 is the upper-left outer line. In the twelve-level spread it shares
            // regionLevels[1] with region 2.
            case 0x10:
                requestManager.load(R.mipmap.model_left_up_out_l_0).into(
                        leftUpOuterLine);
                break;
            case 0x11:
                requestManager.load(R.mipmap.model_left_up_out_l_1).into(
                        leftUpOuterLine);
                break;
            case 0x12:
                requestManager.load(R.mipmap.model_left_up_out_l_2).into(
                        leftUpOuterLine);
                break;
            case 0x13:
                requestManager.load(R.mipmap.model_left_up_out_l_3).into(
                        leftUpOuterLine);
                break;
            case 0x14:
                requestManager.load(R.mipmap.model_left_up_out_l_4).into(
                        leftUpOuterLine);
                break;
            case 0x15:
                requestManager.load(R.mipmap.model_left_up_out_l_5).into(
                        leftUpOuterLine);
                break;
            // Region 9 is the upper-left inner line, drawn over region 1 in the same cell.
            case 0x90:
                requestManager.load(R.mipmap.model_left_up_in_l_0).into(
                        leftUpInnerLine);
                break;
            case 0x91:
                requestManager.load(R.mipmap.model_left_up_in_l_1).into(
                        leftUpInnerLine);
                break;
            case 0x92:
                requestManager.load(R.mipmap.model_left_up_in_l_2).into(
                        leftUpInnerLine);
                break;
            case 0x93:
                requestManager.load(R.mipmap.model_left_up_in_l_3).into(
                        leftUpInnerLine);
                break;
            case 0x94:
                requestManager.load(R.mipmap.model_left_up_in_l_4).into(
                        leftUpInnerLine);
                break;
            case 0x95:
                requestManager.load(R.mipmap.model_left_up_in_l_5).into(
                        leftUpInnerLine);
                break;
            // Region 8 is the upper-left inner bar, drawn over region 0 in row 2's first cell.
            case 0x80:
                requestManager.load(R.mipmap.model_left_up_in_b_0).into(
                        leftUpInnerBar);
                break;
            case 0x81:
                requestManager.load(R.mipmap.model_left_up_in_b_1).into(
                        leftUpInnerBar);
                break;
            case 0x82:
                requestManager.load(R.mipmap.model_left_up_in_b_2).into(
                        leftUpInnerBar);
                break;
            case 0x83:
                requestManager.load(R.mipmap.model_left_up_in_b_3).into(
                        leftUpInnerBar);
                break;
            case 0x84:
                requestManager.load(R.mipmap.model_left_up_in_b_4).into(
                        leftUpInnerBar);
                break;
            case 0x85:
                requestManager.load(R.mipmap.model_left_up_in_b_5).into(
                        leftUpInnerBar);
                break;
            // 右上
            case 0x20:
                // Region 2 is the upper-right outer line, in row 1's third cell beneath region 10.
                requestManager.load(R.mipmap.model_right_up_out_l_0)
                        .into(rightUpOuterLine);
                break;
            case 0x21:
                requestManager.load(R.mipmap.model_right_up_out_l_1)
                        .into(rightUpOuterLine);
                break;
            case 0x22:
                requestManager.load(R.mipmap.model_right_up_out_l_2)
                        .into(rightUpOuterLine);
                break;
            case 0x23:
                requestManager.load(R.mipmap.model_right_up_out_l_3)
                        .into(rightUpOuterLine);
                break;
            case 0x24:
                requestManager.load(R.mipmap.model_right_up_out_l_4)
                        .into(rightUpOuterLine);
                break;
            case 0x25:
                requestManager.load(R.mipmap.model_right_up_out_l_5)
                        .into(rightUpOuterLine);
                break;
            // Region 10 (hex a) is the upper-right inner line; in the twelve-level spread it
            // shares regionLevels[7] with region 9.
            case 0xa0:
                requestManager.load(R.mipmap.model_right_up_in_l_0)
                        .into(rightUpInnerLine);
                break;
            case 0xa1:
                requestManager.load(R.mipmap.model_right_up_in_l_1)
                        .into(rightUpInnerLine);
                break;
            case 0xa2:
                requestManager.load(R.mipmap.model_right_up_in_l_2)
                        .into(rightUpInnerLine);
                break;
            case 0xa3:
                requestManager.load(R.mipmap.model_right_up_in_l_3)
                        .into(rightUpInnerLine);
                break;
            case 0xa4:
                requestManager.load(R.mipmap.model_right_up_in_l_4)
                        .into(rightUpInnerLine);
                break;
            case 0xa5:
                requestManager.load(R.mipmap.model_right_up_in_l_5)
                        .into(rightUpInnerLine);
                break;
            // Region 3 is the upper-right outer bar, in row 2's third cell.
            case 0x30:
                requestManager.load(R.mipmap.model_right_up_out_b_0)
                        .into(rightUpOuterBar);
                break;
            case 0x31:
                requestManager.load(R.mipmap.model_right_up_out_b_1)
                        .into(rightUpOuterBar);
                break;
            case 0x32:
                requestManager.load(R.mipmap.model_right_up_out_b_2)
                        .into(rightUpOuterBar);
                break;
            case 0x33:
                requestManager.load(R.mipmap.model_right_up_out_b_3)
                        .into(rightUpOuterBar);
                break;
            case 0x34:
                requestManager.load(R.mipmap.model_right_up_out_b_4)
                        .into(rightUpOuterBar);
                break;
            case 0x35:
                requestManager.load(R.mipmap.model_right_up_out_b_5)
                        .into(rightUpOuterBar);
                break;
            // Region 11 (hex b) is the upper-right inner bar, drawn over region 3.
            case 0xb0:
                requestManager.load(R.mipmap.model_right_up_in_b_0)
                        .into(rightUpInnerBar);
                break;
            case 0xb1:
                requestManager.load(R.mipmap.model_right_up_in_b_1)
                        .into(rightUpInnerBar);
                break;
            case 0xb2:
                requestManager.load(R.mipmap.model_right_up_in_b_2)
                        .into(rightUpInnerBar);
                break;
            case 0xb3:
                requestManager.load(R.mipmap.model_right_up_in_b_3)
                        .into(rightUpInnerBar);
                break;
            case 0xb4:
                requestManager.load(R.mipmap.model_right_up_in_b_4)
                        .into(rightUpInnerBar);
                break;
            case 0xb5:
                requestManager.load(R.mipmap.model_right_up_in_b_5)
                        .into(rightUpInnerBar);
                break;
            // 左下
            case 0x70:
                // Region 7 is the lower-left outer bar. Outer regions 0 to 7 run clockwise round
                // the grid: upper-left bar, upper-left line, upper-right line, upper-right bar,
                // lower-right bar, lower-right line, lower-left line, lower-left bar.
                requestManager.load(R.mipmap.model_left_down_out_b_0)
                        .into(leftDownOuterBar);
                break;
            case 0x71:
                requestManager.load(R.mipmap.model_left_down_out_b_1)
                        .into(leftDownOuterBar);
                break;
            case 0x72:
                requestManager.load(R.mipmap.model_left_down_out_b_2)
                        .into(leftDownOuterBar);
                break;
            case 0x73:
                requestManager.load(R.mipmap.model_left_down_out_b_3)
                        .into(leftDownOuterBar);
                break;
            case 0x74:
                requestManager.load(R.mipmap.model_left_down_out_b_4)
                        .into(leftDownOuterBar);
                break;
            case 0x75:
                requestManager.load(R.mipmap.model_left_down_out_b_5)
                        .into(leftDownOuterBar);
                break;
            // Region 12 (hex c) is the lower-left inner bar. Unlike the outer ring, inner regions
            // 12 to 15 run left to right along the lower half, just as 8 to 11 do along the upper
            // half.
            case 0xc0:
                requestManager.load(R.mipmap.model_left_down_in_b_0)
                        .into(leftDownInnerBar);
                break;
            case 0xc1:
                requestManager.load(R.mipmap.model_left_down_in_b_1)
                        .into(leftDownInnerBar);
                break;
            case 0xc2:
                requestManager.load(R.mipmap.model_left_down_in_b_2)
                        .into(leftDownInnerBar);
                break;
            case 0xc3:
                requestManager.load(R.mipmap.model_left_down_in_b_3)
                        .into(leftDownInnerBar);
                break;
            case 0xc4:
                requestManager.load(R.mipmap.model_left_down_in_b_4)
                        .into(leftDownInnerBar);
                break;
            case 0xc5:
                requestManager.load(R.mipmap.model_left_down_in_b_5)
                        .into(leftDownInnerBar);
                break;
            // Region 6 is the lower-left outer line, in row 5's second cell.
            case 0x60:
                requestManager.load(R.mipmap.model_left_down_out_l_0)
                        .into(leftDownOuterLine);
                break;
            case 0x61:
                requestManager.load(R.mipmap.model_left_down_out_l_1)
                        .into(leftDownOuterLine);
                break;
            case 0x62:
                requestManager.load(R.mipmap.model_left_down_out_l_2)
                        .into(leftDownOuterLine);
                break;
            case 0x63:
                requestManager.load(R.mipmap.model_left_down_out_l_3)
                        .into(leftDownOuterLine);
                break;
            case 0x64:
                requestManager.load(R.mipmap.model_left_down_out_l_4)
                        .into(leftDownOuterLine);
                break;
            case 0x65:
                requestManager.load(R.mipmap.model_left_down_out_l_5)
                        .into(leftDownOuterLine);
                break;
            // Region 13 (hex d) is the lower-left inner line, drawn over region 6.
            case 0xd0:
                requestManager.load(R.mipmap.model_left_down_in_l_0)
                        .into(leftDownInnerLine);
                break;
            case 0xd1:
                requestManager.load(R.mipmap.model_left_down_in_l_1)
                        .into(leftDownInnerLine);
                break;
            case 0xd2:
                requestManager.load(R.mipmap.model_left_down_in_l_2)
                        .into(leftDownInnerLine);
                break;
            case 0xd3:
                requestManager.load(R.mipmap.model_left_down_in_l_3)
                        .into(leftDownInnerLine);
                break;
            case 0xd4:
                requestManager.load(R.mipmap.model_left_down_in_l_4)
                        .into(leftDownInnerLine);
                break;
            case 0xd5:
                requestManager.load(R.mipmap.model_left_down_in_l_5)
                        .into(leftDownInnerLine);
                break;
            // 右下
            case 0x40:
                // Region 4 is the lower-right outer bar, in row 4's third cell.
                requestManager.load(R.mipmap.model_right_down_out_b_0)
                        .into(rightDownOuterBar);
                break;
            case 0x41:
                requestManager.load(R.mipmap.model_right_down_out_b_1)
                        .into(rightDownOuterBar);
                break;
            case 0x42:
                requestManager.load(R.mipmap.model_right_down_out_b_2)
                        .into(rightDownOuterBar);
                break;
            case 0x43:
                requestManager.load(R.mipmap.model_right_down_out_b_3)
                        .into(rightDownOuterBar);
                break;
            case 0x44:
                requestManager.load(R.mipmap.model_right_down_out_b_4)
                        .into(rightDownOuterBar);
                break;
            case 0x45:
                requestManager.load(R.mipmap.model_right_down_out_b_5)
                        .into(rightDownOuterBar);
                break;
            // Region 5 is the lower-right outer line; in the twelve-level spread it shares
            // regionLevels[4] with region 6.
            case 0x50:
                requestManager.load(R.mipmap.model_right_down_out_l_0)
                        .into(rightDownOuterLine);
                break;
            case 0x51:
                requestManager.load(R.mipmap.model_right_down_out_l_1)
                        .into(rightDownOuterLine);
                break;
            case 0x52:
                requestManager.load(R.mipmap.model_right_down_out_l_2)
                        .into(rightDownOuterLine);
                break;
            case 0x53:
                requestManager.load(R.mipmap.model_right_down_out_l_3)
                        .into(rightDownOuterLine);
                break;
            case 0x54:
                requestManager.load(R.mipmap.model_right_down_out_l_4)
                        .into(rightDownOuterLine);
                break;
            case 0x55:
                requestManager.load(R.mipmap.model_right_down_out_l_5)
                        .into(rightDownOuterLine);
                break;
            // Region 14 (hex e) is the lower-right inner line, drawn over region 5.
            case 0xe0:
                requestManager.load(R.mipmap.model_right_down_in_l_0)
                        .into(rightDownInnerLine);
                break;
            case 0xe1:
                requestManager.load(R.mipmap.model_right_down_in_l_1)
                        .into(rightDownInnerLine);
                break;
            case 0xe2:
                requestManager.load(R.mipmap.model_right_down_in_l_2)
                        .into(rightDownInnerLine);
                break;
            case 0xe3:
                requestManager.load(R.mipmap.model_right_down_in_l_3)
                        .into(rightDownInnerLine);
                break;
            case 0xe4:
                requestManager.load(R.mipmap.model_right_down_in_l_4)
                        .into(rightDownInnerLine);
                break;
            case 0xe5:
                requestManager.load(R.mipmap.model_right_down_in_l_5)
                        .into(rightDownInnerLine);
                break;
            // Region 15 (hex f) is the lower-right inner bar, the highest region a four-bit nibble
            // can hold.
            case 0xf0:
                requestManager.load(R.mipmap.model_right_down_in_b_0)
                        .into(rightDownInnerBar);
                break;
            case 0xf1:
                requestManager.load(R.mipmap.model_right_down_in_b_1)
                        .into(rightDownInnerBar);
                break;
            case 0xf2:
                requestManager.load(R.mipmap.model_right_down_in_b_2)
                        .into(rightDownInnerBar);
                break;
            case 0xf3:
                requestManager.load(R.mipmap.model_right_down_in_b_3)
                        .into(rightDownInnerBar);
                break;
            case 0xf4:
                requestManager.load(R.mipmap.model_right_down_in_b_4)
                        .into(rightDownInnerBar);
                break;
            case 0xf5:
                requestManager.load(R.mipmap.model_right_down_in_b_5)
                        .into(rightDownInnerBar);
                break;
            // Reached only when region << 4 lands outside 0x00 to 0xf0. Nothing is loaded, and
            // every view keeps its current picture.
            default:
                break;
        }
    }
}
