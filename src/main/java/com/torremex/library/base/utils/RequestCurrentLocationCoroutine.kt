/*
 * Gets one location by racing GPS and network listeners. Each enabled provider gets a
 * LocationUtils.LocationWaiter, and its own coroutine sends the awaitLocation result into a shared
 * channel. The first value received within timeMillis wins. On timeout, it falls back to the most
 * accurate last-known location across the enabled providers. Listeners are then removed, waiter
 * continuations cleared, jobs cancelled and the channel closed before callback runs, all inside
 * one coroutineScope.
 */
package com.torremex.library.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

    // region ===================== Standard Location Request 标准位置请求 =========================

    /**
     * 同时监听 GPS 与网络定位，在 [timeMillis] 内取最先返回的位置；
     * 超时则在各 provider 的最后已知位置中取精度最高的，结果交给 [callback]
     */
    @SuppressLint("MissingPermission", "UseRequireInsteadOfGet")
    suspend fun Application.requestCurrentLocation(
        timeMillis: Long,
        callback: (Location?) -> Unit
    ) = coroutineScope {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Buffered so that a second sender does not suspend after the first result has been taken.
        val resultChannel = Channel<Location?>(Channel.BUFFERED)

        val providers = locationManager.getProviders(true)
        var getGpsProvider: LocationUtils.LocationWaiter? = null
        var getNetworkProvider: LocationUtils.LocationWaiter? = null
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 监听定位
            getGpsProvider =
                LocationUtils.LocationWaiter(
                    locationManager,
                    LocationManager.GPS_PROVIDER
                )
        }
        val jobGplc = getGpsProvider?.let { lw ->
            launch(Dispatchers.Default) {
                val getGpsLocation: Location? = lw.awaitLocation()
                resultChannel.send(getGpsLocation)
            }
        }

        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 监听定位
            getNetworkProvider =
                LocationUtils.LocationWaiter(
                    locationManager,
                    LocationManager.NETWORK_PROVIDER
                )
        }
        val jobNlwc = getNetworkProvider?.let { lw ->
            launch(Dispatchers.Default) {
                resultChannel.send(lw.awaitLocation())
            }
        }

        var getCurrentLocation: Location? = null
        // 等待 timeMillis，取最先返回的位置
        getCurrentLocation = withTimeoutOrNull(timeMillis) {
            resultChannel.run {
                select<Location?> {
                    // The single onReceive clause takes just the first value sent. A waiter that
                    // sends null also ends the wait with null, which, like a timeout, leads to the
                    // fallback below.
                    onReceive { it }
                }
            }
        }

        if (getCurrentLocation == null) {
            var bestLocation: Location? = null
            locationManager.run {
                // 从各 provider 的最后已知位置中取精度最高的
                getProviders(true).forEach { provider ->
                    this.getLastKnownLocation(provider)?.let {
                        // A smaller accuracy value means a tighter radius, so a 12 m fix replaces
                        // a 40 m one.
                        if (bestLocation == null || it.accuracy < bestLocation!!.accuracy) {
                            bestLocation = it
                        }
                    }
                }
            }
            getCurrentLocation = bestLocation
        }

        // 注销 监听
        getGpsProvider?.run {
            locationManager.removeUpdates(listener)
            continuation = null
        }
        // 注销 监听
        getNetworkProvider?.run {
            locationManager.removeUpdates(listener)
            continuation = null
        }

        // The slower waiter's coroutine may still be suspended, and coroutineScope waits for its
        // children, so cancelling here lets the function return.
        jobGplc?.cancel()
        jobNlwc?.cancel()
        resultChannel.close()
        callback.invoke(getCurrentLocation)
    }
    // endregion ===================== Standard Location Request 标准位置请求 =========================
