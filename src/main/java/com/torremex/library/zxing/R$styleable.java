/*
 * The attribute set for the viewfinder view, plus the index of each attribute within it, for
 * reading a TypedArray.
 */
package com.torremex.library.zxing;

public final class R$styleable {
    /**
     * Passed to obtainStyledAttributes. Its order fixes which TypedArray slot holds each
     * attribute.
     */
    public static int[] ViewfinderView = {2130970148, 2130970149, 2130970150, 2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185};
    /**
     * Each index is the position of the matching attribute id in ViewfinderView. For example,
     * index 14 holds the id of R$attr.vvLabelText.
     */
    public static int ViewfinderView_vvFrameColor = 0;
    public static int ViewfinderView_vvFrameCornerColor = 1;
    public static int ViewfinderView_vvFrameCornerSize = 2;
    public static int ViewfinderView_vvFrameCornerStrokeWidth = 3;
    public static int ViewfinderView_vvFrameDrawable = 4;
    public static int ViewfinderView_vvFrameGravity = 5;
    public static int ViewfinderView_vvFrameHeight = 6;
    public static int ViewfinderView_vvFrameLineStrokeWidth = 7;
    public static int ViewfinderView_vvFramePaddingBottom = 8;
    public static int ViewfinderView_vvFramePaddingLeft = 9;
    public static int ViewfinderView_vvFramePaddingRight = 10;
    public static int ViewfinderView_vvFramePaddingTop = 11;
    public static int ViewfinderView_vvFrameRatio = 12;
    public static int ViewfinderView_vvFrameWidth = 13;
    public static int ViewfinderView_vvLabelText = 14;
    public static int ViewfinderView_vvLabelTextColor = 15;
    public static int ViewfinderView_vvLabelTextLocation = 16;
    public static int ViewfinderView_vvLabelTextPadding = 17;
    public static int ViewfinderView_vvLabelTextSize = 18;
    public static int ViewfinderView_vvLabelTextWidth = 19;
    public static int ViewfinderView_vvLaserAnimationInterval = 20;
    public static int ViewfinderView_vvLaserColor = 21;
    public static int ViewfinderView_vvLaserDrawable = 22;
    public static int ViewfinderView_vvLaserDrawableRatio = 23;
    public static int ViewfinderView_vvLaserGridColumn = 24;
    public static int ViewfinderView_vvLaserGridHeight = 25;
    public static int ViewfinderView_vvLaserLineHeight = 26;
    public static int ViewfinderView_vvLaserMovementSpeed = 27;
    public static int ViewfinderView_vvLaserStyle = 28;
    public static int ViewfinderView_vvMaskColor = 29;
    public static int ViewfinderView_vvPointAnimation = 30;
    public static int ViewfinderView_vvPointAnimationInterval = 31;
    public static int ViewfinderView_vvPointColor = 32;
    public static int ViewfinderView_vvPointDrawable = 33;
    public static int ViewfinderView_vvPointRadius = 34;
    public static int ViewfinderView_vvPointStrokeColor = 35;
    public static int ViewfinderView_vvPointStrokeRatio = 36;
    /**
     * Index 37 is the last slot, which matches the 38 ids in ViewfinderView.
     */
    public static int ViewfinderView_vvViewfinderStyle = 37;

    /**
     * The private constructor prevents instances; the members are used only statically.
     */
    private R$styleable() {
    }
}
