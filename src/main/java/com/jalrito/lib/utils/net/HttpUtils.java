/*
 * Runs GET or form POST requests on a new thread and delivers the outcome on the main thread. A
 * public call stores the callback in a shared field and starts a worker. The worker sends a
 * SUCCESS or ERROR Message carrying a string to a main-looper Handler, which then calls the
 * callback. The field is read only when the message is handled, so a second request started
 * earlier receives results through the latest callback.
 */
package com.jalrito.lib.utils.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.jalrito.lib.utils.StreamTools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {
    private static final int ERROR = 0X12;

    private static final int SUCCESS = 0X11;
    private HttpCallback callback;
    /**
     * Bound to the main looper, so callback methods always run on the UI thread, whichever worker
     * sent the message.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every sender sets obj to a non-null String, so toString returns the text itself.
            String text = msg.obj.toString();
            switch (msg.what) {
                case SUCCESS:
                    callback.onResponse(text);
                    break;
                case ERROR:
                    // The error text becomes the exception message, such as "Network error.".
                    callback.onFailure(new Exception(text));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Joins entries as key=value pairs with '&'. Values are URL-encoded as UTF-8, but keys are
     * not: {a: "b c"} gives "a=b+c". An empty map gives "". A null value makes URLEncoder throw.
     */
    private StringBuffer getRequestData(Map<String, String> params) throws Exception {
        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            stringBuffer.append(entry.getKey())
                    .append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"))
                    .append("&");
        }
        // Drops the trailing '&' left after the last pair.
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer;
    }

    private void getStringInfo(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // 5000 ms covers only connecting; reads have no timeout set here.
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            conn.setRequestMethod("GET");
            conn.setUseCaches(false);
            int code = conn.getResponseCode();
            Message message;
            // Only 200 counts as success. Any other status sends a generic error with no body.
            if (code == HttpURLConnection.HTTP_OK) {
                InputStream is = conn.getInputStream();
                byte[] data = StreamTools.read(is);
                String temp = new String(data, "utf-8");
                // An empty body is thrown on purpose and lands in the general catch as "Parse
                // response error.".
                if (TextUtils.isEmpty(temp)) {
                    throw new Exception("Text is null");
                }
                message = mainHandler.obtainMessage(SUCCESS);
                message.obj = temp;
            } else {
                message = mainHandler.obtainMessage(ERROR);
                message.obj = "Request network failed.";
            }
            mainHandler.sendMessage(message);
        } catch (MalformedURLException e) {
            // This catch must precede the IOException one, since MalformedURLException is a
            // subclass of it.
            Message message = mainHandler.obtainMessage(ERROR);
            message.obj = "URL error.";
            mainHandler.sendMessage(message);
        } catch (IOException e) {
            Message message = mainHandler.obtainMessage(ERROR);
            message.obj = "Network error.";
            mainHandler.sendMessage(message);
        } catch (Exception e) {
            // Also catches failures decoding the body and the empty-body exception thrown above.
            Message message = mainHandler.obtainMessage(ERROR);
            message.obj = "Parse response error.";
            mainHandler.sendMessage(message);
        }

    }

    private void submitPostData(String path, Map<String, String> params) {
        try {
            // The body is built before the connection opens, so bad params fail with no network
            // activity. The bytes use the platform default charset.
            byte[] data = getRequestData(params).toString().getBytes();
            URL url = new URL(path);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Content-Length is the byte count of the encoded form, not its character count.
            httpURLConnection.setRequestProperty("Content-Length", String.valueOf(data.length));
            OutputStream outStream = httpURLConnection.getOutputStream();
            try {
                outStream.write(data);
            } finally {
                outStream.close();
            }
            int response = httpURLConnection.getResponseCode();
            Message message;
            if (response == HttpURLConnection.HTTP_OK) {
                InputStream inptStream = httpURLConnection.getInputStream();
                byte[] data2;
                // The finally closes the stream and disconnects even when reading throws.
                try {
                    data2 = StreamTools.read(inptStream);
                } finally {
                    inptStream.close();
                    httpURLConnection.disconnect();
                }
                String temp = new String(data2, "utf-8");
                // An empty body falls through to the "Params or Response error." branch.
                if (TextUtils.isEmpty(temp)) {
                    throw new Exception("Text is null");
                }
                message = mainHandler.obtainMessage(SUCCESS);
                message.obj = temp;
            } else {
                httpURLConnection.disconnect();
                message = mainHandler.obtainMessage(ERROR);
                message.obj = "Request network failed.";
            }
            mainHandler.sendMessage(message);
        } catch (IOException e) {
            // A malformed URL is also an IOException, so POST reports it as "Network error.".
            Message message = mainHandler.obtainMessage(ERROR);
            message.obj = "Network error.";
            mainHandler.sendMessage(message);
        } catch (Exception e) {
            Message message = mainHandler.obtainMessage(ERROR);
            message.obj = "Params or Response error.";
            mainHandler.sendMessage(message);
        }
    }

    public void getNetInfo(final String path, HttpCallback callback) {
        // Overwrites any earlier callback; see the Handler above.
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                getStringInfo(path);
            }
        }).start();
    }

    /**
     * Params are read on the worker thread, so changes made to the map after this call can reach
     * the request.
     */
    public void getPostInfo(final String path, final Map<String, String> params, HttpCallback callback) {
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                submitPostData(path, params);
            }
        }).start();
    }

}
