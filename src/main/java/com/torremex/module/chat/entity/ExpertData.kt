/*
 * Holds an expert's picture, name and description, all optional and defaulting to null.
 */
package com.torremex.module.chat.entity

data class ExpertData(var picture: String? = null, var name: String? = null, var description: String? = null) {

    override fun toString(): String {
        // Builds a JSON-style object string in which each null field becomes an empty quoted
        // value.
        return "{\"picture\":\"${picture ?: ""}\",\"name\":\"${name ?: ""}\",\"description\":\"${description ?: ""}\"}"
    }
}
