package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

internal class UserIdListDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserIdListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_ids")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "userIds")

  override fun toString(): String = "GeneratedJsonAdapter(UserIdListData)"

  override fun fromJson(reader: JsonReader): UserIdListData {
    // Every null or missing field is collected before failing.
    var errors: Set<String> = emptySet()
    var userIds: List<String>? = null
    var userIdsNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = UnexpectedNullErrors.add("userIds", "user_ids", reader, errors)
            userIdsNull = true
          } else {
            userIds = value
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
    if (userIds == null && !userIdsNull) {
      errors = MissingPropertyErrors.add("userIds", "user_ids", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return UserIdListData(userIds!!)
  }

  override fun toJson(writer: JsonWriter, value_: UserIdListData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_ids")
    listOfNullableEAdapter.toJson(writer, value_.userIds)

    writer.endObject()
  }
}
