/*
 * Location helpers that format the distance from a Location to string coordinates, reverse-geocode
 * into an Address or a province and city pair, and fetch one network fix with a six-second limit.
 * The fix path launches a GlobalScope coroutine on the main thread. A LocationWaiter registers its
 * listener, suspends until the first update, and unregisters on that update or when the timeout
 * cancels it. So callbacks run on the main thread and receive null when no fix arrives in time.
 */
package com.torremex.library.base.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

object LocationUtils {
    /**
     * 计算当前位置与给定坐标之间的距离
     * @param longitude1 目标经度（度）
     * @param latitude1 目标纬度（度）
     * @return 格式化后的距离，1000米以内为"Xm"，否则为"X.Xkm"
     */
    fun Location.formatDistance(longitude1: String?, latitude1: String?): String {
        if (longitude1.isNullOrEmpty() || latitude1.isNullOrEmpty()) {
            return "0m"
        }
        val longitude2 = longitude1.toDouble()
        val latitude2 = latitude1.toDouble()
        // 0.01745329252是DEF_PI180
        val earthRadius = 6.3706935E06
        val lat1 = latitude * 0.01745329252
        val lng1 = longitude * 0.01745329252
        val lat2 = latitude2 * 0.01745329252
        val lng2 = longitude2 * 0.01745329252
        var deltaLongitude = lng1 - lng2
        if (deltaLongitude > 3.14159265359) {
            deltaLongitude = 6.28318530712 - deltaLongitude // 调整经度差到[-π, π]范围内
        } else if (deltaLongitude < -3.14159265359) {
            deltaLongitude += 6.28318530712
        }

        // This is a flat-earth approximation: the east-west leg is the longitude gap scaled by the
        // cosine of this location's latitude, the north-south leg is the latitude gap, and
        // Pythagoras combines them. Example: same longitude, latitudes 30.00 and 30.01 give dy =
        // 0.0001745 × 6370693.5 ≈ 1111.9 m, which prints as "1.1km".
        val dx = cos(lat1) * earthRadius * deltaLongitude
        val dy = (lat1 - lat2) * earthRadius
        var mdist = sqrt(dy * dy + dx * dx)
        // Below 1000 m the distance is truncated to whole metres, so 999.9 prints as "999m". From
        // 1000 m up it is shown in kilometres with one decimal, using the default locale's decimal
        // separator.
        if (mdist < 1_000) {   // m of distance ("%dm" %(int(mdist)))
            return String.format(Locale.getDefault(), "%dm", mdist.toInt())
        } else {    // in Kilometers ("%.1fkm" % (mdist / 1000.0))
            return String.format(Locale.getDefault(), "%.1fkm", mdist / 1E3)
        }
    }

    /**
     * Suspends until one address is ready. On API 33 and up it waits for the asynchronous listener
     * adapter; below that it makes the synchronous call on the caller's thread. Only the first of
     * at most one result is kept. No result, a geocoder error or a thrown exception all resume
     * with null.
     */
    suspend fun Context.reverseGeocode(location: Location): Address? = suspendCoroutine { cont ->
        try {
            val completion: (List<Address>?) -> Unit = { addrs -> cont.resume(addrs?.firstOrNull()) }
            val geocoder = Geocoder(this, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    location.latitude, location.longitude, 1, GeocodeCallbackAdapter(callback = completion)
                )
            } else {
                @Suppress("DEPRECATION")
                val addrs = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                completion.invoke(addrs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cont.resume(null)
        }
    }

    /**
     * The province and the city of [location], in that order, or null when no address is found.
     */
    @JvmName("reverseGeocodePlace")
    suspend fun reverseGeocode(context: Context, location: Location): Array<String>? =
        context.reverseGeocode(location)?.let { arrayOf(it.adminArea.orEmpty(), it.locality.orEmpty()) }

    /**
     * The permission lint check is suppressed, so the caller must already hold location
     * permission. The callback runs on the main thread with the first network fix, or with null
     * after 6000 ms.
     */
    @SuppressLint("MissingPermission")
    fun Application.locateWithTimeout(callback: (Location?) -> Unit) {
        val timeoutMs = 6000L
        GlobalScope.launch(Dispatchers.Main) {
            val locationManager =
                this@locateWithTimeout.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // When the timeout expires, the waiter's coroutine is cancelled. That runs its
            // invokeOnCancellation handler, which removes the listener, and location becomes null.
            val location = withTimeoutOrNull(timeoutMs) {
                LocationWaiter(locationManager, LocationManager.NETWORK_PROVIDER).awaitLocation()
            }
            callback(location)
        }
    }

    /**
     * Turns one listener registration into a single suspending result. The listener unregisters
     * itself after the first fix, so an instance delivers at most one location.
     */
    class LocationWaiter(
        val locationManager: LocationManager,
        val provider: String
    ) {
        /**
         * Assigned inside awaitLocation before updates are requested, so every update finds it
         * set.
         */
        var continuation: Continuation<Location?>? = null
        val listener: LocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Unregistering before resuming stops later updates from resuming the same
                // continuation a second time, which would throw.
                locationManager.removeUpdates(this)
                continuation?.resume(location)
            }

            // Provider state changes are ignored. If the provider is disabled, no fix comes, and
            // without a timeout from the caller the wait never ends.
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }

        @SuppressLint("MissingPermission")
        suspend fun awaitLocation(): Location? = suspendCancellableCoroutine { cont ->
            continuation = cont
            // The handler is registered before updates are requested, so a cancellation such as
            // withTimeoutOrNull expiring also removes the listener.
            cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
            // Updates are requested at least 1000 ms and 0.5 m apart, but only the first one
            // delivered is used. Callbacks arrive on the main looper.
            locationManager.requestLocationUpdates(
                provider,
                1_000L, // minTime
                0.5f, //minDistance
                listener,
                Looper.getMainLooper()
            )
        }
    }

    /**
     * Hands callback the network location on the main thread, or null when none comes within six
     * seconds.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(application: Application, callback: (Location?) -> Unit) {
        // Follows the same flow as locateWithTimeout, but takes the Application as a parameter
        // instead of as a receiver.
        GlobalScope.launch(Dispatchers.Main) {
            val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            callback(withTimeoutOrNull(6000L) {
                LocationWaiter(locationManager, LocationManager.NETWORK_PROVIDER).awaitLocation()
            })
        }
    }
}
