/*
 * An immutable pair of a nullable mark string and an integer sort value.
 */
package com.torremex.module.web.entity

data class WxPayEntity(val mark : String? , val sort : Int)
