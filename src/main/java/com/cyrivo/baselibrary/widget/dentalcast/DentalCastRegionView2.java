/*
 * Shows sixteen image segments in a fixed grid: outer and inner, short and long, in upper-left,
 * upper-right, lower-left and lower-right positions, each showing one of six levels (0 to 5). The
 * constructor builds nested LinearLayout rows and RelativeLayout cells, stacks an outer and an
 * inner ImageView in each used cell, and gives every segment its level-3 picture. setRegionLevels
 * stores the config and spreads 4, 8 or 12 region levels over all sixteen segments by calling
 * loadSegmentImage once per segment. loadSegmentImage packs a segment mark and a clamped level
 * into one switch key and passes the matching resource and target view to the d0_2 call chain.
 * Every matched case needs config to be non-null, so setRegionLevels (or a direct assignment to
 * config) must come first.
 */
package com.cyrivo.baselibrary.widget.dentalcast;

import a9.d0_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norbetro.noopsychebrush.R;

import java.util.Objects;

import presenter.BasePresenter;

/**
 * A vertical LinearLayout whose whole child tree is created in code, so no layout XML is needed.
 * Callers reach the sixteen segment views through the public fields.
 */
public class DentalCastRegionView2 extends LinearLayout {

    /**
     * Written by setRegionLevels, and only when the array has at least 4 entries. Every matched
     * case in loadSegmentImage checks it with Objects.requireNonNull before changing a picture, so
     * it must be set before any level is applied.
     */
    public BasePresenter config;

    /**
     * Upper segment views. Each is created once in the constructor and never replaced. Outer and
     * inner views of the same position share one RelativeLayout cell, and loadSegmentImage only
     * swaps their pictures.
     */
    public ImageView leftUpOuterLong;      //左上外侧长段
    public ImageView leftUpInnerLong;      //左上内侧长段
    public ImageView leftUpOuterShort;     //左上外侧短段
    public ImageView leftUpInnerShort;     //左上内侧短段
    public ImageView rightUpOuterLong;     //右上外侧长段
    public ImageView rightUpInnerLong;     //右上内侧长段
    public ImageView rightUpOuterShort;    //右上外侧短段
    public ImageView rightUpInnerShort;    //右上内侧短段

    /**
     * Lower segment views, built and paired the same way as the upper ones. Long views sit in the
     * bottom row and short views in the fourth row.
     */
    public ImageView leftDownOuterLong;    //左下外侧长段
    public ImageView leftDownInnerLong;    //左下内侧长段
    public ImageView leftDownOuterShort;   //左下外侧短段
    public ImageView leftDownInnerShort;   //左下内侧短段
    public ImageView rightDownOuterLong;   //右下外侧长段
    public ImageView rightDownInnerLong;   //右下内侧长段
    public ImageView rightDownOuterShort;  //右下外侧短段
    public ImageView rightDownInnerShort;  //右下内侧短段



    /**
     * Forwards with null attributes, so creation from code ends in the same three-argument
     * constructor that builds the child tree.
     */
    public DentalCastRegionView2(Context context) {
        this(context, null);
    }

    /**
     * This is the constructor used when the view is inflated from XML. It passes a default style
     * attribute of 0 so the tree is still built in only one place.
     */
    public DentalCastRegionView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the whole grid at once. All five rows, all cells and all sixteen ImageViews exist
     * before the constructor returns, so the public fields are never null afterward.
     */
    public DentalCastRegionView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Makes the root stack its five rows from top to bottom, in the order they are added
        // below.
        setOrientation(LinearLayout.VERTICAL);

        // These are the five horizontal bands. secondLayout2 stays empty and only serves as the
        // gap between the upper and lower halves.
        LinearLayout firstLayout = new LinearLayout(context);
        LinearLayout secondLayout1 = new LinearLayout(context);
        LinearLayout secondLayout2 = new LinearLayout(context);
        LinearLayout thirdLayout1 = new LinearLayout(context);
        LinearLayout thirdLayout2 = new LinearLayout(context);

        // secondLayout2 is not given an orientation and keeps the LinearLayout default of
        // horizontal, which does not matter because it has no children.
        firstLayout.setOrientation(LinearLayout.HORIZONTAL);
        secondLayout1.setOrientation(LinearLayout.HORIZONTAL);
        thirdLayout2.setOrientation(LinearLayout.HORIZONTAL);
        thirdLayout1.setOrientation(LinearLayout.HORIZONTAL);

        // Each row has height 0 and a weight, so the rows split the root height by weight. The
        // total is 0.8+1.5+0.2+1.5+0.8 = 4.8. The outer rows get 0.8/4.8 ≈ 16.7% each, the
        // short-segment rows 1.5/4.8 ≈ 31.3% each, and the middle gap 0.2/4.8 ≈ 4.2%.
        LayoutParams paramsFirst = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.8f);
        LayoutParams paramsSecond = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,1.5f);
        LayoutParams paramsThird = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,0.2f);
        LayoutParams paramsFourth = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,1.5f);
        LayoutParams paramsFifth = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0,0.8f);

        // The order of addView fixes the order from top to bottom. Swapping two calls would move a
        // band without changing any weight.
        addView(firstLayout, paramsFirst);
        addView(secondLayout1, paramsSecond);
        addView(secondLayout2, paramsThird);
        addView(thirdLayout1, paramsFourth);
        addView(thirdLayout2, paramsFifth);


        /*第一组*/
        RelativeLayout view1 = new RelativeLayout(context);
        RelativeLayout relativeLayout1 = new RelativeLayout(context);
        RelativeLayout relativeLayout5 = new RelativeLayout(context);
        RelativeLayout relativeLayout6 = new RelativeLayout(context);


        // Cells use width 0 with weights, so the top row splits as 0.7:1.3:1.3:0.7 of 4.0. That
        // gives 17.5% for each empty edge cell and 32.5% for each long-segment cell.
        LayoutParams layoutParams11 = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,0.7f);
        LayoutParams layoutParams12 = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1.3f);
        LayoutParams layoutParams13 = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1.3f);
        LayoutParams layoutParams14 = new LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,0.7f);


        // Only relativeLayout1 and relativeLayout5 get images (upper-left and upper-right long
        // pairs). view1 and relativeLayout6 stay empty and push the long segments inward.
        firstLayout.addView(view1, layoutParams11);
        firstLayout.addView(relativeLayout1, layoutParams12);
        firstLayout.addView(relativeLayout5, layoutParams13);
        firstLayout.addView(relativeLayout6, layoutParams14);

        // Four separate weight-1.0 params objects are made here but only used in the second and
        // fourth rows, one for each short-segment cell. Each cell gets its own instance.
        LinearLayout.LayoutParams layoutParams15 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout.LayoutParams layoutParams16 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout.LayoutParams layoutParams17 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);
        LinearLayout.LayoutParams layoutParams18 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.0f);


        /*第二组*/
        RelativeLayout view3 = new RelativeLayout(context);
        RelativeLayout relativeLayout3 = new RelativeLayout(context);
        RelativeLayout relativeLayout7 = new RelativeLayout(context);

        // A weight of 2.6 gives the empty middle cell 2.6/4.6 ≈ 56.5% of the row. Each
        // short-segment cell gets 1.0/4.6 ≈ 21.7%. layoutParams30 is used in the fourth row.
        LinearLayout.LayoutParams layoutParams29 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,2.6f);
        LinearLayout.LayoutParams layoutParams30 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,2.6f);

        // Second row: left short cell (view3), empty middle (relativeLayout3), right short cell
        // (relativeLayout7).
        secondLayout1.addView(view3, layoutParams15);
        secondLayout1.addView(relativeLayout3, layoutParams29);
        secondLayout1.addView(relativeLayout7, layoutParams16);


        /*第三组*/
        RelativeLayout view4 = new RelativeLayout(context);
        RelativeLayout relativeLayout4 = new RelativeLayout(context);
        RelativeLayout relativeLayout8 = new RelativeLayout(context);
        // Fourth row mirrors the second: view4 takes the lower-left short pair, relativeLayout4
        // stays empty, and relativeLayout8 takes the lower-right short pair. layoutParams18 and
        // layoutParams17 are taken in that order.
        thirdLayout1.addView(view4, layoutParams18);
        thirdLayout1.addView(relativeLayout4, layoutParams30);
        thirdLayout1.addView(relativeLayout8, layoutParams17);

        /*第四组*/
        RelativeLayout view2 = new RelativeLayout(context);
        RelativeLayout relativeLayout2 = new RelativeLayout(context);
        RelativeLayout relativeLayout9 = new RelativeLayout(context);
        RelativeLayout relativeLayout10 = new RelativeLayout(context);

        // The bottom row uses the same 0.7:1.3:1.3:0.7 split as the top row, so the long lower
        // segments line up under the long upper ones.
        LinearLayout.LayoutParams layoutParams24 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,0.7f);
        LinearLayout.LayoutParams layoutParams25 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.3f);
        LinearLayout.LayoutParams layoutParams26 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1.3f);
        LinearLayout.LayoutParams layoutParams27 = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,0.7f);


        // Only relativeLayout2 (lower-left long) and relativeLayout9 (lower-right long) get
        // images. view2 and relativeLayout10 are empty edge cells.
        thirdLayout2.addView(view2, layoutParams24);
        thirdLayout2.addView(relativeLayout2, layoutParams25);
        thirdLayout2.addView(relativeLayout9, layoutParams26);
        thirdLayout2.addView(relativeLayout10, layoutParams27);

        /*加载默认视图*/
        leftUpOuterLong = new ImageView(context);
        // Each position gets an outer and an inner view that will fill the same cell.
        leftUpInnerLong = new ImageView(context);
        // FIT_XY stretches each picture to the cell's exact size, so the weights above decide each
        // segment's proportions on screen whatever the picture's own aspect ratio.
        leftUpOuterLong.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpInnerLong.setScaleType(ImageView.ScaleType.FIT_XY);
        // The default pictures carry the _3 suffix, the same resources that loadSegmentImage sets
        // for level 3. A fresh view therefore looks as if every segment were at level 3.
        leftUpOuterLong.setImageResource(R.mipmap.model_left_up_out_l_3);
        leftUpInnerLong.setImageResource(R.mipmap.model_left_up_in_l_3);
        // Both children fill the whole RelativeLayout with no rules, so they overlap exactly. Each
        // child gets its own params object.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // The outer view is added before the inner one, and a RelativeLayout draws children in the
        // order they are added, so the inner picture is drawn over the outer one.
        relativeLayout1.addView(leftUpOuterLong, layoutParams);
        relativeLayout1.addView(leftUpInnerLong, layoutParams1);

        // Upper-left short pair, built the same way as the long pair but placed in view3, the left
        // cell of the second row.
        leftUpOuterShort = new ImageView(context);
        leftUpInnerShort = new ImageView(context);
        leftUpOuterShort.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpInnerShort.setScaleType(ImageView.ScaleType.FIT_XY);
        leftUpOuterShort.setImageResource(R.mipmap.model_left_up_out_b_3);
        leftUpInnerShort.setImageResource(R.mipmap.model_left_up_in_b_3);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Same order as in every cell: outer first, inner second, so inner is drawn on top.
        view3.addView(leftUpOuterShort, layoutParams2);
        view3.addView(leftUpInnerShort, layoutParams3);


        // Upper-right long pair, placed in relativeLayout5, the third cell of the top row, next to
        // the upper-left long cell.
        rightUpOuterLong = new ImageView(context);
        rightUpInnerLong = new ImageView(context);
        rightUpOuterLong.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpInnerLong.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpOuterLong.setImageResource(R.mipmap.model_right_up_out_l_3);
        rightUpInnerLong.setImageResource(R.mipmap.model_right_up_in_l_3);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Mirrors the upper-left long cell on the right side of the same row.
        relativeLayout5.addView(rightUpOuterLong, layoutParams4);
        relativeLayout5.addView(rightUpInnerLong, layoutParams5);


        // Upper-right short pair, placed in relativeLayout7, the right cell of the second row.
        rightUpOuterShort = new ImageView(context);
        rightUpInnerShort = new ImageView(context);
        rightUpOuterShort.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpInnerShort.setScaleType(ImageView.ScaleType.FIT_XY);
        rightUpOuterShort.setImageResource(R.mipmap.model_right_up_out_b_3);
        rightUpInnerShort.setImageResource(R.mipmap.model_right_up_in_b_3);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams7 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // With this cell filled, all eight upper views are attached.
        relativeLayout7.addView(rightUpOuterShort, layoutParams6);
        relativeLayout7.addView(rightUpInnerShort, layoutParams7);


        // Lower-left long pair, placed in relativeLayout2, the second cell of the bottom row.
        leftDownOuterLong = new ImageView(context);
        leftDownInnerLong = new ImageView(context);
        leftDownOuterLong.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownInnerLong.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownOuterLong.setImageResource(R.mipmap.model_left_down_out_l_3);
        leftDownInnerLong.setImageResource(R.mipmap.model_left_down_in_l_3);
        RelativeLayout.LayoutParams layoutParams10 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams19 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Filled in the same outer-then-inner order as the upper cells.
        relativeLayout2.addView(leftDownOuterLong, layoutParams10);
        relativeLayout2.addView(leftDownInnerLong, layoutParams19);


        // Lower-left short pair, placed in view4, the left cell of the fourth row.
        leftDownOuterShort = new ImageView(context);
        leftDownInnerShort = new ImageView(context);
        leftDownOuterShort.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownInnerShort.setScaleType(ImageView.ScaleType.FIT_XY);
        leftDownOuterShort.setImageResource(R.mipmap.model_left_down_out_b_3);
        leftDownInnerShort.setImageResource(R.mipmap.model_left_down_in_b_3);
        RelativeLayout.LayoutParams layoutParams8 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams9 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // view4 sits directly below the empty gap row, across from view3 in the second row.
        view4.addView(leftDownOuterShort, layoutParams8);
        view4.addView(leftDownInnerShort, layoutParams9);


        // Lower-right long pair, placed in relativeLayout9, the third cell of the bottom row.
        rightDownOuterLong = new ImageView(context);
        rightDownInnerLong = new ImageView(context);
        rightDownOuterLong.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownInnerLong.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownOuterLong.setImageResource(R.mipmap.model_right_down_out_l_3);
        rightDownInnerLong.setImageResource(R.mipmap.model_right_down_in_l_3);
        RelativeLayout.LayoutParams layoutParams23 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams28 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // This completes the bottom row's two image cells.
        relativeLayout9.addView(rightDownOuterLong, layoutParams23);
        relativeLayout9.addView(rightDownInnerLong, layoutParams28);


        // Lower-right short pair, placed in relativeLayout8, the right cell of the fourth row.
        // This is the last of the sixteen views.
        rightDownOuterShort = new ImageView(context);
        rightDownInnerShort = new ImageView(context);
        rightDownOuterShort.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownInnerShort.setScaleType(ImageView.ScaleType.FIT_XY);
        rightDownOuterShort.setImageResource(R.mipmap.model_right_down_out_b_3);
        rightDownInnerShort.setImageResource(R.mipmap.model_right_down_in_b_3);
        RelativeLayout.LayoutParams layoutParams21 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams layoutParams22 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // After this call every public ImageView field is non-null and attached to a cell.
        relativeLayout8.addView(rightDownOuterShort, layoutParams21);
        relativeLayout8.addView(rightDownInnerShort, layoutParams22);
    }

    /**
     * 设置分区等级，每个数表示一个区域的等级。少于4个数时不处理；
     * 4~7个数、8~11个数、12个及以上分别按4、8、12个区域分配到各段
     * @param levels 各区域等级
     * @param config 配置
     */
    public final void setRegionLevels(int[] levels, BasePresenter config) {
        // Arrays with 0 to 3 entries leave both the pictures and config unchanged. A null array
        // throws here, because length is read before anything else.
        if (levels.length < 4) {
            return;
        }
        // Stored before any loadSegmentImage call, because every matched case there checks config
        // for null. A null config passed with 4 or more levels throws at the first segment.
        this.config = config;
        // The length picks the mapping, and entries past the ones a branch uses are ignored. For
        // example, 5 entries use the 4-region branch and levels[4] is never read, while 20 entries
        // use the 12-region branch with indexes 0 to 11.
        if (levels.length < 8) {
            // 4组模型数据
            loadSegmentImage(0x00, levels[0]);
            // Four regions, one per quadrant: levels[0] covers the upper-left marks 0x00, 0x01,
            // 0x08 and 0x09, which are its outer short, outer long, inner short and inner long
            // segments.
            loadSegmentImage(0x01, levels[0]);
            loadSegmentImage(0x08, levels[0]);
            loadSegmentImage(0x09, levels[0]);
            // levels[1] covers the lower-left quadrant (marks 0x07, 0x06, 0x0c and 0x0d), so the
            // array order is upper-left, lower-left, upper-right, lower-right, not clockwise.
            loadSegmentImage(0x07, levels[1]);
            loadSegmentImage(0x06, levels[1]);
            loadSegmentImage(0x0c, levels[1]);
            loadSegmentImage(0x0d, levels[1]);
            // levels[2] covers the upper-right quadrant (marks 0x03, 0x02, 0x0b and 0x0a).
            loadSegmentImage(0x03, levels[2]);
            loadSegmentImage(0x02, levels[2]);
            loadSegmentImage(0x0b, levels[2]);
            loadSegmentImage(0x0a, levels[2]);
            // levels[3] covers the lower-right quadrant (marks 0x04, 0x05, 0x0f and 0x0e). All
            // sixteen marks are set once in this branch.
            loadSegmentImage(0x04, levels[3]);
            loadSegmentImage(0x05, levels[3]);
            loadSegmentImage(0x0f, levels[3]);
            loadSegmentImage(0x0e, levels[3]);
        } else if (levels.length < 12) {
            // 8组模型数据
            loadSegmentImage(0x00, levels[0]);
            // Eight regions split each quadrant into outer and inner. Even indexes drive the outer
            // short and long pair, odd indexes the inner pair. For example, levels[0] sets marks
            // 0x00 and 0x01, and levels[1] sets 0x08 and 0x09.
            loadSegmentImage(0x01, levels[0]);
            loadSegmentImage(0x08, levels[1]);
            loadSegmentImage(0x09, levels[1]);
            // levels[2] and levels[3] cover the lower-left outer pair (0x07, 0x06) and inner pair
            // (0x0c, 0x0d), in the same quadrant order as the 4-region branch.
            loadSegmentImage(0x07, levels[2]);
            loadSegmentImage(0x06, levels[2]);
            loadSegmentImage(0x0c, levels[3]);
            loadSegmentImage(0x0d, levels[3]);
            // levels[4] to levels[7] cover the upper-right pairs, then the lower-right pairs. Each
            // index sets exactly two marks.
            loadSegmentImage(0x03, levels[4]);
            loadSegmentImage(0x02, levels[4]);
            loadSegmentImage(0x0b, levels[5]);
            loadSegmentImage(0x0a, levels[5]);
            loadSegmentImage(0x04, levels[6]);
            loadSegmentImage(0x05, levels[6]);
            loadSegmentImage(0x0f, levels[7]);
            loadSegmentImage(0x0e, levels[7]);
        } else {
            // 12组模型数据
            loadSegmentImage(0x00, levels[0]);
            // Twelve regions give each short segment its own level, while the left and right long
            // segments of the same row and side share one. levels[1] sets both 0x01 (upper-left
            // outer long) and 0x02 (upper-right outer long).
            loadSegmentImage(0x01, levels[1]);
            loadSegmentImage(0x02, levels[1]);
            loadSegmentImage(0x03, levels[2]);
            // levels[3] to levels[5] cover the lower outer segments. levels[4] drives both outer
            // long segments (0x05 right, 0x06 left), and the shorts 0x04 and 0x07 get their own
            // entries.
            loadSegmentImage(0x04, levels[3]);
            loadSegmentImage(0x05, levels[4]);
            loadSegmentImage(0x06, levels[4]);
            loadSegmentImage(0x07, levels[5]);
            // levels[6] to levels[8] repeat the upper pattern for the inner side. levels[7] sets
            // both inner long marks, 0x09 and 0x0a.
            loadSegmentImage(0x08, levels[6]);
            loadSegmentImage(0x09, levels[7]);
            loadSegmentImage(0x0a, levels[7]);
            loadSegmentImage(0x0b, levels[8]);
            // levels[9] to levels[11] cover the lower inner segments. levels[10] sets both 0x0d
            // and 0x0e, so twelve entries reach all sixteen marks.
            loadSegmentImage(0x0c, levels[9]);
            loadSegmentImage(0x0d, levels[10]);
            loadSegmentImage(0x0e, levels[10]);
            loadSegmentImage(0x0f, levels[11]);
        }
    }

    /**
     *
     * @param segmentMark
     * 0x00	左上外侧短段	1
     * 0x01	左上外侧长段	2
     * 0x02	右上外侧长段	3
     * 0x03	右上外侧短段	4
     * 0x04	右下外侧短段	5
     * 0x05	右下外侧长段	6
     * 0x06	左下外侧长段	7
     * 0x07	左下外侧短段	8
     * 0x08	左上内侧短段	9
     * 0x09	左上内侧长段	10
     * 0x0a	右上内侧长段	11
     * 0x0b	右上内侧短段	12
     * 0x0c	左下内侧短段	13
     * 0x0d	左下内侧长段	14
     * 0x0e	右下内侧长段	15
     * 0x0f	右下内侧短段	16
     *
     * @param regionLevel 0、1、2、3、4、5，超出范围按0处理
     */
    public final void loadSegmentImage(int segmentMark, int regionLevel) {
        // Any level below 0 or above 5 becomes 0 instead of failing. For example, -1 or 7 both
        // show the _0 picture for the segment.
        regionLevel = regionLevel < 0 || regionLevel > 5 ? 0 : regionLevel;
        // The mark fills the high nibble and the level the low nibble. For example, mark 0x0a with
        // level 3 gives 0xa0|3 = 0xa3, the right-upper inner long level-3 case. After clamping the
        // level is 0 to 5, so the 0x0f mask never changes it. Marks outside 0 to 15 give keys that
        // match no case.
        switch ((segmentMark << 4) | (regionLevel & 0x0f)) {
            case 0x00: {
                // left up out short 0
                Objects.requireNonNull(config);
                // Objects.requireNonNull throws NullPointerException when config is null, so the
                // d0_2 chain is reached only after config has been set. The chain gets this view,
                // the resource id and the segment's ImageView.
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_0).I(leftUpOuterShort);
            }
            break;
            case 0x01: {
                // left up out short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_1).I(leftUpOuterShort);
            }
            break;
            case 0x02: {
                // left up out short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_2).I(leftUpOuterShort);
            }
            break;
            case 0x03: {
                // left up out short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_3).I(leftUpOuterShort);
            }
            break;
            case 0x04: {
                // left up out short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_4).I(leftUpOuterShort);
            }
            break;
            case 0x05: {
                // left up out short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_b_5).I(leftUpOuterShort);
            }
            break;


            // Mark 0x01, keys 0x10 to 0x15: upper-left outer long. The level digit selects the
            // resource suffix _0 to _5.
            case 0x10: {
                // left up out long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_0).I(leftUpOuterLong);
            }
            break;
            case 0x11: {
                // left up out long 1
                Objects.requireNonNull(config);
                // Same shape as every case: null check, then the d0_2 chain with this level's
                // resource and the same target view.
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_1).I(leftUpOuterLong);

            }
            break;
            case 0x12: {
                // left up out long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_2).I(leftUpOuterLong);

            }
            break;
            case 0x13: {
                // left up out long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_3).I(leftUpOuterLong);

            }
            break;
            case 0x14: {
                // left up out long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_4).I(leftUpOuterLong);

            }
            break;
            case 0x15: {
                // left up out long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_out_l_5).I(leftUpOuterLong);

            }
            break;


            // Mark 0x02, keys 0x20 to 0x25: upper-right outer long. Cases are not in mark order in
            // the source, but the switch matches on value, so their order has no effect.
            case 0x20: {
                // right up out long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_0).I(rightUpOuterLong);

            }
            break;
            case 0x21: {
                // right up out long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_1).I(rightUpOuterLong);

            }
            break;
            case 0x22: {
                // right up out long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_2).I(rightUpOuterLong);

            }
            break;
            case 0x23: {
                // right up out long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_3).I(rightUpOuterLong);

            }
            break;
            case 0x24: {
                // right up out long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_4).I(rightUpOuterLong);

            }
            break;
            case 0x25: {
                // right up out long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_l_5).I(rightUpOuterLong);

            }
            break;


           // Mark 0x06, keys 0x60 to 0x65: lower-left outer long. This group comes before marks
           // 0x04 and 0x05 in the source.
           case 0x60: {
               // left down out long 0
               Objects.requireNonNull(config);
               d0_2.C0(this).g(R.mipmap.model_left_down_out_l_0).I(leftDownOuterLong);

           }
           break;
            case 0x61: {
                // left down out long 1
                Objects.requireNonNull(config);
                // Level 1 for the lower-left outer long view. It uses the same target field as the
                // other five cases in this group.
                d0_2.C0(this).g(R.mipmap.model_left_down_out_l_1).I(leftDownOuterLong);

            }
            break;
            case 0x62: {
                // left down out long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_l_2).I(leftDownOuterLong);

            }
            break;
            case 0x63: {
                // left down out long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_l_3).I(leftDownOuterLong);

            }
            break;
            case 0x64: {
                // left down out long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_l_4).I(leftDownOuterLong);

            }
            break;
            case 0x65: {
                // left down out long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_l_5).I(leftDownOuterLong);

            }
            break;



            // Mark 0x04, keys 0x40 to 0x45: lower-right outer short.
            case 0x40: {
                // right down out short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_0).I(rightDownOuterShort);

            }
            break;
            case 0x41: {
                // right down out short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_1).I(rightDownOuterShort);

            }
            break;
            case 0x42: {
                // right down out short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_2).I(rightDownOuterShort);

            }
            break;
            case 0x43: {
                // right down out short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_3).I(rightDownOuterShort);

            }
            break;
            case 0x44: {
                // right down out short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_4).I(rightDownOuterShort);

            }
            break;
            case 0x45: {
                // right down out short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_b_5).I(rightDownOuterShort);

            }
            break;

            // Mark 0x05, keys 0x50 to 0x55: lower-right outer long. In the 12-region mapping this
            // mark shares levels[4] with mark 0x06.
            case 0x50: {
                // right down out long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_0).I(rightDownOuterLong);

            }
            break;
            case 0x51: {
                // right down out long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_1).I(rightDownOuterLong);

            }
            break;
            case 0x52: {
                // right down out long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_2).I(rightDownOuterLong);

            }
            break;
            case 0x53: {
                // right down out long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_3).I(rightDownOuterLong);

            }
            break;
            case 0x54: {
                // right down out long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_4).I(rightDownOuterLong);

            }
            break;
            case 0x55: {
                // right down out long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_out_l_5).I(rightDownOuterLong);

            }
            break;


            // Mark 0x07, keys 0x70 to 0x75: lower-left outer short.
            case 0x70: {
                // left down out short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_0).I(leftDownOuterShort);

            }
            break;
            case 0x71: {
                // left down out short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_1).I(leftDownOuterShort);

            }
            break;
            case 0x72: {
                // left down out short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_2).I(leftDownOuterShort);

            }
            break;
            case 0x73: {
                // left down out short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_3).I(leftDownOuterShort);

            }
            break;
            case 0x74: {
                // left down out short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_4).I(leftDownOuterShort);

            }
            break;
            case 0x75: {
                // left down out short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_out_b_5).I(leftDownOuterShort);

            }
            break;


            // Mark 0x03, keys 0x30 to 0x35: upper-right outer short. This is the last outer group.
            // Every outer mark, 0x00 to 0x07, has six cases.
            case 0x30: {
                // right up out short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_0).I(rightUpOuterShort);

            }
            break;
            case 0x31: {
                // right up out short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_1).I(rightUpOuterShort);

            }
            break;
            case 0x32: {
                // right up out short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_2).I(rightUpOuterShort);

            }
            break;
            case 0x33: {
                // right up out short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_3).I(rightUpOuterShort);

            }
            break;
            case 0x34: {
                // right up out short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_4).I(rightUpOuterShort);

            }
            break;
            case 0x35: {
                // right up out short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_out_b_5).I(rightUpOuterShort);

            }
            break;

            // Mark 0x08, keys 0x80 to 0x85: upper-left inner short. Inner marks start at 0x08, so
            // their keys begin at 0x80.
            case 0x80: {
                // left up in short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_0).I(leftUpInnerShort);

            }
            break;
            case 0x81: {
                // left up in short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_1).I(leftUpInnerShort);

            }
            break;
            case 0x82: {
                // left up in short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_2).I(leftUpInnerShort);

            }
            break;
            case 0x83: {
                // left up in short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_3).I(leftUpInnerShort);

            }
            break;
            case 0x84: {
                // left up in short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_4).I(leftUpInnerShort);

            }
            break;
            case 0x85: {
                // left up in short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_b_5).I(leftUpInnerShort);

            }
            break;


            // Mark 0x0a, keys 0xa0 to 0xa5: upper-right inner long. This group comes before mark
            // 0x09 in the source.
            case 0xa0: {
                // right up in long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_0).I(rightUpInnerLong);

            }
            break;
            case 0xa1: {
                // right up in long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_1).I(rightUpInnerLong);

            }
            break;
            case 0xa2: {
                // right up in long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_2).I(rightUpInnerLong);

            }
            break;
            case 0xa3: {
                // right up in long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_3).I(rightUpInnerLong);

            }
            break;
            case 0xa4: {
                // right up in long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_4).I(rightUpInnerLong);

            }
            break;
            case 0xa5: {
                // right up in long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_l_5).I(rightUpInnerLong);

            }
            break;

            // Mark 0x09, keys 0x90 to 0x95: upper-left inner long, the view that starts on the _3
            // inner long picture in relativeLayout1.
            case 0x90: {
                // left up in long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_0).I(leftUpInnerLong);

            }
            break;
            case 0x91: {
                // left up in long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_1).I(leftUpInnerLong);

            }
            break;
            case 0x92: {
                // left up in long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_2).I(leftUpInnerLong);

            }
            break;
            case 0x93: {
                // left up in long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_3).I(leftUpInnerLong);

            }
            break;
            case 0x94: {
                // left up in long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_4).I(leftUpInnerLong);

            }
            break;
            case 0x95: {
                // left up in long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_up_in_l_5).I(leftUpInnerLong);

            }
            break;


            // Mark 0x0b, keys 0xb0 to 0xb5: upper-right inner short.
            case 0xb0: {
                // right up in short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_0).I(rightUpInnerShort);

            }
            break;
            case 0xb1: {
                // right up in short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_1).I(rightUpInnerShort);

            }
            break;
            case 0xb2: {
                // right up in short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_2).I(rightUpInnerShort);

            }
            break;
            case 0xb3: {
                // right up in short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_3).I(rightUpInnerShort);

            }
            break;
            case 0xb4: {
                // right up in short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_4).I(rightUpInnerShort);

            }
            break;
            case 0xb5: {
                // right up in short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_up_in_b_5).I(rightUpInnerShort);

            }
            break;

            // Mark 0x0e, keys 0xe0 to 0xe5: lower-right inner long. In the 12-region mapping it
            // shares levels[10] with mark 0x0d.
            case 0xe0: {
                // right down in long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_0).I(rightDownInnerLong);

            }
            break;
            case 0xe1: {
                // right down in long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_1).I(rightDownInnerLong);

            }
            break;
            case 0xe2: {
                // right down in long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_2).I(rightDownInnerLong);

            }
            break;
            case 0xe3: {
                // right down in long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_3).I(rightDownInnerLong);

            }
            break;
            case 0xe4: {
                // right down in long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_4).I(rightDownInnerLong);

            }
            break;
            case 0xe5: {
                // right down in long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_l_5).I(rightDownInnerLong);

            }
            break;


            // Mark 0x0f, keys 0xf0 to 0xf5: lower-right inner short, the highest mark. A level of
            // 0x0f would not reach this code because the clamp caps levels at 5.
            case 0xf0: {
                // right down in short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_0).I(rightDownInnerShort);

            }
            break;
            case 0xf1: {
                // right down in short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_1).I(rightDownInnerShort);

            }
            break;
            case 0xf2: {
                // right down in short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_2).I(rightDownInnerShort);

            }
            break;
            case 0xf3: {
                // right down in short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_3).I(rightDownInnerShort);

            }
            break;
            case 0xf4: {
                // right down in short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_4).I(rightDownInnerShort);

            }
            break;
            case 0xf5: {
                // right down in short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_right_down_in_b_5).I(rightDownInnerShort);

            }
            break;

            // Mark 0x0c, keys 0xc0 to 0xc5: lower-left inner short.
            case 0xc0: {
                // left down in short 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_0).I(leftDownInnerShort);

            }
            break;
            case 0xc1: {
                // left down in short 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_1).I(leftDownInnerShort);

            }
            break;
            case 0xc2: {
                // left down in short 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_2).I(leftDownInnerShort);

            }
            break;
            case 0xc3: {
                // left down in short 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_3).I(leftDownInnerShort);

            }
            break;
            case 0xc4: {
                // left down in short 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_4).I(leftDownInnerShort);

            }
            break;
            case 0xc5: {
                // left down in short 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_b_5).I(leftDownInnerShort);

            }
            break;


            // Mark 0x0d, keys 0xd0 to 0xd5: lower-left inner long. This is the last group,
            // completing the sixteen marks with six levels each, 96 cases in all.
            case 0xd0: {
                // left down in long 0
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_0).I(leftDownInnerLong);

            }
            break;
            case 0xd1: {
                // left down in long 1
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_1).I(leftDownInnerLong);

            }
            break;
            case 0xd2: {
                // left down in long 2
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_2).I(leftDownInnerLong);

            }
            break;
            case 0xd3: {
                // left down in long 3
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_3).I(leftDownInnerLong);

            }
            break;
            case 0xd4: {
                // left down in long 4
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_4).I(leftDownInnerLong);

            }
            break;
            case 0xd5: {
                // left down in long 5
                Objects.requireNonNull(config);
                d0_2.C0(this).g(R.mipmap.model_left_down_in_l_5).I(leftDownInnerLong);

            }
            break;

            // Keys with a mark outside 0 to 15 land here and change nothing. Because config is not
            // checked here, a null config does not throw for them.
            default:
                break;
        }
    }
}
