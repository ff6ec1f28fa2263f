/*
 * Suspending helper that posts scanned family invite parameters as a JSON body and returns the
 * server's FamilyScanInviteResult.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.entrys.family.FamilyScanInviteResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun FamilyInviteViewModel.toFamilyScanTheCode(params: Map<String, Any>
): ResponseEntity<FamilyScanInviteResult> = familyApi.scanFamilyCode(params.toJsonRequestBody())
