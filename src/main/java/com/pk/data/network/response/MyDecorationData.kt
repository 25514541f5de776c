/*
 * Models a decoration list entry with new, in-use and expiry state, decoded from JSON and passed
 * as a Parcelable. A DecorationMeta is rebuilt from category and id on every construction.
 */
package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.BooleanSerializer
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationCategorySerializer
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.DecorationSourceCategorySerializer
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.DecorationResDecodedData

/**
 * Unlike DecorationData, sourceCategory is nullable here, and there are no price, ownership, lock
 * or level fields. Every field except decorationResDecodedData has no default, so each key must be
 * present under default Json settings.
 */
@Parcelize
@Serializable
data class MyDecorationData(
    val id: String,
    val name: String,
    // 卡片描述
    val description: String,
    @Serializable(with = DecorationCategorySerializer::class) @SerialName("type") val decorationCategory: DecorationCategory,
    // 卡片封面
    @SerialName("cover_img") val itemCellImage: String,
    @Serializable(with = BooleanSerializer::class) @SerialName("new") val isNew: Boolean,
    @Serializable(with = BooleanSerializer::class) @SerialName("using") val isInUse: Boolean,
    @Serializable(with = DateTimeSerializer::class) @SerialName("expired_time") val expiredTime: LocalDateTime?,
    // 装扮来源
    @Serializable(with = DecorationSourceCategorySerializer::class) @SerialName("gain_type") val sourceCategory: DecorationSourceCategory?,
    // 仅在本地填充，不参与序列化
    @Transient
    val decorationResDecodedData: @RawValue DecorationResDecodedData? = null
) : Parcelable {
    /**
     * Declared in the body, so it is neither serialized nor parcelled and is recomputed on each
     * construction, including copy.
     */
    @Transient
    private val meta: com.pk.model.DecorationMeta = com.pk.model.DecorationMeta(decorationCategory, id)
    /**
     * Returns the meta built at construction from decorationCategory and id.
     */
    fun getMeta() = meta
}
