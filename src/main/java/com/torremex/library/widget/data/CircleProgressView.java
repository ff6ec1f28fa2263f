/*
 * Draws a circular progress ring: a full background circle, an arc whose sweep is progress over
 * maxProgress times 360 degrees, and optional centred text. The constructor reads sizes, colours,
 * direction and start position from XML attributes and turns the start position code into a canvas
 * angle. onDraw fits everything into the largest centred square. setProgress and setShowText store
 * a value and invalidate so the next onDraw shows it.
 */
package com.torremex.library.widget.data;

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

import com.torremex.library.widget.R;

public class CircleProgressView extends View {
  // 进度条画笔宽度
  public float progressStrokeWidth;
  // 背景画笔宽度
  public float backgroundWidth;
  // 文本类型
  public int progressTextType;
  // 进度条颜色
  public int progressColor = Color.parseColor("#F0F0F1");
  // 背景颜色
  public int backgroundColor = Color.parseColor("#F9433E");
  // draw绘制字体的大小
  public float progressTextSize;
  // 进度条最大值
  public int maxProgress;
  // 文本类型：自定义文字
  private static final int PROGRESS_TEXT_TYPE_TEXT = 1;
  // 文本类型：百分比
  private static final int PROGRESS_TEXT_TYPE_PERCENT = 2;
  // 当前进度
  public int progress;
  // 往哪个方向增长  0 隐藏  1 顺时针  2 逆时针
  public int progressStartDirection;
  // 进度条开始角度
  public int progressStartAngle;
  // 自定义文字
  public String showText;
  // 开始角度
  public int arcStartAngle;

  /**
   * Shared by the ring, the arc and the text; each step in onDraw sets its own colour, stroke
   * width and style before drawing, so one step's settings do not leak into the next.
   */
  public Paint paint = null;
  public final PaintFlagsDrawFilter drawFilter;

  public CircleProgressView(Context context) {
    this(context, null);
  }

  public CircleProgressView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    {
      // The TypedArray must be recycled once read. The second argument of each getter is used when
      // the attribute is absent, so dimension defaults such as 20 are raw pixels.
      TypedArray instance = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
      progressStrokeWidth = instance.getDimension(R.styleable.CircleProgressView_progress_stroke_width, 20);
      backgroundWidth = instance.getDimension(R.styleable.CircleProgressView_background_width, 18);
      progressTextType = instance.getInt(R.styleable.CircleProgressView_progress_text_type, 2);// 默认显示百分比
      progressStartDirection = instance.getInt(R.styleable.CircleProgressView_progress_start_direction, 1);
      progressStartAngle = instance.getInt(R.styleable.CircleProgressView_progress_start_angle, 1);
      progressTextSize = instance.getDimension(R.styleable.CircleProgressView_progress_text_size, 20);
      maxProgress = instance.getInt(R.styleable.CircleProgressView_max, 100);
      progress = instance.getInt(R.styleable.CircleProgressView_progress, 0);
      progressColor = instance.getColor(R.styleable.CircleProgressView_progress_color, Color.parseColor("#F0F0F1"));
      backgroundColor = instance.getColor(R.styleable.CircleProgressView_background_color, Color.parseColor("#F9433E"));
      instance.recycle();
    }
    paint = new Paint();
    drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    // Canvas angles start at the right side and grow clockwise; a code outside 1 to 4 leaves
    // arcStartAngle at 0, the same as the right side.
    if(progressStartAngle == 1){//顶部
      arcStartAngle = -90;
    }else if(progressStartAngle == 2){//左侧
      arcStartAngle = -180;
    }else if(progressStartAngle == 3){//右侧
      arcStartAngle = 0;
    }else if(progressStartAngle == 4){//底部
      arcStartAngle = 90;
    }
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.setDrawFilter(drawFilter);

    int width = getWidth();
    int height = getHeight();
    int left = 0;
    int top = 0;
    // A square view keeps side equal to the width with no offset; otherwise the shorter side is
    // used and the longer one is centred, e.g. 300 by 200 gives left 50, side 200, radius 100.
    int side = getWidth();
    if(width > height){// 宽大于高
      left = (width - height)/2;
      side = height;
    }else if(width < height){// 宽小于高
      top = (height - width)/2;
      side = width;
    }
    int radius = side/2;

    // Pulled in by half the background stroke so the stroke stays inside the square: radius 100
    // with width 18 gives 91. It holds a radius, not a rectangle.
    int rect = (int) ((radius - backgroundWidth/2.0f));
    paint.setColor(backgroundColor);
    paint.setStrokeWidth(backgroundWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    float centerX = left + radius;
    float centerY = top + radius;
    canvas.drawCircle(centerX, centerY, rect, paint);

    paint.setColor(progressColor);
    paint.setStrokeWidth(progressStrokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setAntiAlias(true);
    RectF rectF = new RectF(centerX-rect, centerY-rect, centerX+rect, centerY+rect);
    // Float division avoids truncation: 37 of 120 gives 111 degrees. Progress is not clamped.
    float sweepValue = progress * 1.0f / maxProgress * 360;

    // Counter-clockwise draws the arc so it ends at the start angle: from -90, a sweep of 111
    // starts at -201 and runs back to -90. Direction 0 or any other value draws no arc.
    if (progressStartDirection == 2) {
      if (sweepValue >= 360) {
        canvas.drawArc(rectF, 0, 360, false, paint);
      } else {
        canvas.drawArc(rectF, arcStartAngle - sweepValue, sweepValue, false, paint);//逆时针划线
      }
    } else if (progressStartDirection == 1) {
      canvas.drawArc(rectF, arcStartAngle, sweepValue, false, paint);//顺时针划线
    }

    String text = "";
    canvas.save();
    if(progressTextType == PROGRESS_TEXT_TYPE_TEXT){
      text = showText;
    }else if (progressTextType == PROGRESS_TEXT_TYPE_PERCENT) {
      // Integer arithmetic truncates: 37 of 120 gives 3700 / 120 = 30, shown as 30%.
      text = progress * 100 / maxProgress + "%";
    }
    // isEmpty also covers a null showText, so text type 1 draws nothing until setShowText supplies
    // a value.
    if (!TextUtils.isEmpty(text)) {
      canvas.translate(centerX, centerY);

      paint.setStrokeWidth(0);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(progressColor);
      paint.setTextSize(progressTextSize);
      Rect rect1 = new Rect();
      paint.getTextBounds(text, 0, text.length(), rect1);
      int textWidth = rect1.width();
      int textHeight = rect1.height();
      // With the origin at the centre, shifting left by half the text width and putting the
      // baseline half the bounds height lower centres the text on both axes.
      int x = -textWidth / 2;
      int y = (textHeight / 2);
      canvas.drawText(text, x, y, paint);
    }
    canvas.restore();
  }

  /**
   * Stored as given with no clamping; invalidate schedules the redraw.
   */
  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  public void setShowText(String showText) {
    this.showText = showText;
    invalidate();
  }
}
