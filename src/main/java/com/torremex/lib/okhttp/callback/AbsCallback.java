/*
 * Gives the callbacks no-op defaults for the lifecycle and progress hooks, and turns a failed
 * response into one of two abstract outcomes. onError sorts the response's exception by class: a
 * logout exception goes to onLogout, and a parse-data exception goes to onErrorInfo with -2. A
 * service exception triggers a ping of the request host, which picks -3 ("server returned bad
 * data") when the host answers or -1 ("network error") when it does not. Any other exception, or
 * none at all, gives -1.
 */
package com.torremex.lib.okhttp.callback;

import com.torremex.lib.okhttp.exception.LogoutException;
import com.torremex.lib.okhttp.exception.ParseDataException;
import exception.ServiceException;
import com.torremex.lib.okhttp.model.Progress;
import com.torremex.lib.okhttp.model.Response;
import com.torremex.lib.okhttp.request.base.Request;
import com.torremex.lib.okhttp.utils.OkLogger;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onCacheSuccess(Response<T> response) {

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {

        OkLogger.printStackTrace(response.getException());

        Throwable exception = response.getException();

        if (exception != null) {
            if (exception instanceof LogoutException) {
                onLogout(exception.getMessage());
            } else if( exception instanceof ParseDataException){
                onErrorInfo(-2, exception.getMessage());
            } else if( exception instanceof ServiceException){

                // host reachable: the server answered badly; otherwise the network is down
                if( PingDomain(response.getRawResponse().request().url().host())){
                    onErrorInfo(-3, "服务器返回数据异常");
                } else {
                    onErrorInfo(-1, "网络异常，请检查网络后重试");
                }
            } else {
                onErrorInfo(-1, "网络异常，请检查网络后重试");
            }
        } else {
            onErrorInfo(-1, "网络异常，请检查网络后重试");
        }
    }

    /**
     * Runs the system ping once with a one-second deadline and blocks the caller until it exits,
     * so exit status 0 means reachable. Any exception, including an interrupted wait, returns
     * false, and the process is destroyed on every path.
     */
    public boolean PingDomain(String domain) {

        Process p = null;
        try {
            p = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "1", domain});
            int status = p.waitFor();

            return status == 0;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (p != null) {
                p.destroy();
            }
        }
    }

    public abstract void onErrorInfo(int code, String message);

    public abstract void onLogout(String message);

    @Override
    public void onFinish() {

    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
