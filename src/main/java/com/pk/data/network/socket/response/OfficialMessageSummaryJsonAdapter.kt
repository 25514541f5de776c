/*
 * Reads and writes OfficialMessageSummary as a JSON object with Moshi. The three value adapters
 * are fetched once in the constructor and reused. fromJson matches each key by index and records
 * its value or a null flag. After the object closes it checks that all three required fields
 * arrived, and throws one JsonDataException listing every problem found. toJson writes session_id,
 * official_type and unread_count in that order and refuses a null summary.
 */
package com.pk.data.network.socket.response

import com.pk.data.serialize.OfficialMessageType
import com.pk.data.serialize.OfficialMessageTypeAnnotation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors



public class OfficialMessageSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfficialMessageSummary>() {
  /**
   * Positions 0, 1 and 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "official_type", "unread_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionId")

  /**
   * The qualifier set makes Moshi look up an adapter registered for OfficialMessageType with
   * OfficialMessageTypeAnnotation, and building this adapter fails if the Moshi instance has none.
   */
  private val officialMessageTypeAtOfficialMessageTypeAnnotationAdapter:
      JsonAdapter<OfficialMessageType> =
      moshi.adapter(OfficialMessageType::class.java,
      setOf(OfficialMessageTypeAnnotation()), "officialMessageType")

  /**
   * Asks for the primitive int adapter, and the !! cannot fail because Int always has a primitive
   * type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "unreadCount")

  override fun fromJson(reader: JsonReader): OfficialMessageSummary {
    // Problems are collected and reported together once the object has been read
    var errors: Set<String> = emptySet()
    var sessionId: String? = null
    var officialMessageType: OfficialMessageType? = null
    var unreadCount: Int? = null
    // These flags separate a key sent as null, already reported as an unexpected null, from a key
    // that never appeared, which is reported as missing after the loop.
    var sessionIdNull = false
    var officialMessageTypeNull = false
    var unreadCountNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value.
          reader.skipValue()
        }
        0 -> {
          val read = stringAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("sessionId", "session_id", reader, errors)
            sessionIdNull = true
          } else {
            sessionId = read
          }
        }
        1 -> {
          val read = officialMessageTypeAtOfficialMessageTypeAnnotationAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("officialMessageType", "official_type", reader, errors)
            officialMessageTypeNull = true
          } else {
            officialMessageType = read
          }
        }
        2 -> {
          val read = intAdapter.fromJson(reader)
          if (read == null) {
            errors = UnexpectedNullErrors.add("unreadCount", "unread_count", reader, errors)
            unreadCountNull = true
          } else {
            unreadCount = read
          }
        }
      }
    }
    reader.endObject()
    // Example: {"session_id":"a","official_type":null} adds an unexpected-null entry for
    // official_type inside the loop and a missing entry for unread_count here, and both appear in
    // one message joined by newlines.
    if (!sessionIdNull && sessionId == null) {
      errors = MissingPropertyErrors.add("sessionId", "session_id", reader, errors)
    }
    if (!officialMessageTypeNull && officialMessageType == null) {
      errors = MissingPropertyErrors.add("officialMessageType", "official_type", reader, errors)
    }
    if (!unreadCountNull && unreadCount == null) {
      errors = MissingPropertyErrors.add("unreadCount", "unread_count", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return OfficialMessageSummary(
        sessionId = sessionId!!,
        officialMessageType = officialMessageType!!,
        unreadCount = unreadCount!!
    )
  }

  /**
   * A null value throws NullPointerException instead of writing JSON null, so callers that need
   * null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: OfficialMessageSummary?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    stringAdapter.toJson(writer, value.sessionId)
    writer.name("official_type")
    officialMessageTypeAtOfficialMessageTypeAnnotationAdapter.toJson(writer,
        value.officialMessageType)
    writer.name("unread_count")
    intAdapter.toJson(writer, value.unreadCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OfficialMessageSummary").append(')') }
}
