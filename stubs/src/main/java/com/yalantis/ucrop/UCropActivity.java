package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (the uCrop library is not served): it crops the picture at
 * once, without a screen to adjust the frame: the largest centred rectangle of the requested
 * aspect ratio (the whole picture without one), written to the output uri in the requested format.
 * The result carries the output uri, its size and ratio as the picture picker reads them; a picture
 * that can't be read or written ends with result code 96 and the error.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap picture;
            try (InputStream in = open(source)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) {
                throw new IOException("Can't read the picture " + source);
            }
            float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            int width = picture.getWidth();
            int height = picture.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (width * ratioY > height * ratioX) {
                    width = Math.round(height * ratioX / ratioY);
                } else {
                    height = Math.round(width * ratioY / ratioX);
                }
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            String formatName = request.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
            Bitmap.CompressFormat format = formatName == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(formatName);
            try (OutputStream out = "file".equals(destination.getScheme())
                    ? new FileOutputStream(destination.getPath())
                    : getContentResolver().openOutputStream(destination)) {
                cropped.compress(format, 90, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, destination)
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", width / (float) height)
                    .putExtra("com.yalantis.ucrop.ImageWidth", width)
                    .putExtra("com.yalantis.ucrop.ImageHeight", height)
                    .putExtra("com.yalantis.ucrop.OffsetX", (picture.getWidth() - width) / 2)
                    .putExtra("com.yalantis.ucrop.OffsetY", (picture.getHeight() - height) / 2));
        } catch (IOException | RuntimeException e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    /** A picture on the phone's storage is read as a file, anything else through its provider. */
    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }
}
