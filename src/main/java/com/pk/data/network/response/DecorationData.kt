package com.pk.data.network.response

import android.os.Parcelable
import com.pk.data.serialize.CurrencyCategory
import com.pk.data.serialize.DecorationSourceCategory
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.DecorationMeta2
import unnamed.DecorationType
import unnamed.ResourceFormat

@Parcelize
@Serializable
data class DecorationData(
    val id: String,
    val name: String,
    // 卡片描述
    val description: String,
    val decorationCategory: DecorationType,
    val cover: String,                                  // 装扮封面
    val image: String,                                  // 装扮图片
    val resourceFormat: ResourceFormat?,               // 资源类型
    val sourceCategory: DecorationSourceCategory,       // 装扮来源
    val source: String,                 // 装扮来源
    val packageDataList: List<DecorationPackageData>?,

    val currencyCategory: CurrencyCategory?,

    val alreadyOwned: Boolean,

    val isInUse: Boolean,
    val expiredTime: LocalDateTime?,

    val isLocked: Boolean?,

    val nobleLevel: Int = 0,

    // 仅在本地填充，不参与序列化
    @Transient
    val decorationResDecodedData: DecorationMeta2? = null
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
