/*
 * Wraps an optional StarData with a numeric type and entrance, both defaulting to 0.
 */
package com.torremex.library.db.entity

import java.io.Serializable

data class StarJsDataEntity(var data: StarData? = null, val type: Int? = 0, var entrance : Int? = 0) : Serializable
