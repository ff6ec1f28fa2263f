/*
 * Suspend call that sends the given map as the request body of api.getDentalHospitalAddress and
 * returns the response unchanged.
 */
package com.torremex.module.chat.ui

import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.module.chat.entity.DentalHospitalData

suspend fun ChatFrameViewModel.aiAddressCoroutine(jsonObject: Map<String, Any>): ResponseEntity<DentalHospitalData> {
   return api.getDentalHospitalAddress(jsonObject.toJsonRequestBody())
}
