/*
 * Converts a NobleLevel between JSON and its Kotlin form with Moshi, renaming "exp_threshold" to
 * monthlyChargedMoneyThreshold and "img_url" to badgeIcon. fromJson gathers all five values in any
 * order and records each null or missing one in a shared error set. It constructs the object only
 * when that set is empty. toJson writes the five fields back under their JSON names.
 */
package com.pk.data.network.response





import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class NobleLevelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NobleLevel>() {
  /**
   * A name's index in this list is the selectName result: "exp_threshold" is 2, handled by the
   * branch that fills monthlyChargedMoneyThreshold, and unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "level",
      "exp_threshold", "animate_url", "img_url")

  /**
   * Reused for name, animate_url and img_url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Moshi's Int adapter fails on a "level" value that is not a whole number fitting in an Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "monthlyChargedMoneyThreshold")

  override fun toString(): String = "GeneratedJsonAdapter(NobleLevel)"

  override fun fromJson(reader: JsonReader): NobleLevel {
    // Every null or missing property is collected here and reported together at the end.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // All five properties are required; a local still null after the loop means the name was
    // absent or its value was null.
    var level: Int? = null
    var monthlyChargedMoneyThreshold: Float? = null
    var name: String? = null
    var animateUrl: String? = null
    var badgeIcon: String? = null
    // Set when an explicit null was read, so the property is not reported as missing too.
    var nameWasNull = false
    var levelWasNull = false
    var thresholdWasNull = false
    var animateUrlWasNull = false
    var badgeIconWasNull = false
    while (reader.hasNext()) {
      // Branches match list positions rather than source order, so the -1 case for unknown names
      // can sit last.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("name", "name", reader, errors)
            nameWasNull = true
          } else {
            name = value
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("level", "level", reader, errors)
            levelWasNull = true
          } else {
            level = value
          }
        }
        2 -> {
          val value = floatAdapter.fromJson(reader)
          if (value == null) {
            // Errors give the Kotlin name first and the JSON name second, so a null
            // "exp_threshold" is reported against monthlyChargedMoneyThreshold.
            errors = UnexpectedNullErrors.add("monthlyChargedMoneyThreshold", "exp_threshold",
                reader, errors)
            thresholdWasNull = true
          } else {
            monthlyChargedMoneyThreshold = value
          }
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("animateUrl", "animate_url", reader, errors)
            animateUrlWasNull = true
          } else {
            animateUrl = value
          }
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("badgeIcon", "img_url", reader, errors)
            badgeIconWasNull = true
          } else {
            badgeIcon = value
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
    // Skipped for names already flagged as null, so a null value is not also reported as missing.
    if (!nameWasNull && name == null) {
      errors = MissingPropertyErrors.add("name", "name", reader, errors)
    }
    if (!levelWasNull && level == null) {
      errors = MissingPropertyErrors.add("level", "level", reader, errors)
    }
    if (!thresholdWasNull && monthlyChargedMoneyThreshold == null) {
      errors = MissingPropertyErrors.add("monthlyChargedMoneyThreshold", "exp_threshold", reader,
          errors)
    }
    if (!animateUrlWasNull && animateUrl == null) {
      errors = MissingPropertyErrors.add("animateUrl", "animate_url", reader, errors)
    }
    if (!badgeIconWasNull && badgeIcon == null) {
      errors = MissingPropertyErrors.add("badgeIcon", "img_url", reader, errors)
    }
    // For an empty object {} this throws a single message naming all five missing properties, one
    // per line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return NobleLevel(
        name = name!!,
        level = level!!,
        monthlyChargedMoneyThreshold = monthlyChargedMoneyThreshold!!,
        animateUrl = animateUrl!!,
        badgeIcon = badgeIcon!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: NobleLevel?) {
    // Writing a null NobleLevel needs a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("exp_threshold")
    floatAdapter.toJson(writer, value_.monthlyChargedMoneyThreshold)
    writer.name("animate_url")
    stringAdapter.toJson(writer, value_.animateUrl)
    writer.name("img_url")
    stringAdapter.toJson(writer, value_.badgeIcon)
    writer.endObject()
  }
}
