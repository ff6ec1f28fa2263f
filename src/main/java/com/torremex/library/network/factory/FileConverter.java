/*
 * Retrofit response converter that writes a response body to a File and returns that File. It
 * takes the target dir and fileName from a FileResponseBody, which it reaches by reflection
 * through the body's delegate field. When either value is missing it falls back to a timestamp
 * .tmp name and the app cache directory. It then creates the parent folders and copies the stream
 * in 1 KB chunks. The static instance is filled and shared by FileConverterFactory, so per-request
 * data lives only in local variables.
 */
package com.torremex.library.network.factory;

import android.content.Context;
import android.text.TextUtils;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

public class FileConverter implements Converter<ResponseBody, File> {
    public static volatile FileConverter instance = null;
    public Context context = null;

    public FileConverter(Context context) {
        this.context = context;
    }

    @Override
    public File convert(ResponseBody value) throws IOException {
        String dir = null;
        String fileName = null;
        // 利用反射获取fileName 和dir
        try {
            // 获取 value 里的delegate 属性
            Field field = value.getClass().getDeclaredField("delegate");
            // The field is not public, so access must be forced before it can be read.
            field.setAccessible(true);
            ResponseBody delegate = (ResponseBody) field.get(value);
            // Only a FileResponseBody supplies a location. Any other delegate type leaves dir and
            // fileName null, so the defaults below apply.
            if (delegate instanceof FileResponseBody) {
                FileResponseBody mFileResponseBody = (FileResponseBody) delegate;
                dir = mFileResponseBody.dir;
                fileName = mFileResponseBody.fileName;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // 设置默认的fileName
        if (TextUtils.isEmpty(fileName)) {
            // A clock reading of 12345 ms, for example, gives the name 12345.tmp.
            fileName = System.currentTimeMillis() + ".tmp";
        }
        // dir 是目录时，在其下使用 fileName
        if (!TextUtils.isEmpty(dir)) {
            // If dir is an existing directory, the file goes inside it. Otherwise dir is used as
            // the full file path, so a dir of /a/b that does not exist yet becomes the file b in
            // /a.
            if (new File(dir).isDirectory()) {
                dir = dir + File.separator + fileName;
            }
        }
        if (TextUtils.isEmpty(dir)) {
            // 未指定位置时使用应用缓存目录
            dir = context.getCacheDir().getAbsolutePath() + File.separator + fileName;
        }
        try {
            //创建文件夹
            File file = new File(dir);
            // Parent folders are made before the output stream is opened, so FileOutputStream does
            // not fail on a missing folder. The result of mkdirs is not checked.
            String parentDir = file.getParent();
            File p = new File(parentDir);
            if (!p.exists()) {
                p.mkdirs();
            }
            InputStream is = null;
            OutputStream os = null;
            try {
                // Each read fills at most 1024 bytes and is written with exactly len bytes, so a
                // 2500-byte body might be copied as 1024, 1024 and 452.
                byte[] bs = new byte[1024];
                int len = -1;
                is = value.byteStream();
                os = new FileOutputStream(file);
                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
                os.flush();
            } catch (IOException e) {
                // The new IOException carries only the cause of the caught one, not its message.
                // The finally block still closes both streams before the exception leaves.
                throw new IOException(e.getCause());
            } finally {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            }
            // The file is left on disk, so the caller decides when to delete it.
            return file;
        } catch (IOException e) {
            throw new IOException(e.getCause());
        }
    }
}
