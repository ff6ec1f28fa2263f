/*
 * Holds an optional list of AdvertisingBean entries; the list is null by default.
 */
package com.torremex.library.entrys.advertising

data class AdvertisingData constructor(
    var advList: List<AdvertisingBean>? = null
) {

}
