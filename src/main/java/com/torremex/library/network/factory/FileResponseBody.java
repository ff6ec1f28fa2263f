package com.torremex.library.network.factory;

import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * A downloaded body that also carries where it is to be saved: dir is the target folder (or the
 * full path) and fileName the file name; FileConverter reads both.
 */
public class FileResponseBody extends ResponseBody {
    public final ResponseBody body;
    public String dir;
    public String fileName;

    public FileResponseBody(ResponseBody body, String dir, String fileName) {
        this.body = body;
        this.dir = dir;
        this.fileName = fileName;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        return body.source();
    }
}
