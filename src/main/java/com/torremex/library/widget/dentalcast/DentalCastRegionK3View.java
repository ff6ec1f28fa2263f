/*
 * Stacks five same-size image layers in a RelativeLayout: baseImage first, then four segment
 * images, each matching the parent's size so they overlap exactly and later layers draw above
 * earlier ones. No drawables are set here, so each layer stays blank until one is set through the
 * public fields.
 */
package com.torremex.library.widget.dentalcast;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torremex.library.widget.R;

public class DentalCastRegionK3View extends RelativeLayout {

    public final ImageView baseImage;
    /**
     * Filled in index order by the constructor loop, so index 0 sits lowest among the segments and
     * index 3 highest, all above baseImage.
     */
    public final ImageView[] segmentImages = new ImageView[4];


    public DentalCastRegionK3View(Context context) {
        this(context, null);
    }

    public DentalCastRegionK3View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DentalCastRegionK3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int[] attrsArray = R.styleable.TorremexDentalCastRegion;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            typedArray.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType, 4);
            // The TypedArray must not be read after recycle hands it back to the framework.
            typedArray.recycle();
        }
        int w = LinearLayout.LayoutParams.MATCH_PARENT;
        int h = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h, 1);

        baseImage = new ImageView(context);
        baseImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(baseImage, params);

        for (int i = 0; i < segmentImages.length; i++) {
            segmentImages[i] = new ImageView(context);
            segmentImages[i].setScaleType(ImageView.ScaleType.FIT_XY);
            addView(segmentImages[i], params);
        }

    }
}
