/*
 * Models one decoration item decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable. JSON keys come from the SerialName values, and several
 * fields go through custom serializers. A DecorationMeta is derived from the category and id each
 * time an instance is built.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.CurrencyCategory
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategorySerializer
import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.NullableBooleanSerializer
import com.pk.data.serialize.ResourceFormatSerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.CurrencyCategorySerializer
import unnamed.DecorationResDecodedData

/**
 * Under default Json settings every key without a default must be in the payload, including keys
 * of nullable fields. nobleLevel falls back to 0 when level is absent. decorationResDecodedData is
 * always null after decoding until a copy sets it, but Parcelize still carries it as a raw value.
 */
@Parcelize
@Serializable
data class DecorationData(
    val id: String,
    val name: String,
    // 卡片描述
    val description: String,
    @Serializable(with = DecorationCategorySerializer::class) @SerialName("type") val decorationCategory: DecorationCategory,
    @SerialName("cover_img") val cover: String,                                  // 装扮封面
    val image: String,                                  // 装扮图片
    @Serializable(with = ResourceFormatSerializer::class) @SerialName("image_type") val resourceFormat: MediaFormat?,               // 资源类型
    @Serializable(with = DecorationSourceCategorySerializer::class) @SerialName("gain_type") val sourceCategory: DecorationSourceCategory,       // 装扮来源
    @SerialName("gain") val source: String,                 // 装扮来源
    @SerialName("package_pricing") val packageDataList: List<DecorationPackageData>?,

    @Serializable(with = CurrencyCategorySerializer::class) @SerialName("currency") val currencyCategory: CurrencyCategory?,

    @Serializable(with = BooleanSerializer::class) @SerialName("own") val alreadyOwned: Boolean,

    @Serializable(with = BooleanSerializer::class) @SerialName("using") val isInUse: Boolean,
    @Serializable(with = DateTimeSerializer::class) @SerialName("expired_time") val expiredTime: LocalDateTime?,

    @Serializable(with = NullableBooleanSerializer::class) @SerialName("lock") val isLocked: Boolean?,

    @SerialName("level") val nobleLevel: Int = 0,

    // 仅在本地填充，不参与序列化
    @Transient
    val decorationResDecodedData: @RawValue DecorationResDecodedData? = null
) : Parcelable {
    // Declared in the body, so neither Parcelize nor the serializer stores it. Decoding,
    // unparcelling and copy all rebuild it from decorationCategory and id, so it stays in step
    // with them.
    @Transient
    private val meta: com.pk.model.DecorationMeta = com.pk.model.DecorationMeta(decorationCategory, id)
    // Both inputs are read-only, so the returned meta never goes stale.
    fun getMeta() = meta
}
