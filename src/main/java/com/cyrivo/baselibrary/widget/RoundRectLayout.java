/*
 * Clips its children to a rounded rectangle whose four corner radii come from XML attributes. A
 * single nonzero round value overrides all four corners. The constructor reads the radii once.
 * dispatchDraw rebuilds the path from the current width and height on every draw, so size changes
 * need no extra handling. Radius fields changed at runtime show on the next draw.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norbetro.noopsychebrush.R;

public class RoundRectLayout extends RelativeLayout {
    /**
     * Reused across draws and reset before each rebuild, so outlines from earlier sizes never
     * build up.
     */
    public Path path = new Path();
    public float leftTopRound = 0;
    public float rightTopRound = 0;
    public float leftBottomRound = 0;
    public float rightBottomRound = 0;
    public float round = 0;

    public RoundRectLayout(Context context) {
        this(context,null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundRectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectLayout,defStyleAttr, 0);
        round = a.getDimension(R.styleable.RoundRectLayout_round, round);
        leftTopRound = a.getDimension(R.styleable.RoundRectLayout_leftTopRound, leftTopRound);
        leftBottomRound = a.getDimension(R.styleable.RoundRectLayout_leftBottomRound, leftBottomRound);
        rightTopRound = a.getDimension(R.styleable.RoundRectLayout_rightTopRound, rightTopRound);
        rightBottomRound = a.getDimension(R.styleable.RoundRectLayout_rightBottomRound, rightBottomRound);
        // A nonzero round wins over any per-corner value. For example, round = 8dp with
        // leftTopRound = 20dp gives 8dp on every corner.
        if(round != 0){
            leftTopRound = round;
            rightTopRound = round;
            rightBottomRound = round;
            leftBottomRound = round;
        }
        a.recycle();
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Path.addRoundRect takes an x and y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left. Each radius appears twice so the corners are circular.
        float[] rids = {leftTopRound, leftTopRound,
                rightTopRound,rightTopRound,
                rightBottomRound,rightBottomRound,
                leftBottomRound,leftBottomRound};
        path.reset();
        path.addRoundRect(new RectF(0,0,getWidth(),getHeight()),rids, Path.Direction.CW);
        // The clip is set just before super.dispatchDraw, so it limits only the children. The
        // layout's own background is drawn earlier and is not clipped.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }
}
