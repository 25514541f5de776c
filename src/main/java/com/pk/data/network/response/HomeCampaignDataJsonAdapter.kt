/*
 * Converts HomeCampaignData to and from a JSON object with a banners array and a tags array. Each
 * array goes through a List adapter that Moshi builds from a parameterized type, so the elements
 * use whatever adapters Moshi resolves for AdData and HomeCampaignTag. fromJson collects the
 * problems for both keys before it throws, and toJson writes both arrays in fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class HomeCampaignDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCampaignData>() {
  private val options: Options = Options.of("banners", "tags")

  /**
   * Types.newParameterizedType keeps the element type, which a plain List::class.java lookup would
   * lose to erasure.
   */
  private val bannerListAdapter: JsonAdapter<List<AdData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdData::class.java), emptySet(),
      "bannerList")

  private val tagListAdapter: JsonAdapter<List<HomeCampaignTag>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeCampaignTag::class.java),
      emptySet(), "tagList")

  override fun fromJson(reader: JsonReader): HomeCampaignData? {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String> = emptySet()
    var bannerList: List<AdData>? = null
    var tagList: List<HomeCampaignTag>? = null
    // These flags stop a key that was an explicit null from also being reported as missing after
    // the loop.
    var bannerListNullReported = false
    var tagListNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = bannerListAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("bannerList", "banners", reader, errors)
            bannerListNullReported = true
          } else {
            bannerList = value
          }
        }
        1 -> {
          val value = tagListAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("tagList", "tags", reader, errors)
            tagListNullReported = true
          } else {
            tagList = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks always run, so an empty object {} reports banners and tags as missing together
    // in one exception.
    if (!bannerListNullReported && bannerList == null) {
      errors = MissingPropertyErrors.add("bannerList", "banners", reader, errors)
    }
    if (tagList == null && !tagListNullReported) {
      errors = MissingPropertyErrors.add("tagList", "tags", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! are reached only when errors is empty, which means each list was present and
    // non-null.
    return HomeCampaignData(
        bannerList = bannerList!!,
        tagList = tagList!!
        )
  }

  override fun toJson(writer: JsonWriter, value: HomeCampaignData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("banners")
    bannerListAdapter.toJson(writer, value.bannerList)
    writer.name("tags")
    tagListAdapter.toJson(writer, value.tagList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomeCampaignData)"
}
