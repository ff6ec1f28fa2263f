/*
 * Streams an OkHttp response body into a file on disk and returns that file, closing the response
 * in a finally whether the copy ends normally or throws. A response with no body gives null before
 * any folder or file is made.
 */
package com.torremex.lib.okhttp.convert;

import com.torremex.lib.okhttp.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** Saves the response body as the file destFileName in destFileDir, making the folder when missing. */
public class FileConvert implements Converter<File> {
    private final String destFileDir;
    private final String destFileName;
    private Callback<File> callback;

    public FileConvert(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void setCallback(Callback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        File dir = new File(destFileDir);
        // The result of mkdirs is not checked: if the folder can't be made, opening the output
        // stream below throws out of convertResponse.
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destFileName);
        // An existing file with this name is overwritten, and both streams close before the
        // finally closes the response.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            // Copies in chunks of at most 8192 bytes until read returns -1, so a large body is
            // never held whole in memory.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            response.close();
        }
        return file;
    }
}
