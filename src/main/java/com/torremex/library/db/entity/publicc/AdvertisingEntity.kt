/*
 * Room entity for the splash-screen advertisement table, keyed by id, with every other column a
 * nullable string. copyData fills an instance from an AdvertisingBean. equals and hashCode both
 * span all nine columns, so two rows are equal only when every field matches.
 */
package com.torremex.library.db.entity.publicc

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torremex.library.entrys.advertising.AdvertisingBean

/**
 * 开屏广告
 */
@Entity(tableName = "Advertising")
data class AdvertisingEntity(

    @NonNull
    @PrimaryKey
    var id: String,
    var title: String? = null,
    var advType: String? = null,
    var advLink: String? = null,
    var jumpUrl: String? = null,
    var beginTime: String? = null,
    var endTime: String? = null,
    var playTime: String? = null,
    var downloadPath: String? = null,

    ) {


    /**
     * Builds a blank instance whose key and columns are empty strings rather than null. Because id
     * is the primary key, the empty id has to be replaced before a second such row is stored.
     */
    constructor() : this("", "", "", "", "", "", "", "", "")


    /**
     * Overwrites every field with the bean's values, the primary key included, so after the call
     * this entity takes on the bean's id as its identity.
     */
    fun copyData(bean: AdvertisingBean) {
        id = bean.id
        title = bean.title
        advType = bean.advType
        advLink = bean.advLink
        jumpUrl = bean.jumpUrl
        beginTime = bean.beginTime
        endTime = bean.endTime
        playTime = bean.playTime
        downloadPath = bean.downloadPath

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisingEntity) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (advType != other.advType) return false
        if (advLink != other.advLink) return false
        if (jumpUrl != other.jumpUrl) return false
        if (beginTime != other.beginTime) return false
        if (endTime != other.endTime) return false
        if (playTime != other.playTime) return false
        if (downloadPath != other.downloadPath) return false

        return true
    }

    /**
     * Starts from the non-null id and folds each nullable column in with the 31 multiplier, a null
     * counting as 0; it covers the same nine fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (advType?.hashCode() ?: 0)
        result = 31 * result + (advLink?.hashCode() ?: 0)
        result = 31 * result + (jumpUrl?.hashCode() ?: 0)
        result = 31 * result + (beginTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (playTime?.hashCode() ?: 0)
        result = 31 * result + (downloadPath?.hashCode() ?: 0)
        return result
    }

}
