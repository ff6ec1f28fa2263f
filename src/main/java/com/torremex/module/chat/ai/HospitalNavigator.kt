/*
 * Callback that takes a chosen index into types and opens driving navigation to the hospital in
 * the matching map app, or clears the page input when coordinates are missing. Each branch builds
 * a URI from the hospital name, latitude and longitude and passes it, with an optional package
 * name, to MapNavigation.dispatchNavigation.
 */
package com.torremex.module.chat.ai

import android.content.Context
import com.torremex.module.chat.entity.HospitalAddress
import com.torremex.module.chat.util.MapNavigation
import com.torremex.module.chat.util.MapNavigation.MapApp
import com.torremex.module.chat.util.MapNavigation.RouteMode

/**
 * 用第三方地图导航到推荐医院；没有坐标时调用页面的 clearInput。
 */
internal class HospitalNavigator(
    private val hospital: HospitalAddress, private val page: AiRecordView, private val context: Context, private val types: Array<MapApp>,
) : (Int, String) -> Unit {
    /**
     * When coordinates are present, index must be valid for types or the lookup throws; label is
     * unused.
     */
    override fun invoke(index: Int, label: String) {
        val la = hospital.latitude
        val lo = hospital.longitude
        // Null or empty latitude or longitude ends here with clearInput, so no URI is built.
        if (la.isNullOrEmpty() || lo.isNullOrEmpty()) {
            page.clearInput()
            return
        }
        // 打开第三方导航。
        val type = types[index]
        // The mode is fixed to DRIVE, so every route branch below takes its DRIVE case: t=0,
        // mode=driving or type=drive.
        val mode = RouteMode.DRIVE
        val latitude = la
        val longitude = lo
        // A missing name becomes empty, so the GAODE URI then ends its dname= part with nothing
        // after it.
        val name = hospital.name.orEmpty()
        // Forwards to dispatchNavigation and passes a null package name when none is given, as in
        // the fallback branch.
        fun openNavigation(packageName: String? = null, uri: String) {
            MapNavigation.dispatchNavigation(context, packageName, uri)
        }
        when (type) {
            // Example: latitude 30.1 and longitude 120.2 append &dlat=30.1&dlon=120.2 followed by
            // &t=0.
            MapApp.GAODE -> {
                openNavigation(
                    packageName = "com.autonavi.minimap",
                    uri = StringBuffer().apply {
                        append("amapuri://route/plan/?dev=0&sourceApplication=Sample App&dname=${name}")//{目标地址名}
                        append("&dlat=${latitude}")
                        append("&dlon=${longitude}")
                        append("&t=")
                        when (mode) {
                            RouteMode.DRIVE -> append("0")
                            RouteMode.BUS -> append("1")
                            RouteMode.WALK -> append("2")
                            RouteMode.RIDE -> append("3")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }.toString()
                )
            }

            MapApp.BAIDU -> {
                openNavigation(
                    packageName = "com.baidu.BaiduMap",
                    uri = StringBuffer().apply {
                        // Here latitude and longitude form a single latlng pair joined by a comma
                        // after the destination name.
                        append("baidumap://map/direction?coord_type=gcj02&src=andr.Sample.Sample App&destination=name:${name}")//{目标地址名}
                        append("|latlng:${latitude}")
                        append(",")
                        append(longitude)
                        append("&mode=")
                        when (mode) {
                            RouteMode.DRIVE -> append("driving")
                            RouteMode.BUS -> append("transit")
                            RouteMode.WALK -> append("walking")
                            RouteMode.RIDE -> append("riding")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }.toString()
                )
            }

            MapApp.TECENT -> {
                openNavigation(
                    packageName = "com.tencent.map",
                    uri = StringBuffer().apply {
                        append("qqmap://map/routeplan?fromcoord=CurrentLocation&to=${name}")
                        append("&tocoord=${latitude}")
                        append(",")
                        append(longitude)
                        append("&referer=Sample App&type=")
                        when (mode) {
                            RouteMode.WALK -> append("walk")
                            RouteMode.DRIVE -> append("drive")
                            RouteMode.BUS -> append("bus")
                            RouteMode.RIDE -> append("bike")
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }.toString()
                )
            }

            // The GOOGLE branch sends only the coordinates and leaves out the hospital name.
            MapApp.GOOGLE -> {
                openNavigation(
                    packageName = "com.google.android.apps.maps",
                    uri = StringBuffer().apply {
                        append("google.navigation:q=")
                        append(latitude)
                        append(",")
                        append(longitude)
                    }.toString()
                )
            }

            else -> {
                // Any other app type gets no package name and a generic geo URI with the name in
                // parentheses after the coordinates, e.g. geo:0,0?q=30.1,120.2(name).
                openNavigation(
                    uri = StringBuffer().apply {
                        append("geo:0,0?q=")
                        append(latitude)
                        append(",")
                        append(longitude)
                        append("(")
                        append(name)
                        append(")")
                    }.toString()
                )
            }
        }
    }
}
