/*
 * Converts UpdateSkillRequest to and from JSON with Moshi. The constructor gets one delegate
 * adapter per value type from the given Moshi, and both directions share these delegates. fromJson
 * matches each name to its index in options and keeps each value in a nullable local. Only after
 * endObject does it check for missing fields and build the object. toJson writes all nine names in
 * a fixed order.
 */
package com.pk.data.network.request

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

/**
 * Reads and writes UpdateSkillRequest by its snake_case JSON names; every field but priceId must
 * be present and non-null, but sub_skill_ids may be absent and is then empty.
 */
class UpdateSkillRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateSkillRequest>() {
  /**
   * fromJson's when branches match on this index order, from 0 for user_skill_id to 8 for
   * sub_skill_ids, so adding or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_skill_id",
      "open", "level_id", "skill_price_id", "description", "thumb", "voice", "trial", "sub_skill_ids")

  /**
   * user_skill_id and level_id share this adapter; the last argument only names the field in
   * Moshi's lookup error messages, so it says skillId even for levelId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "skillId")

  /**
   * The BooleanType qualifier makes Moshi pick the adapter registered for that qualifier instead
   * of its plain Boolean adapter; open and trial each get their own instance.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "open")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as
   * Kotlin null instead of a number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priceId")

  /**
   * description, thumb and voice share this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val booleanAtBooleanTypeAdapter1: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "trial")

  /**
   * Elements are requested as boxed Integer, the type a List<Int> holds at runtime.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "subSkillIds")

  /**
   * Throws JsonDataException listing every missing or null required field at once, not just the
   * first one found.
   */
  override fun fromJson(reader: JsonReader): UpdateSkillRequest {
    // Collects every problem found while reading, thrown together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // Each required field starts null, so after the loop a null means either never seen or seen as
    // JSON null; the matching _null flag below tells these two cases apart.
    var skillId: Int? = null
    var open_: Boolean? = null
    var levelId: Int? = null
    var priceId: Int? = null
    var description: String? = null
    var skillThumb: String? = null
    var voice: String? = null
    var trial: Boolean? = null
    // It has no _null flag because its default is non-null, so it can never be reported missing.
    var subSkillIds: List<Int> = emptyList()
    // A flag is set when its key was present but null, so the missing-property checks after the
    // loop don't report it a second time. Example: {"open": null} gives one unexpected-null error
    // for open_ and six missing-property errors, one for each other required field.
    var skillId_null = false
    var open__null = false
    var levelId_null = false
    var description_null = false
    var skillThumb_null = false
    var voice_null = false
    var trial_null = false
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, so the last one wins. A null followed by a
      // value still leaves the null error in errors, so the read fails anyway.
      when (reader.selectName(options)) {
        0 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
                // The error is recorded instead of thrown, so the loop goes on and gathers every
                // other problem in the same pass.
                errors = UnexpectedNullErrors.add("skillId", "user_skill_id", reader, errors)
                skillId_null = true
            } else {
                skillId = value
            }
        }
        1 -> {
            val value = booleanAtBooleanTypeAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("open_", "open", reader, errors)
                open__null = true
            } else {
                open_ = value
            }
        }
        2 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("levelId", "level_id", reader, errors)
                levelId_null = true
            } else {
                levelId = value
            }
        }
        // priceId is the only nullable field: null or absent both leave it null with no error.
        3 -> priceId = nullableIntAdapter.fromJson(reader)
        4 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("description", "description", reader, errors)
                description_null = true
            } else {
                description = value
            }
        }
        5 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("skillThumb", "thumb", reader, errors)
                skillThumb_null = true
            } else {
                skillThumb = value
            }
        }
        6 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("voice", "voice", reader, errors)
                voice_null = true
            } else {
                voice = value
            }
        }
        7 -> {
            val value = booleanAtBooleanTypeAdapter1.fromJson(reader)
            if (value == null) {
                errors = UnexpectedNullErrors.add("trial", "trial", reader, errors)
                trial_null = true
            } else {
                trial = value
            }
        }
        8 -> {
            val value = listOfIntAdapter.fromJson(reader)
            if (value == null) {
                // A null here adds an error but sets no flag; subSkillIds stays at its default,
                // and the throw after the loop still fires because errors is not empty.
                errors = UnexpectedNullErrors.add("subSkillIds", "sub_skill_ids", reader, errors)
            } else {
                subSkillIds = value
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field counts as missing only when it was never assigned and never seen as null; priceId
    // and subSkillIds get no check because they may be absent.
    if (!skillId_null && skillId == null) {
      errors = MissingPropertyErrors.add("skillId", "user_skill_id", reader, errors)
    }
    if (!open__null && open_ == null) {
      errors = MissingPropertyErrors.add("open_", "open", reader, errors)
    }
    if (!levelId_null && levelId == null) {
      errors = MissingPropertyErrors.add("levelId", "level_id", reader, errors)
    }
    if (!description_null && description == null) {
      errors = MissingPropertyErrors.add("description", "description", reader, errors)
    }
    if (!skillThumb_null && skillThumb == null) {
      errors = MissingPropertyErrors.add("skillThumb", "thumb", reader, errors)
    }
    if (!voice_null && voice == null) {
      errors = MissingPropertyErrors.add("voice", "voice", reader, errors)
    }
    if (!trial_null && trial == null) {
      errors = MissingPropertyErrors.add("trial", "trial", reader, errors)
    }
    // errors is empty only when every required local was assigned, so none of the !! below can
    // throw; several problems come out as one message, one per line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UpdateSkillRequest(
        skillId = skillId!!,
        open = open_!!,
        levelId = levelId!!,
        priceId = priceId,
        description = description!!,
        skillThumb = skillThumb!!,
        voice = voice!!,
        trial = trial!!,
        subSkillIds = subSkillIds
    )
  }

  /**
   * Writes every field through the same delegate fromJson uses and under the same name, so a value
   * that is written and read back keeps its keys; an empty subSkillIds is written as an empty
   * array.
   */
  override fun toJson(writer: JsonWriter, value: UpdateSkillRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_skill_id")
    intAdapter.toJson(writer, value.skillId)
    writer.name("open")
    booleanAtBooleanTypeAdapter.toJson(writer, value.open)
    writer.name("level_id")
    intAdapter.toJson(writer, value.levelId)
    writer.name("skill_price_id")
    // When priceId is null, Moshi's writer drops this name entirely unless serializeNulls is
    // enabled.
    nullableIntAdapter.toJson(writer, value.priceId)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("thumb")
    stringAdapter.toJson(writer, value.skillThumb)
    writer.name("voice")
    stringAdapter.toJson(writer, value.voice)
    writer.name("trial")
    booleanAtBooleanTypeAdapter1.toJson(writer, value.trial)
    writer.name("sub_skill_ids")
    listOfIntAdapter.toJson(writer, value.subSkillIds)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateSkillRequest)"
}
