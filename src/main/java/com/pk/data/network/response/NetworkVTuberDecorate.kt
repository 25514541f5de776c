/*
 * Describes a VTuber decoration entry as Moshi decodes it, mapping snake_case JSON keys to Kotlin
 * property names. Non-null properties such as id, name, type and gender must be present in the
 * payload. Expiry, gain type, currency, pricing packages, update time and background may be null.
 * Several fields go through qualifier annotations, so their conversion depends on the adapters
 * registered for DateTimeType, BooleanType and the other qualifiers.
 */
package com.pk.data.network.response

import com.belraren.moshitypeadapter.generated.SkinCurrencyCategoryQualifier
import com.belraren.moshitypeadapter.generated.VTuberBackgroundQualifier
import com.belraren.moshitypeadapter.generated.VTuberGenderQualifier
import com.belraren.moshitypeadapter.generated.VTuberResourceTypeQualifier
import com.pk.data.serialize.BooleanType
import com.pk.data.serialize.DateTimeType
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategoryType
import com.pk.data.serialize.SkinCurrencyCategory
import com.pk.data.serialize.VTuberBackground
import com.pk.data.serialize.VTuberGender
import com.pk.data.serialize.VTuberResourceType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * The color list must be present, while package_pricing may be absent. Nested colors and pricing
 * packages decode through the adapters of their own classes.
 */
@JsonClass(generateAdapter = true)
data class NetworkVTuberDecorate(
	@Json(name = "color")
	val color: List<NetworkVTuberDecorateColor>,
	@Json(name = "content")
	val content: String,
	@Json(name = "cover_img")
	val coverImg: String,
	@Json(name = "description")
	val description: String,
	@DateTimeType
	@Json(name = "expired_time")
	val expiredTime: LocalDateTime?,
	@Json(name = "gain")
	val gain: String,
	@DecorationSourceCategoryType
	@Json(name = "gain_type")
	val gainType: DecorationSourceCategory?,
	@Json(name = "id")
	val id: Int,
	@Json(name = "name")
	val name: String,
	@BooleanType
	@Json(name = "own")
	val own: Boolean,
	@Json(name = "resources")
	val resource: String,
	@VTuberResourceTypeQualifier
	@Json(name = "type")
	val type: VTuberResourceType,
	@VTuberGenderQualifier
	@Json(name = "sex")
	val gender: VTuberGender,
	@SkinCurrencyCategoryQualifier
	@Json(name = "currency")
	val currencyCategory: SkinCurrencyCategory?,
	@Json(name = "package_pricing")
	val pricingPackageList: List<NetworkVTuberDecoratePricingPackage>?,
	@DateTimeType
	@Json(name = "db_update_time")
	val latestUpdateTime: LocalDateTime?,
	@VTuberBackgroundQualifier
	@Json(name = "background")
	val vTuberBackground: VTuberBackground?
)
