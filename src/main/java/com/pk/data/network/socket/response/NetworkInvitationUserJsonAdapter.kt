/*
 * Converts NetworkInvitationUser to and from JSON with Moshi, using a single nullable String
 * adapter for all four fields. Because every field is nullable, fromJson keeps no error set and
 * never reports a null or missing key. It reads keys in any order, skips unknown ones and returns
 * a user built from whatever values it found. toJson writes avatar, nickname, user_id and username
 * in that order.
 */
package com.pk.data.network.socket.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkInvitationUserJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkInvitationUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "nickname", "user_id",
        "username")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, setOf(), "avatar")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("NetworkInvitationUser").append(')') }

    override fun fromJson(reader: JsonReader): com.pk.data.network.socket.response.NetworkInvitationUser {
        var avatar: String? = null
        var nickname: String? = null
        var userId: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order. For example, {"user_id":"7","foo":1} sets only
            // userId, and foo is skipped under -1.
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> nickname = nullableStringAdapter.fromJson(reader)
                2 -> userId = nullableStringAdapter.fromJson(reader)
                3 -> username = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields a user with all four fields null.
        return com.pk.data.network.socket.response.NetworkInvitationUser(avatar=avatar,nickname=nickname,userId=userId,username=username)
    }

    override fun toJson(writer: JsonWriter,
            value_: com.pk.data.network.socket.response.NetworkInvitationUser?) {
        // A null value is rejected with NullPointerException rather than being written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("nickname")
        nullableStringAdapter.toJson(writer, value_.nickname)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
