/*
 * Adapts Geocoder's listener to one lambda: the address list passes through unchanged, and any
 * error is reported as null.
 */
package com.torremex.library.base.utils

import android.location.Address
import android.location.Geocoder

class GeocodeCallbackAdapter(
    val callback: (List<Address>?) -> Unit
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        callback.invoke(addresses)
    }

    override fun onError(errorMessage: String?) {
        callback.invoke(null)
    }
}
