/*
 * Converts HomeSpecialRecommendPlayerData to and from a JSON object with the keys id, user_id,
 * title, avatar and is_today_birthday. Reading walks the object once. Each key is matched by its
 * index in a fixed options table, and its value goes to an adapter that Moshi supplies when this
 * class is constructed. Unknown keys are skipped. Null values and absent keys are collected into
 * one set of messages, so a single JsonDataException reports every problem at once instead of
 * stopping at the first. Writing emits all five keys in the same fixed order, using the same
 * adapters.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class HomeSpecialRecommendPlayerDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeSpecialRecommendPlayerData>() {
  /**
   * Order matters here: selectName returns the position in this list, so index 0 is id and 4 is
   * is_today_birthday, and the when branches in fromJson depend on exactly these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "title", "avatar", "is_today_birthday")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * Requested with the BooleanType qualifier, so Moshi must have an adapter registered for that
   * annotation, and that adapter decides which JSON forms are accepted for this field.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      setOf(BooleanType()), "isTodayBirthday")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("HomeSpecialRecommendPlayerData").append(')')
  }

  public override fun fromJson(reader: JsonReader): HomeSpecialRecommendPlayerData {
    var id: Int? = null
    var userId: String? = null
    var title: String? = null
    var avatar: String? = null
    var isTodayBirthday: Boolean? = null
    var missingProperties: Set<String> = emptySet()
    // Each flag is set when a key was present but null, so the missing-key pass after the loop
    // does not report the same property a second time.
    var idNullReported: Boolean = false
    var userIdNullReported: Boolean = false
    var titleNullReported: Boolean = false
    var avatarNullReported: Boolean = false
    var isTodayBirthdayNullReported: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            idNullReported = true
            missingProperties = UnexpectedNullErrors.add("id", "id", reader, missingProperties)
            // The null value has already been consumed, so continue leaves the field null and
            // moves on to the next key rather than aborting.
            continue
          }
          id = value
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            userIdNullReported = true
            missingProperties = UnexpectedNullErrors.add("userId", "user_id", reader, missingProperties)
            continue
          }
          userId = value
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            titleNullReported = true
            missingProperties = UnexpectedNullErrors.add("title", "title", reader, missingProperties)
            continue
          }
          title = value
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            avatarNullReported = true
            missingProperties = UnexpectedNullErrors.add("avatar", "avatar", reader, missingProperties)
            continue
          }
          avatar = value
        }
        4 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (value == null) {
            isTodayBirthdayNullReported = true
            missingProperties = UnexpectedNullErrors.add("isTodayBirthday", "is_today_birthday", reader,
                missingProperties)
            continue
          }
          isTodayBirthday = value
        }
      }
    }
    reader.endObject()

    if (!idNullReported && id == null) {
      missingProperties = MissingPropertyErrors.add("id", "id", reader, missingProperties)
    }
    if (!userIdNullReported && userId == null) {
      missingProperties = MissingPropertyErrors.add("userId", "user_id", reader, missingProperties)
    }
    if (!titleNullReported && title == null) {
      missingProperties = MissingPropertyErrors.add("title", "title", reader, missingProperties)
    }
    if (!avatarNullReported && avatar == null) {
      missingProperties = MissingPropertyErrors.add("avatar", "avatar", reader, missingProperties)
    }
    if (!isTodayBirthdayNullReported && isTodayBirthday == null) {
      missingProperties = MissingPropertyErrors.add("isTodayBirthday", "is_today_birthday", reader,
          missingProperties)
    }
    // Example: a body with id set to null and no avatar key yields two entries, one from each
    // helper, and they are joined with newlines into one exception.
    if (missingProperties.size != 0) {
      throw JsonDataException(missingProperties.joinToString("\n"))
    }
    // Every !! here is reached only when the set is empty, which means each field was assigned a
    // non-null value.
    return HomeSpecialRecommendPlayerData(
        id = id!!,
        userId = userId!!,
        title = title!!,
        avatar = avatar!!,
        isTodayBirthday = isTodayBirthday!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: HomeSpecialRecommendPlayerData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("is_today_birthday")
    booleanAtBooleanTypeAdapter.toJson(writer, value.isTodayBirthday)
    writer.endObject()
  }
}
