/*
 * Saves a download through a FileConvert that is handed this callback, and fails with
 * ServiceException when no file comes back.
 */
package com.torremex.lib.okhttp.callback;

import com.torremex.lib.okhttp.convert.FileConvert;
import exception.ServiceException;

import java.io.File;


public abstract class FileCallback extends AbsCallback<File> {
    private FileConvert convert;

    public FileCallback() {
        // The shorter constructors pass null for the missing directory and file name.
        this(null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        convert = new FileConvert(destFileDir, destFileName);
        convert.setCallback(this);
    }

    @Override
    public File convertResponse(okhttp3.Response body) throws Throwable {
        File file = convert.convertResponse(body);
        body.close();

        if (null == file) {
            throw new ServiceException("The file is null");
        }

        return file;
    }
}
