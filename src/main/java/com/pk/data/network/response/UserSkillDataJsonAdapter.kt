/*
 * Converts UserSkillData to and from a JSON object with Moshi, using the key names from the data
 * class's @Json annotations. Reading matches each key against a fixed list of names and hands its
 * value to the adapter for that property's type. It collects every problem instead of stopping at
 * the first, then adds an error for each required value never seen. All errors are thrown in one
 * JsonDataException; otherwise the object is built. The delegate adapters are looked up once, from
 * the Moshi instance passed to the constructor.
 */
package com.pk.data.network.response

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UserSkillDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserSkillData>() {
  /**
   * The indices here are what selectName returns, so the when branches in fromJson must follow
   * this order; for example "order_count" is at index 4 and goes to branch 4. A new key must be
   * added here and given a branch with the matching number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "thumb",
      "trial", "diamond", "order_count", "review_count", "label", "score", "voice",
      "voice_len", "description", "level", "skill")

  /**
   * Shared by id and voice_len, since both are Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  /**
   * Shared by thumb and description, and it accepts null, so those keys never add an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Requested with the BooleanType qualifier, so Moshi returns the adapter registered for that
   * annotation. If none is registered, the lookup fails while this adapter is being constructed.
   */
  private val booleanAtBooleanTypeAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, setOf(BooleanType()), "trial")

  /**
   * Shared by diamond and order_count.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "diamond")

  /**
   * Uses the boxed Long class so that a JSON null can come back for review_count.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "commentCount")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "label")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "score")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "voiceUrl")

  private val nullableLevelDataAdapter: JsonAdapter<LevelData?> =
      moshi.adapter(LevelData::class.java, emptySet(), "level")

  private val simpleSkillDataAdapter: JsonAdapter<SimpleSkillData> =
      moshi.adapter(SimpleSkillData::class.java, emptySet(), "skill")

  override fun fromJson(reader: JsonReader): UserSkillData {
    // Errors accumulate here across the whole object, so one exception can report several bad keys
    // at once.
    var errors: Set<Throwable> = emptySet()
    reader.beginObject()
    var id: Int? = null
    var imageUrl: String? = null
    var trial: Boolean? = null
    var diamond: Long? = null
    var orderCount: Long? = null
    var commentCount: Long? = null
    var label: List<String>? = null
    var score: Float? = null
    var voiceUrl: String? = null
    var voiceDuration: Int? = null
    var description: String? = null
    var level: LevelData? = null
    var skill: SimpleSkillData? = null
    // Set once a null value has been reported, so the property is not also reported as missing.
    var idWasNull = false
    var trialWasNull = false
    var diamondWasNull = false
    var orderCountWasNull = false
    var scoreWasNull = false
    var voiceUrlWasNull = false
    var voiceDurationWasNull = false
    var skillWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A JSON null for a required property is recorded as an error, and reading continues
          // with the next key instead of throwing.
          if (value == null) {
            errors = UnexpectedNullErrors.add("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        // Nullable properties take the delegate's result as is, null included, and add no error.
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> {
          val value = booleanAtBooleanTypeAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("trial", "trial", reader, errors)
            trialWasNull = true
          } else {
            trial = value
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("diamond", "diamond", reader, errors)
            diamondWasNull = true
          } else {
            diamond = value
          }
        }
        4 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("orderCount", "order_count", reader, errors)
            orderCountWasNull = true
          } else {
            orderCount = value
          }
        }
        5 -> commentCount = nullableLongAdapter.fromJson(reader)
        6 -> label = nullableListOfNullableEAdapter.fromJson(reader)
        7 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("score", "score", reader, errors)
            scoreWasNull = true
          } else {
            score = value
          }
        }
        8 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("voiceUrl", "voice", reader, errors)
            voiceUrlWasNull = true
          } else {
            voiceUrl = value
          }
        }
        9 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("voiceDuration", "voice_len", reader, errors)
            voiceDurationWasNull = true
          } else {
            voiceDuration = value
          }
        }
        10 -> description = nullableStringAdapter.fromJson(reader)
        11 -> level = nullableLevelDataAdapter.fromJson(reader)
        12 -> {
          val value = simpleSkillDataAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("skill", "skill", reader, errors)
            skillWasNull = true
          } else {
            skill = value
          }
        }
      }
    }
    reader.endObject()
    // These checks fire only for keys never read. For example, {"id":null} records id as an
    // unexpected null and sets idWasNull, so id gets no second error. However, trial, diamond and
    // every other required key each add a missing-property error.
    if (!idWasNull && id == null) {
      errors = MissingPropertyErrors.add("id", "id", reader, errors)
    }
    if (!trialWasNull && trial == null) {
      errors = MissingPropertyErrors.add("trial", "trial", reader, errors)
    }
    if (!diamondWasNull && diamond == null) {
      errors = MissingPropertyErrors.add("diamond", "diamond", reader, errors)
    }
    if (!orderCountWasNull && orderCount == null) {
      errors = MissingPropertyErrors.add("orderCount", "order_count", reader, errors)
    }
    if (!scoreWasNull && score == null) {
      errors = MissingPropertyErrors.add("score", "score", reader, errors)
    }
    if (!voiceUrlWasNull && voiceUrl == null) {
      errors = MissingPropertyErrors.add("voiceUrl", "voice", reader, errors)
    }
    if (!voiceDurationWasNull && voiceDuration == null) {
      errors = MissingPropertyErrors.add("voiceDuration", "voice_len", reader, errors)
    }
    if (!skillWasNull && skill == null) {
      errors = MissingPropertyErrors.add("skill", "skill", reader, errors)
    }
    // Any error stops construction, and the messages are joined with newlines into one exception.
    // That is why none of the !! operators below can fail.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UserSkillData(
        id = id!!,
        imageUrl = imageUrl,
        trial = trial!!,
        diamond = diamond!!,
        orderCount = orderCount!!,
        commentCount = commentCount,
        label = label,
        score = score!!,
        voiceUrl = voiceUrl!!,
        voiceDuration = voiceDuration!!,
        description = description,
        level = level,
        skill = skill!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserSkillData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options. Each string must equal the one matched in
    // fromJson, or the written JSON will not read back.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("trial")
    booleanAtBooleanTypeAdapter.toJson(writer, value_.trial)
    writer.name("diamond")
    longAdapter.toJson(writer, value_.diamond)
    writer.name("order_count")
    longAdapter.toJson(writer, value_.orderCount)
    writer.name("review_count")
    nullableLongAdapter.toJson(writer, value_.commentCount)
    writer.name("label")
    nullableListOfNullableEAdapter.toJson(writer, value_.label)
    writer.name("score")
    floatAdapter.toJson(writer, value_.score)
    writer.name("voice")
    stringAdapter.toJson(writer, value_.voiceUrl)
    writer.name("voice_len")
    intAdapter.toJson(writer, value_.voiceDuration)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("level")
    nullableLevelDataAdapter.toJson(writer, value_.level)
    writer.name("skill")
    simpleSkillDataAdapter.toJson(writer, value_.skill)
    writer.endObject()
  }

  /**
   * The 40 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UserSkillData").append(')') }
}
