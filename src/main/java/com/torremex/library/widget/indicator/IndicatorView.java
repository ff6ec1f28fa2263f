/*
 * Draws a row of page dots for a ViewPager2, using one ImageView per page that shows either a
 * normal or a selected bitmap. The constructor builds both bitmaps from styled attributes and
 * falls back to drawn circles, or a rounded bar for the selected dot. setViewPager registers a
 * page callback and reads the page count once. The child ImageViews are then created on the first
 * draw. Each page selection swaps bitmaps and sizes through setIndicatorState and forwards the
 * position to an optional listener.
 */
package com.torremex.library.widget.indicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.torremex.library.widget.R;

public class IndicatorView extends LinearLayout {

    public ViewPager2 pager;
    /**
     * Set only in setViewPager; while it is 0, dispatchDraw creates no dots.
     */
    public int pageCount = 0;
    /**
     * Copied from the normal bitmap at the end of construction and never updated, so onMeasure
     * keeps using the constructor-time size even after setNormalColor replaces the bitmap.
     */
    public final int indicatorWidth;
    public final int indicatorHeight;
    public Bitmap normalBitmap;
    public Bitmap selectedBitmap;
    public final int interval;
    /**
     * A value of 0 makes onMeasure treat the selected dot as being as wide as the others. A bar
     * bitmap is drawn only when this exceeds the dot diameter and no selectDrawable is given.
     */
    public final int selectedWidth;
    public final int radius;
    public int normalColor;
    public OnPageSelectedListener listener;
    /**
     * Kept so that dispatchDraw can highlight the right dot when the children are created after a
     * page has already been selected.
     */
    public int selectedIndex = 0;

    public final PageChangeListener pageChangeListener = new PageChangeListener();

    class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public final void onPageScrollStateChanged(@ViewPager2.ScrollState int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public final void onPageSelected(int position) {
            super.onPageSelected(position);
            // Stored before the children may exist, so the lazy creation in dispatchDraw still
            // applies this selection.
            selectedIndex = position;
            setIndicatorState(position);
            if (null != listener) {
                listener.onPageSelected(position);
            }
        }
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is rendered once at
     * its intrinsic size, which must be positive because Bitmap.createBitmap rejects zero or
     * negative dimensions.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        if (null == drawable) return null;
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        this.normalBitmap = toBitmap(attributes.getDrawable(R.styleable.IndicatorView_normalDrawable));
        this.selectedBitmap = toBitmap(attributes.getDrawable(R.styleable.IndicatorView_selectDrawable));
        // The fallback values are returned unchanged, so the defaults of 6 are raw pixels, not dp.
        this.interval = attributes.getDimensionPixelOffset(R.styleable.IndicatorView_indicatorInterval, 6);
        this.selectedWidth = attributes.getDimensionPixelOffset(R.styleable.IndicatorView_selectIndicatorWight, 0);
        this.normalColor = attributes.getColor(R.styleable.IndicatorView_normalColor, Color.GRAY);
        int selectedColor = attributes.getColor(R.styleable.IndicatorView_selectColor, Color.RED);
        this.radius = attributes.getDimensionPixelOffset(R.styleable.IndicatorView_indicatorRadius, 6);
        // The TypedArray must be recycled after its last read; every needed value has been copied
        // into fields or locals before this.
        attributes.recycle();
        // Needs radius, which is already assigned above, because createCircleBitmap sizes its
        // bitmap from radius.
        if (null == this.normalBitmap) {
            this.normalBitmap = createCircleBitmap(normalColor);
        }
        if (null == this.selectedBitmap) {
            // With radius 6, height is 12. A selectedWidth of 30 gives a 30×12 bar whose corner
            // radius of 6 rounds its ends fully, while a selectedWidth of 10 falls back to a 12×12
            // circle.
            int height = radius * 2;
            if (selectedWidth > height) {
                // Wider than a circle: draw a rounded bar instead
                Bitmap selectedBitmap = Bitmap.createBitmap(selectedWidth, height, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(selectedColor);
                Canvas canvas = new Canvas(selectedBitmap);
                RectF rectF = new RectF(0, 0, selectedWidth, height);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                this.selectedBitmap = selectedBitmap;
            } else {
                this.selectedBitmap = createCircleBitmap(selectedColor);
            }
        }
        // Read after the fallbacks, so this takes either the drawable's size or the circle's size
        // of radius*2.
        this.indicatorWidth = normalBitmap.getWidth();
        this.indicatorHeight = normalBitmap.getHeight();
    }

    /**
     * Produces a square of side radius*2 with a filled circle centred in it; with radius 6 that is
     * a 12×12 bitmap.
     */
    public final Bitmap createCircleBitmap(int color) {
        int length = radius * 2;
        Bitmap bitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(radius, radius, radius, paint);
        return bitmap;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are built only when none exist yet. Because this runs in dispatchDraw, the dots
        // appear on the first draw after setViewPager invalidates, not during the call itself.
        if (getChildCount() < pageCount && getChildCount() == 0) {
            for (int i = 0; i < pageCount; i++) {
                ImageView imageView = new ImageView(getContext());
                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                layoutParams.width = normalBitmap.getWidth();
                layoutParams.height = normalBitmap.getHeight();
                // Each dot, including the last one, gets a right margin of interval, which matches
                // the pageCount * interval term in onMeasure.
                layoutParams.rightMargin = interval;
                imageView.setImageBitmap(normalBitmap);
                imageView.setLayoutParams(layoutParams);
                addView(imageView);
            }
            setIndicatorState(selectedIndex);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize;
        // Example with 5 pages, 12-pixel dots and interval 6: no bar gives 5*(12+6)=90, and a
        // 30-pixel bar gives 4*12+6*5+30=108.
        if (selectedWidth == 0) {
            widthSize = pageCount * (indicatorWidth + interval);
        } else {
            widthSize = (pageCount - 1) * indicatorWidth + interval * pageCount + selectedWidth;
        }
        // An exact size from the parent overrides the computed width and height.
        widthSize = (widthMode == MeasureSpec.EXACTLY) ? width : widthSize;
        int heightSize = (heightMode == MeasureSpec.EXACTLY) ? height : indicatorHeight;
        setMeasuredDimension(widthSize, heightSize);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public void setIndicatorState(int selectedIndex) {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
            if (i == selectedIndex) {
                // The layout size changes along with the image so that a wider selected bar gets
                // room. setLayoutParams below then requests a new layout.
                layoutParams.width = selectedBitmap.getWidth();
                layoutParams.height = selectedBitmap.getHeight();
                imageView.setImageBitmap(selectedBitmap);
            } else {
                layoutParams.width = normalBitmap.getWidth();
                layoutParams.height = normalBitmap.getHeight();
                imageView.setImageBitmap(normalBitmap);
            }
            imageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void addOnPageChangeListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager2 pager) {
        if (pager == null) {
            return;
        }
        // The adapter must be attached first, because the page count is taken from it right here
        // and is not refreshed later.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter.");
        }
        this.pager = pager;
        this.pager.registerOnPageChangeCallback(pageChangeListener);
        this.pageCount = this.pager.getAdapter().getItemCount();
        this.invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Replaces whatever normal bitmap there was, including one from normalDrawable, with a
        // circle of the current radius.
        this.normalBitmap = createCircleBitmap(normalColor);
        setIndicatorState(selectedIndex);
    }
}
