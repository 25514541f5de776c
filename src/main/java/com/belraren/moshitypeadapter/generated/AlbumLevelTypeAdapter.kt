/*
 * Converts AlbumLevel to and from its integer value for Moshi properties tagged with
 * AlbumLevelQualifier.
 */
package com.belraren.moshitypeadapter.generated

import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

object AlbumLevelTypeAdapter {
    @AlbumLevelQualifier
    @FromJson
    fun fromJson(value: Int?): AlbumLevel? {
        // A null or unmatched integer yields null; a null AlbumLevel also serializes as null.
        return AlbumLevel.entries.find { value != null && it.value == value }
    }

    @ToJson
    fun toJson(@AlbumLevelQualifier albumLevel: AlbumLevel?): Int? {
        return albumLevel?.value
    }
}
