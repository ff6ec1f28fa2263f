/*
 * Suspending extension that forwards to api.getMaintainsAndConfig; the list page passes it as its
 * request on every resume.
 */
package com.norbetro.noopsychebrush.page.aftesale

import com.torremex.library.entrys.sale.AfterSaleEntry
import com.torremex.library.network.bean.ResponseEntity

suspend fun AfterSaleViewModel.getMaintainsAndConfigCoroutine(): ResponseEntity<AfterSaleEntry> {
    return api.getMaintainsAndConfig()
}
