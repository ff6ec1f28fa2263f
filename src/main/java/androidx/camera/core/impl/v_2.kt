package androidx.camera.core.impl

import com.alibaba.android.arouter.launcher.ARouter

/** Shared static helpers of the app, kept under the name their callers use. */
object v_2 {

    /** Opens the ARouter route at path. */
    @JvmStatic
    fun z(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
