/*
 * Draws a horizontal progress bar as a thick round-capped line whose thickness equals the view's
 * height: a background track, then an optional secondary fill and a primary fill, each ending in a
 * small circular knob. Colors, the maximum, both values and which fills appear come from XML
 * attributes or from the public fields. onDraw reads the fields on every pass, so a caller changes
 * a field and then invalidates to see the result.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

public class HorizontalProgressView extends View {

    public int progressColor =Color.parseColor("#FF6666FF");
    public int secondaryProgressColor=Color.parseColor("#FFFF6F3B");
    public int backgroundColor=Color.parseColor("#FFEEEEEE");
    public int circleColor=Color.parseColor("#FFFFFFFF");
    /**
     * Knob diameter as a fraction of the bar thickness; at 20 px height, 0.6 gives a 6 px radius.
     */
    public float circleScale=0.6f;
    public int maxValue=100;
    public int secondaryProgress=0;
    public int progress=0;
    /**
     * 0 draws both fills, 1 only the primary, 2 only the secondary; any other value leaves just
     * the track.
     */
    public int progressType=0;
    public Paint paint =null;


    public HorizontalProgressView(Context context) {
        this(context ,null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs!=null){
            TypedArray array =getContext().obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView);
            maxValue =array.getInt(R.styleable.HorizontalProgressView_maxValue, 100);
            progress =array.getInt(R.styleable.HorizontalProgressView_progressValue, 0);
            secondaryProgress =array.getInt(R.styleable.HorizontalProgressView_secondaryProgressValue, 0);
            progressColor =array.getColor(R.styleable.HorizontalProgressView_horizontal_progress_color, progressColor);
            secondaryProgressColor =array.getColor(R.styleable.HorizontalProgressView_horizontal_secondary_progress_color, secondaryProgressColor);
            backgroundColor =array.getColor(R.styleable.HorizontalProgressView_horizontal_background_color, backgroundColor);
            circleColor =array.getColor(R.styleable.HorizontalProgressView_circle_color, circleColor);
            progressType =array.getInteger(R.styleable.HorizontalProgressView_progress_type, 0);
            array.recycle();
        }

        paint =new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Round caps extend each line end by half the thickness, which is why onDraw insets the
        // ends by height / 2.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        // Clears no flags and forces anti-aliasing and bitmap filtering on everything drawn on the
        // canvas it is set on.
        drawFilter=new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public PaintFlagsDrawFilter drawFilter;
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);
        int width =getWidth();
        int lineWidth =getHeight();

        // Example: width 200 and height 20 give startX = startY = 10 and endX = 190, so the track
        // spans 180 px and its caps reach the view edges.
        int startX =lineWidth/2;
        int startY =startX;
        int endX =width-startX;
        int endY =startY;

        float circleRadiu=lineWidth*circleScale/2;
        paint.setStrokeWidth(lineWidth);
        paint.setColor(backgroundColor);
        canvas.drawLine(startX, startY, endX, endY, paint);
        if (progressType==0||progressType==2){
            paint.setColor(secondaryProgressColor);
            // Fill length is the track length scaled by secondaryProgress / maxValue; 50 of 100 on
            // a 180 px track gives 90, ending at x = 100. Values past maxValue are clamped to endX
            // below.
            float secondary =(endX-startX)*secondaryProgress*1.0f/maxValue;
            if (secondary>0){
                canvas.drawLine(startX, startY, (startX+secondary)>endX?endX:(startX+secondary), endY, paint);
            }else{
                // With no length to draw, a dot of half the thickness marks the start so the fill
                // color still shows there.
                canvas.drawCircle(startX, startY, startX, paint);
            }

            paint.setColor(circleColor);
            canvas.drawCircle((startX+secondary)>endX?endX:(startX+secondary), endY, circleRadiu, paint);
        }

        // Drawn after the secondary fill so the primary sits on top where they overlap.
        if (progressType==0||progressType==1){
            paint.setColor(progressColor);
            float primary =(endX-startX)*progress*1.0f/maxValue;
            if (primary>0){
                canvas.drawLine(startX, startY, (startX+primary)>endX?endX:(startX+primary), endY, paint);
            }else{
                canvas.drawCircle(startX, startY, startX, paint);
            }
            paint.setColor(circleColor);
            canvas.drawCircle((startX+primary)>endX?endX:(startX+primary), endY, circleRadiu, paint);
        }}
}
