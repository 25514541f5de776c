/*
 * Reads and writes Friendship as a JSON object keyed "followed" and "is_block". Each boolean goes
 * through a Moshi adapter looked up with the BooleanType qualifier, so the accepted and produced
 * form of each flag is whatever that qualified adapter handles. fromJson loops over the keys once
 * and collects null and missing problems, then throws them together or builds the Friendship.
 * toJson writes both keys in a fixed order.
 */
package com.pk.data.repository.user

import com.pk.data.serialize.BooleanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException

internal class FriendshipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Friendship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("followed", "is_block")

  /**
   * These are two separate lookups with the same type and qualifier; the last argument names the
   * property for lookup error reporting.
   */
  private val isFollowedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "isFollowed")

  private val isBlockedAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java,
      setOf(BooleanType()), "isBlocked")

  override fun fromJson(reader: JsonReader): Friendship {
    // All problems are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    var isFollowed: Boolean? = null
    var isFollowedWasNull = false
    var isBlocked: Boolean? = null
    var isBlockedWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for the listed keys and -1 for any other key, which is why the
      // unknown branch must skip the name before it skips the value.
      when (reader.selectName(options)) {
        0 -> {
          val value = isFollowedAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isFollowed", "followed", reader).message
            isFollowedWasNull = true
          } else {
            isFollowed = value
          }
        }
        1 -> {
          val value = isBlockedAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isBlocked", "is_block", reader).message
            isBlockedWasNull = true
          } else {
            isBlocked = value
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
    // A key that appears twice keeps its last non-null value, but a null on any occurrence leaves
    // its error in place, so parsing fails even if a later value was valid.
    if (!isFollowedWasNull && isFollowed == null) {
      errors = errors + Util.missingProperty("isFollowed", "followed", reader).message
    }
    if (!isBlockedWasNull && isBlocked == null) {
      errors = errors + Util.missingProperty("isBlocked", "is_block", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return Friendship(
        isFollowed = isFollowed!!,
        isBlocked = isBlocked!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Friendship?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followed")
    isFollowedAdapter.toJson(writer, value.isFollowed)
    writer.name("is_block")
    isBlockedAdapter.toJson(writer, value.isBlocked)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Friendship)"
}
