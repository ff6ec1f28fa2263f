/*
 * Integer resource ids for the viewfinder view's custom XML attributes, one static field per
 * attribute name. The private constructor prevents instances.
 */
package com.torremex.library.zxing;

public final class R$attr {
    /**
     * These ids are consecutive. R$styleable.ViewfinderView lists the same values in the same
     * order, so each attribute's styleable index is its position in this list.
     */
    public static int vvFrameColor = 2130970148;
    public static int vvFrameCornerColor = 2130970149;
    public static int vvFrameCornerSize = 2130970150;
    public static int vvFrameCornerStrokeWidth = 2130970151;
    public static int vvFrameDrawable = 2130970152;
    public static int vvFrameGravity = 2130970153;
    public static int vvFrameHeight = 2130970154;
    public static int vvFrameLineStrokeWidth = 2130970155;
    public static int vvFramePaddingBottom = 2130970156;
    public static int vvFramePaddingLeft = 2130970157;
    public static int vvFramePaddingRight = 2130970158;
    public static int vvFramePaddingTop = 2130970159;
    public static int vvFrameRatio = 2130970160;
    public static int vvFrameWidth = 2130970161;
    public static int vvLabelText = 2130970162;
    public static int vvLabelTextColor = 2130970163;
    public static int vvLabelTextLocation = 2130970164;
    public static int vvLabelTextPadding = 2130970165;
    public static int vvLabelTextSize = 2130970166;
    public static int vvLabelTextWidth = 2130970167;
    public static int vvLaserAnimationInterval = 2130970168;
    public static int vvLaserColor = 2130970169;
    public static int vvLaserDrawable = 2130970170;
    public static int vvLaserDrawableRatio = 2130970171;
    public static int vvLaserGridColumn = 2130970172;
    public static int vvLaserGridHeight = 2130970173;
    public static int vvLaserLineHeight = 2130970174;
    public static int vvLaserMovementSpeed = 2130970175;
    public static int vvLaserStyle = 2130970176;
    public static int vvMaskColor = 2130970177;
    public static int vvPointAnimation = 2130970178;
    public static int vvPointAnimationInterval = 2130970179;
    public static int vvPointColor = 2130970180;
    public static int vvPointDrawable = 2130970181;
    public static int vvPointRadius = 2130970182;
    public static int vvPointStrokeColor = 2130970183;
    public static int vvPointStrokeRatio = 2130970184;
    public static int vvViewfinderStyle = 2130970185;

    private R$attr() {
    }
}
