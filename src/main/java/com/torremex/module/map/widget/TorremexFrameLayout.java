/*
 * A FrameLayout that, once an AppBarLayout is set, never intercepts touches itself and instead
 * tells the app bar to stop intercepting while a gesture runs, allowing it again on ACTION_UP.
 * With no app bar set, it intercepts exactly as a plain FrameLayout does.
 */
package com.torremex.module.map.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

public class TorremexFrameLayout extends FrameLayout {

    public AppBarLayout appBarLayout;

    public TorremexFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        if (appBarLayout == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // Keep the app bar from intercepting touches until the gesture ends
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            appBarLayout.requestDisallowInterceptTouchEvent(false);
        } else {
            appBarLayout.requestDisallowInterceptTouchEvent(true);
        }

        // Returning false passes every event on to the children whenever an app bar is set.
        return false;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public TorremexFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorremexFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
