/*
 * Moshi adapter that reads and writes NetworkSimpleUserData as a JSON object with the keys avatar,
 * user_id and nickname. Moshi finds it by name because the model is marked
 * @JsonClass(generateAdapter = true). All three fields share one String adapter taken from the
 * Moshi instance. Reading fills local variables key by key and builds the object at the end, so a
 * missing key simply leaves its field null.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * data class NetworkSimpleUserData(
 *   val avatar: String?,
 *   val userId: String?,
 *   val nickname: String?,
 * )
 * ```
 */
class NetworkSimpleUserDataJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSimpleUserData>() {
  /**
   * The position of each name here is the branch number in fromJson, so reordering the names
   * without the branches swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "user_id", "nickname")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatar")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("NetworkSimpleUserData").append(')')
  }

  override fun fromJson(reader: JsonReader): NetworkSimpleUserData {
    var avatar: String? = null
    var userId: String? = null
    var nickname: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is repeated, the later value overwrites the earlier one.
        0 -> avatar = nullableStringAdapter.fromJson(reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> nickname = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return NetworkSimpleUserData(avatar, userId, nickname)
  }

  override fun toJson(writer: JsonWriter, value: NetworkSimpleUserData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)

    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)

    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value.nickname)
    writer.endObject()
  }
}
