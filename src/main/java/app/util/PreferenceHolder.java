/*
 * Keeps one process-wide SharedPreferences file, opened from a context chosen when the nested
 * Holder class is first loaded. If the device reports file-based encryption on Android N or later,
 * the file lives in device-protected storage, readable before the user unlocks. Otherwise the
 * application context is used. getPreferences returns the cached instance and retries opening it
 * under the lock.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import core.ContextProvider;

/**
 * Description     : 数据保存工具
 */
public final class PreferenceHolder {

    public Context context;
    public SharedPreferences prefs;
    /**
     * Monitor that guards lazy creation of prefs. Holder assigns it before publishing the
     * instance, so getPreferences never locks on null.
     */
    public Object lock;

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            return preferences;
        }
        synchronized (this.lock) {
            // The second check inside the lock keeps two threads from both opening the file. If no
            // context was ever found, prefs stays null and null is returned.
            if (prefs == null) {
                Context ct = this.context;
                if (ct != null) {
                    prefs = ct.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE);
                }
            }
            return prefs;
        }
    }

    public static final class Holder {
        public static final PreferenceHolder instance;

        static {
            PreferenceHolder holder = new PreferenceHolder();
            holder.lock = new Object();
            Context application = ContextProvider.Holder.instance.context;
            if (application != null) {
                String prop = null;
                try {
                    prop = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                            .invoke(null, "ro.crypto.type");
                } catch (Exception exception) {
                    // property unavailable, fall back to the application context
                }
                // file-based encryption: use device protected storage
                if ("file".equals(prop) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.context = application.createDeviceProtectedStorageContext();
                } else {
                    holder.context = application.getApplicationContext();
                }
            }
            if (holder.context != null) {
                holder.prefs = holder.context.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE);
            }
            instance = holder;
        }
    }
}
