/*
 * Reads and writes UploadMeta for Moshi, passing "post_content" to the PostContent adapter taken
 * from the given Moshi and "play_url" to a string adapter. fromJson collects null and absence
 * problems for both properties, skips unknown names, and throws all problems together in one
 * JsonDataException.
 */
package com.pk.data.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import missingerrors.MissingPropertyErrors
import unexpectednull.UnexpectedNullErrors

class UploadMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadMeta>() {
  /**
   * Index 0 and 1 here are the branch numbers in fromJson, so the order must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("post_content", "play_url")

  private val postContentAdapter: JsonAdapter<PostContent> = moshi.adapter(PostContent::class.java,
      emptySet(), "postContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "playUrl")

  override fun fromJson(reader: JsonReader): UploadMeta {
    // Problems are collected here and reported together once the object is read
    var errors: Set<String> = emptySet()
    var postContent: PostContent? = null
    var playUrl: String? = null
    // These flags keep a property that arrived as null from also being reported as missing.
    var postContentMissing = false
    var playUrlMissing = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> { 
            val _value_ = postContentAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("postContent", "post_content", reader, errors)
                postContentMissing = true
                // The loop continues after a null post_content, so a bad play_url in the same
                // object is reported too.
                continue
            }
            postContent = _value_				
         }
        1 -> { 
            val _value_ = stringAdapter.fromJson(reader)
            if (_value_ == null) {
                errors = UnexpectedNullErrors.add("playUrl", "play_url", reader, errors)
                playUrlMissing = true
                continue
            }
            playUrl = _value_				
         }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"play_url": "x"} adds one missing entry for postContent, and the exception
    // below discards the play URL that was read.
    if (postContent == null && !postContentMissing) {
      errors = MissingPropertyErrors.add("postContent", "post_content", reader, errors)
    }
    if (playUrl == null && !playUrlMissing) {
      errors = MissingPropertyErrors.add("playUrl", "play_url", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, since any null one would have left an error and thrown above.
    return UploadMeta(
        postContent = postContent!!,
        playUrl = playUrl!!
    )
  }

  /**
   * Both names are always written, in the same order as the options.
   */
  override fun toJson(writer: JsonWriter, value: UploadMeta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("post_content")
    postContentAdapter.toJson(writer, value.postContent)
    writer.name("play_url")
    stringAdapter.toJson(writer, value.playUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UploadMeta)"
}
