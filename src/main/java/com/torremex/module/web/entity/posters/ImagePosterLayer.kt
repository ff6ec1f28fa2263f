/*
 * Adds a border radius and old content to an inherited poster layer.
 */
package com.torremex.module.web.entity.posters

data class ImagePosterLayer(
    var borderRadius: String?=null,
    var oldContent: String?=null
) : PosterLayer()
