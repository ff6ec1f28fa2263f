/*
 * Collects the source, destination and options into one Bundle sent as UCropActivity's extras;
 * withOptions copies the options at call time, so later changes to an Options object are lost.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Stand-in for uCrop (the uCrop library is not served): builds the crop request and starts
 * {@link UCropActivity} for a result. The options that shape the picture (aspect ratio,
 * compression format) are applied; the others set up a crop screen's look and are only kept.
 */
public class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";

    private final Bundle cropOptions = new Bundle();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        cropOptions.putParcelable(EXTRA_INPUT_URI, source);
        cropOptions.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    /**
     * dataSource is ignored, so only the one source picture is cropped.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropOptions.putAll(options.optionBundle);
        return this;
    }

    /**
     * The engine is only kept; UCropActivity decodes the picture itself instead of loading it
     * through the engine.
     */
    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(cropOptions), requestCode);
    }

    public static class Options {
        public static final String EXTRA_COMPRESSION_FORMAT_NAME = "com.yalantis.ucrop.CompressionFormatName";

        final Bundle optionBundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            optionBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            optionBundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            optionBundle.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            optionBundle.putBoolean("com.yalantis.ucrop.ForbidSkipMultipleCrop", forbid);
        }

        public void isDarkStatusBarBlack(boolean black) {
            optionBundle.putBoolean("com.yalantis.ucrop.DarkStatusBarBlack", black);
        }

        public void setCircleDimmedLayer(boolean circle) {
            optionBundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            optionBundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        /**
         * There is no quality setter here; UCropActivity always compresses at 90.
         */
        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT_NAME, format.name());
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }
    }
}
