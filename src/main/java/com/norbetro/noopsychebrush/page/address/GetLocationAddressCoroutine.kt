package com.norbetro.noopsychebrush.page.address

import android.location.Location
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.resource.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据经纬度获取地址
 */
suspend fun AddressViewModel.getLocationAddress(location: Location, result: (Array<String>) -> Unit) {
    // The geocoder blocks below API 33, so it runs off the main thread.
    val address = withContext(Dispatchers.IO) { with(LocationUtils) { mApplication.reverseGeocode(location) } }
    // Province, city and district, as the area picker lists them, then the building or street.
    val data = address?.let { arrayOf(it.adminArea.orEmpty(), it.locality.orEmpty(), it.subLocality.orEmpty(), it.featureName ?: it.thoroughfare.orEmpty()) }
    // If reverse geocoding returns null, an error toast is shown and result is never called.
    if (data == null) {
        showToastById(R.string.base_get_address_error)
    } else {
        result(data)
    }
}
