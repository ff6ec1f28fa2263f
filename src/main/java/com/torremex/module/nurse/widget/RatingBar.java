/*
 * Shows a score as a horizontal row of star ImageViews built from styled attributes. setStar
 * switches each star's drawable between full, half and empty. setTotalStar changes the count,
 * capping it at 5, and rebuilds the row. The rebuild resets every star to empty, so setStar must
 * be called again to show a score.
 */
package com.torremex.module.nurse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norbetro.noopsychebrush.R;
import com.torremex.module.web.activity.MultiClickListener;

public class RatingBar extends LinearLayout {
    public OnRatingChangeListener ratingChangeListener;

    public final Drawable emptyStarDrawable;
    public final Drawable halfStarDrawable;
    public final Drawable fillStarDrawable;
    public final float starSize;
    public final float itemPadding;
    public int starCount;
    public final boolean clickable;
    public final Context context;


    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.nurse_ratingbar);
        // getDimension returns pixels, and the fallbacks 25 and 20 are raw pixel values. The star
        // count defaults to 5.
        starSize = typedArray.getDimension(R.styleable.nurse_ratingbar_nurse_starImageSize, 25);
        itemPadding = typedArray.getDimension(R.styleable.nurse_ratingbar_nurse_itemPadding, 20);
        starCount = typedArray.getInteger(R.styleable.nurse_ratingbar_nurse_starCount, 5);
        emptyStarDrawable = typedArray.getDrawable(R.styleable.nurse_ratingbar_nurse_starEmpty);
        fillStarDrawable = typedArray.getDrawable(R.styleable.nurse_ratingbar_nurse_starFill);
        halfStarDrawable = typedArray.getDrawable(R.styleable.nurse_ratingbar_nurse_starHalf);
        clickable = typedArray.getBoolean(R.styleable.nurse_ratingbar_nurse_clickable, false);

        typedArray.recycle();
        buildStars(context);
    }

    public final void buildStars(Context context) {
        // Clearing first keeps a rebuild from adding a second set of stars.
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Math.round(starSize),
                    Math.round(starSize));
            // The cast happens before the division, so itemPadding 25.5 becomes 25 and each side
            // gets 12 px.
            params.leftMargin = params.rightMargin = (int) itemPadding / 2;
            imageView.setLayoutParams(params);
            imageView.setPadding(5, 0, 5, 0);
            //设置默认显示的图片
            imageView.setImageDrawable(emptyStarDrawable);
            imageView.setMaxWidth(10);
            imageView.setMaxHeight(10);
            imageView.setOnClickListener(new MultiClickListener(6, this));
            addView(imageView);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.ratingChangeListener = listener;
    }

    public void setStar(float score) {
        if (score > starCount) {
            score = starCount;
        }
        if (starCount < 0) {
            score = 0;
        }
        if (starCount > 5) {
            score = Math.min(score, starCount);
        }
        // The whole part picks the filled stars and any fraction gives one half star: a score of
        // 3.5 out of 5 fills stars 0 to 2, halves star 3 and empties star 4.
        int fullStar = (int) score;
        float halfStar = score - fullStar;
        for (int i = 0; i < fullStar; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(fillStarDrawable);
        }
        Drawable remain = emptyStarDrawable;
        if (halfStar > 0) {
            // When the score reaches starCount there is no star at index fullStar, so that step is
            // skipped.
            if (fullStar < starCount) {
                ((ImageView) getChildAt(fullStar)).setImageDrawable(halfStarDrawable);
            }
        } else {
            if (fullStar < starCount) {
                ((ImageView) getChildAt(fullStar)).setImageDrawable(remain);
            }
        }

        // Starts after fullStar because that index was set just above. This clears stars left
        // filled by an earlier, higher score.
        for (int i = fullStar + 1; i < starCount; i++) {
            ((ImageView) getChildAt(i)).setImageDrawable(remain);
        }
    }

    /**
     * Counts above 5 become 5. Other values go straight to the rebuild.
     */
    public void setTotalStar(int totalStar) {
        if (totalStar > 5) {
            this.starCount = 5;
        } else {
            this.starCount = totalStar;
        }
        buildStars(context);
    }


    public interface OnRatingChangeListener {
        void onRatingChange(float star);
    }

}
