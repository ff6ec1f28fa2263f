/*
 * Reads an input stream to its end in 1024-byte chunks and returns everything read as one array.
 */
package com.jalrito.lib.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTools {
    public static byte[] read(InputStream inputStream) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, len);
        }
        // The stream is closed here after a full read, so callers must not use it afterward.
        inputStream.close();
        return outputStream.toByteArray();
    }
}
