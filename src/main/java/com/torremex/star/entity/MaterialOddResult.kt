/*
 * Immutable pairing of an oddId string with its text, compared by value.
 */
package com.torremex.star.entity

data class MaterialOddResult(
    val oddId: String,
    val text: String
)
