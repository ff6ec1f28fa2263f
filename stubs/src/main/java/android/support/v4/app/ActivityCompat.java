package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the pre-AndroidX support library's ActivityCompat, which the served ARouter AAR
 * (built before AndroidX) calls to start a route's activity; a Gradle build rewrites those calls
 * with Jetifier. Only the two members ARouter calls, handed on to AndroidX's ActivityCompat.
 */
public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
