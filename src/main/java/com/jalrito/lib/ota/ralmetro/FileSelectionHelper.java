/*
 * Opens a local file path as a stream through the Android ContentResolver and keeps the last
 * stream opened so it can be fetched again later; closing is left to the caller.
 */
package com.jalrito.lib.ota.ralmetro;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FileSelectionHelper {

    public InputStream selectedFileStream;

    private String filePath;

    public FileSelectionHelper(String filePath) {
        this.filePath = filePath;
    }

    /**
     * True only when a non-null stream closes without an IOException; selectedFileStream is not
     * cleared.
     */
    public boolean closeInputStream(InputStream inputStream) {

        if (inputStream == null) {
            return false;
        }

        boolean result;
        try {
            inputStream.close();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public InputStream openInputStream(Context context) throws Exception {

        InputStream tmp = null;
        {
            // With an empty path nothing is opened and any earlier stream, possibly null, is
            // returned; an open failure is rethrown before that stream is replaced.
            if (!TextUtils.isEmpty(filePath)) {
                final ContentResolver contentResolver = context.getContentResolver();
                try {
                    tmp = contentResolver.openInputStream(Uri.fromFile(new File(filePath)));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        }

        // keep the previously opened stream if no file was opened
        if (tmp != null) {
            selectedFileStream = tmp;
        }

        return selectedFileStream;
    }
    public InputStream getSelectedFileStream(){
        return selectedFileStream;
    }
}
