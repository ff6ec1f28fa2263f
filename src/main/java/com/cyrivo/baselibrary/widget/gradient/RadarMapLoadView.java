/*
 * Draws a radar chart made of four concentric radial-gradient discs, five spokes at fixed angles,
 * and a polygon whose vertices sit along the spokes at distances given by spokeRatios.
 * onSizeChanged stores the size that onDraw uses. Each onDraw rebuilds the vertex list from
 * spokeRatios, draws a dot at every vertex, joins neighboring vertices into a closed outline, and
 * fills the polygon translucently when it has at least three vertices. A spoke whose ratio is not
 * positive is either dropped or placed at the center, depending on skipZero. There is no setter,
 * so a change to spokeRatios appears on the next redraw.
 */
package com.cyrivo.baselibrary.widget.gradient;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.norbetro.noopsychebrush.R;

import java.util.ArrayList;

public class RadarMapLoadView extends View {
    //四个圆圈渐变颜色
    public int startColor = Color.parseColor("#FFFFFF"), endColor = Color.parseColor("#DDDDDD");
    //背景圆圈渐变色
    public int[] gradientColors;
    //四个圆圈的半径比例
    public float[] circleRatios = new float[]{1.0f, 0.75f, 0.5f, 0.25f};
    //四个圆圈的透明度
    public float[] circleAlphas = new float[]{0.4f, 0.6f, 1f, 1f};
    //背景圆形画笔
    public Paint circlePaint;

    //辐射直线画笔
    public Paint spokePaint;
    //直线宽
    public float strokeWidth;
    //五条辐射线的角度（π的倍数）
    public float[] spokeAngles = new float[]{1.9f, 1.5f, 1.1f, 0.7f, 0.3f,};
    //辐射线长度比例
    public float[] spokeRatios = new float[]{0, 0, 0, 0, 0};

    //中间图形点画笔
    public Paint polygonPaint;
    //中间图形点的半径、颜色
    public float pointRadius;
    /**
     * meshColor comes from an attribute, defaulting to the red above; it colors the vertex dots
     * and the outline, and the fill at 30% of its alpha.
     */
    public int defaultMeshColor = Color.parseColor("#FF6364"), meshColor;


    //控件大小
    public int width, height;
    //比例为0的点是否跳过
    public boolean skipZero;
    //多边形点的坐标集合
    public ArrayList<RadarMapVertex> points = new ArrayList<>();

    public RadarMapLoadView(Context context) {
        this(context, null);
    }

    public RadarMapLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarMapLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarMapLoadView, defStyleAttr, 0);
        // Center and edge colors of each disc's radial gradient.
        gradientColors = new int[]{
                a.getColor(R.styleable.RadarMapLoadView_rmlv_start_color, startColor),
                a.getColor(R.styleable.RadarMapLoadView_rmlv_end_color, endColor),
        };

        meshColor = a.getColor(R.styleable.RadarMapLoadView_rmlv_mesh_color, defaultMeshColor);
        strokeWidth = a.getDimension(R.styleable.RadarMapLoadView_rmlv_stroke_width, dpToPx(context, 1.6f));
        // Vertex dot radius; onDraw shrinks maxRadius by this amount and onMeasure adds twice this
        // amount, so dots on the outer ring are not clipped. Half of it is used as the outline
        // width.
        pointRadius = a.getDimension(R.styleable.RadarMapLoadView_rmlv_point_ratio, dpToPx(context, 2));
        // Defaults to true, which drops zero-ratio spokes from the polygon.
        skipZero = a.getBoolean(R.styleable.RadarMapLoadView_rmlv_zero_skip, true);
        a.recycle();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        spokePaint = new Paint();
        spokePaint.setStrokeWidth(strokeWidth);
        // The spokes are white; onDraw sets their alpha to half before each line.
        spokePaint.setColor(Color.WHITE);
        spokePaint.setAntiAlias(true);
        polygonPaint = new Paint();
        polygonPaint.setAntiAlias(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = width * 1f / 2;
        float centerY = height * 1f / 2;

        // Half of the shorter side, minus the dot radius; a 200 by 160 view with pointRadius 5
        // gives 75.
        float maxRadius = Math.min(width, height) * 1f / 2 - pointRadius;

        //半径比例、透明度
        for (int i = 0; i < circleRatios.length; i++) {
            // Discs are drawn from largest to smallest, so each smaller one paints over the
            // larger; circleAlphas is indexed in step with circleRatios.
            float makeRadius = circleRatios[i] * maxRadius;
            RadialGradient mShader = new RadialGradient(
                    centerX,
                    centerY,
                    makeRadius,
                    gradientColors[0],
                    gradientColors[1],
                    Shader.TileMode.CLAMP
            );
            circlePaint.setShader(mShader);
            // With a shader set, this alpha scales the whole gradient; 0.4 gives 102.
            circlePaint.setAlpha((int) (255 * circleAlphas[i]));
            canvas.drawCircle(centerX, centerY, makeRadius, circlePaint);
        }

        //辐射线
        for (int i = 0; i < spokeAngles.length; i++) {
            // Angles are multiples of π, measured clockwise from the +x axis because canvas y
            // points down, so 1.5π points straight up; the five values are 0.4π (72°) apart and
            // form a regular pentagon.
            double thisRadian = Math.PI * spokeAngles[i];
            float linekX = (float) (centerX + maxRadius * Math.cos(thisRadian));
            float linekY = (float) (centerY + maxRadius * Math.sin(thisRadian));
            spokePaint.setAlpha((int) (0.5f * 255));
            canvas.drawLine(centerX, centerY, linekX, linekY, spokePaint);
        }

        //围城的不规则图形
        polygonPaint.setColor(meshColor);
        // The list is rebuilt on every draw, so it always reflects the current spokeRatios.
        points.clear();
        // spokeAngles is indexed with the same i, so it must be at least as long as spokeRatios.
        for (int i = 0; i < spokeRatios.length; i++) {
            double thisRadian = Math.PI * spokeAngles[i];
            if (spokeRatios[i] > 0) {
                // A ratio of 1 puts the vertex at the spoke tip, and 0.5 puts it halfway along the
                // spoke.
                float linekX = (float) (centerX + maxRadius * Math.cos(thisRadian) * spokeRatios[i]);
                float linekY = (float) (centerY + maxRadius * Math.sin(thisRadian) * spokeRatios[i]);
                points.add(new RadarMapVertex(linekX, linekY));
            } else if (!skipZero) {
                // With skipZero off, a ratio of zero or less becomes a vertex at the center, so
                // each spoke still gives one vertex.
                points.add(new RadarMapVertex(centerX, centerY));
            }
        }

        //画每个点
        for (RadarMapVertex point : points) {
            canvas.drawCircle(point.x, point.y, pointRadius, polygonPaint);
        }

        //画线：相邻两点间画线，首尾相连
        if (points.size() >= 2) {
            // j runs up to size inclusive; the last pass joins the final vertex back to the first,
            // which closes the outline.
            for (int j = 1; j <= points.size(); j++) {
                // The outline width is half the dot radius.
                polygonPaint.setStrokeWidth(pointRadius / 2);
                RadarMapVertex startP = points.get(j - 1);
                RadarMapVertex endP = j < points.size() ? points.get(j) : points.get(0);
                canvas.drawLine(startP.x, startP.y, endP.x, endP.y, polygonPaint);
            }
        }

        //填充
        if (points.size() >= 3) {
            // Keeps meshColor's RGB but scales its alpha to 30%, so an opaque 255 becomes 76; the
            // next onDraw restores meshColor before drawing the dots.
            int tempColor = polygonPaint.getColor();
            polygonPaint.setColor(Color.argb((int) (0.3f * Color.alpha(tempColor)), Color.red(tempColor), Color.green(tempColor), Color.blue(tempColor)));
            // The vertices are joined in spoke order; the paint keeps its default FILL style, so
            // drawPath fills the polygon.
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                RadarMapVertex point = points.get(i);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else {
                    path.lineTo(point.x, point.y);
                }
            }
            path.close();
            canvas.drawPath(path, polygonPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A 171.6dp default plus room for a dot radius on each side.
        int defaultSize = (int) (dpToPx(getContext(), 171.6f) + pointRadius * 2);
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(defaultSize, MeasureSpec.getSize(widthMeasureSpec));
        } else {
            width = defaultSize;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // With AT_MOST, the height copies the width, so wrap_content produces a square.
            height = width;
        } else {
            height = defaultSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    /*
     * 辐射点图形
     */
    public final class RadarMapVertex {
        /**
         * View-space pixel coordinates of one polygon vertex.
         */
        public float x, y;

        public RadarMapVertex(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public final int dpToPx(final Context context, final float value) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel.
        return (int) (value * scale + 0.5f);
    }
}
