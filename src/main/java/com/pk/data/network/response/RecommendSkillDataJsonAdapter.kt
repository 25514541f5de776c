/*
 * Reads a JSON object with the keys "id", "name" and "thumb" into a RecommendSkillData and writes
 * one back under the same keys, with "thumb" mapped to imageUrl. fromJson walks the object once
 * and routes each key by its index in options to the Int or String adapter. It gathers every
 * problem into an error set rather than stopping at the first one. Only after the object is closed
 * does it add missing-key errors, then either builds the result or throws one JsonDataException
 * listing them all.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class RecommendSkillDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendSkillData>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering these keys
   * means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): RecommendSkillData {
    var errors: Set<String> = emptySet()
    var id: Int? = null
    var name: String? = null
    var imageUrl: String? = null
    // Set once an explicit null has been reported, so it is not reported again as missing
    var idNull = false
    var nameNull = false
    var imageUrlNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values, so extra fields in the
      // input are ignored.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val idValue = this.intAdapter.fromJson(reader)
          if (idValue != null) {
            id = idValue
          } else {
            errors = UnexpectedNullErrors.add("id", "id", reader, errors)
            idNull = true
          }
        }
        1 -> {
          name = this.stringAdapter.fromJson(reader)
          if (name == null) {
            errors = UnexpectedNullErrors.add("name", "name", reader, errors)
            nameNull = true
          }
        }

        2 -> {
          imageUrl = this.stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            errors = UnexpectedNullErrors.add("imageUrl", "thumb", reader, errors)
            imageUrlNull = true
          }
        }
      }
    }
    reader.endObject()
    // A key that was absent leaves both its value and its null flag unset; for example
    // {"id":1,"name":"a"} adds one missing-property error for imageUrl and no unexpected-null
    // error.
    if (!idNull && id == null) {
      errors = MissingPropertyErrors.add("id", "id", reader, errors)
    }
    if (!nameNull && name == null) {
      errors = MissingPropertyErrors.add("name", "name", reader, errors);
    }
    if (!imageUrlNull && imageUrl == null) {
      errors = MissingPropertyErrors.add("imageUrl", "thumb", reader, errors)
    }
    if (errors.isEmpty()) {
      // The non-null assertions hold here because an empty error set means each of the three
      // values was read and was not null.
      return RecommendSkillData(id!!, name!!, imageUrl!!)
    } else {
      throw JsonDataException(errors.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: RecommendSkillData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      this.intAdapter.toJson(writer, value.id)
      writer.name("name")
      this.stringAdapter.toJson(writer, value.name)
      writer.name("thumb")
      this.stringAdapter.toJson(writer, value.imageUrl)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RecommendSkillData)"
}
