/*
 * Converts an int array to text, and looks up an installed package's version code, returning 0
 * when the lookup throws.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Description     : 转换工具
 */
public final class CommonUtils {

    public static String intsToString(int[] ints){
        StringBuilder sb = new StringBuilder();
        for (int i:ints) {
            // Each int is narrowed to a 16-bit char, so only its low 16 bits survive; 65 becomes
            // 'A'.
            sb.append((char)i);
        }
        return sb.toString();
    }

    public static int getVersionCode(Context context, String p){
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(p, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }
}
