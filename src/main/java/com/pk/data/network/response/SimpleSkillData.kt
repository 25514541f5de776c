package com.pk.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 简单技能信息
 *
 *@param tagIcon 标签图标
 * @param squareAppIcon 正方形图标
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class SimpleSkillData(
  /** ID */
        @Json(name = "id")
        val id: Int? = null,
  /** 技能名称 */
        @Json(name = "name")
        val name: String,
  /** 缩略图片 */
        @Json(name = "thumb")
        @SerialName("thumb") val imageUrl: String? = null,
  /** 单位 */
        @Json(name = "unit")
        val unit: String,
  /** 备注 */
        @Json(name = "tip")
        val tip: String? = null,
  /**
   * 等级列表
   */
    @Json(name = "levels")
    val levels: List<LevelData>? = null,
  /** 图标 */
    @Json(name = "app_icon")
    @SerialName("app_icon") val appIcon: String? = null,
  /** 图标 正方形 */
    @Json(name = "personal_img")
    @SerialName("personal_img") val squareAppIcon: String? = null,
  /** 标签图标 */
    @Json(name = "tag_icon")
    @SerialName("tag_icon") val tagIcon: String? = null,
  /** 价格集合 */
    @Json(name = "dispatch_prices")
    @SerialName("dispatch_prices") val dispatchPrices: List<Int> = emptyList()
) : Parcelable
