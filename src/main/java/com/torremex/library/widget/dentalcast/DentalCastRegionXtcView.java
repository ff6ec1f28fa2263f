package com.torremex.library.widget.dentalcast;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torremex.library.widget.R;

public class DentalCastRegionXtcView extends RelativeLayout {

    public final ImageView baseImage;
    public final ImageView[] segmentImages = new ImageView[4];


    public DentalCastRegionXtcView(Context context) {
        this(context, null);
    }

    public DentalCastRegionXtcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DentalCastRegionXtcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            int[] attrsArray = R.styleable.TorremexDentalCastRegion;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArray);
            typedArray.getInteger(R.styleable.TorremexDentalCastRegion_dentalCastType, 4);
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
