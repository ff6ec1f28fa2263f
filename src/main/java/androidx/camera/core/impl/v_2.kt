package androidx.camera.core.impl

import com.alibaba.android.arouter.launcher.ARouter

/** Shared static helpers of the app, kept under the name their callers use. */
object v_2 {

    /** Opens the ARouter route at path. */
    @JvmStatic
    fun z(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /** Finishes a file name: prefix (already in builder), the current time in ms, then suffix. */
    @JvmStatic
    fun r(builder: StringBuilder, suffix: String): String {
        builder.append(System.currentTimeMillis())
        builder.append(suffix)
        return builder.toString()
    }
}
