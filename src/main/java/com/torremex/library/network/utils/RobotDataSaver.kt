/*
 * Writes the three robot entries of a RobotData into the app preference store as JSON strings,
 * creating the store singleton first if needed.
 */
package com.torremex.library.network.utils

import common.AppContext
import com.google.gson.Gson
import com.torremex.library.entrys.chat.RobotData
import preference.PreferenceStore

/**
 * Success callbacks of launchHttp, by kind: 1 persists the robot data from a response (code and
 * msg are ignored); any other kind does nothing (launchHttp's default).
 */
internal class RobotDataSaver(val kind: Int) : (Int, String, Any?) -> Unit {
    override fun invoke(code: Int, msg: String, appData: Any?) {
        // For kind 1, appData must be a RobotData or null, or the cast throws.
        if (kind == 1) saveRobots(appData as RobotData?)
    }

    private fun saveRobots(robot: RobotData?) {
        // A null robot writes nothing, leaving earlier stored values.
        robot?.apply {
            // 双重检查创建偏好存储单例
            if (PreferenceStore.instance == null) {
                synchronized(PreferenceStore::class.java) {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore(AppContext.getContext())
                    }
                }
            }
            val store = PreferenceStore.instance!!
            // A null entry is stored as an empty string, so it overwrites any earlier JSON under
            // that key.
            val k3Json = if (k3Robot == null) "" else Gson().toJson(k3Robot)
            val k3Editor = store.preferences.edit()
            k3Editor.putString("robot_bean_k3", k3Json)
            // Each key is committed through its own editor and apply, which queues the disk write
            // asynchronously.
            k3Editor.apply()
            val defaultJson = if (crRobot == null) "" else Gson().toJson(crRobot)
            val defaultEditor = store.preferences.edit()
            defaultEditor.putString("robot_bean_default", defaultJson)
            defaultEditor.apply()
            val addressJson = if (addressRobot == null) "" else Gson().toJson(addressRobot)
            val addressEditor = store.preferences.edit()
            addressEditor.putString("robot_bean_address", addressJson)
            addressEditor.apply()
        }
    }
}
