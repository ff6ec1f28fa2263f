/*
 * Suspending helper that sends merge parameters as a JSON body and returns the wrapped
 * MergeTagsResult.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.entrys.role.MergeTagsResult
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.toJsonRequestBody

suspend fun EditRoleViewModel.toMergeTags(params: Map<String, Any>
): ResponseEntity<MergeTagsResult> = familyApi.mergeTags(params.toJsonRequestBody())
