/*
 * Fetches recommended products through PelsaNiaApi, always passing the fixed argument 3, and
 * returns the response unchanged.
 */
package com.torremex.module.nurse.viewmodel

import nurse.api.PelsaNiaApi
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.module.nurse.entity.dto.RecommendedProductDTO

internal suspend fun recommendedProductsFromNet(api: PelsaNiaApi): ResponseEntity<List<RecommendedProductDTO>> =
    api.getRecommendedProducts(3)
