/*
 * Holds a poster layer that adds an old content value and two style strings to the fields
 * inherited from PosterLayer, and renders all of them on one line for logging.
 */
package com.torremex.module.web.entity.posters

data class CodePosterLayer(
    var oldContent: String?=null,
    var style: String?=null,
    var styleTxt: String?=null
) : PosterLayer() {
    /**
     * Replaces the generated data-class text: each value sits in single quotes and a null prints
     * as null, while equals and hashCode still compare only the three constructor properties.
     */
    override fun toString(): String {
        return "CodePosterLayer{" +
                "oldcontent='" + oldContent + '\''.toString() +
                ", change='" + isChange + '\''.toString() +
                ", keyword='" + keyword + '\''.toString() +
                ", content='" + content + '\''.toString() +
                ", changevalue='" + changeValue + '\''.toString() +
                ", style='" + style + '\''.toString() +
                ", styletxt='" + styleTxt + '\''.toString() +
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
