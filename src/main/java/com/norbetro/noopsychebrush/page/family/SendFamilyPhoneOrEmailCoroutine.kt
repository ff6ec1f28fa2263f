/*
 * Suspending helper that sends a family invite by phone or email as a JSON body and returns a
 * string response.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun FamilyInviteViewModel.sendFamilyPhoneOrEmail(params: Map<String, Any>
): ResponseEntity<String> = familyApi.inviteFamilyByContact(params.toJsonRequestBody())
