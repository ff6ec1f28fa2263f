/*
 * A ViewPager whose swipe paging is off by default. While slideEnabled is false it neither
 * intercepts nor consumes touches, so they go to child views or the parent. setSlide turns swiping
 * on or off, and page changes made in code are not affected.
 */
package com.torremex.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * 是否可以左右滑动
     */
    public boolean slideEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slideEnabled)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!slideEnabled)
            return false;
        return super.onTouchEvent(ev);
    }

    /**
     * 切换是否可以滑动  true 可以滑动
     */
    public void setSlide(boolean isSildeW) {
        slideEnabled = isSildeW;
    }
}
