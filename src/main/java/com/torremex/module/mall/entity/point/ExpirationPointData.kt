/*
 * Pairs a nullable points string with a nullable expirationTime, which is exposed to Java as a
 * plain field rather than through a getter and setter.
 */
package com.torremex.module.mall.entity.point

data class ExpirationPointData(
    @JvmField var expirationTime:String? = null,
    var points:String? = null
)
