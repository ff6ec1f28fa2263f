/*
 * Draws a horizontal progress track: a light gray base line, a red fill scaled by progress over
 * maxValue, and a medal bitmap and label for each entry in days, placed at score / maxValue along
 * the content width. Entries whose score is below progress get the colored medal and a darker
 * label. The rest get the gray medal. onMeasure sets contentRect, contentWidth and contentHeight,
 * and onDraw reads them, so drawing depends on a finished measure pass. contentHeight / 2 is the
 * vertical line that every element is placed against.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import util.DensityUtils;
import com.norbetro.noopsychebrush.R;

import app.picker.ScoredItem;

import java.util.ArrayList;

/**
 * 水平方向进度条，带有节点展示
 */
public class HorizontalDaySeekBar2 extends View {

    public RectF contentRect;
    public int contentWidth;
    public int contentHeight;
    public final Context context;

    public final Paint trackPaint;
    public final Paint textPaint;

    public final int unreachedTextColor;
    public final int trackColor = Color.parseColor("#EEEEEE");


    public final Paint iconPaint;

    public final int reachedTextColor;

    /**
     * Distance in dp, converted by DensityUtils.dp2px at draw time, between the track's center
     * line and the label baselines: above it in drawLabel, below it in drawSubLabel.
     */
    public final float labelOffset;

    public ArrayList<ScoredItem> days = new ArrayList<>();

    /**
     * Shared scale for progress and each item's score: a value equal to maxValue maps to the right
     * edge of contentRect.
     */
    public float maxValue = 100;
    public float progress = 0;
    public final int progressColor;


    public HorizontalDaySeekBar2(Context context) {
        this(context, null);
    }

    public HorizontalDaySeekBar2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HorizontalDaySeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        this.labelOffset = 18;

        this.reachedTextColor = Color.parseColor("#333333");
        this.unreachedTextColor =  Color.parseColor("#666666");
        this.progressColor = Color.parseColor("#FF6364");


        iconPaint = new Paint();
        iconPaint.setColor(Color.parseColor("#FFFFFF"));
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setAntiAlias(true);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeWidth(10);


        trackPaint = new Paint();
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(18);


        textPaint = new Paint();
        textPaint.setStrokeCap(Paint.Cap.BUTT);
        textPaint.setColor(unreachedTextColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextSize((int) (10 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
    }


    public final void drawSubLabel(ScoredItem day, Canvas canvas, float drawOffset) {
        if (!TextUtils.isEmpty("")) {
            //处理对齐问题
            Rect bounds0 = new Rect();
            String label = "";
            textPaint.getTextBounds(label, 0, label.length(), bounds0);
            int w = bounds0.width();
            int h = bounds0.height();

            // Subtracting half the measured text width centers the text on the item's offset; w /
            // 2 is integer division, so odd widths round down. The baseline sits labelOffset dp
            // plus 12 px below the center line.
            float x = contentRect.left + drawOffset - w / 2;
            float y = contentHeight / 2 + DensityUtils.dp2px(context, labelOffset);
            canvas.drawText(label, x, y + 12, textPaint);
        }
    }

    public final void drawLabel(ScoredItem day, Canvas canvas, float drawOffset) {
        if (!TextUtils.isEmpty(day.label)) {
            //处理对齐问题
            Rect bounds0 = new Rect();
            String label = day.label;
            textPaint.getTextBounds(label, 0, label.length(), bounds0);
            int w = bounds0.width();
            int h = bounds0.height();

            // The baseline is labelOffset dp above the center line, so labels sit over the medals.
            float x = contentRect.left + drawOffset - w / 2;
            float y = contentHeight / 2 - DensityUtils.dp2px(context, labelOffset);
            canvas.drawText(label, x, y, textPaint);
        }
    }

    public final void drawMedal(float drawOffset, Canvas canvas, Bitmap bitmap) {
        //画Icon
        float x = contentRect.left + drawOffset-25;
        // The whole bitmap is scaled into a 50 by 60 px box centered on the offset, with its top
        // 35 px above the center line.
        float y = contentHeight / 2-35;
        Rect rect = new Rect((int) x, (int) y, (int)( x + 50), (int) (y + 60));
        canvas.drawBitmap(bitmap, null, rect, this.iconPaint);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制基础进度条
        trackPaint.setColor(trackColor);
        // The base line runs from the left content edge to contentWidth plus the left padding. The
        // round cap extends each end by half the 18 px stroke.
        canvas.drawLine(contentRect.left, contentHeight / 2, contentWidth + getPaddingLeft(), contentHeight / 2, trackPaint);
        //绘制当前进度条
        trackPaint.setColor(progressColor);

        // One is subtracted from progress values of 1 or more before scaling. With maxValue 100,
        // progress 50 and a 400 px wide content rect, the fill ends 196 px from the left.
        float actualProgress=progress>=1?progress-1:progress;
        if (progress > 0)
            canvas.drawLine(contentRect.left, contentHeight / 2, contentRect.left + (contentRect.right - contentRect.left) * actualProgress / maxValue, contentHeight / 2, trackPaint);


        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.nurse_ic_progress_medal);
        Bitmap bitmapF = BitmapFactory.decodeResource(getResources(), R.mipmap.nurse_ic_progress_medal_gray);

        for (ScoredItem item : days) {
            // Item offset from contentRect.left: score 25, maxValue 100 and a 400 px wide rect
            // give 100 px.
            float drawOffset = contentRect.right - contentRect.left;
            drawOffset = drawOffset * item.score / maxValue;
            // An item counts as reached only when progress is strictly greater than its score.
            if (this.progress == 0 || this.progress <= (item.score)) {
                trackPaint.setColor(trackColor);
                drawMedal(drawOffset, canvas, bitmapF);
                textPaint.setColor(unreachedTextColor);
                drawLabel(item, canvas, drawOffset);
                textPaint.setColor(unreachedTextColor);
                drawSubLabel(item, canvas, drawOffset);
            } else {
                // When progress is at most 1 but above the item's score, the reached medal and
                // label are pinned to the left edge.
                if(this.progress<=1){
                    drawOffset = 0;
                }
                trackPaint.setColor(progressColor);
                drawMedal(drawOffset, canvas, bitmap);
                textPaint.setColor(reachedTextColor);
                drawLabel(item, canvas, drawOffset);
                textPaint.setColor(progressColor);
                drawSubLabel(item, canvas, drawOffset);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the width the superclass measured. The height resolves a 100 dp preference: the
        // spec size for EXACTLY, the smaller of the two for AT_MOST, and 100 dp for UNSPECIFIED.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(DensityUtils.dp2px(context, 100), heightMeasureSpec));
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // This must come after the measured size is set above, because getMeasuredWidth and
        // getMeasuredHeight are only valid once it is.
        contentRect = new RectF(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        // An UNSPECIFIED width leaves contentWidth at 0, so the base line collapses onto the left
        // padding. Item positions use contentRect and are unaffected.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            contentWidth = widthSpecSize - getPaddingLeft() - getPaddingRight();
        } else {
            contentWidth = 0;
        }
        // An EXACTLY height keeps the full spec size without subtracting padding.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            contentHeight = DensityUtils.dp2px(context, 100) - getPaddingTop() - getPaddingBottom();
        } else {
            contentHeight = heightSpecSize;
        }
    }


}
