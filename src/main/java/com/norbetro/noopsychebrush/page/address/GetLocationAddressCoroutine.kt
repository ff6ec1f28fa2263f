package com.norbetro.noopsychebrush.page.address

import android.location.Location
import com.torremex.library.base.utils.LocationUtils
import com.torremex.library.resource.R

/**
 * 根据经纬度获取地址
 */
suspend fun AddressViewModel.getLocationAddress(location: Location, result: (Array<String>) -> Unit) {
    val data = LocationUtils.reverseGeocode(mApplication, location)
    // If reverse geocoding returns null, an error toast is shown and result is never called.
    if (data == null) {
        showToastById(R.string.base_get_address_error)
    } else {
        result(data)
    }
}
