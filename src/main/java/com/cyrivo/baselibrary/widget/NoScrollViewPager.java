/*
 * A ViewPager whose swipe paging can be turned off: while slide is false it neither intercepts nor
 * handles touch events, so dragging leaves the page unchanged and touches go to its children.
 */
package com.cyrivo.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager{

    public boolean slide=false;// 设置PagerView不能滑动

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slide)return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!slide)return false;
        return super.onTouchEvent(ev);
    }

    /**
     * Takes effect on the next touch event.
     */
    public void setSlide(boolean slide) {
        this.slide = slide;
    }
}
