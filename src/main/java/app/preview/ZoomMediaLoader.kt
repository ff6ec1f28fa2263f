package app.preview

import kotlinx.coroutines.f0_2

class ZoomMediaLoader {

    /**
     * the custom loader
     */
    @Volatile
    @JvmField
    var mLoader: f0_2? = null

    object Holder {
        val INSTANCE: ZoomMediaLoader = ZoomMediaLoader()
    }

    /**
     * get the custom loader. if not set, it will throw NullPointerException
     */
    val loader: f0_2
        get() {
            if (mLoader == null) throw NullPointerException("ZoomMediaLoader loader  no init")
            return mLoader!!
        }

}
