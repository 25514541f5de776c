/*
 * Reads and writes HomeLatestFeedSkillData as a JSON object with keys id, name and avatar, the
 * last stored as tagIcon. fromJson collects an entry for every field that is null or absent. After
 * the object ends it throws those entries together as one JsonDataException, or otherwise builds
 * the data class. toJson writes the three keys in a fixed order.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors





public class HomeLatestFeedSkillDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeLatestFeedSkillData>() {
  /**
   * Indexes 0, 1 and 2 select the when branches in fromJson, so this order must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by name and tagIcon.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = "GeneratedJsonAdapter(HomeLatestFeedSkillData)"

  /**
   * Example: {"id":4,"name":"Go","avatar":"g.png"} gives HomeLatestFeedSkillData(4, "Go",
   * "g.png"), while {"id":4,"avatar":null} throws with a missing entry for name and an
   * unexpected-null entry for tagIcon.
   */
  public override fun fromJson(reader: JsonReader): HomeLatestFeedSkillData {
    var id: Int? = null
    var name: String? = null
    var tagIcon: String? = null
    var missingProperty: Set<String> = emptySet()
    // A property that was present but null is not reported again as missing.
    var idWasNull = false
    var nameWasNull = false
    var tagIconWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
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
            missingProperty = UnexpectedNullErrors.add("name", "name", reader, missingProperty)
            nameWasNull = true
          } else {
            name = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("tagIcon", "avatar", reader,
                missingProperty)
            tagIconWasNull = true
          } else {
            tagIcon = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it is skipped first and then
          // its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!idWasNull && id == null) {
      missingProperty = MissingPropertyErrors.add("id", "id", reader,
          missingProperty)
    }
    if (!nameWasNull && name == null) {
      missingProperty = MissingPropertyErrors.add("name", "name", reader,
          missingProperty)
    }
    if (!tagIconWasNull && tagIcon == null) {
      missingProperty = MissingPropertyErrors.add("tagIcon", "avatar", reader,
          missingProperty)
    }
    // Entries are joined one per line into a single message.
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // The !! assertions rely on the throw above having fired for any required local left null.
    return HomeLatestFeedSkillData(
        id = id!!,
        name = name!!,
        tagIcon = tagIcon!!
    )
  }

  /**
   * A null value is rejected rather than written, and the message points callers to nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: HomeLatestFeedSkillData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.tagIcon)
    writer.endObject()
  }
}
