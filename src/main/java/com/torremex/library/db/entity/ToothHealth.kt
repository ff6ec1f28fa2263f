/*
 * Bundles text, image URLs, teacher fields and an Article list; every field is required.
 */
package com.torremex.library.db.entity

data class ToothHealth(
    val content: String,
    val headPortraitUrl: String,
    val smallIcon: String,
    val teachChair: String,
    val teachName: String,
    val toothHealthList: List<Article>
)
