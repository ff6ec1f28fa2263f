package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for uCrop's crop view (the uCrop library is not served by any registry). The add-theme
 * layout holds one; its binding only keeps a reference to it, so a plain image view does.
 */
public class CropImageView extends ImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
