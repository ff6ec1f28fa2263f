/*
 * Carries the data for one share action, with equality over all seven properties. hashCode
 * combines the same properties with the 31 multiplier, a null one adding 0, so equal entities hash
 * alike. Since title, shareContent, thumb, type and description are mutable and hashed, changing
 * one while the entity is a key in a hash-based set or map makes it unfindable there.
 */
package share

import android.graphics.Bitmap

class ShareEntity(
    val shareId: String? = null,
    var title: String? = null,
    var shareContent: String? = null,
    var thumb: String? = null,
    var type: ShareContentType? = null,
    var description: String? = null,
    val bitmap: Bitmap? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareEntity) return false

        if (shareId != other.shareId) return false
        if (title != other.title) return false
        if (shareContent != other.shareContent) return false
        if (thumb != other.thumb) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (bitmap != other.bitmap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shareId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + shareContent.hashCode()
        result = 31 * result + thumb.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + bitmap.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareEntity(id=$shareId, title=$title, shareContent=$shareContent, thumb=$thumb, type=$type, description=$description, bitmap=$bitmap)"
    }


}
