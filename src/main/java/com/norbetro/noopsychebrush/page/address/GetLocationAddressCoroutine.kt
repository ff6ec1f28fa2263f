package com.norbetro.noopsychebrush.page.address

import android.location.Location
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.resource.R

/**
 * 根据经纬度获取地址
 */
suspend fun AddressViewModel.getLocationAddress(location: Location, result: (Array<String>) -> Unit) {
    val address = with(LocationUtils) { mApplication.reverseGeocode(location) }
    // Province, city and district, as the area picker lists them.
    val data = address?.let { arrayOf(it.adminArea.orEmpty(), it.locality.orEmpty(), it.subLocality.orEmpty()) }
    // If reverse geocoding returns null, an error toast is shown and result is never called.
    if (data == null) {
        showToastById(R.string.base_get_address_error)
    } else {
        result(data)
    }
}
