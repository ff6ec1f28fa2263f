/*
 * A Serializable record of text, picture, numeric and identifier fields, with data-class equality
 * and copy.
 */
package com.torremex.library.db.entity

import java.io.Serializable

/**
 * Every parameter has a default, so StarData() needs no arguments; state, sort, chapter and sex
 * start at 1.
 */
data class StarData(
    var description: String? = null,
    var lightPicture: String? = null,
    val state: Int = 1,
    var name: String? = null,
    var starName: String? = null,
    var mac :  String? = null,
    val sort: Int = 1,
    val chapter: Int = 1,
    var sex: Int = 1,
    val eggId: String? = null,
    var activityId: String? = null
) : Serializable
