/*
 * Draws a radar chart: four concentric gradient-filled circles, five spokes at fixed angles, and a
 * polygon whose corners lie on the spokes at distances set by vertexRatios. Each onDraw rebuilds
 * the vertices list from vertexRatios, draws a dot for each vertex, joins the vertices in a closed
 * loop and, once there are at least three, fills the shape translucently. The size saved in
 * onSizeChanged sets the centre, and the radius is taken from the shorter side.
 */
package com.torremex.library.widget.gradient;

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

import com.torremex.library.widget.R;

import java.util.ArrayList;

/**
 * 雷达图加载
 */
public class RadarMapLoadView extends View {

    /**
     * 渐变
     */
    public final int[] gradientColors;
    /**
     * 网格环环
     */
    public final float[] ringScales = {1f, 0.75f, 0.5f, 0.25f};
    /**
     * Alpha for each ring, matched to ringScales by index: 0.4 gives 102 of 255 for the outer
     * ring.
     */
    public final float[] ringAlphas = {0.4f, 0.6f, 1f, 1f};
    /**
     * Spoke angles in multiples of pi, spaced 0.4 pi (72 degrees) apart; because screen y grows
     * downward, 1.5 pi has sine -1 and points straight up.
     */
    public final float[] spokeAngles = {1.9f, 1.5f, 1.1f, 0.7f, 0.3f};
    /**
     * Fraction of the ring radius for each spoke's vertex, by index; the array is final but its
     * elements can be changed, and onDraw picks up the new values on its next pass.
     */
    public final float[] vertexRatios = {0f, 0f, 0f, 0f, 0f};

    /**
     * Rebuilt on every draw; holds only the kept vertices, in spoke order.
     */
    public final ArrayList<RadarPoint> vertices = new ArrayList<>();
    /**
     * 网格画笔
     */
    public final Paint ringPaint;
    public final Paint spokePaint;
    /**
     * 覆盖网格
     */
    public final Paint vertexPaint;
    public final int meshColor;

    public final float strokeWidth;

    public final float pointRadius;
    /**
     * When true, spokes with a ratio of 0 or below add no vertex; when false, each of them adds
     * one at the centre.
     */
    public final boolean skipZero;
    /**
     * 测绘宽度
     */
    public int viewWidth;
    public int viewHeight;

    public RadarMapLoadView(Context context) {
        this(context, null);
    }

    public RadarMapLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarMapLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int startColorDefault = Color.parseColor("#FFFFFF");
        int endColorDefault = Color.parseColor("#DDDDDD");
        int meshColorDefault = Color.parseColor("#FF6364");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarMapLoadView, defStyleAttr, 0);
        int startColor = typedArray.getColor(R.styleable.RadarMapLoadView_rmlv_start_color, startColorDefault);
        int endColor = typedArray.getColor(R.styleable.RadarMapLoadView_rmlv_end_color, endColorDefault);
        gradientColors = new int[]{startColor, endColor};
        meshColor = typedArray.getColor(R.styleable.RadarMapLoadView_rmlv_mesh_color, meshColorDefault);

        float density = context.getResources().getDisplayMetrics().density;

        int strokeWidthDefault = (int) (1.6f * density + 0.5f);
        strokeWidth = typedArray.getDimension(R.styleable.RadarMapLoadView_rmlv_stroke_width, strokeWidthDefault);

        int pointRadiusDefault = (int) (2f * density + 0.5f);
        pointRadius = typedArray.getDimension(R.styleable.RadarMapLoadView_rmlv_point_ratio, pointRadiusDefault);
        skipZero = typedArray.getBoolean(R.styleable.RadarMapLoadView_rmlv_zero_skip, true);

        typedArray.recycle();

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);

        spokePaint = new Paint();
        spokePaint.setStrokeWidth(strokeWidth);
        spokePaint.setColor(Color.WHITE);
        spokePaint.setAntiAlias(true);

        vertexPaint = new Paint();
        vertexPaint.setAntiAlias(true);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = 1.0f * viewWidth / 2;
        float centerY = 1.0f * viewHeight / 2;
        float radius = 1.0f * Math.min(viewWidth, viewHeight) / 2;
        // Leaves room for a vertex dot at ratio 1: a 200 x 200 view with pointRadius 5 gives
        // radius 100 and ring 95.
        float ring = radius - pointRadius;
        // Rings go from largest to smallest, so each smaller circle paints over the middle of the
        // one before it.
        for (int i = 0; i < ringScales.length; i++) {
            float drawRadius = ring * ringScales[i];

            RadialGradient radialGradient = new RadialGradient(centerX, centerY, drawRadius, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP);
            ringPaint.setShader(radialGradient);
            // Set after the shader, the paint alpha scales the gradient's opacity.
            ringPaint.setAlpha((int) (ringAlphas[i] * 255));
            canvas.drawCircle(centerX, centerY, drawRadius, ringPaint);
        }

        for (int i = 0; i < spokeAngles.length; i++) {
            double radians = spokeAngles[i] * Math.PI;

            float startX = centerX;
            float startY = centerY;

            float endX = (float) (centerX + ring * Math.cos(radians));
            float endY = (float) (centerY + ring * Math.sin(radians));

            spokePaint.setAlpha((int) (0.5f * 255));
            canvas.drawLine(startX, startY, endX, endY, spokePaint);
        }

        vertexPaint.setColor(meshColor);

        // Cleared first so points from the previous draw do not pile up.
        vertices.clear();
        for (int i = 0; i < vertexRatios.length; i++) {
            double radians = spokeAngles[i] * Math.PI;

            if (vertexRatios[i] > 0) {
                float endX = (float) (centerX + ring * vertexRatios[i] * Math.cos(radians));
                float endY = (float) (centerY + ring * vertexRatios[i] * Math.sin(radians));
                vertices.add(new RadarPoint(endX, endY));
            } else if (!skipZero) {
                vertices.add(new RadarPoint(centerX, centerY));
            }
        }

        for (RadarPoint vertex : vertices) {
            canvas.drawCircle(vertex.x, vertex.y, pointRadius, vertexPaint);
        }

        // The loop closes the shape by joining the last vertex back to the first; with exactly two
        // vertices, the same segment is drawn twice.
        if (vertices.size() >= 2) {
            for (int j = 1; j <= vertices.size(); j++) {
                // Stroke width matters only for these lines, because the paint keeps its default
                // fill style for the dots and the polygon.
                vertexPaint.setStrokeWidth(pointRadius / 2);
                RadarPoint radarPoint1 = vertices.get(j - 1);
                RadarPoint radarPoint2;
                if (j < vertices.size()) {
                    radarPoint2 = vertices.get(j);
                } else {
                    radarPoint2 = vertices.get(0);
                }
                canvas.drawLine(radarPoint1.x, radarPoint1.y, radarPoint2.x, radarPoint2.y, vertexPaint);
            }
        }

        if (vertices.size() >= 3) {
            // The fill keeps the mesh colour at 30% of its alpha, which for an opaque mesh is
            // (int) (0.3 * 255) = 76, so the dots and lines beneath stay visible.
            vertexPaint.setColor(Color.argb((int) (0.3f * Color.alpha(meshColor)), Color.red(meshColor), Color.green(meshColor), Color.blue(meshColor)));

            Path polygonPath = new Path();
            for (int j = 0; j < vertices.size(); j++) {
                RadarPoint vertex = vertices.get(j);
                if (j == 0) {
                    polygonPath.moveTo(vertex.x, vertex.y);
                } else {
                    polygonPath.lineTo(vertex.x, vertex.y);
                }
            }
            // close adds the edge from the last point back to the first.
            polygonPath.close();

            canvas.drawPath(polygonPath, vertexPaint);
        }
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float density = getContext().getResources().getDisplayMetrics().density;
        // Default side is 171.6dp plus one dot diameter; at density 2 with the default 4px
        // pointRadius, that is 343 + 8 = 351px.
        int defaultSize = (int) (171.6f * density + 0.5f);
        int defaultWidth = (int) (defaultSize + pointRadius * 2);
        int defaultHeight = defaultWidth;

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                defaultWidth = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                defaultWidth = Math.min(defaultWidth, MeasureSpec.getSize(widthMeasureSpec));
                break;
            default:
                break;
        }

        // With AT_MOST on the height, wrap_content on both axes gives a square.
        mode = MeasureSpec.getMode(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                defaultHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.AT_MOST:
                // 高度跟随测得的宽度
                defaultHeight = defaultWidth;
                break;
            default:
                break;
        }
        setMeasuredDimension(defaultWidth, defaultHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw derives the centre and radius from these values.
        this.viewWidth = w;
        this.viewHeight = h;
    }


    /**
     * 点的坐标
     */
    public final class RadarPoint {
        /**
         * RadarPoint is an inner, non-static class, so each point keeps a reference to its view;
         * its fields are final, so a point never changes after creation.
         */
        public final float x;
        public final float y;

        public RadarPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
