/*
 * Reads and writes SendFeedCommentRequest as a JSON object keyed post_id, parent_comment_id,
 * mention and content. fromJson walks the object once and keeps each value in a local. post_id and
 * content are required: a null value or an absent key adds a message to missingProperty, while
 * parent_comment_id and mention accept null. The object is built only when no message was
 * gathered; otherwise every message is thrown together. toJson always writes the four names in the
 * order above.
 */
package com.pk.data.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

public class SendFeedCommentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendFeedCommentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("post_id", "parent_comment_id",
      "mention", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feedId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "replyCommentId")

  public override fun toString(): String = "GeneratedJsonAdapter(" + "SendFeedCommentRequest" + ")"

  public override fun fromJson(reader: JsonReader): SendFeedCommentRequest {
    var feedId: String? = null
    var replyCommentId: String? = null
    var mentionUserName: String? = null
    var content: String? = null
    var missingProperty: Set<String> = emptySet()
    // Set once a null was read, so the property is not reported as missing as well.
    var feedIdWasNull = false
    var contentWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the current key against options and returns its index. An unknown key
      // gives -1 and leaves the name unread, which is why that branch skips both the name and the
      // value.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("feedId", "post_id", reader,
                missingProperty)
            feedIdWasNull = true
          } else {
            feedId = value
          }
        }
        1 -> replyCommentId = nullableStringAdapter.fromJson(reader)
        2 -> mentionUserName = nullableStringAdapter.fromJson(reader)
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            missingProperty = UnexpectedNullErrors.add("content", "content", reader,
                missingProperty)
            contentWasNull = true
          } else {
            content = value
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
    // These checks run after endObject in declaration order. An empty object {} therefore gets the
    // post_id message first and the content message second.
    if (feedId == null && !feedIdWasNull) {
      missingProperty = MissingPropertyErrors.add("feedId", "post_id", reader, missingProperty)
    }
    if (content == null && !contentWasNull) {
      missingProperty = MissingPropertyErrors.add("content", "content", reader, missingProperty)
    }
    // An empty set means feedId and content were both read as non-null, so neither !! below can
    // throw.
    return if (missingProperty.isEmpty()) {
      SendFeedCommentRequest(
          feedId = feedId!!,
          replyCommentId = replyCommentId,
          mentionUserName = mentionUserName,
          content = content!!
      )
    } else {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SendFeedCommentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_id")
    stringAdapter.toJson(writer, value_.feedId)
    writer.name("parent_comment_id")
    nullableStringAdapter.toJson(writer, value_.replyCommentId)
    writer.name("mention")
    nullableStringAdapter.toJson(writer, value_.mentionUserName)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
