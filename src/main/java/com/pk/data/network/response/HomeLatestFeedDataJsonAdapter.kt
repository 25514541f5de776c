/*
 * Converts a latest-feed item between JSON and HomeLatestFeedData through per-type Moshi adapters
 * that are looked up once in the constructor. fromJson reads keys in any order and keeps each
 * value in a local. It collects an entry for every required field that is null or absent. Only
 * after the whole object is consumed does it either throw one JsonDataException holding all
 * entries or build the data class. toJson writes the same six keys in a fixed order, so its output
 * reads back through fromJson.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





public class HomeLatestFeedDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeLatestFeedData>() {
  /**
   * Index order is the contract with the when branches in fromJson: 0 id, 1 content, 2 hearts, 3
   * medias, 4 user, 5 skill; adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "hearts",
      "medias", "user", "skill")

  /**
   * One adapter serves both id and content, in both directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "likeAmount")

  private val feedMediaDataAdapter: JsonAdapter<FeedMediaData> =
      moshi.adapter(FeedMediaData::class.java, emptySet(), "mediaData")

  private val homeLatestFeedUserDataAdapter: JsonAdapter<HomeLatestFeedUserData> =
      moshi.adapter(HomeLatestFeedUserData::class.java, emptySet(), "homeLatestFeedUserData")

  private val nullableHomeLatestFeedSkillDataAdapter: JsonAdapter<HomeLatestFeedSkillData?> =
      moshi.adapter(HomeLatestFeedSkillData::class.java, emptySet(), "homeLatestFeedSkillData")

  public override fun toString(): String = "GeneratedJsonAdapter(HomeLatestFeedData)"

  /**
   * Example: {"id":"7","content":"hi","hearts":3,"medias":{…},"user":{…},"extra":1} yields
   * likeAmount 3 and a null homeLatestFeedSkillData, with extra skipped. If instead id is null and
   * content is absent, id gets an unexpected-null entry and content a missing entry, and both end
   * up in one exception.
   */
  public override fun fromJson(reader: JsonReader): HomeLatestFeedData {
    var id: String? = null
    var content: String? = null
    var likeAmount: Int? = null
    var mediaData: FeedMediaData? = null
    var homeLatestFeedUserData: HomeLatestFeedUserData? = null
    var homeLatestFeedSkillData: HomeLatestFeedSkillData? = null
    var missingProperty: Set<String> = emptySet()
    // A property that was present but null is not reported again as missing.
    var idWasNull = false
    var contentWasNull = false
    var likeAmountWasNull = false
    var mediaDataWasNull = false
    var homeLatestFeedUserDataWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, but a null seen once keeps its entry even if
      // a later occurrence is valid.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("id", "id", reader, missingProperty)
            idWasNull = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("content", "content", reader,
                missingProperty)
            contentWasNull = true
          } else {
            content = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("likeAmount", "hearts", reader,
                missingProperty)
            likeAmountWasNull = true
          } else {
            likeAmount = value
          }
        }
        3 -> {
          val value = feedMediaDataAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("mediaData", "medias", reader,
                missingProperty)
            mediaDataWasNull = true
          } else {
            mediaData = value
          }
        }
        4 -> {
          val value = homeLatestFeedUserDataAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("homeLatestFeedUserData", "user",
                reader, missingProperty)
            homeLatestFeedUserDataWasNull = true
          } else {
            homeLatestFeedUserData = value
          }
        }
        5 -> {
          // No null check and no missing check follow, so a JSON null or an absent skill simply
          // leaves the property null.
          homeLatestFeedSkillData = nullableHomeLatestFeedSkillDataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must come first; together
          // the two calls drop the pair and move on to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!idWasNull && id == null) {
      missingProperty = MissingPropertyErrors.add("id", "id", reader,
          missingProperty)
    }
    if (!contentWasNull && content == null) {
      missingProperty = MissingPropertyErrors.add("content", "content", reader,
          missingProperty)
    }
    if (!likeAmountWasNull && likeAmount == null) {
      missingProperty = MissingPropertyErrors.add("likeAmount", "hearts", reader,
          missingProperty)
    }
    if (!mediaDataWasNull && mediaData == null) {
      missingProperty = MissingPropertyErrors.add("mediaData", "medias", reader,
          missingProperty)
    }
    if (!homeLatestFeedUserDataWasNull && homeLatestFeedUserData == null) {
      missingProperty = MissingPropertyErrors.add("homeLatestFeedUserData", "user",
          reader, missingProperty)
    }
    // Unexpected nulls and missing keys are reported together, one per line.
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The !! assertions rely on the throw above having fired for any required local still left
    // null.
    return HomeLatestFeedData(
        id = id!!,
        content = content!!,
        likeAmount = likeAmount!!,
        mediaData = mediaData!!,
        homeLatestFeedUserData = homeLatestFeedUserData!!,
        homeLatestFeedSkillData = homeLatestFeedSkillData
    )
  }

  /**
   * Keys go out under their JSON names, e.g. likeAmount as hearts, and skill is written even when
   * its value is null.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeLatestFeedData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("hearts")
    intAdapter.toJson(writer, value_.likeAmount)
    writer.name("medias")
    feedMediaDataAdapter.toJson(writer, value_.mediaData)
    writer.name("user")
    homeLatestFeedUserDataAdapter.toJson(writer, value_.homeLatestFeedUserData)
    writer.name("skill")
    nullableHomeLatestFeedSkillDataAdapter.toJson(writer, value_.homeLatestFeedSkillData)
    writer.endObject()
  }
}
