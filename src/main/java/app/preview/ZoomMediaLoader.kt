package app.preview

import app.util.TimeUtils

class ZoomMediaLoader {

    /**
     * the custom loader
     */
    @Volatile
    @JvmField
    var mLoader: TimeUtils? = null

    object Holder {
        val INSTANCE: ZoomMediaLoader = ZoomMediaLoader()
    }

    /**
     * get the custom loader. if not set, it will throw NullPointerException
     */
    val loader: TimeUtils
        get() {
            if (mLoader == null) throw NullPointerException("ZoomMediaLoader loader  no init")
            return mLoader!!
        }

}
