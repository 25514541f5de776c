/*
 * Converts AlbumItemType to and from its integer value for Moshi properties tagged with
 * AlbumItemTypeQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.AlbumItemType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object AlbumItemTypeAdapter {
    @AlbumItemTypeQualifier
    @FromJson
    fun fromJson(value: Int?): AlbumItemType? {
        // A null or unmatched integer, such as one no entry carries, yields null.
        return AlbumItemType.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@AlbumItemTypeQualifier albumItemType: AlbumItemType?): Int? = albumItemType?.value
}
