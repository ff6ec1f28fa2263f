/*
 * Reports whether a service whose class name exactly equals the given name appears among the
 * running services returned by ActivityManager.
 */
package com.jalrito.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

public class ServiceUtils {
    public static boolean isServiceRunning(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            ArrayList<ActivityManager.RunningServiceInfo> runningServices =
                    (ArrayList<ActivityManager.RunningServiceInfo>)
                            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(50);
            // Only the first 50 entries are checked. An empty name, a null list or no match gives
            // false.
            if (runningServices != null && runningServices.size() > 0) {
                for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
                    if (serviceInfo.service.getClassName().equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
