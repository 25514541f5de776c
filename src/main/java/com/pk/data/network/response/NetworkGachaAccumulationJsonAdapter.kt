/*
 * Converts between JSON objects and NetworkGachaAccumulation with Moshi, reading the single
 * required integer "acc" into gachaAccumulation. Unknown keys are skipped. After the object ends,
 * a null or absent "acc" produces a JsonDataException, and toJson writes the value back under the
 * same key.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class NetworkGachaAccumulationJsonAdapter(moshi: Moshi,) : JsonAdapter<NetworkGachaAccumulation>() {

  private val options: Options = Options.of("acc")
  /**
   * Looked up for primitive int, matching the non-null property.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "gachaAccumulation")

  override fun toString(): String {
    return buildString(64) {
      append("GeneratedJsonAdapter(").append("NetworkGachaAccumulation").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): NetworkGachaAccumulation {
    var gachaAccumulation: Int? = null
    var missingProperty: Set<String> = emptySet()
    // An explicit null is reported on its own, not again as missing
    var gachaAccumulationWasNull: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("gachaAccumulation", "acc", reader, missingProperty)
            gachaAccumulationWasNull = true
          } else {
            gachaAccumulation = value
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
    // For {}, the value is unset and not flagged null, so a missing "acc" error is added; for
    // {"acc":3}, the set stays empty and 3 is used.
    if (gachaAccumulation == null && !gachaAccumulationWasNull) {
      missingProperty = MissingPropertyErrors.add("gachaAccumulation", "acc", reader, missingProperty)
    }
    // The throw sits inside the if expression, so only the else branch produces the returned
    // object.
    return if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    } else {
      NetworkGachaAccumulation(
          gachaAccumulation = gachaAccumulation!!
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NetworkGachaAccumulation?) {
    // Null roots are rejected; wrap with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acc")
    intAdapter.toJson(writer, value_.gachaAccumulation)
    writer.endObject()
  }
}
