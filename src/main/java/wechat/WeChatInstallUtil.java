/*
 * Checks whether the WeChat app is installed by asking the package manager for its package; a
 * NameNotFoundException means it is absent.
 */
package wechat;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the WeChat app is on the device. */
public final class WeChatInstallUtil {
    private WeChatInstallUtil() {
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
