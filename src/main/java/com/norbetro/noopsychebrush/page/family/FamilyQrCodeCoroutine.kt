/*
 * Suspending helper that fetches the family invite QR code through the view model's API client.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.entrys.family.FamilyQRCodeResult
import com.torremex.library.network.bean.ResponseEntity

suspend fun FamilyInviteViewModel.getFamilyQrCode(): ResponseEntity<FamilyQRCodeResult> = familyApi.getFamilyQrCode()
