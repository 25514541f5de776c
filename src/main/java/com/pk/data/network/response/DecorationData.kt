package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.CurrencyCategory
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.MediaFormat
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.DecorationMeta2

@Parcelize
@Serializable
data class DecorationData(
    val id: String,
    val name: String,
    // 卡片描述
    val description: String,
    val decorationCategory: DecorationCategory,
    val cover: String,                                  // 装扮封面
    val image: String,                                  // 装扮图片
    val resourceFormat: MediaFormat?,               // 资源类型
    val sourceCategory: DecorationSourceCategory,       // 装扮来源
    val source: String,                 // 装扮来源
    val packageDataList: List<DecorationPackageData>?,

    val currencyCategory: CurrencyCategory?,

    val alreadyOwned: Boolean,

    val isInUse: Boolean,
    @Serializable(with = DateTimeSerializer::class) val expiredTime: LocalDateTime?,

    val isLocked: Boolean?,

    val nobleLevel: Int = 0,

    // 仅在本地填充，不参与序列化
    @Transient
    val decorationResDecodedData: @RawValue DecorationMeta2? = null
) : Parcelable {
    /**
     * Built from category and id when the object is constructed and never serialized, so two
     * instances with equal category and id yield equal metas.
     */
    @Transient
    private val meta: com.pk.model.DecorationMeta = com.pk.model.DecorationMeta(decorationCategory, id)
    /**
     * Exposed through a function so meta stays a plain class property rather than a constructor
     * field.
     */
    fun getMeta() = meta
}
