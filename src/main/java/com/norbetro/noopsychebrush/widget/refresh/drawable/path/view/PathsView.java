/*
 * View that draws the SVG-style path string given as its tag through a PathsDrawable. After
 * inflation, onFinishInflate parses the tag into a path list on the drawable. onLayout then sets
 * the drawable's bounds to the padded area, and onDraw hands the canvas to the drawable. onMeasure
 * asks for the drawable's current bounds plus padding.
 */
package com.norbetro.noopsychebrush.widget.refresh.drawable.path.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import ea.PathsDrawable;

import fa.PathParser;

import java.util.ArrayList;

public class PathsView extends View {
    /**
     * Created with the view and reused; onFinishInflate replaces its path lists rather than
     * creating a new drawable.
     */
    public PathsDrawable pathDrawable = new PathsDrawable();

    public PathsView(Context context) {
        this(context, null);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        pathDrawable.draw(canvas);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // If the tag is not a String, including null, no paths are set and the drawable keeps its
        // initial state.
        if (getTag() instanceof String) {
            String[] pathValues = new String[] {getTag().toString()};
            // the tag holds the svg path data to draw
            PathsDrawable drawable = pathDrawable;
            drawable.originHeight = 0;
            drawable.originWidth = 0;
            drawable.pathStrings = new ArrayList<>();
            // paths and originPaths point to one shared list, so adding to originPaths below also
            // fills paths.
            drawable.paths = drawable.originPaths = new ArrayList<>();
            for (String pathValue : pathValues) {
                drawable.pathStrings.add(pathValue);
                Path path = new Path();
                PathParser.PathNode[] nodes = PathParser.parseNodes(pathValue);
                if (nodes != null) {
                    try {
                        PathParser.PathNode.toPath(nodes, path);
                    } catch (RuntimeException e) {
                        // Wraps the failure with the offending string so the bad tag value shows
                        // in the error.
                        throw new RuntimeException("Error in parsing " + pathValue, e);
                    }
                } else {
                    // A string that yields no nodes adds a null entry, so the list can hold nulls
                    // and keeps one entry per input string.
                    path = null;
                }
                drawable.originPaths.add(path);
            }
            drawable.measurePaths();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are the view's size inset by padding. For a width of 100 with padding 10 on each
        // side, the bounds run from 10 to 90. For a width of 15, max(15-10, 10) is 10, so the
        // width clamps to zero instead of going negative.
        pathDrawable.setBounds(getPaddingLeft(), getPaddingTop(), Math.max(right - left - getPaddingRight(), getPaddingLeft()), Math.max(bottom - top - getPaddingBottom(), getPaddingTop()));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the drawable's current bounds plus padding as the wanted size, then lets
        // resolveSize fit it to the parent's spec. onLayout sets those bounds after measuring.
        int width = resolveSize(pathDrawable.getBounds().width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(pathDrawable.getBounds().height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
