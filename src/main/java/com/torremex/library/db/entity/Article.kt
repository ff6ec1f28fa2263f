/*
 * Holds one article's title, icon string and link URL as an immutable value.
 */
package com.torremex.library.db.entity

data class Article(
    val articleTitle: String,
    val icon: String,
    val url: String
)
