package com.norbetro.noopsychebrush.page.main

import app.store.AppStatusCache
import app.store.VersionConfigStore
import com.google.gson.Gson

/**
 * Stores what GetAllResources answers: the guide's configuration, and the resource versions
 * under the keys the public data request reads them from.
 */
object CommonUtil {

    @JvmStatic
    fun saveAllPublicData(guidePublic: GuidePublic?) {
        AppStatusCache.instance.kv.putString("guide_public", if (guidePublic == null) "" else Gson().toJson(guidePublic))
    }

    @JvmStatic
    fun saveResourceData(data: PublicData) {
        val mmkv = VersionConfigStore.instance.mmkv
        mmkv.putInt("habit", data.habitTest)
        mmkv.putInt("scheme", data.scheme)
        mmkv.putInt("brush_medals", data.medals)
        mmkv.putInt("project", data.project)
        mmkv.putInt("custom_project_grade", data.projectGrade)
        mmkv.putInt("popAdv", data.popAdv)
        mmkv.putInt("kid_led", data.childLed)
        mmkv.putInt("kid_music", data.childMusic)
    }
}
