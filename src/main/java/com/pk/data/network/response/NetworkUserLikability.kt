/*
 * Holds a likability response that both Moshi and kotlinx.serialization read under the same JSON
 * keys. All three fields, points, maximum points and album unlock level, are nullable, and each
 * library converts the level through its own qualifier or serializer.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.AlbumLevelQualifier
import com.pk.data.serialize.AlbumLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AlbumLevelSerializer

@JsonClass(generateAdapter = true)
@Serializable
data class NetworkUserLikability(
	@Json(name = "affinity")
	@SerialName("affinity") val likabilityPoints: Int?,
	@Json(name = "max_affinity")
	@SerialName("max_affinity") val maxLikabilityPoints: Int?,
	@AlbumLevelQualifier
	@Json(name = "unlock_album_level")
	@Serializable(with = AlbumLevelSerializer::class) @SerialName("unlock_album_level") val level: AlbumLevel?
)
