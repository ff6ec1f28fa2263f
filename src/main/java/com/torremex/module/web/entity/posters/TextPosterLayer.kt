/*
 * Holds a text layer's font size, colour, family, decoration and line height on top of the
 * inherited poster layer fields, with a hand-written one-line rendering.
 */
package com.torremex.module.web.entity.posters

data class TextPosterLayer(
    var fontSize: String?=null,
    var color: String?=null,
    var fontFamily: String?=null,
    var textDecoration: String?=null,
    var lineHeight: String?=null
) : PosterLayer() {
    /**
     * Puts content first and mixes the text fields with the inherited change and keyword values,
     * ending with position and size; every value is single-quoted, nulls print as null, and only
     * the five constructor properties count for equals and hashCode.
     */
    override fun toString(): String {
        return "TextPosterLayer{" +
                "content='" + content + '\''.toString() +
                ", fontsize='" + fontSize + '\''.toString() +
                ", color='" + color + '\''.toString() +
                ", fontfamily='" + fontFamily + '\''.toString() +
                ", textdecoration='" + textDecoration + '\''.toString() +
                ", change='" + isChange + '\''.toString() +
                ", keyword='" + keyword + '\''.toString() +
                ", changevalue='" + changeValue + '\''.toString() +
                ", lineheight='" + lineHeight + '\''.toString() +
                ", layouttxt='" + layoutTxt + '\''.toString() +
                ", id='" + id + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", zindex='" + zIndex + '\''.toString() +
                ", layout='" + layout + '\''.toString() +
                ", left='" + left + '\''.toString() +
                ", top='" + top + '\''.toString() +
                ", right='" + right + '\''.toString() +
                ", bottom='" + bottom + '\''.toString() +
                ", width='" + width + '\''.toString() +
                ", height='" + height + '\''.toString() +
                '}'.toString()
    }
}
