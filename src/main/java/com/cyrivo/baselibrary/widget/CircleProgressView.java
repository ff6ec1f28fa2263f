/*
 * Draws a ring progress indicator: a full background circle and a round-capped arc covering
 * progress/max of it. Both are centred in the largest square that fits the view, with either a
 * percentage or caller-supplied text in the middle. Attributes read once in the constructor set
 * sizes, colors, start position and direction. setProgress and setShowText change state and
 * invalidate so that onDraw repaints.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

/**
 * 百分比圆圈，中间可以绘制文字
 */

public class CircleProgressView extends View {
    public int defaultMax = 100;
    public int progressColor = Color.parseColor("#F0F0F1");
    public int backgroundColor = Color.parseColor("#F9433E");
    public Paint paint = null;
    /**
     * 画布过滤器
     */
    public PaintFlagsDrawFilter drawFilter;
    /**
     * 终点(即当前进度)
     */
    public int progress;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 进度条宽度
     */
    public float progressStrokeWidth;
    /**
     * 后面背景的宽度
     */
    public float backgroundWidth;
    /**
     * 开始方向，1为顺时针，2为逆时针
     */
    public int startDirection;
    /**
     * 中间显示的文字类型，2 为进度百分比，1 为自定义的文字
     */
    public int textType;
    /**
     * 文字大小
     */
    public float textSize;
    /**
     * 开始角度
     */
    public int startAngle;
    /**
     * 真正的 开始角度
     */
    public int startAngleDegrees;

    /**
     * 自定义文字
     */
    public String showText = null;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        {
            // obtainStyledAttributes runs even when attrs is null, in which case every read below
            // returns its default. These size defaults are raw pixels, not dp.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
            progressStrokeWidth = typedArray.getDimension(R.styleable.CircleProgressView_progress_stroke_width, 20.0F);
            backgroundWidth = typedArray.getDimension(R.styleable.CircleProgressView_background_width, 18.0F);
            textType = typedArray.getInt(R.styleable.CircleProgressView_progress_text_type, 2);
            startDirection = typedArray.getInt(R.styleable.CircleProgressView_progress_start_direction, 1);
            startAngle = typedArray.getInt(R.styleable.CircleProgressView_progress_start_angle, 1);
            textSize = typedArray.getDimension(R.styleable.CircleProgressView_progress_text_size, 20.0F);
            // max is the divisor for both the arc fraction and the integer percentage text, so it
            // must not be zero.
            max = typedArray.getInt(R.styleable.CircleProgressView_max, defaultMax);
            progress = typedArray.getInt(R.styleable.CircleProgressView_progress, 0);
            progressColor = typedArray.getColor(R.styleable.CircleProgressView_progress_color, Color.parseColor("#F0F0F1"));
            backgroundColor = typedArray.getColor(R.styleable.CircleProgressView_background_color, Color.parseColor("#F9433E"));
            typedArray.recycle();
        }

        paint=new Paint();
        // The draw filter turns on anti-aliasing and bitmap filtering for the whole canvas in
        // onDraw.
        drawFilter=new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        /**
         * 计算一遍 onDraw函数执行时 就不需要重复计算
         */
        if (startAngle == 1){
            // Canvas angles run clockwise from the 3 o'clock position, so codes 1, 2, 3 and 4
            // start at the top, left, right and bottom. Any other code leaves startAngleDegrees at
            // 0.
            startAngleDegrees = -90;
        }else if (startAngle == 2){
            startAngleDegrees = -180;
        }else if (startAngle == 3){
            startAngleDegrees = 0;
        }else if (startAngle == 4){
            startAngleDegrees = 90;
        }

    }




    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        //建立画布过滤器
        canvas.setDrawFilter(drawFilter);
        //获取View的宽高
        int mCanvasWidth=getWidth();
        int mCanvasHeigth=getHeight();
        int mRealWidth = mCanvasWidth, mRealHeigth = mCanvasHeigth;
        //正方形，取宽高中较小值
        int mRealSize;
        //用于居中显示，偏移量 计算逻辑为： 假设：高大于宽，则X轴正好是从欲绘制矩形最左侧开始，实际大小为  Y轴高度计算偏移量防止在中心
        int offSetX=0, offSetY=0;
        // 如果 宽 大于 高
        if(mCanvasWidth > mCanvasHeigth){
            // When the view is wider than tall, the square takes the height and is shifted right
            // by half the excess: 300 by 200 gives size 200 and offSetX 50. Equal sides take
            // neither branch and keep zero offsets.
            mRealSize = mCanvasHeigth;
            mRealWidth = mRealSize;
            offSetX = (mCanvasWidth - mCanvasHeigth)/2;
        }else if(mCanvasWidth < mCanvasHeigth){
            // When taller than wide, this mirrors the case above with the offset going downwards.
            mRealSize = mCanvasWidth;
            mRealHeigth = mRealSize;
            offSetY = (mCanvasHeigth - mCanvasWidth)/2;
        }

        //圆心到正方形边缘的距离
        int halfSize = mRealWidth / 2;
        //最外层大圆环的半径,注意这里要减去空心圈的宽度
        int outerRadius = (int) (mRealWidth / 2 - backgroundWidth / 2);
        //设置画笔颜色
        paint.setColor(backgroundColor);
        //设置画笔的宽度,即圆环的宽度
        paint.setStrokeWidth(backgroundWidth);
        //设置空心
        paint.setStyle(Paint.Style.STROKE);
        //打开抗锯齿
        paint.setAntiAlias(true);
        //画出背景圆环,参数1是圆心X坐标,参数2是圆心Y坐标,参数3是空心圈半径,参数4是画笔Paint
        canvas.drawCircle(halfSize + offSetX, halfSize + offSetY, outerRadius, paint);






        //设置画笔颜色
        paint.setColor(progressColor);
        //设置画笔的宽度,即圆环的宽度
        paint.setStrokeWidth(progressStrokeWidth);
        //设置空心
        paint.setStyle(Paint.Style.STROKE);
        //设置笔触为圆的
        paint.setStrokeCap(Paint.Cap.ROUND);
        //打开抗锯齿
        paint.setAntiAlias(true);
        //定义的圆弧的形状和大小的界限
        RectF oval = new RectF(offSetX + halfSize - outerRadius, offSetY + halfSize - outerRadius, offSetX + halfSize + outerRadius, offSetY + halfSize + outerRadius);

        //360进行划分的 百分比
        float percent = progress * 1f / max;
        //需要划过的角度
        float sweepAngle = percent * 360;
        /**
         * 方向为 2 时从开始角度逆时针绘制，方向为 1 时从开始角度顺时针绘制
         */

        if (startDirection == 2) {
            // The arc starts sweepAngle degrees before the start position and ends on it, so it
            // grows counter-clockwise. For example, start -90 and 25 of 100 give drawArc from -180
            // sweeping 90. A full circle or more is drawn as one complete ring from 0.
            if (sweepAngle >= 360){
                canvas.drawArc(oval, 0, 360, false, paint);
            }else{
                canvas.drawArc(oval, startAngleDegrees - sweepAngle, sweepAngle, false, paint);
            }
        } else if(startDirection == 1) {
            // Draws clockwise from the start angle. A startDirection other than 1 or 2 draws no
            // arc.
            canvas.drawArc(oval, startAngleDegrees, sweepAngle, false, paint);
        }

        // save and restore bracket the translate below so later drawing is not offset.
        canvas.save();
        String percentage = "";
        if(textType == 1){
            percentage = showText;
        }else if(textType == 2){
            // Integer division truncates: progress 37 of max 80 gives 3700 / 80 = 46, shown as
            // 46%. Any textType other than 1 or 2 leaves the string empty.
            percentage = (progress * 100) / max + "%";
        }
        // Empty or null text, such as type 1 before setShowText is called, skips the text
        // entirely.
        if(!TextUtils.isEmpty(percentage)){
            // Moving the origin to the ring centre lets the text sit at minus half its width and
            // plus half its height.
            canvas.translate((float) (halfSize+offSetX), (float) (halfSize+offSetY));
            //设置实心
            paint.setStrokeWidth(0);
            // The shared paint is switched from stroke to fill so the glyphs are solid. The next
            // onDraw sets the stroke style again before drawing the rings.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(progressColor);//画笔颜色

            paint.setTextSize(textSize);//画笔文字大小

            Rect bounds = new Rect();
            paint.getTextBounds(percentage, 0, percentage.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();

            canvas.drawText(percentage, -textWidth/2, textHeight/2,paint);//根据中心绘制文字
        }
        canvas.restore();

    }

    /**
     * No clamping is done: a value above max draws a full ring in either direction and a
     * percentage above 100.
     */
    public void setProgress(int progress){
        this.progress = progress;
        //重新绘制 不然页面不更新
        invalidate();
    }

    /**
     * 设置自定义文字，仅文字类型为 1 （自定义） 时使用
     * @param text 自定义文字
     */
    public void setShowText(String text){
        this.showText = text;
        //重新绘制
        invalidate();
    }


}
