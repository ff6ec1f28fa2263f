package com.norbetro.noopsychebrush.page.device

import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog
import app.common.LogUtil
import org.json.JSONException
import org.json.JSONObject

class TorremexDataService {

    //打印日志
    class LoggingCommandListener : OnTorremexCommandListener {

        override fun onTimeout(address: String, code: Int, message: String) {
        }

        override fun onSucceed(address: String, data: String) {
            TorremexLog.e("onSucceed", data)
            // The tag and value reads only check the payload's shape and their results are
            // discarded. A malformed payload is printed here, not rethrown.
            try {
                val json = JSONObject(data)
                json.getString("tag")
                json.getInt("value")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        override fun onComplete(address: String) {
        }

        override fun onError(address: String, errCode: Int, errMsg: String) {
        }
    }


    /**
     * Every callback this class overrides does nothing, for commands whose outcome is not needed.
     */
    class SilentCommandListener : OnTorremexCommandListener {

        override fun onTimeout(address: String, code: Int, message: String) {
        }

        override fun onSucceed(address: String, msg: String) {

        }

        override fun onError(address: String, code: Int, message: String) {
        }
    }

    //设置磁感应信息
    class MagneticInfoCommandListener : OnTorremexCommandListener {

        /**
         * These callbacks only log. A timeout or error is not retried or passed on.
         */
        override fun onTimeout(address: String, code: Int, message: String) {
            LogUtil.log("--setMagneticInfo---onTimeout------$message---")
        }

        override fun onSucceed(address: String, msg: String) {
            LogUtil.log("--setMagneticInfo---onSucceed------$msg---")
        }

        override fun onError(address: String, errCode: Int, errMsg: String) {
            LogUtil.log("--setMagneticInfo---onError------$errMsg---")
        }
    }
}
