/*
 * Serializes the parameters to a JSON body and posts the choose-scheme request through the view
 * model's API.
 */
package com.torremex.module.custom

import com.torremex.library.network.utils.toJsonRequestBody

suspend fun AllViewModel.choosePrivateScheme(params:HashMap<String,Any>) = apiService.choosePrivateScheme(params.toJsonRequestBody())
